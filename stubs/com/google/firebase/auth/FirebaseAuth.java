// Stand-in for Firebase Authentication's FirebaseAuth (no served package has firebase-auth): e-mail and
// password accounts kept in memory for the process, one signed-in user at a time.
// Accounts are made with the static addAccount (tests, seeding, and the stand-in of the REST
// sign-up service); clearAccounts() forgets them all and signs out.
package com.google.firebase.auth;

import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static final Random RANDOM = new SecureRandom();

    /** uid -> account. */
    static final Map<String, FirebaseUser> ACCOUNTS = new LinkedHashMap<>();

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /**
     * Creates an account, or updates the one with this uid (e-mail and password) or, when uid is
     * null, the one with this e-mail (password). A new account without a uid gets a random one.
     * Returns the account's uid.
     */
    public static String addAccount(String uid, String email, String password) {
        synchronized (ACCOUNTS) {
            FirebaseUser user = uid != null ? ACCOUNTS.get(uid) : byEmail(email);
            if (user != null && uid != null) user.setEmail(email.trim());
            if (user == null) {
                if (uid == null) {
                    StringBuilder sb = new StringBuilder();
                    String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
                    for (int i = 0; i < 28; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
                    uid = sb.toString();
                }
                user = new FirebaseUser(uid, email.trim(), password);
                ACCOUNTS.put(uid, user);
            } else {
                user.password = password;
            }
            return user.getUid();
        }
    }

    /** The uid of the account with this e-mail, or null. */
    public static String findUid(String email) {
        synchronized (ACCOUNTS) {
            FirebaseUser u = byEmail(email);
            return u == null ? null : u.getUid();
        }
    }

    /** The account with this uid, or null (the REST backend's stand-in changes its e-mail and password). */
    public static FirebaseUser findAccount(String uid) {
        synchronized (ACCOUNTS) {
            return ACCOUNTS.get(uid);
        }
    }

    public static void clearAccounts() {
        synchronized (ACCOUNTS) {
            ACCOUNTS.clear();
        }
        getInstance().signOut();
    }

    static FirebaseUser byEmail(String email) {
        for (FirebaseUser u : ACCOUNTS.values()) if (u.getEmail().equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user;
        synchronized (ACCOUNTS) {
            user = byEmail(email);
            // Fails with the base FirebaseAuthException here; Firebase uses
            // FirebaseAuthInvalidUserException and FirebaseAuthInvalidCredentialsException.
            if (user == null)
                return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier. The user may have been deleted."));
            if (!user.password.equals(password))
                return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password."));
        }
        synchronized (this) {
            currentUser = user;
        }
        FirebaseUser signedIn = user;
        // Already complete here; Firebase finishes sign-in asynchronously.
        return Tasks.forResult(() -> signedIn);
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() { return currentUser; }

    @Nullable
    public synchronized String getUid() { return currentUser == null ? null : currentUser.getUid(); }

    public synchronized void signOut() { currentUser = null; }
}
