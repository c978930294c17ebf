/*
 * Lets the user pick one lesson file (audio, video or PDF), previews it, and records what it
 * learns in PrefManager. The upload button checks read permission: if it is missing, it asks for
 * it, and onRequestPermissionsResult either clicks the button again or offers the app settings.
 * Otherwise a bottom sheet launches a picker with request code 111. onActivityResult turns the
 * result into a file path through FileUtil and branches on the extension. Audio and video get a
 * MediaPlayer for their duration and a thumbnail preview; PDFs get their name shown.
 * selectedLessonPath is the shared state: Continue needs it non-empty, the preview and player read
 * it, and enableDefaultPickerView clears it.
 */
package com.velrodex.app.module.upload_course.upload_new

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.databinding.FragmentChooseFileBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.base.CustomVideoView
import com.velrodex.app.module.upload_course.UploadCourseViewActor
import com.velrodex.app.module.upload_course.UploadCourseViewModel
import com.velrodex.app.util.FileUtil
import com.velrodex.app.util.getViewModelFactory

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Arrays
import java.util.Formatter
import java.util.Locale

/**
 * Acts as the ViewModel's view actor, so the ViewModel can call back into this screen; several of
 * those callbacks are left empty here.
 */
class ChooseFileFragment: BaseFragment<FragmentChooseFileBinding, UploadCourseViewModel>(),
    UploadCourseViewActor {

    override fun getLayoutId(): Int =R.layout.fragment_choose_file
    override fun getBindingVariable(): Int = 6
    /**
     * An empty string means no usable file is chosen. It is set from FileUtil's path, not from the
     * content URI, and the player and thumbnail both read it as a file path.
     */
    private var selectedLessonPath = ""
    /**
     * Scoped to this fragment, built by the shared factory from the activity's application.
     */
    private val mViewModel: UploadCourseViewModel by viewModels { getViewModelFactory(this, requireActivity().application) }
    override fun getViewModel(): UploadCourseViewModel = mViewModel
    private var mBinding: FragmentChooseFileBinding? = null
    /**
     * Results go into this singleton rather than being handed to another screen directly: file
     * type, URIs, thumbnail and the UploadRequestData.
     */
    private var prefManager: PrefManager = PrefManager.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the view exists, so callbacks from the ViewModel already
        // reach this fragment once the view is built.
        mViewModel.setViewActor(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding = this.viewDataBinding



        // Only READ_EXTERNAL_STORAGE is checked here, though both storage permissions are
        // requested when it is missing.
        requireView().findViewById<MaterialButton>(R.id.btnUploadLesson).setOnClickListener {
            if (isReadWritePermitted()) {
                openChooseFileDialog()
            } else {
                checkReadWritePermission()
            }
        }

        // Moves the host activity's pager to index 1 only after a file was accepted.
        // enableDefaultPickerView empties the path, so an unsupported pick lands on the toast
        // branch.
        requireView().findViewById<MaterialButton>(R.id.btnContinue).setOnClickListener {
            if (selectedLessonPath.isNotEmpty()) {
                requireActivity().findViewById<CustomViewPager>(R.id.viewPager)
                    .setCurrentItem(1)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please select media content",
                    Toast.LENGTH_LONG
                ).show()
            }
        }


    }
    @SuppressLint("MissingInflatedId")
    private fun openChooseFileDialog(){
        // Each of the three options dismisses the sheet first, so it never stays open behind a
        // picker.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.MyBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.dialog_choose_file)
        val tvGallery = bottomSheetDialog.findViewById<TextView>(R.id.tvGallery)
        val tvFile = bottomSheetDialog.findViewById<TextView>(R.id.tvFile)
        val tvCancel = bottomSheetDialog.findViewById<TextView>(R.id.tvCancel)

        tvGallery?.setOnClickListener {
            bottomSheetDialog.dismiss()

            // Both intents pick videos from MediaStore's internal video collection. The second is
            // attached under the CATEGORY_APP_GALLERY key as an extra.
            val pickVideo = Intent(Intent.ACTION_PICK,
                MediaStore.Video.Media.INTERNAL_CONTENT_URI)
            pickVideo.type = "video/*"

            val pickVideoGallery = Intent(Intent.ACTION_PICK,
                MediaStore.Video.Media.INTERNAL_CONTENT_URI)
            pickVideoGallery.type = "video/*"


            val chooserIntent = Intent.createChooser(pickVideo, "Select Image")

            chooserIntent.putExtra(Intent.CATEGORY_APP_GALLERY, arrayOf<Parcelable>(pickVideoGallery))
            // The chooser is wrapped in a second chooser. Results from this option and from the
            // file option both arrive under 111, so onActivityResult handles them the same way.
            startActivityForResult(Intent.createChooser(chooserIntent, "Select Video"), 111)
        }
        tvFile?.setOnClickListener {
            bottomSheetDialog.dismiss()
            // Passing several types through EXTRA_MIME_TYPES narrows what the document picker
            // offers to video, PDF and audio.
            val intent = getCustomFileChooserIntent(arrayOf("video/*",
                "application/pdf","audio/*"))

            startActivityForResult(Intent.createChooser(intent, "Select Video"), 111)
        }
        tvCancel?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }
    /**
     * Asks for both storage permissions under request code 3; the answer comes later in
     * onRequestPermissionsResult. The returned true is fixed and says nothing about the grant.
     */
    fun checkReadWritePermission(): Boolean {
        requestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            3
        )
        return true
    }
    private fun isReadWritePermitted(): Boolean {
        // When the fragment has no context, the comparison fails and the result is false, so the
        // button falls back to requesting permission.
        return context?.checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
    private fun getCustomFileChooserIntent(mimeTypes: Array<String>): Intent {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        return intent
    }
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick does nothing, so an earlier selection and its stored data stay as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                111 -> {
                    val uri = data?.data
                    // The path from FileUtil, not the content URI, decides the branch below. When
                    // no extension matches, the picker view is reset and the path cleared.
                    val str: String = FileUtil.getPath(requireContext(), uri)
                    selectedLessonPath = str
                    when{
                        // Extensions are compared in lower case, so "CLIP.MP4" matches. The order
                        // of checks does not matter, since each arm tests a different suffix.
                        selectedLessonPath.lowercase(Locale.ROOT).endsWith(".mp3")-> {
                            hideShowViews(View.VISIBLE, View.GONE)
                            // Only the audio branch skips initVideoPlayer; mp3 playback runs
                            // through the MediaPlayer that getLessonMinute creates.
                            getLessonMinute(uri)
                            prefManager.setFileType("audio")
                        }
                        selectedLessonPath.lowercase(Locale.ROOT).endsWith(".mp4")-> {
                            hideShowViews(View.VISIBLE, View.GONE)
                            getLessonMinute(uri)
                            initVideoPlayer()
                            prefManager.setFileType("video")
                        }
                        selectedLessonPath.lowercase(Locale.ROOT).endsWith(".pdf") -> {
                            // The name shown is everything after the last slash:
                            // "/storage/docs/notes.pdf" shows "notes.pdf". A path with no slash
                            // gives index 0, so the whole path is shown.
                            val startPos = selectedLessonPath.lastIndexOf("/") + 1
                            selectedLessonPath.substring(startPos).also {
                                requireView().findViewById<TextView>(R.id.tvFileName).text = it
                            }
                            // The PDF's content URI is kept as a string, while the lesson data
                            // below gets the file path.
                            prefManager.setPdfUri(uri.toString())
                            requireView().findViewById<RelativeLayout>(R.id.lytUploadContent).visibility =
                                View.GONE
                            requireView().findViewById<RelativeLayout>(R.id.lytVideoView).visibility =
                                View.VISIBLE
                            hideShowViews(View.GONE, View.VISIBLE)
                            prefManager.setFileType("pdf")
                            // A fresh UploadRequestData replaces any earlier one, so for PDFs only
                            // the path is set and no lesson minute is stored.
                            val uploadRequestData = UploadRequestData()
                            uploadRequestData.setSelectedLessonPath(selectedLessonPath)
                            prefManager.setUploadLessonData(uploadRequestData)
                        }
                        // .mov, .avi and .m4v take the same steps as .mp4, with the duration read
                        // before the views are switched.
                        selectedLessonPath.lowercase(Locale.ROOT).endsWith(".mov") -> {
                            getLessonMinute(uri)
                            hideShowViews(View.VISIBLE, View.GONE)
                            initVideoPlayer()
                            prefManager.setFileType("video")
                        }
                        selectedLessonPath.lowercase(Locale.ROOT).endsWith(".avi") -> {
                            getLessonMinute(uri)
                            hideShowViews(View.VISIBLE, View.GONE)
                            initVideoPlayer()
                            prefManager.setFileType("video")
                        }
                        selectedLessonPath.lowercase(Locale.ROOT).endsWith(".m4v") -> {
                            getLessonMinute(uri)
                            hideShowViews(View.VISIBLE, View.GONE)
                            initVideoPlayer()
                            prefManager.setFileType("video")
                        }
                        else -> enableDefaultPickerView()
                    }
                }

            }
        }
    }
    /**
     * Uses decimal units (1000, not 1024) with two decimals in the default locale. For example,
     * 1,500,000 gives 1500 KB, which falls in the MB band as "1.50 MB", and 999 gives "999 Bytes".
     */
    fun getSize(length: Long): String {
        val kb: Double = length / 1000.0
        val mb: Double = kb / 1000.0
        val gb: Double = mb / 1000.0
        val tb: Double = gb / 1000.0

        if (length < 1000) {
            return "$length Bytes"
        } else if (length >= 1000 && length < 1000000) {
            val Kb = String.format("%.2f", kb) + " KB"
            return Kb
        } else if (length >= 1000000 && length < 1000000000) {
            val Mb = String.format("%.2f", mb) + " MB"
            return Mb
        } else if (length >= 1000000000 && length < 1000000000000) {
            val Gb = String.format("%.2f", gb) + " GB"
            return Gb
        } else if (length >= 1000000000000) {
            val Tb = String.format("%.2f", tb) + " TB"
            return Tb
        }
        return ""
    }
    private fun initVideoPlayer() {
        // Keeps the screen on while a video preview is loaded.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Plays from the resolved file path rather than the picked URI, so playback needs that
        // path to be a readable local file.
        val file = File(selectedLessonPath)
        val uri = Uri.fromFile(file)
        requireView().findViewById<CustomVideoView>(R.id.videoView).setVideoURI(uri)
        requireView().findViewById<CustomVideoView>(R.id.videoView).requestFocus()
    }
    private fun getLessonMinute(uri: Uri?) {
        // The picked URI is stored under the audio key for video files as well.
        prefManager.setAudioUri(uri.toString())
        // MediaPlayer.create returns null when the media cannot be opened; the null-safe calls
        // then skip the listener, and no duration is stored.
        mp = MediaPlayer.create(
            activity, uri
        )
        mp?.setOnPreparedListener {
            val uploadRequestData = UploadRequestData()
            // The duration is in milliseconds, so this gives seconds, stored as minutes. For
            // example, 45000 ms stores 0.75 and 90000 ms stores 1.5.
            val time =
                it.duration.toFloat() / 1000
            if (time < 60) {
                uploadRequestData.setLessonMinute(time / 60)
            } else {
                uploadRequestData.setLessonMinute(time / 60)
            }
            // The saved UploadRequestData carries only the minute value and the path, and it
            // replaces whatever PDF or earlier data was stored.
            uploadRequestData.setSelectedLessonPath(selectedLessonPath)
            prefManager.setUploadLessonData(uploadRequestData)
        }
        // The preview switch depends only on a non-empty path, not on the player having been
        // created.
        if (selectedLessonPath.isNotEmpty()){
            enableVideoLessonView()
        }
    }
    /**
     * Takes View visibility constants: the first for the video card, the second for the PDF card.
     * Callers pass opposite values so only one card shows.
     */
    private fun hideShowViews(videoView: Int, pdfView: Int) {
        requireView().findViewById<MaterialCardView>(R.id.mcv_uloadedvideo_view).visibility =
            videoView
        requireView().findViewById<MaterialCardView>(R.id.pdfView).visibility = pdfView
    }

    /**
     * Shared by getLessonMinute (creation), openVideoPlayerView (play and pause) and onPause
     * (release).
     */
    var mp: MediaPlayer? = null

    /**
     * Splits a millisecond time into hours, minutes and seconds. For example, 3,725,000 ms is 3725
     * s: 1 hour, 2 minutes and 5 seconds. The combined value goes into a new UploadRequestData in
     * PrefManager.
     */
    private fun stringForTime(timeMs: Int) {
        val mFormatBuilder = StringBuilder()
        Formatter(mFormatBuilder, Locale.getDefault())
        val totalSeconds: Int = timeMs / 1000

        var seconds = (totalSeconds % 60).toFloat()
        val minutes = (totalSeconds / 60 % 60).toFloat()
        val hours = (totalSeconds / 3600).toFloat()

        val uploadRequestData = UploadRequestData()

        if (hours == 0F) {
            if (minutes == 0F) {
                if (seconds == 0F) {
                    seconds = 0F
                }
            } else {
                seconds = "${minutes}.${seconds}".toFloat()
            }
        } else {
            seconds += hours + minutes
        }
        uploadRequestData.setLessonMinute(seconds)
        uploadRequestData.setSelectedLessonPath(selectedLessonPath)
        prefManager.setUploadLessonData(uploadRequestData)

    }
    /**
     * Swaps the upload placeholder for the preview layout and builds a mini thumbnail from the
     * file path. The PNG bytes go to the ViewModel and to PrefManager as Arrays.toString text such
     * as "[1, 2]". If no thumbnail is made, the stream stays empty and "[]" is stored.
     */
    override fun enableVideoLessonView() {
        requireView().findViewById<RelativeLayout>(R.id.lytUploadContent).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.lytVideoView).visibility =
            View.VISIBLE
        val thumbnail =
            ThumbnailUtils.createVideoThumbnail(selectedLessonPath, MediaStore.Images.Thumbnails.MINI_KIND)
        val byteArrayOutputStream = ByteArrayOutputStream()
        thumbnail?.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream)
        mViewModel.thumbNailByteArray.value = byteArrayOutputStream.toByteArray()
        val thumbnailBytes = mViewModel.thumbNailByteArray.value
        prefManager.setThumbnail(Arrays.toString(byteArrayOutputStream.toByteArray()))
        // An mp3 with no frame to show gets a black audio layout; otherwise the image layout shows
        // the thumbnail.
        if (selectedLessonPath.lowercase(Locale.ROOT).endsWith(".mp3")){
            if(thumbnail==null){
                requireView().findViewById<RelativeLayout>(R.id.lytMp3).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.black))
                requireView().findViewById<RelativeLayout>(R.id.lytMp3).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.lytVideo).visibility = View.GONE
            }
            else {
                requireView().findViewById<RelativeLayout>(R.id.lytMp3).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.lytVideo).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivSelectedVideo)
                    .setImageBitmap(thumbnail)
            }
        }
        else {
            requireView().findViewById<ImageView>(R.id.ivSelectedVideo)
                .setImageBitmap(thumbnail)
            requireView().findViewById<RelativeLayout>(R.id.lytMp3).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.lytVideo).visibility =
                View.VISIBLE
        }
    }

    /**
     * Toggles playback, choosing by the path's extension: mp3 uses mp, anything else uses the
     * video view. The icon is set to the action that is now available, play after pausing and
     * pause after starting.
     */
    override fun openVideoPlayerView() {
        if (selectedLessonPath.lowercase(Locale.ROOT).endsWith(".mp3")){
            prefManager.setFileType("audio")
            if (mp!=null && mp?.isPlaying==true){
                requireView().findViewById<ImageView>(R.id.ivPlay).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_play_arrow))
                mp?.pause()
            }else{
                requireView().findViewById<ImageView>(R.id.ivPlay).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.baseline_pause_white_24dp))
                mp?.start()
            }
        }else{
            requireView().findViewById<CustomVideoView>(R.id.videoView).visibility = View.VISIBLE

            if (requireView().findViewById<CustomVideoView>(R.id.videoView).isPlaying) {
                requireView().findViewById<CustomVideoView>(R.id.videoView).pause()
                requireView().findViewById<ImageView>(R.id.ivVideoPlay).setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_arrow))
            } else {
                requireView().findViewById<CustomVideoView>(R.id.videoView).start()
                requireView().findViewById<ImageView>(R.id.ivVideoPlay).setImageDrawable(
                    ContextCompat.getDrawable(requireContext(),
                        R.drawable.baseline_pause_white_24dp))
            }
        }

    }

    override fun enableAudioLessonView() {
    }

    override fun openCoursePopup() {

    }

    override fun uploadLessonToFireStore() {

    }

    override fun onApiError(throwable: Throwable) {
        super.onApiError(throwable)
    }
    override fun navigateToUploadingCourse() {
    }

    override fun openVideoPicker() {
    }
    override fun openTopicPopup() {
    }

    override fun onError(errorCode: Int) {
        super.onError(errorCode)
    }

    /**
     * Returns to the empty state: the path is cleared and the placeholder shows again, which is
     * why Continue then refuses to proceed.
     */
    override fun enableDefaultPickerView() {
        selectedLessonPath = ""
        requireView().findViewById<RelativeLayout>(R.id.lytVideoView).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.lytUploadContent).visibility = View.VISIBLE
    }
    override fun onCourseSelectedFromAdapter(courseModel: CourseModel) {
    }
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Only the first result is checked, which is the write permission in the order
            // requested. On a grant, clicking the upload button again runs the permission check
            // once more and then opens the picker.
            3 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requireView().findViewById<MaterialButton>(R.id.btnUploadLesson).callOnClick()

            } else {
                // A full-screen dialog with a transparent background offers to open this app's
                // system settings page or to close.
                val dialogReadPermission = Dialog(requireContext(), R.style.Theme_AppCompat_Light_NoActionBar_FullScreen)
                dialogReadPermission.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val height = resources.displayMetrics.heightPixels
                val width = resources.displayMetrics.widthPixels
                dialogReadPermission.setContentView(R.layout.dialog_permission)
                val tvAllow = dialogReadPermission.findViewById<TextView>(R.id.tvAllow)
                tvAllow.setOnClickListener {
                    val i = Intent()
                    i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    i.data = Uri.fromParts("package",requireActivity().packageName,null)
                    // The settings screen is started with code 3, which onActivityResult does not
                    // handle, so returning from it changes nothing here.
                    startActivityForResult(i,3)
                    dialogReadPermission.dismiss()
                }
                val tvDeny = dialogReadPermission.findViewById<TextView>(R.id.tvDeny)
                tvDeny.setOnClickListener {
                    dialogReadPermission.dismiss()
                }
                dialogReadPermission.show()
            }
        }
    }
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }

    /**
     * The player is released on every pause, and the video view is paused through requireView, so
     * this needs the fragment's view to still exist.
     */
    override fun onPause() {
        super.onPause()
        // The player is released here, and mp stays empty until a new audio or video file is
        // picked.
        mp?.release()
        mp = null
        requireView().findViewById<CustomVideoView>(R.id.videoView).pause()
    }
}
