// Stand-in for Firebase Authentication's FirebaseUser (no served package): an in-memory e-mail and
// password account (see FirebaseAuth), with re-authentication and password / e-mail changes.
package com.google.firebase.auth;

import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private String email;
    String password;

    FirebaseUser(String uid, String email, String password) {
        this.uid = uid;
        this.email = email;
        this.password = password;
    }

    public String getUid() { return uid; }

    @Nullable
    public String getEmail() { return email; }

    void setEmail(String email) { this.email = email; }

    /** Succeeds when the credential names this account and its password. */
    public Task<Void> reauthenticate(AuthCredential credential) {
        synchronized (FirebaseAuth.ACCOUNTS) {
            if (!credential.email.trim().equalsIgnoreCase(email))
                return Tasks.forException(new FirebaseAuthException("ERROR_USER_MISMATCH",
                        "The supplied credentials do not correspond to the previously signed in user."));
            if (!credential.password.equals(password))
                return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password."));
        }
        return Tasks.forResult(null);
    }

    /**
     * The returned Task is already complete and succeeds for any password of six or more
     * characters, while Firebase's updatePassword can also fail with
     * FirebaseAuthRecentLoginRequiredException when the sign-in is not recent.
     */
    public Task<Void> updatePassword(String newPassword) {
        if (newPassword == null || newPassword.length() < 6)
            return Tasks.forException(new FirebaseAuthException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]"));
        synchronized (FirebaseAuth.ACCOUNTS) {
            password = newPassword;
        }
        return Tasks.forResult(null);
    }

    /**
     * There is no recent-login requirement here, unlike Firebase, whose updateEmail can fail with
     * FirebaseAuthRecentLoginRequiredException.
     */
    public Task<Void> updateEmail(String newEmail) {
        String e = newEmail == null ? "" : newEmail.trim();
        synchronized (FirebaseAuth.ACCOUNTS) {
            if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
            FirebaseUser other = FirebaseAuth.byEmail(e);
            if (other != null && other != this)
                return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account."));
            email = e;
        }
        return Tasks.forResult(null);
    }
}
