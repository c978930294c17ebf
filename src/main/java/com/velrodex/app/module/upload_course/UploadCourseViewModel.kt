/*
 * Drives the lesson upload screen. It loads the user's courses and a course's topics into
 * LiveData, passes taps on to the view actor, and checks and saves a new lesson. For a video
 * lesson it then uploads a thumbnail and writes the returned value back onto the lesson. A video
 * save runs uploadLessonToDb, addLessonToDb, uploadThumbNail, the storage upload, updateLesson1
 * and finally navigateToUploadingCourse. Each step starts only in the previous step's success
 * callback. The file type, lesson path and thumbnail are read from PrefManager, so the picker must
 * store them before uploadLessonToDb runs.
 */
package com.velrodex.app.module.upload_course

import androidx.lifecycle.MutableLiveData
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.TopicModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import java.io.File

class UploadCourseViewModel(
    private val mFireBaseRepo: FireBaseRepository,
    val prefManager: PrefManager
) :
    BaseViewModel<UploadCourseViewActor>(mFireBaseRepo,prefManager) {

    val listTagIds: List<Int>
    var mCoursesListResponse: MutableLiveData<List<CourseModel>> = MutableLiveData()
    var mTopicListResponse: MutableLiveData<ArrayList<TopicModel>> = MutableLiveData()
    var mLessonId: MutableLiveData<String> = MutableLiveData()
    var thumbNailByteArray: MutableLiveData<ByteArray> = MutableLiveData()
    var mMyCourseList: MutableLiveData<List<CourseModel>> = MutableLiveData()


    init {
        val userData = prefManager.getCurrentUserData()
        // The !! throws if no current user is stored, so this view model must only be built once
        // user data is saved.
        listTagIds = userData!!.myVappTagIds
    }

    //get my course list
    fun getCourses() {
        // Errors are dropped and loading is never touched, so a failure leaves
        // mCoursesListResponse unchanged.
        mFireBaseRepo.getMyCourses(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                val myCoursesList = response as List<CourseModel>?
                mCoursesListResponse.value = myCoursesList
            }

            override fun onError(errorMessages: String) {

            }
        })
    }

    //get all topics list by course id;
    fun getAllTopics(courseId: String) {
        mFireBaseRepo.getTopicsByCourseId(courseId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // This non-null cast expects the repository to pass a list; only the error path
                // sends a message.
                val mTopicList = response as ArrayList<TopicModel>
                mTopicListResponse.value = mTopicList
                loading.value = false
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
                loading.value = false
            }
        })
    }

    /**
     * This and onClickUploadVideoOnIcon open the same picker from two views.
     */
    fun onClickUploadVideo() {
        getViewActor().openVideoPicker()
    }

    fun onClickUploadVideoOnIcon() {
        getViewActor().openVideoPicker()
    }

    fun onClearVideoView() {
        getViewActor().enableDefaultPickerView()
    }

    fun onTapUploadCourse() {
        getViewActor().uploadLessonToFireStore()
    }

    //get the file size
    fun getSize(size: Long): String {
        var str = ""
        val kb = size / 1000.0
        val mb = kb / 1000
        val gb = mb / 1000
        val tb = gb / 1000
        // Any value under 1000 is shown as raw bytes, negatives included.
        if (size < 1000) {
            str = "$size Bytes"
        } else if (size >= 1000 && size < 1000000) {
            str = String.format("%.2f", kb) + " KB"
        } else if (size >= 1000000 && size < 1000000000) {
            str = String.format("%.2f", mb) + " MB"
        } else if (size >= 1000000000 && size < 1000000000000L) {
            str = String.format("%.2f", gb) + " GB"
        } else if (size >= 1000000000000L) {
            str = String.format("%.2f", tb) + " TB"
        }
        return str
    }

    //upload lesson to db to get lesson id;
    fun uploadLessonToDb(
        lessonTitle: String,
        lessonDescription: String,
        lessonMinute: Float,
        courseId: String,
        topicId: String
    ) {
        // Title is checked before description and only the first failure is reported. Loading is
        // not set on either failure.
        when {
            lessonTitle.isEmpty() -> {
                getViewActor().onError(R.string.empty_title)
            }
            lessonDescription.isEmpty() -> {
                getViewActor().onError(R.string.empty_description)
            }
            else -> {
                loading.value = true
                var type = ""
                var size = ""
                // Video and audio get size "0" as a marker for media measured in minutes. Only a
                // pdf is measured on disk.
                when (prefManager.getFileType()) {
                    "video" -> {
                        type = "video"
                        size = "0"
                    }
                    "audio" -> {
                        type = "audio"
                        size = "0"
                    }
                    "pdf" -> {
                        type = "pdf"
                        val lessonPath =
                            prefManager
                                .getUploadLessonData()?.selectedLessonPath ?: ""
                        val file = File(lessonPath)
                        // File.length returns 0 for a missing file, so an empty stored path gives
                        // "0 Bytes" rather than an error.
                        size = getSize(file.length())
                    }
                }
                val lessonModel = LessonsResponse().apply {
                    active = false
                    title = lessonTitle
                    description = lessonDescription
                    subtitle = "Sub Title"
                    contenttype = type
                    // A pdf size always carries a unit suffix and so never equals "0". A pdf
                    // therefore stores resourceSize, and video and audio store lessonMinutes.
                    if (size == "0") {
                        lessonMinutes = lessonMinute
                    } else {
                        resourceSize = size
                    }
                }
                // The content type is also passed to the repository as the last argument.
                mFireBaseRepo.addLessonToDb(courseId, topicId, lessonModel,
                    object : FirebaseNetworkCallBack {
                        override fun onSuccess(response: Any?) {
                            when (type) {
                                "video" -> {
                                    // The response's string form is used as the new lesson id. It
                                    // is kept both in LiveData and in prefs.
                                    mLessonId.value = response.toString()
                                    PrefManager.getInstance().setLessonId(response.toString())
                                    // Loading stays true here, because the thumbnail chain clears
                                    // it only when it finishes.
                                    uploadThumbNail(courseId, topicId, response.toString())
                                }
                                "audio" -> {
                                    mLessonId.value = response.toString()
                                    PrefManager.getInstance().setLessonId(response.toString())
                                    loading.value = false
                                    getViewActor().navigateToUploadingCourse()

                                }
                                "pdf" -> {
                                    // The pdf branch does not record the lesson id.
                                    loading.value = false
                                    getViewActor().navigateToUploadingCourse()
                                }

                            }
                        }

                        // A failed save clears loading, shows the message and does not navigate.
                        override fun onError(errorMessages: String) {
                            loading.value = false
                            message.value = errorMessages
                        }
                    }, type

                )
            }
        }
    }

    private fun uploadAudio(courseId: String, topicId: String, lessonId: String) {
        // Success does nothing here. Only an error clears loading and shows the message.
        mFireBaseRepo.uploadAudioFile(courseId, topicId, lessonId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {

            }

            override fun onError(errorMessages: String) {
                loading.value = false
                message.value = errorMessages

            }
        })
    }


    //upload thumbnail to firebase storage
    private fun uploadThumbNail(courseId: String, topicId: String, lessonId: String) {
        // The thumbnail is stored in prefs as text: bracketed signed byte values separated by
        // comma and space. For example, "[12, -3, 7]" becomes "12, -3, 7", then ["12","-3","7"],
        // then three bytes. toByte throws on any part that is not a number from -128 to 127.
        var thumbNail: ByteArray? = null
        val byteArrayFromString = PrefManager.getInstance().getThumbnail()
        if (byteArrayFromString != null) {
            val byteStringValues =
                byteArrayFromString.substring(1, byteArrayFromString.length - 1)
                    .split(", ").toTypedArray()
            thumbNail = ByteArray(byteStringValues.size)
            var i = 0
            for (byteString in byteStringValues) {
                thumbNail[i++] = byteString.toByte()
            }
        }

            // The !! throws when no thumbnail string is stored, so a video lesson needs one saved
            // first.
            mFireBaseRepo.uploadThumbnailToFirebaseStorage(lessonId, thumbNail!!,
                object : FirebaseNetworkCallBack {
                    override fun onSuccess(response: Any?) {
                        // The upload's response string is written into the lesson's "thumbnail"
                        // field. Navigation waits until this update succeeds.
                        mFireBaseRepo.updateLesson1(
                            courseId,
                            topicId,
                            lessonId,
                            "thumbnail",
                            response.toString(),
                            object : FirebaseNetworkCallBack {
                                override fun onSuccess(response: Any?) {
                                    loading.value = false
                                    getViewActor().navigateToUploadingCourse()
                                }

                                override fun onError(errorMessages: String) {
                                    loading.value = false
                                    message.value = errorMessages
                                }
                            }
                        )

                    }

                    // A failed storage upload stops the chain. The lesson record stays saved
                    // without a thumbnail.
                    override fun onError(errorMessages: String) {
                        message.value = errorMessages
                        loading.value = false
                    }
                }

            )
        }


    /**
     * These remaining handlers only forward taps to the view actor.
     */
    fun onPlayButtonClick() {
        getViewActor().openVideoPlayerView()
    }

    fun onCourseSpinnerClick() {
        getViewActor().openCoursePopup()
    }

    fun onTopicSpinnerClick() {
        getViewActor().openTopicPopup()
    }
}
