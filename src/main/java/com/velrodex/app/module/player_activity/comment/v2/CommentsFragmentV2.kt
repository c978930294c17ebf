/*
 * Hosts the comment screen for one lesson. It takes course id, lesson id and lesson model from its
 * arguments, hands the ids to CommentsViewModelV2, and renders everything through a
 * CommentsViewV2. Live-data observers push the view model's state (course settings, filtered
 * comments, attached media) into the view. View callbacks turn user actions (send, like, reply,
 * report, delete, sort, pick media) into view model calls. Rx relays from the view model show
 * toasts and the report-thanks dialog. Those subscriptions live in the injected
 * CompositeDisposable and are cleared in onDestroyView.
 */
package com.velrodex.app.module.player_activity.comment.v2

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.velrodex.app.R
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CommentMediaModel
import com.velrodex.app.data.model.response.CommentModel
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.ReportModel
import com.velrodex.app.module.custom_picker.model.GalleryData
import com.velrodex.app.module.custom_picker.view.PickerActivity
import com.velrodex.app.module.media_viewer.MediaViewerActivity
import com.velrodex.app.module.player_activity.sub_comment.SubCommentFragment
import com.velrodex.app.util.AppThemeDialogCallBack
import com.velrodex.app.util.Constants
import com.velrodex.app.util.FileUrlReader
import com.velrodex.app.util.PopupHelper
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getMarkwon
import com.velrodex.app.util.convertUnderlineMarks
import com.velrodex.app.util.hideKeyboard

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

/**
 * Fragment that owns no comment state itself; it wires a CommentsViewV2Impl to a
 * CommentsViewModelV2 and handles Android-side work such as permissions, pickers, popups and
 * fragment transactions.
 */
class CommentsFragmentV2 : Fragment() {

