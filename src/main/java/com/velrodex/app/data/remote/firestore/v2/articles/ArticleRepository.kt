/*
 * Contract for article data: one-shot reads return a Single, user notes arrive as an Observable of
 * lists, and writes return a Completable that signals only completion or error. Progress calls
 * take articleId before userId, while note calls take userId first, so argument order differs
 * between the two groups.
 */
package com.velrodex.app.data.remote.firestore.v2.articles

import com.velrodex.app.data.model.response.ArticleModel
import com.velrodex.app.data.model.response.ArticlePref
import com.velrodex.app.data.model.response.IAPPurchaseLog
import com.velrodex.app.data.model.response.LessonNotesResponse
import com.velrodex.app.data.model.response.StoreListResponse
import com.velrodex.app.data.model.response.TagModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ArticleRepository {
    fun getArticle(articleId: String): Single<ArticleModel>
    fun getArticleProgress(articleId: String, userId: String): Single<Int>
    fun setArticleProgress(articleId: String, userId: String, articlePref: ArticlePref): Completable
    fun getArticleUserNotes(userId: String, articleId: String): Observable<List<LessonNotesResponse>>
    /**
     * Creation emits one String through a Single, while updateUserNote names the note by noteId
     * and finishes with a Completable; text and audioFiles may both be null.
     */
    fun createUserNote(userId: String, articleId: String, elapsedLessonTime: Long, isAudioNote: Boolean, text: String?, audioFiles: List<LessonNotesResponse.AudioModel>?, timeStamp: Long): Single<String>
    fun updateUserNote(userId: String, articleId: String, noteId: String, isAudioNote: Boolean, text: String?, audioFiles: List<LessonNotesResponse.AudioModel>?, timeStamp: Long): Completable
    fun deleteUserNote(userId: String, articleId: String, noteId: String): Completable
    fun getIapProductViaTag(linkedIapTagId: Int, selectedVappId: String): Single<StoreListResponse>
    fun saveInAppPurchaseLog(inAppPurchaseLog: IAPPurchaseLog): Completable
    fun updateUserTagsForVApp(userTags: List<Int>, selectedVAppId: String, vAppContactId: String): Completable
    fun updateTagEventLog(userTags: List<Int>, selectedVAppId: String): Single<List<TagModel>>
}
