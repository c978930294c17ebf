// Stand-in for Firebase Storage's StorageException (no served package): a failed transfer or lookup,
// with its error code.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {
    public static final int ERROR_UNKNOWN = -13000;
    public static final int ERROR_OBJECT_NOT_FOUND = -13010;
    public static final int ERROR_CANCELED = -13040;

    private final int errorCode;

    StorageException(String message, int errorCode) {
        super(message == null ? "An unknown error occurred, please check the HTTP result code and inner exception for server response." : message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
}