    companion object {
        /**
         * Public tag for callers that add or look up this fragment by name.
         */
        val TAG: String = CommentsFragmentV2::class.java.simpleName
        private const val KEY_COURSE_ID = "KEY_COURSE_ID"
        private const val KEY_LESSON_ID = "KEY_LESSON_ID"
        private const val KEY_LESSON_MODEL = "KEY_LESSON_MODEL"

        private const val PICKER_RESULT_REQUEST_CODE = 101
        private const val READ_WRITE_REQUEST_CODE = 0

        /**
         * Builds the fragment with its three required arguments. onCreate reads them back with the
         * same keys, so the keys must stay in sync. The lesson model goes through the bundle as a
         * Serializable because it is read back with getSerializable.
         */
        fun newInstance(courseId: String, lessonId: String, lessonModel: LessonsResponse) =
            CommentsFragmentV2().apply {
                arguments = bundleOf(
                    KEY_COURSE_ID to courseId,
                    KEY_LESSON_ID to lessonId,
                    KEY_LESSON_MODEL to lessonModel
                )
            }
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var prefManager: PrefManager

    /**
     * Created lazily on first access, so vmFactory must already be injected by then; in onCreate
     * the first access comes after Injector.inject.
     */
    private val vm by viewModels<CommentsViewModelV2> { vmFactory }
    private lateinit var commentsView: CommentsViewV2

    private lateinit var lessonModel: LessonsResponse
    /**
     * Injection runs before anything touches vm, because the lazy viewModels delegate needs
     * vmFactory on first use. A missing lesson model argument makes the cast to LessonsResponse
     * throw. Missing ids fall back to empty strings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        Injector.get().inject(this)

        super.onCreate(savedInstanceState)

        // Enables the font-size menu that onCreateOptionsMenu inflates.
        setHasOptionsMenu(true)

        requireArguments().let {
            vm.courseId = it.getString(KEY_COURSE_ID, "")
            vm.lessonId = it.getString(KEY_LESSON_ID, "")
            lessonModel = it.getSerializable(KEY_LESSON_MODEL) as LessonsResponse
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model's background colour is passed in at construction, so vm must be ready
        // before the view is built.
        commentsView = CommentsViewV2Impl(inflater, container,vm.bgColor)
        return commentsView.getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The comments section is hidden only when commentType equals 3; every other value shows
        // it.
        vm.courseModelLiveData.observe(viewLifecycleOwner) { courseModel ->
            commentsView.setCommentsSectionVisibility(courseModel.commentType != 3)
        }

        // Works on a mutable copy so the list held by the live data is not modified. For each
        // report made by the current user, at most the first comment with a matching commentID is
        // removed. For example, comments A, B, C and one own report on B display as A, C. Reports
        // by other users are ignored. The filter uses reportedCommentList as it is when this list
        // arrives, so reports loaded later apply only on the next emission.
        vm.commentListLiveData.observe(viewLifecycleOwner) { commentList ->
            val commentList2 = commentList.toMutableList()
            // Hide comments the current user has reported
            vm.reportedCommentList.forEach { reportModel ->
                commentList.firstOrNull { commentModel ->
                    commentModel.commentID == reportModel.commentID && reportModel.user_id == vm.userId
                }?.let { commentList2.remove(it) }
            }
            commentsView.setCommentList(commentList2)
        }

        vm.commentMediaListLiveData.observe(viewLifecycleOwner) { commentMediaList ->
            when {
                // Null and empty lists are treated alike: no thumbnail, no count, and the send
                // button is hidden.
                commentMediaList.isNullOrEmpty() -> {
                    commentsView.setSendBtnVisibility(false)
                    commentsView.setCommentMediaVisibility(false)
                    commentsView.setCommentMediaCountVisibility(false)
                }
                else -> {
                    commentsView.setSendBtnVisibility(true)
                    // The thumbnail comes from the first attached item, and a null thumbNail
                    // throws here. Media built in onActivityResult always carries a non-null
                    // thumbnail: the photo URI for images, an empty string for videos.
                    commentsView.setCommentMediaThumbnail(commentMediaList[0].thumbNail!!)
                    commentsView.setCommentMediaVisibility(true)
                    // Shows how many items are attached, for example 3 after picking two photos
                    // and one video.
                    commentsView.setCommentMediaCount(commentMediaList.size)
                    commentsView.setCommentMediaCountVisibility(true)
                }
            }
        }

        // A global live value carries the index of media deleted elsewhere, and the view model
        // drops the item at that index.
        Constants.DELETE_MEDIA_POSITION.observe(viewLifecycleOwner) { mediaPosition ->
            vm.removeCommentMediaAt(mediaPosition)
        }


        // These loads start on every view creation; their results reach the screen only through
        // the observers registered above.
        vm.updateUserData()
        vm.getCourseModel()
        vm.getComments()
        vm.getReportedComments()
        vm.getProfanityList()

        setLessonData()


        // A blank stored image, or one from the listed avatar prefix, is replaced by a generated
        // image URL built from the user's first name.
        val profilePicUrl = if (vm.userImage.isBlank() || vm.userImage.startsWith("https://api.adorable.io/avatars/285/"))
            "https://api.example/users/generatingImage?name=${vm.userFirstName}"
        else {
            vm.userImage
        }

        commentsView.setUserProfilePic(profilePicUrl)
        commentsView.setOnSettingsClickListener { showCommentSettingPopup(it) }
        commentsView.setOnCommunityGuidelinesClickListener { openPrivacyPolicy() }
        commentsView.setOnCommentTextClickListener { commentsView.setCommentTextFocus(true) }
        commentsView.setOnHideKeyboardBtnClickListener {
            commentsView.setCommentTextFocus(false)
            hideKeyboard()
        }
        commentsView.setCommentTextTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The send button shows whenever the text is non-empty. The media observer also sets
            // this button, and neither checks the other, so whichever fires last decides its
            // visibility.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                commentsView.setSendBtnVisibility(!text.isNullOrEmpty())
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        // Before sending, the text is split on single spaces and each token is checked for an
        // exact match in the global bad-word list. A null list flags nothing. If any token
        // matches, a dialog is shown and the text is kept; otherwise the comment is created and
        // the input cleared.
        commentsView.setOnSendBtnClickListener {
            hideKeyboard()
            val commentText = commentsView.commentText
            val containsBadWord = commentText.split(" ").any { (Constants.BAD_WORDS.value ?: emptyList()).contains(it) }
            if (containsBadWord) {
                AlertDialog.Builder(requireContext())
                    .setTitle("Academy App")
                    .setMessage(R.string.inappropriate_language_dialog_message)
                    .setPositiveButton("Okay", null)
                    .show()
            } else {
                vm.createComment(commentsView.commentText)
                commentsView.commentTextClear()
            }
        }
        // Camera and gallery share one picker activity; only the OPEN_CAMERA extra differs.
        commentsView.setOnCameraBtnClickListener { openPickerActivity(true) }
        commentsView.setOnGalleryBtnClickListener { openPickerActivity(false) }
        // Passes the attached media to the viewer as an ArrayList. The cast is unchecked, and the
        // non-null assertion throws if no media list has been set yet.
        commentsView.setOnCommentMediaClickListener {
            val intent = Intent(requireContext(), MediaViewerActivity::class.java)
            @Suppress("UNCHECKED_CAST")
            intent.putExtra("images", vm.commentMediaListLiveData.value!! as ArrayList<CommentMediaModel>)
            startActivity(intent)
        }
        commentsView.setOnHeartClickListener { commentId -> vm.toggleCommentLike(commentId) }
        commentsView.setOnReplyClickListener { commentModel -> showSubComment(commentModel) }
        // The view reports whether the chosen option was delete; any other option is treated as a
        // report.
        commentsView.setOnOptionClickListener { commentId, isDeleteOption ->
            if (isDeleteOption) {
                vm.deleteComment(commentId)
            } else {
                Utility.showReportCommentDialog(
                    requireActivity(),
                    object : Utility.ReportCommentCallback {
                        // Builds the report with the current time in milliseconds, the current
                        // user, the target comment and the reason code chosen in the dialog, then
                        // hands it to the view model.
                        override fun onClickReport(
                            mAppDialog: AlertDialog,
                            reasonOfReport: Int
                        ) {
                            val reportModel = ReportModel()
                            reportModel.createdAt = System.currentTimeMillis()
                            reportModel.user_id = vm.userId
                            reportModel.commentID = commentId
                            reportModel.reason = reasonOfReport
                            vm.reportComment(reportModel)
                        }
                    })
            }
        }

        // Work is subscribed on the io scheduler and observed on the ui scheduler, so the dialog
        // and the toast below are shown on the main thread. Both subscriptions go into
        // disposables, which onDestroyView clears, so each new view holds exactly one subscription
        // per relay.
        vm.openThanksDialog
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { openThanksDialog() }
            .addTo(disposables)

        vm.msgRelay
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
            .addTo(disposables)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_font, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_font -> {
                // The popup is anchored to the toolbar item's own view, found by the same id in
                // the activity.
                val view = requireActivity().findViewById<View>(R.id.menu_font)
                showFontSizePopup(view)
                return true
            }
        }
        return false
    }


    /**
     * Font size is kept as a multiplier of a 16-unit base in prefManager, and every change is
     * saved at once. Each step is 0.15, and the percent label shows the multiplier times 100,
     * truncated. Stepping down from 1.0 gives 0.85, 0.70 and so on until the value is no longer
     * above 0.26, about 0.25. Stepping up stops once the value is no longer below 2.5. For
     * example, 1.15 shows 115% and a size of 18.4.
     */
    private fun showFontSizePopup(view: View) {
        val popupWindow = PopupHelper.newBasicPopupWindow(requireContext())
        val popupView = layoutInflater.inflate(R.layout.custom_font_layout, null)
        popupWindow.contentView = popupView
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        val percent = popupView.findViewById<TextView>(R.id.percent)
        percent.text = String.format(
            getString(R.string.percentage),
            (prefManager.fontPercentage * 100).toInt()
        )

        popupView.findViewById<TextView>(R.id.text_small).setOnClickListener {
            if (prefManager.fontPercentage > 0.26f) {
                prefManager.fontPercentage = prefManager.fontPercentage - 0.15f
                commentsView.setDescriptionFontSize(prefManager.fontPercentage * 16)
                popupView.findViewById<TextView>(R.id.percent).text = String.format(
                    getString(R.string.percentage),
                    (prefManager.fontPercentage * 100).toInt()
                )
            }
        }
        // Tapping the percent label resets the multiplier to 1 and the size to the 16 base.
        popupView.findViewById<TextView>(R.id.percent).setOnClickListener {
            prefManager.fontPercentage = 1f
            commentsView.setDescriptionFontSize(16f)
            popupView.findViewById<TextView>(R.id.percent).text = String.format(
                getString(R.string.percentage),
                (prefManager.fontPercentage * 100).toInt()
            )
        }
        popupView.findViewById<TextView>(R.id.text_large).setOnClickListener {
            if (prefManager.fontPercentage < 2.5f) {
                prefManager.fontPercentage = prefManager.fontPercentage + 0.15f
                commentsView.setDescriptionFontSize(prefManager.fontPercentage * 16)
                popupView.findViewById<TextView>(R.id.percent).text = String.format(
                    getString(R.string.percentage),
                    (prefManager.fontPercentage * 100).toInt()
                )
            }
        }

        popupWindow.showAsDropDown(view)

    }

    /**
     * Clears, but does not dispose, the shared container, so it can take new subscriptions when
     * the view is created again.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Media is taken from the returned intent only when resultCode equals
        // PICKER_RESULT_REQUEST_CODE. Other codes, and a null intent, add nothing.
        when (resultCode) {
            PICKER_RESULT_REQUEST_CODE -> {
                if (data != null) {
                    val mediaListFromPicker =
                        data.getParcelableArrayListExtra<GalleryData>("MEDIA")
                    val list = ArrayList<CommentMediaModel>()
                    // Picker items with mediaType 1 become images that use their URI as thumbnail.
                    // All other types become videos with an empty thumbnail.
                    mediaListFromPicker?.forEach {
                        list.add(
                            if (it.mediaType == 1)
                                CommentMediaModel(it.photoUri, "image", it.photoUri)
                            else CommentMediaModel(it.photoUri, "video", "")
                        )
                    }
                    vm.addCommentMedia(list)
                }
            }
        }
    }

    /**
     * The title falls back to "Lesson". A description that starts with "https" is fetched by
     * FileUrlReader and rendered in its callback, so it appears after setDescription and the font
     * size below have already run. Any other non-empty description is rendered at once. A null or
     * empty description sets no markdown.
     */
    private fun setLessonData() {
        commentsView.setTitle(lessonModel.title ?: "Lesson")

        val desc = lessonModel.description
        desc?.let {
            if (it.isNotEmpty()) {
                val markwon = getMarkwon(requireContext())
                if (it.startsWith("https")) {
                    FileUrlReader.readMarkdownFileUrl(it, object : FileUrlReader.MarkdownCallback {
                        override fun afterRead(markdown: String) {
                            val spannedData = markwon.toMarkdown(markdown)
                            markwon.setParsedMarkdown(commentsView.tvLessonDescription, spannedData)
                        }
                    }, requireActivity())
                } else {
                    // Inline descriptions have their underline marks converted before being parsed as
                    // markdown.
                    val spannedData = markwon.render(markwon.parse(it.convertUnderlineMarks()))
                    markwon.setParsedMarkdown(commentsView.tvLessonDescription, spannedData)
                }
            }
        }

        commentsView.setDescription()
        commentsView.setDescriptionFontSize(16 * prefManager.fontPercentage)
    }

    /**
     * Both sort options ask the view model to reorder and then dismiss the popup; the new order
     * reaches the list through the comment observer.
     */
    private fun showCommentSettingPopup(v: View) {
        val popupWindow = PopupHelper.newBasicPopupWindow(requireContext())
        // Inflate the custom layout/view
        val customView = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater


        val mCommentList = customView.inflate(R.layout.dialog_comment_setting, null)
        val topCommentTextView = mCommentList.findViewById<TextView>(R.id.top_comments)
        val newestFirstTextView = mCommentList.findViewById<TextView>(R.id.newest_first)

        // Set the custom view on the popup window
        popupWindow.contentView = mCommentList
        popupWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT


        topCommentTextView.setOnClickListener {
            vm.sortCommentsByMostLiked()
            popupWindow.dismiss()
        }
        newestFirstTextView.setOnClickListener {
            vm.sortCommentsByNewest()
            popupWindow.dismiss()
        }


        // Display the popup window anchored to the clicked view
        popupWindow.showAsDropDown(v)
    }

    /**
     * Opens the community guidelines page in an external viewer, with a new_window extra attached.
     */
    private fun openPrivacyPolicy() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/pp.html"))
        intent.putExtras(bundleOf(
            "new_window" to true
        ))
        requireContext().startActivity(intent)
    }

