/*
 * Streams a user's integer tag ids within one vApp.
 */
package com.velrodex.app.data.remote.firestore.v2.contacts

import io.reactivex.Observable

interface VAppContactRepository {
    fun getUserTags(vAppId: String, userId: String): Observable<List<Int>>
}
