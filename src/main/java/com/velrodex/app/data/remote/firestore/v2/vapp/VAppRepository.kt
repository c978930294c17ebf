/*
 * Declares app-level calls: writing one app's settings, and a one-shot lookup returning an id
 * string.
 */
package com.velrodex.app.data.remote.firestore.v2.vapp

import com.velrodex.app.data.model.response.v2.vapp.AppSettings
import io.reactivex.Completable
import io.reactivex.Single

interface VAppRepository {
    fun setAppSettings(vAppId: String, settings: AppSettings): Completable
    fun getLrnProVAppId(): Single<String>
}