    private fun openThanksDialog() {
        Utility.showAppThemeSingleActionDialog(
            requireActivity(),
            getString(R.string.comment_report_thanks_text),
            getString(R.string.thank_you),
            vm.bgColor,
            object : AppThemeDialogCallBack {}
        )
    }

    /**
     * Below API 23, permissions are granted at install time, so the check returns true. On newer
     * versions it returns true only when both storage permissions are granted. When a rationale is
     * due, only a toast is shown. Otherwise both permissions are requested. In either case it
     * returns false, so the picker does not open on this tap.
     */
    private fun checkMediaPickerPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isReadWritePermitted()) true
            else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(
                        requireContext(),
                        "Permissions are needed to show the gallery.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), READ_WRITE_REQUEST_CODE
                    )
                }
                false
            }
        } else true

    }

    /**
     * The picker is limited to four images and one video per comment, and its result comes back
     * through onActivityResult.
     */
    private fun openPickerActivity(openCamera: Boolean) {
        if (checkMediaPickerPermissions()) {
            val intent = Intent(requireActivity(), PickerActivity::class.java)
            intent.putExtra("IMAGES_LIMIT", 4)
            intent.putExtra("VIDEOS_LIMIT", 1)
            if (openCamera) {
                intent.putExtra("OPEN_CAMERA", true)
            }
            startActivityForResult(intent, PICKER_RESULT_REQUEST_CODE)
        }
    }

    /**
     * The reply thread is added on top of the activity's frame_container with a slide animation.
     * It uses add rather than replace and does not call addToBackStack.
     */
    private fun showSubComment(commentModel: CommentModel) {
        val subComment = SubCommentFragment(vm.lessonId, commentModel)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_bootom, R.anim.slide_out_bottom)
        transaction.add(R.id.frame_container, subComment)
        transaction.commit()
    }

    /**
     * Both read and write storage permission must be granted; either one missing yields false.
     */
    private fun isReadWritePermitted(): Boolean =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
}
