// Stand-in for Firebase Storage's OnProgressListener (no served package): told as a transfer moves bytes.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
