/*
 * Looks up user documents in the Firestore "users" collection by mobile or email and reports the
 * outcome through RxJava Singles. Each method wraps a single query in Single.create, so the query
 * runs only on subscription, and ends it with onSuccess from the success listener or onError from
 * the failure listener. Only the first matching document is read when several share an email. The
 * login lookup turns stored account fields into a map of flags, and the password check returns a
 * match flag with the user's id.
 */
package com.velrodex.app.data.remote.firestore.v2.auth

import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.Single
import javax.inject.Inject

class AuthFirestoreRepository @Inject constructor(
    private val firestore: FirebaseFirestore
) : AuthRepository {
    /**
     * Emits true when at least one document holds exactly this mobile value; no match emits false,
     * not an error.
     */
    override fun checkUserMobileExists(userMobile: String): Single<Boolean> {
        return Single.create { emitter ->
            val reference = firestore.collection("users")
            val query = reference.whereEqualTo("userMobile", userMobile)
            query.get().addOnSuccessListener {
                emitter.onSuccess(it.isEmpty.not())
            }.addOnFailureListener { emitter.onError(it) }
        }
    }

    /**
     * Works like the mobile check but matches on userEmail.
     */
    override fun checkUserEmailExists(userEmail: String): Single<Boolean> {
        return Single.create {
            val reference = firestore.collection("users")
            val query = reference.whereEqualTo("userEmail", userEmail)
            query.get().addOnSuccessListener { snap ->
                it.onSuccess(snap.isEmpty.not())
            }.addOnFailureListener { e -> it.onError(e) }
        }
    }

    /**
     * Every result map holds loginWithPassword and loginWithPasscode, while deletedAccount,
     * userMobileWithCountryCode, goToSignUp and userId appear only in their cases, so callers must
     * treat a missing key as unset.
     */
    override fun checkUserHasM2CRMPassword(userEmail: String): Single<HashMap<String, Any?>> {
        return Single.create {
            firestore.collection("users").whereEqualTo("userEmail", userEmail)
                .get().addOnSuccessListener { snap ->
                    if (snap.isEmpty) {
                        // No user has this email, so both flags are false and no extra keys are
                        // added.
                        it.onSuccess(
                            hashMapOf(
                                "loginWithPassword" to false,
                                "loginWithPasscode" to false
                            )
                        )
                    } else {
                        // Only the first returned document decides the result.
                        val user = snap.first()
                        val accountStatus = user.get("accountStatus")
                        // Firestore returns whole numbers as Long, hence the comparison with 0L; a
                        // status of 0 reports a deleted account before any password fields are
                        // read.
                        if (accountStatus != null && accountStatus == 0L) {
                            it.onSuccess(
                                hashMapOf(
                                    "loginWithPassword" to false,
                                    "loginWithPasscode" to false,
                                    "deletedAccount" to true
                                )
                            )
                            // Leaves the listener after emitting so the password branches below
                            // cannot emit a second result.
                            return@addOnSuccessListener
                        }
                        // The safe casts turn a missing or wrongly typed field into null, so a
                        // non-string password counts as no password.
                        val m2CRMPassword = user.get("m2CRMPassword") as? String
                        val isFirstLogin = user.get("isFirstLogin") as? Boolean
                        // A set password decides by first-login state; without one, a returning
                        // user logs in by passcode and a first-time user goes to sign-up.
                        if (m2CRMPassword != null && m2CRMPassword != "") {
                            // A null isFirstLogin, meaning the field is missing or not a Boolean,
                            // gives both flags false even though a password is set.
                            when (isFirstLogin) {
                                null -> it.onSuccess(
                                    hashMapOf(
                                        "loginWithPassword" to false,
                                        "loginWithPasscode" to false
                                    )
                                )
                                true -> it.onSuccess(
                                    hashMapOf(
                                        "loginWithPassword" to true,
                                        "loginWithPasscode" to false
                                    )
                                )
                                false -> {
                                    // Country code and mobile are joined with no separator, for
                                    // example "+1" and "5550100" give "+15550100".
                                    val userMobile = user.get("userMobile") as? String ?: ""
                                    val countryCode = user.get("countryCode") as? String ?: ""
                                    it.onSuccess(
                                        hashMapOf(
                                            "loginWithPassword" to false,
                                            "loginWithPasscode" to true,
                                            "userMobileWithCountryCode" to countryCode + userMobile
                                        )
                                    )
                                }
                            }

                        } else if ((m2CRMPassword == null || m2CRMPassword == "") && isFirstLogin == false) {
                            val userMobile = user.get("userMobile") as? String ?: ""
                            val countryCode = user.get("countryCode") as? String ?: ""
                            it.onSuccess(
                                hashMapOf(
                                    "loginWithPassword" to false,
                                    "loginWithPasscode" to true,
                                    "userMobileWithCountryCode" to countryCode + userMobile
                                )
                            )

                        } else if ((m2CRMPassword == null || m2CRMPassword == "") && isFirstLogin == true) {
                            // The user's id goes with goToSignUp so the sign-up step knows which
                            // account to finish.
                            it.onSuccess(
                                hashMapOf(
                                    "loginWithPassword" to false,
                                    "loginWithPasscode" to false,
                                    "goToSignUp" to true,
                                    "userId" to user.get("id") as String
                                )
                            )

                        } else {
                            // Reached when there is no password and isFirstLogin is null.
                            it.onSuccess(
                                hashMapOf(
                                    "loginWithPassword" to false,
                                    "loginWithPasscode" to false
                                )
                            )
                        }
                    }

                }.addOnFailureListener { e -> it.onError(e) }
        }
    }

    /**
     * Emits (true, id) on an exact match, and (false, "") when no user has the email or the
     * password differs; only a failed query emits an error.
     */
    override fun m2CRMPasswordMatches(
        userEmail: String,
        password: String
    ): Single<Pair<Boolean, String>> {
        return Single.create {
            firestore.collection("users").whereEqualTo("userEmail", userEmail)
                .get().addOnSuccessListener { snap ->
                    val user = snap.firstOrNull()
                    if (user == null) {
                        it.onSuccess(Pair(false, ""))
                        return@addOnSuccessListener
                    }

                    // A missing or non-string stored password casts to null, which never equals
                    // the String argument, so the result is false.
                    if (user.get("m2CRMPassword") as? String == password) {
                        it.onSuccess(Pair(true, user.get("id") as String))
                    } else {
                        it.onSuccess(Pair(false, ""))
                    }
                }.addOnFailureListener { e -> it.onError(e) }
        }
    }


}
