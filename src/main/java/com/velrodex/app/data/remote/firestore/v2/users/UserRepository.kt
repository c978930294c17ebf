/*
 * Declares user data access: a stream of progress values for one course, a one-shot email lookup,
 * and a per-app settings write.
 */
package com.velrodex.app.data.remote.firestore.v2.users

import com.velrodex.app.data.model.response.v2.vapp.AppSettings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UserRepository {
    fun getCourseProgress(userId: String, courseId: String): Observable<Int>
    fun getUserEmail(userId: String): Single<String>
    fun setAppSettings(userId: String, vAppId: String, settings: AppSettings): Completable
}
