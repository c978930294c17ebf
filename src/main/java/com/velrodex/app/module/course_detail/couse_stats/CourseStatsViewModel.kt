/*
 * Holds the played time of one course. getWatchTime asks the repository for the course's lesson
 * progress list. It posts the summed milliseconds to watchedMillis, or the error text to message.
 */
package com.velrodex.app.module.course_detail.couse_stats

import androidx.lifecycle.MutableLiveData
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.LessonsPref
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewActor
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

/**
 * Course stats: the time the user has played in the course, summed over the lesson preferences
 * (users/{uid}/CoursePreferences/{cid}/LessonPreferences).
 */
class CourseStatsViewModel(
    private val firebaseRepo: FireBaseRepository,
    prefManager: PrefManager
) : BaseViewModel<BaseViewActor>(firebaseRepo, prefManager) {

    /** Played time in milliseconds. */
    val watchedMillis = MutableLiveData<Long>()

    fun getWatchTime(courseId: String) {
        firebaseRepo.getProgressList(courseId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // Lessons with no elapsed time count as zero: 120000, null and 30000 ms give
                // 150000. The response must be a list of LessonsPref, or the casts throw.
                watchedMillis.value = (response as List<*>).sumOf { (it as LessonsPref).lessonElapsedTime ?: 0L }
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }
        })
    }
}
