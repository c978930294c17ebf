// Stand-in for Firebase Authentication's FirebaseAuthException (no served package): a failed sign-in
// or account change, with its error code (e.g. ERROR_WRONG_PASSWORD).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() { return errorCode; }
}
