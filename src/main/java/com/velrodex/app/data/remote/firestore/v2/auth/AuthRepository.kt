/*
 * Account checks by mobile or email, each a one-shot Single; the password check emits a Boolean
 * paired with a String.
 */
package com.velrodex.app.data.remote.firestore.v2.auth

import io.reactivex.Single

interface AuthRepository {
    fun checkUserMobileExists(userMobile: String): Single<Boolean>
    fun checkUserEmailExists(userEmail: String): Single<Boolean>
    fun checkUserHasM2CRMPassword(userEmail: String): Single<HashMap<String, Any?>>
    fun m2CRMPasswordMatches(userEmail: String, password: String): Single<Pair<Boolean, String>>
}
