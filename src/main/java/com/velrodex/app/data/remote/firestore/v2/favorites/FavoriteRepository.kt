/*
 * Streams a user's favorites in one vApp as detail lists; removal by favorite id completes without
 * a value.
 */
package com.velrodex.app.data.remote.firestore.v2.favorites

import com.velrodex.app.data.model.response.FavoritesDetailModel
import io.reactivex.Completable
import io.reactivex.Observable

interface FavoriteRepository {
    fun getFavorites(userId: String, vAppId: String): Observable<List<FavoritesDetailModel>>
    fun removeFavorite(userId: String, vappId: String, favoriteId: String): Completable
}
