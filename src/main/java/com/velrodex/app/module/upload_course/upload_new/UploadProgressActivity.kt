/*
 * Uploads one lesson file and shows its progress: a video goes to S3 through S3Uploader, and an
 * audio or PDF file goes to Firebase Storage. onCreate reads the lesson path and ids from
 * PrefManager and uses fileType to pick the upload. Every upload writes a percentage into
 * seekBarProgress, whose change listener redraws the thumb, mirrors the value to progressBar and,
 * at 100, switches the screen to its finished state. When an upload succeeds, its URL is passed to
 * updateLessonInFirestore, and onLessonUpdated also finishes the screen. The shared isUploading
 * flag and the cancel button's text decide what that button does.
 */
package com.velrodex.app.module.upload_course.upload_new

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.UploadTask
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.databinding.ActivityUploadProgressBinding
import com.velrodex.app.module.base.BaseActivity
import com.velrodex.app.module.base.ViewModelFactory
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.app.module.upload_course.uploadingproress.UploadingProgressViewActor
import com.velrodex.app.module.upload_course.uploadingproress.UploadingProgressViewModel
import com.velrodex.app.util.aws.S3Uploader
import com.velrodex.app.util.getM3U8Url
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.showToast
import kotlinx.android.synthetic.main.activity_upload_progress.*

