/*
 * Writes an uploaded file's URL into the lesson through the repository, showing loading until the
 * callback returns. It also forwards the screen's two buttons to the actor.
 */
package com.velrodex.app.module.upload_course.uploadingproress

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

/**
 * Upload progress screen: once the file is stored, its URL becomes the lesson's mediaUrl (for a
 * pdf lesson also the resource's, see FireBaseRepository.updateLesson).
 */
class UploadingProgressViewModel(
    private val firebaseRepo: FireBaseRepository,
    prefManager: PrefManager
) : BaseViewModel<UploadingProgressViewActor>(firebaseRepo, prefManager) {

    fun updateLessonInFirestore(courseId: String, topicId: String, lessonId: String, url: String, type: String) {
        loading.value = true
        // The map carries only the mediaUrl key; type is passed through unchanged as the last
        // argument.
        val map = HashMap<String, Any?>()
        map["mediaUrl"] = url
        firebaseRepo.updateLesson(courseId, topicId, lessonId, map, object : FirebaseNetworkCallBack {
            // Both callbacks clear loading, so the indicator stops on success and on failure
            // alike.
            override fun onSuccess(response: Any?) {
                loading.value = false
                viewActor.onLessonUpdated()
            }

            override fun onError(errorMessages: String) {
                loading.value = false
                // The repository's error text goes out unchanged through message.
                message.value = errorMessages
            }
        }, type)
    }

    fun bottomTextViewClick() {
        viewActor.moveBackOrCancelUpload()
    }

    fun onUploadAnotherLesson() {
        viewActor.navigateBack()
    }
}
