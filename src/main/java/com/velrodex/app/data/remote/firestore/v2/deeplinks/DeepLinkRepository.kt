/*
 * Fetches one DeepLink by id, emitted once through a Single.
 */
package com.velrodex.app.data.remote.firestore.v2.deeplinks

import io.reactivex.Single

interface DeepLinkRepository {
    fun getDeepLink(deepLinkId: String): Single<DeepLink>
}