class UploadProgressActivity :
    BaseActivity<ActivityUploadProgressBinding, UploadingProgressViewModel>(),
        UploadingProgressViewActor {

    // Set to true when any upload starts, and back to false on completion or cancel; the cancel
    // button uses it to choose between asking for confirmation and going back.
    var isUploading = false
    private var mBinding: ActivityUploadProgressBinding? = null
    var mFireBaseStorage: FirebaseStorage? = null
    var s3uploaderObj: S3Uploader? = null
    // Holds the Firebase upload for audio or PDF so the cancel dialog can stop it; video uploads
    // are cancelled through s3uploaderObj instead.
    var task: UploadTask? = null
    private lateinit var vmFactory: ViewModelFactory
    override fun getBindingVariable(): Int {
        return 6
    }

    var TAG: String = "UploadProgressFragment"
    override fun getLayoutId(): Int = R.layout.activity_upload_progress

    // The delegate reads vmFactory when mViewModel is first accessed, so the lateinit vmFactory
    // must already be assigned by then.
    val mViewModel: UploadingProgressViewModel by viewModels { vmFactory }
    private var lessonPath = ""
    var courseId = ""
    var topicId = ""
    var lessonId = ""
    var prefManager: PrefManager = PrefManager.getInstance()

    override fun getViewModel(): UploadingProgressViewModel = mViewModel

    override fun isMakeStatusBarTransparent(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that vmFactory is initialised before anything reads
        // mViewModel; reading it earlier would throw UninitializedPropertyAccessException.
        vmFactory = getViewModelFactory(application)
        super<BaseActivity>.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_progress)
        mViewModel.setViewActor(this)
        mFireBaseStorage = FirebaseStorage.getInstance()
        mBinding = viewDataBinding
        supportActionBar?.show()
        s3uploaderObj = S3Uploader(this)
        supportActionBar?.hide()
        // Missing upload data becomes empty strings rather than null, so the upload paths and the
        // Firestore update receive "" for absent ids.
        lessonPath = prefManager.uploadLessonData?.selectedLessonPath ?: ""
        courseId = prefManager.uploadLessonData?.courseId ?: ""
        topicId = prefManager.uploadLessonData?.topicId ?: ""
        lessonId = prefManager.lessonId ?: ""

        // Any fileType other than these three starts no upload, so progress stays at 0,
        // isUploading stays false and the cancel button just goes back.
        when {
            prefManager.fileType.equals("video") -> {
                uploadImageTos3(lessonPath)
            }
            prefManager.fileType.equals("audio") -> {
                uploadAudioFile(courseId, topicId, lessonId)
            }
            prefManager.fileType.equals("pdf") -> {
                uploadPdfFile(courseId, topicId, lessonId)
            }
            else -> {
                Log.d("", "")
            }
        }

        // The button's text is checked first. "Back to Home", set after completion or cancel,
        // opens HomeActivity; a running upload asks for confirmation; otherwise the tap acts as
        // Back.
        tvCancelUpload.setOnClickListener {
            if (tvCancelUpload.text == "Back to Home") {
                startActivity(Intent(this, HomeActivity::class.java))
            } else if (isUploading) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage("Are you Sure?")
                // For video, the UI is reset only when cancelUploading returns true. For audio and
                // PDF, the task is cancelled and the reset always happens.
                builder.setPositiveButton("Yes") { dialog: DialogInterface, _: Int ->
                    if (prefManager.fileType == "video") {
                        if (s3uploaderObj?.cancelUploading()!!) {
                            showToast(message = "upload cancelled")
                            isUploading = false
                            tvCancelUpload.text = "Back to Home"
                            dialog.dismiss()
                        }
                    } else {
                        task?.cancel()
                        showToast(message = "upload cancelled")
                        isUploading = false
                        tvCancelUpload.text = "Back to Home"
                        dialog.dismiss()
                    }
                }
                builder.setNegativeButton("No") { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }

                val alertDialog = builder.create()
                alertDialog.setCancelable(false)
                alertDialog.show()
                // Both buttons are styled after show(), because AlertDialog.getButton returns null
                // until the dialog has been shown.
                val noBTN = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)

                noBTN.setBackgroundColor(Color.WHITE)
                noBTN.setTextColor(Color.BLACK)

                val yesBTN = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                yesBTN.setBackgroundColor(Color.WHITE)
                yesBTN.setTextColor(Color.BLACK)
            } else {
                onBackPressed()
            }
        }

        // The seek bar only displays progress; user touches are swallowed
        seekBarProgress.setOnTouchListener { _, _ ->
            true
        }
        // The thumb starts at 0% before any progress arrives.
        seekBarProgress.thumb = getThumb(0)
        seekBarProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress comes only from the upload listeners, because touches are swallowed. For
            // example, 20 selects the start drawable, 50 the mid one and 80 the end one; 100
            // matches no range, so the end drawable stays.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBarProgress.thumb = getThumb(progress)
                progressBar.progress = progress
                when {
                    progress in 0..32 -> {
                        setProgressDrawable(R.drawable.upload_poogress_start)
                    }
                    progress in 33..66 -> {
                        setProgressDrawable(R.drawable.upload_porogress_mid)
                    }
                    progress in 67..99 -> {
                        setProgressDrawable(R.drawable.upload_progress_end)
                    }
                }
                // This marks the upload complete as soon as every byte has been sent, which comes
                // before the lesson update. onLessonUpdated later calls uploadComplete again,
                // which sets the same texts.
                if (progress == 100) {
                    uploadComplete()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    // The audio URI comes from Velrodex.prefManager. It is stored under
    // userId/LessonAudio/lessonId/current-millis, so each upload creates a new object.
    private fun uploadAudioFile(courseId: String, topicId: String, lessonId: String) {
        isUploading = true
        val metaData = StorageMetadata.Builder()
            .setContentType("audio/mpeg")
            .build()
        val file = Uri.parse(Velrodex.prefManager.audioUri)
        val audioRef = mFireBaseStorage?.getReference()
            ?.child(PrefManager.getInstance().userId)
            ?.child("/LessonAudio/$lessonId/${System.currentTimeMillis()}")
        // Kept in task so the cancel dialog can reach it.
        task = audioRef?.putFile(file)
        // The upload's success only triggers a second request for the download URL, and that URL
        // is what gets recorded with type "audio"; a failure at either step is shown as a toast.
        task?.addOnSuccessListener {
            audioRef?.downloadUrl?.addOnSuccessListener { uri ->
                mViewModel.updateLessonInFirestore(courseId, topicId, lessonId, uri.toString() ?: "", "audio")
            }?.addOnFailureListener { e ->
                Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
            }
        }?.addOnFailureListener { e ->
            Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
        }?.addOnProgressListener { taskSnapshot ->
            val progress = (taskSnapshot.bytesTransferred * 100.0 / taskSnapshot.totalByteCount).toInt()
            // Worked example: 512 of 2048 bytes gives 25.0, which is truncated to 25.
            seekBarProgress?.progress = progress
        }
    }

    private fun uploadPdfFile(courseId: String, topicId: String, lessonId: String) {
        isUploading = true
        // The PDF is stored under resources/pdfId rather than under the lesson id, but the lesson
        // update still uses lessonId.
        val file = Uri.parse(Velrodex.prefManager.pdfUri)
        val pdfRef = mFireBaseStorage?.getReference()
            ?.child(PrefManager.getInstance().userId)
            ?.child("/resources/${prefManager.pdfId}/${System.currentTimeMillis()}")
        task = pdfRef?.putFile(file)
        // Same two-step flow as audio: once the upload succeeds, the download URL is fetched and
        // recorded with type "pdf".
        task?.addOnSuccessListener {
            pdfRef?.downloadUrl?.addOnSuccessListener { uri ->
                mViewModel.updateLessonInFirestore(courseId, topicId, lessonId, uri.toString(), "pdf")
            }?.addOnFailureListener { e ->
                Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
            }
        }?.addOnFailureListener { e ->
            Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
        }?.addOnProgressListener { taskSnapshot ->
            val progress = (taskSnapshot.bytesTransferred * 100.0 / taskSnapshot.totalByteCount).toInt()
            seekBarProgress?.progress = progress
        }
    }

    // Puts the screen in its finished state and clears isUploading. This can run more than once
    // per upload (at 100% and on onLessonUpdated), and each call sets identical values.
    fun uploadComplete() {
        btnUploadAnotherCourse.visibility = View.VISIBLE
        tvCancelUpload.text = "Back to Home"
        tvUploadingStatus.text = "Upload Complete"
        tvInstructions.text = "Do you want to upload another lesson?"
        isUploading = false
    }

    // A SeekBar thumb must be a Drawable, so a layout showing the percentage is rendered into a
    // bitmap. Measuring with UNSPECIFIED gives the layout its natural size, and layout() must run
    // before draw() or nothing is positioned. A new bitmap is built on every progress change.
    fun getThumb(progress: Int): Drawable? {
        val inflater = LayoutInflater.from(this)
        val inflatedView: View = inflater.inflate(
            R.layout.layout_progress_thumb, null, false)
        val textView = inflatedView.findViewById<View>(R.id.tvProgress) as TextView
        textView.text = "$progress%"
        inflatedView.measure(
            View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED))
        val bitmap = Bitmap.createBitmap(inflatedView.measuredWidth,
            inflatedView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        inflatedView.layout(0, 0, inflatedView.measuredWidth,
            inflatedView.measuredHeight)
        inflatedView.draw(canvas)
        return BitmapDrawable(resources, bitmap)
    }

    private fun setProgressDrawable(drawable: Int) {
        progressBar.progressDrawable = ContextCompat.getDrawable(this, drawable)
    }

    override fun moveBackOrCancelUpload() {

    }

    // Starts HomeActivity without finishing this activity.
    override fun navigateBack() {
        startActivity(Intent(this, HomeActivity::class.java))
    }

    override fun onApiError(throwable: Throwable) {
        super<UploadingProgressViewActor>.onApiError(throwable)

    }

    override fun onError(resId: Int) {
        super<UploadingProgressViewActor>.onError(resId)
    }

    // Callback from UploadingProgressViewActor; it runs the same finishing step as reaching 100%.
    override fun onLessonUpdated() {
        uploadComplete()
    }

    // Builds the S3 key from the folder path for the selected vapp, course, topic and lesson, then
    // COURSE_VIDEO, then the text after the last dot of the local path. For example, "clip.mp4"
    // adds "mp4", and a path with no dot adds the whole path.
    private fun uploadImageTos3(picturePath: String) {
        isUploading = true
        val path: String =
            com.velrodex.app.util.aws.AWSKeys.AWSFolderName.getAwsVideoUploadingPath(
                mViewModel.sharedPreference.selectedVappId,
                courseId,
                topicId,
                lessonId
            ) +
                    com.velrodex.app.util.aws.AWSKeys.AWSFolderName.COURSE_VIDEO + picturePath.substringAfterLast(
                "."
            )
        // Starts the upload with a video content type, the key built above, the local file and the
        // upload bucket named in resources.
        s3uploaderObj?.initUpload("video/*", path, picturePath, getString(R.string.aws_video_upload_bucket))
        s3uploaderObj?.setOns3UploadDone(object : S3Uploader.S3UploadInterface {
            override fun onUploadSuccess(response: String?, url: String) {
                super.onUploadSuccess(response, url)
            }

            // Only this three-argument success records the lesson. newUrl is turned by getM3U8Url
            // into an m3u8 URL in the play bucket, and that URL is saved with type "video"; the
            // two-argument overload only calls the interface default.
            override fun onUploadSuccess(
                response: String?,
                url: String,
                newUrl: String
            ) {
                val mUrl: String =
                    getM3U8Url(newUrl, getString(R.string.aws_video_play_bucket))
                mViewModel.updateLessonInFirestore(courseId, topicId, lessonId, mUrl, "video")
            }

            // Logs the response, or a fixed text when it is null, and then shows a dialog that
            // cannot be dismissed by tapping outside it.
            override fun onUploadError(response: String?) {
                Log.e(
                    TAG,
                    response ?: "Upload failed (missing details)"
                )
                AlertDialog.Builder(this@UploadProgressActivity)
                    .setMessage("Upload failed, please try again.")
                    .setPositiveButton("Okay") { dialog: DialogInterface, _: Int ->
                        if (prefManager.fileType == "video") {
                            if (s3uploaderObj?.cancelUploading()!!) {
                                showToast(message = "upload cancelled")
                                isUploading = false
                                tvCancelUpload.text = "Back to Home"
                                dialog.dismiss()
                            }
                        } else {
                            task?.cancel()
                            showToast(message = "upload cancelled")
                            isUploading = false
                            tvCancelUpload.text = "Back to Home"
                            dialog.dismiss()
                        }
                    }
                    .setCancelable(false)
                    .show()
            }

            // Only forwards the percentage; the seek bar's listener then updates the thumb, the
            // drawable and the completion state.
            override fun onUpLoadProgress(progress: Int) {
                seekBarProgress?.progress = progress
            }
        })
    }
}
