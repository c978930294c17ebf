// Stand-in for Firebase Authentication's AuthCredential (no served package): an e-mail and password
// pair, made by EmailAuthProvider.getCredential, for FirebaseUser.reauthenticate.
package com.google.firebase.auth;

public class AuthCredential {
    final String email;
    final String password;

    AuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
