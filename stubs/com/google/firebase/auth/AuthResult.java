// Stand-in for Firebase Authentication's AuthResult (no served package): the outcome of a sign-in.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {
    @Nullable
    FirebaseUser getUser();
}
