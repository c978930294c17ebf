/*
 * Shows the replies under one lesson comment and lets the user post, like, delete, report and sort
 * them, with picked images or videos attached. The lesson id and parent comment live in the
 * argument bundle. SubCommentViewModel is asked for the user's reports, a profanity file and the
 * reply list, and the replies reach SubCommentAdapterV2 only after those the current user reported
 * are removed. Posting takes two steps: sendCommentClick either starts thumbnail upload or posts
 * null to mCommentMedia, and that observer calls uploadComment once finalMediaList is as long as
 * mlocalmediaList. A global layout listener on the activity root shows or hides the media button
 * depending on whether the soft keyboard looks open.
 */
package com.velrodex.app.module.player_activity.sub_comment

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.velrodex.app.R
import com.velrodex.app.data.model.response.CommentMediaModel
import com.velrodex.app.data.model.response.CommentModel
import com.velrodex.app.data.model.response.ProfinityModel
import com.velrodex.app.data.model.response.ReportModel
import com.velrodex.app.databinding.FragmentSubCommentBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.custom_picker.model.GalleryData
import com.velrodex.app.module.custom_picker.model.interactor.GalleryPicker
import com.velrodex.app.module.custom_picker.view.PickerActivity
import com.velrodex.app.module.media_viewer.MediaViewerActivity
import com.velrodex.app.module.player_activity.comment.CommentCallbacks
import com.velrodex.app.module.player_activity.comment.openCommentActionPopup
import com.velrodex.app.util.AppThemeDialogCallBack
import com.velrodex.app.util.Constants
import com.velrodex.app.util.FileUrlReader
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hide
import com.velrodex.app.util.hideKeyboard
import com.velrodex.app.util.show
import com.velrodex.app.util.showToast
import java.io.Serializable

/**
 * Fragment for one parent comment's replies; it also acts as the view model's SubCommentViewActor,
 * which is how popups, likes, reloads and closing reach it.
 */
class SubCommentFragment(lessonId: String, commentData: CommentModel) :
    BaseFragment<FragmentSubCommentBinding, SubCommentViewModel>(), SubCommentViewActor {

    /**
     * Lets the fragment be built with no parameters; it puts an empty lesson id and an empty
     * CommentModel into the arguments.
     */
    constructor() : this("", CommentModel())

    // Kept in the arguments bundle, so a fragment recreated by the system gets them back.
    init {
        arguments = Bundle().apply {
            putString("lessonId", lessonId)
            putSerializable("commentData", commentData)
        }
    }

    /**
     * Read from the bundle on every access; throws if the arguments are missing or the id is null.
     */
    internal val lessonId: String get() = requireArguments().getString("lessonId")!!
    /**
     * The Serializable stored by the init block is cast back; a missing entry fails the cast.
     */
    internal val commentData: CommentModel
        get() = requireArguments().getSerializable("commentData") as CommentModel

    var TAG = "SubCommentFragment"
    /**
     * Scoped to this fragment and built by the factory from the application.
     */
    internal val mViewModel by viewModels<SubCommentViewModel> {
        getViewModelFactory(
            requireActivity().application
        )
    }
    /**
     * Created on first use in onViewCreated; the adapter gets the view model so row events can
     * reach it.
     */
    private val mAdapter: SubCommentAdapterV2 by lazy {
        SubCommentAdapterV2(
            mViewModel
        )
    }
    override fun getViewModel(): SubCommentViewModel = mViewModel
    /**
     * Used as the picker's request code, and onActivityResult only accepts a result whose result
     * code equals this value, so the picker has to finish with 101.
     */
    private val requestResultCode = 101
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private val readWrite = 123
    /**
     * Filled from Constants.BAD_WORDS once the profanity file is read; each typed word is checked
     * against it.
     */
    internal var badWordList: ArrayList<String> = ArrayList()
    /**
     * Reports build up across emissions and are cleared only by reloadList.
     */
    private val mReportList: MutableList<ReportModel> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view work, so callbacks from the view model can reach
        // this fragment.
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Fills the header with the parent comment before the replies load.
        setCommentUi()
        mViewModel.apply {
            getReportedComment(lessonId)
            getProfinityList()
            // Replies are read under the parent's path plus "/SubComments"; a path "a/b" becomes
            // "a/b/SubComments".
            getSubCommentList("${commentData.path}/SubComments")
        }
        requireView().findViewById<RecyclerView>(R.id.recycleView_sub_comment).apply {
            adapter = this@SubCommentFragment.mAdapter
        }
        observeData()
        requireView().findViewById<EditText>(R.id.commentText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The send icon is visible only while the field holds text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    requireView().findViewById<ImageView>(R.id.iv_send).hide()
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_send).show()
                }
            }

            // The text is split on single spaces and each piece must match a list entry exactly,
            // so case and attached punctuation stop a match. On any hit the whole field is
            // cleared; that clear fires afterTextChanged again with empty text, which this check
            // skips. The loop keeps using the split taken before the clear, so each bad word in it
            // shows its own toast.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    val split = s.split(" ")
                    for (currentWord in split) {
                        if (currentWord in badWordList) {
                            showToast(null, "Don't use bad words")
                            requireView().findViewById<EditText>(R.id.commentText).text.clear()
                        }
                    }
                }
            }
        })
        setonCreateSubCommentModule()
    }

    private fun observeData() {
        mViewModel.apply {
            // Reported comments are kept so the reply observer can filter against them.
            reportList.observe(viewLifecycleOwner, Observer {
                mReportList.addAll(it)
            })
            subCommentList.observe(viewLifecycleOwner, Observer {
                it?.let {
                    // A copy, so removing hidden replies leaves the emitted list untouched.
                    var commentList = arrayListOf<CommentModel>()
                    commentList.addAll(it)
                    if (mReportList.isNotEmpty()) {
                        // Only replies the current user reported are removed; reports by other
                        // users leave a reply visible. Each report is compared with each reply.
                        mReportList.forEach { reportModel ->
                            it.forEach { comment ->
                                if (reportModel.commentID == comment.commentID) {
                                    if (reportModel.user_id == mViewModel.sharedPreference.getUserId()) {
                                        commentList.remove(comment)
                                    }
                                }
                            }
                        }
                    }
                    // Both counters show the number of visible replies; replyCounts is blank at
                    // zero rather than "0".
                    requireView().findViewById<TextView>(R.id.commentCounts).text = commentList.size.toString()
                    if (commentList.size > 0) {
                        requireView().findViewById<TextView>(R.id.replyCounts).text = commentList.size.toString()
                    } else {
                        requireView().findViewById<TextView>(R.id.replyCounts).text = ""
                    }
                    // The filtered list goes to the adapter, which is then set on the RecyclerView
                    // again.
                    mAdapter.updateList(commentList)
                    if (requireView().findViewById<RecyclerView>(R.id.recycleView_sub_comment) != null) {
                        requireView().findViewById<RecyclerView>(R.id.recycleView_sub_comment).adapter = mAdapter
                    } else {
                        showToast(message = "No Comment")
                    }
                }
            })
            // A null or empty value is the text-only path from sendCommentClick. Posting then
            // happens only when the two media lists are the same length, which for plain text
            // means both are 0.
            mCommentMedia.observe(viewLifecycleOwner, Observer {
                if (it == null || it.isEmpty()) {
                    if (mlocalmediaList.size == finalMediaList.size) {
                        uploadComment()
                        setMedia(mlocalmediaList)
                    }
                } else {
                    // Uploaded media pile up until they match the local picks. With 3 picks,
                    // posting waits until finalMediaList reaches 3, whether they come in one
                    // emission or several.
                    finalMediaList.addAll(it)
                    if (mlocalmediaList.size == finalMediaList.size) {
                        uploadComment()
                    }
                }
            })
            // On each profanity model the file link and name are saved in preferences and
            // FileUrlReader reads the file. The BAD_WORDS lists it publishes are then added to
            // badWordList.
            mProfinityModel.observe(viewLifecycleOwner, object : Observer<ProfinityModel> {
                override fun onChanged(t: ProfinityModel) {
                    t?.let {
                        viewModel.prefManager.setLocalcsvfilePath(it.fileLink)
                        viewModel.prefManager.setProfinityFileName(it.fileName)
                        FileUrlReader.readFileUrl(it.fileLink)
                        Constants.BAD_WORDS.observe(viewLifecycleOwner, object : Observer<List<String>> {
                            override fun onChanged(t: List<String>) {
                                badWordList.addAll(t)
                            }
                        })
                    }
                }
            })
        }
    }

    /**
     * Builds the reply from the field text, the user's id, image and first name, the lesson id, an
     * empty like list and finalMediaList. The time is in seconds, so 1234567 ms becomes 1234, and
     * the type is "media" when any uploaded media exist, otherwise "text". After the call the
     * field, both media lists and the preview are reset for the next reply.
     */
    private fun uploadComment() {
        mViewModel.uploadComment(
            commentData.commentID!!, lessonId, CommentModel(
                "commentId", requireView().findViewById<EditText>(R.id.commentText).text.toString(),
                mViewModel.sharedPreference.getUserId(),
                mViewModel.sharedPreference.getCurrentUserData()?.userImage,
                lessonId,
                mutableListOf(),
                finalMediaList,
                "fiabseStoragePath",
                0,
                System.currentTimeMillis() / 1000,
                if (finalMediaList.isEmpty()) "text" else "media",
                mViewModel.sharedPreference.getCurrentUserData()?.userFirstName
            )
        )
        requireView().findViewById<EditText>(R.id.commentText).text.clear()
        this.finalMediaList.clear()
        mlocalmediaList.clear()
        setMedia(mlocalmediaList)
    }

    /**
     * With no media the preview, count and send icon are hidden. Otherwise the first item's
     * thumbnail is shown. The count comes from mlocalmediaList, not from the parameter, and is
     * hidden when that list is empty.
     */
    private fun setMedia(mediaList: java.util.ArrayList<CommentMediaModel>) {
        if (mediaList.isNullOrEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.rl_thumnail).hide()
            requireView().findViewById<ImageView>(R.id.thumnail_media).hide()
            requireView().findViewById<ImageView>(R.id.iv_send).hide()
            requireView().findViewById<TextView>(R.id.tv_count).hide()

        } else {
            Glide.with(this)
                .load(mediaList[0].thumbNail)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(requireView().findViewById<ImageView>(R.id.thumnail_media))
            requireView().findViewById<RelativeLayout>(R.id.rl_thumnail).show()
            requireView().findViewById<ImageView>(R.id.thumnail_media).show()
            requireView().findViewById<ImageView>(R.id.iv_send).show()
            requireView().findViewById<TextView>(R.id.tv_count).show()
            if (mlocalmediaList.size == 0) {
                requireView().findViewById<TextView>(R.id.tv_count).hide()
            } else {
                requireView().findViewById<TextView>(R.id.tv_count).show()
                requireView().findViewById<TextView>(R.id.tv_count).text = mlocalmediaList.size.toString()
            }
        }
    }

    /**
     * Color.parseColor throws if the client's ctaColor is missing or is not a color string.
     */
    private fun setCommentUi() {
        requireView().findViewById<TextView>(R.id.tv_count).backgroundTintList = ColorStateList.valueOf(
            Color.parseColor(
                mViewModel.sharedPreference.getCurrentclientdata()?.ctaColor
            )
        )
        // The first 36 characters are compared; a shorter user image URL is compared whole.
        val userPicImgUrl =
            if (viewModel.getUserImage().isNotBlank() && viewModel.getUserImage().take(
                    36
                ) != "https://api.adorable.io/avatars/285/"
            ) {
                // The user's own image is used unless it is blank or starts with the fixed prefix
                // checked above; otherwise a generated avatar URL with the user's first name
                // appended is used.
                viewModel.getUserImage()
            } else {
                "https://avatars.example/users/generatingImage?name=" + viewModel.getUserFirstName()
            }
        // Loads the current user's picture, circle-cropped, beside the reply field.
        Glide.with(this)
            .load(userPicImgUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_thumbnail)
            .apply(RequestOptions.circleCropTransform())
            .into(requireView().findViewById<ImageView>(R.id.userProfilepic));

        // The header keeps reply and like controls hidden; HeartCount still gets its text below
        // while hidden.
        requireView().findViewById<ImageView>(R.id.ivMessage).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvAddReply).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.HeartCount).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivHeart).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.userCommentname).text = commentData.userName
        requireView().findViewById<TextView>(R.id.HeartCount).text = commentData.likedByID.size.toString()
        requireView().findViewById<TextView>(R.id.tvMediaCount).text = commentData.mediaFile.size.toString()
        requireView().findViewById<TextView>(R.id.tvCommentText).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvCommentText).text = commentData.commentStr
        // With two or more files the first thumbnail is shown with the number of the others, so 3
        // files show "2". With one file only the thumbnail shows and the count is hidden.
        if (commentData.mediaFile.isNotEmpty()) {
            if (commentData.mediaFile.size >= 2) {
                requireView().findViewById<ImageView>(R.id.ivCommentImage).visibility = View.VISIBLE
                Glide.with(requireActivity())
                    .load(commentData.mediaFile[0].thumbNail)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(requireView().findViewById<ImageView>(R.id.ivCommentImage))
                requireView().findViewById<TextView>(R.id.tvMediaCount).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvMediaCount).text =
                    ((commentData.mediaFile.size) - 1).toString()
            } else {
                requireView().findViewById<ImageView>(R.id.ivCommentImage).visibility = View.VISIBLE
                Glide.with(requireActivity())
                    .load(commentData.mediaFile[0].thumbNail)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(requireView().findViewById<ImageView>(R.id.ivCommentImage))
                requireView().findViewById<TextView>(R.id.tvMediaCount).visibility = View.GONE
            }
        } else {
            requireView().findViewById<TextView>(R.id.tvCommentText).text = commentData.commentStr
            requireView().findViewById<TextView>(R.id.tvCommentText).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvMediaCount).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivCommentImage).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvMediaCount).visibility = View.GONE
        }
        // Loads the parent comment author's picture, circle-cropped.
        Glide.with(requireActivity()).load(commentData.userImgUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.default_thumbnail)
            .apply(RequestOptions.circleCropTransform()).into(
                requireView().findViewById<ImageView>(
                    R.id.ivCommentUserPic
                )
            )
    }

    private fun setonCreateSubCommentModule() {
        // While the field has focus the media picker row shows and the app bar collapses, which
        // leaves room above the keyboard.
        requireView().findViewById<EditText>(R.id.commentText).setOnFocusChangeListener { _, hasFocus ->
            run {
                if (hasFocus) {
                    requireView().findViewById<View>(R.id.id_media_picker).show()
                    requireView().findViewById<AppBarLayout>(R.id.app_bar_player)
                        .setExpanded(false)
                } else {
                    requireView().findViewById<View>(R.id.id_media_picker).hide()
                }
            }
        }
        // The media button and the gallery panel swap visibility; the close button below swaps
        // them back.
        requireView().findViewById<FloatingActionButton>(R.id.fab_pick_media).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.gallerylayout).show()
            requireView().findViewById<FloatingActionButton>(R.id.fab_pick_media).hide()
        }
        requireView().findViewById<ImageView>(R.id.imgviewclose).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.gallerylayout).hide()
            requireView().findViewById<FloatingActionButton>(R.id.fab_pick_media).show()
        }
        // The keyboard listener is attached to the activity's root_container. An exception here,
        // such as a missing container, is printed and the rest of setup still runs.
        try {
            if (activity != null) {
                requireActivity().findViewById<FrameLayout>(R.id.root_container)
                    .viewTreeObserver.addOnGlobalLayoutListener(viewTreeObserverListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On API 23 and up, the gallery loads if storage permission is held, and otherwise
        // permission is requested. The picker activity starts right after either way.
        requireView().findViewById<ImageView>(R.id.btngallery).setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                when {
                    isReadWritePermitted() -> getGalleryResults()
                    else -> checkReadWritePermission()
                }
            val intent = Intent(
                baseActivity,
                PickerActivity::class.java
            )
            // The picker is limited to 4 images and 1 video, and the chosen request code travels
            // with it.
            intent.putExtra("IMAGES_LIMIT", 4)
            intent.putExtra("VIDEOS_LIMIT", 1)
            intent.putExtra(
                "REQUEST_RESULT_CODE",
                requestResultCode
            )
            startActivityForResult(
                intent,
                requestResultCode
            )
        }

        requireView().findViewById<ImageView>(R.id.btncamera).setOnClickListener {
            // Same permission step and limits as the gallery button; this intent also carries the
            // OPEN_CAMERA extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                when {
                    isReadWritePermitted() -> getGalleryResults()
                    else -> checkReadWritePermission()
                }
            val intent2 = Intent(
                baseActivity,
                PickerActivity::class.java
            )
            intent2.putExtra("IMAGES_LIMIT", 4)
            intent2.putExtra("VIDEOS_LIMIT", 1)
            intent2.putExtra("OPEN_CAMERA", 1010)
            intent2.putExtra(
                "REQUEST_RESULT_CODE",
                requestResultCode
            )
            startActivityForResult(
                intent2,
                requestResultCode
            )
        }

    }

    /**
     * Media picked on the device and not yet uploaded; finalMediaList holds what the view model
     * returns after upload. A reply posts only when the two lists are the same length.
     */
    private var mlocalmediaList: java.util.ArrayList<CommentMediaModel> = ArrayList()
    private var finalMediaList: java.util.ArrayList<CommentMediaModel> = ArrayList()
    /**
     * Each picked item becomes a CommentMediaModel that uses photoUri in both URL fields.
     * mediaType 1 marks an image and any other value a video. Items are appended, so repeated
     * picks add up, and a missing "MEDIA" extra throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == requestResultCode) {
            if (data != null) {
                val mediaList = data.getParcelableArrayListExtra<GalleryData>("MEDIA")
                for (i in 0 until mediaList!!.size) {
                    val commentMediaModel = when (mediaList[i].mediaType) {
                        1 -> CommentMediaModel(
                            mediaList[i].photoUri,
                            "image",
                            mediaList[i].photoUri
                        )
                        else -> CommentMediaModel(
                            mediaList[i].photoUri,
                            "video",
                            mediaList[i].photoUri
                        )
                    }
                    mlocalmediaList.add(commentMediaModel)
                }
                setMedia(mlocalmediaList)
            }
        }
    }

    /**
     * Starts thumbnail upload; the results arrive through mCommentMedia.
     */
    private fun buildMediaList(mediaDataList: java.util.ArrayList<CommentMediaModel>) {
        mViewModel.uploadThumbnail(mediaDataList)
    }

    /**
     * Keyboard height is the root view height minus the visible frame's bottom. With a root of
     * 2000 and a bottom of 1200 it is 800, which is above 200, so the keyboard counts as open. The
     * media button then shows only if the gallery panel is GONE and hides if the panel is visible.
     * When the keyboard counts as closed, the button and the panel are both hidden.
     */
    private val viewTreeObserverListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            if (!isDetached) {
                requireView().findViewById<CoordinatorLayout>(R.id.cordinater)
                    .getWindowVisibleDisplayFrame(rect)
                val screenHeight: Int =
                    requireView().findViewById<CoordinatorLayout>(R.id.cordinater)
                        .rootView.height
                val keypadHeight = screenHeight - rect.bottom
                if (keypadHeight > screenHeight * 0.1) { // 0.1 ratio is perhaps enough to determine the soft keypad
                    if (requireView().findViewById<RelativeLayout>(R.id.gallerylayout).visibility == View.VISIBLE) {
                        requireView().findViewById<FloatingActionButton>(R.id.fab_pick_media).hide()
                    } else if (requireView().findViewById<RelativeLayout>(R.id.gallerylayout).visibility == View.GONE) {
                        requireView().findViewById<FloatingActionButton>(R.id.fab_pick_media)
                            .show()
                    }
                } else {
                    requireView().findViewById<FloatingActionButton>(R.id.fab_pick_media).hide()
                    val layout =
                        requireView().findViewById<RelativeLayout>(R.id.gallerylayout)
                    layout.hide()

                }

            }
        }

    //region Permission
    private fun isReadWritePermitted(): Boolean {
        // True only when both write and read storage permissions are granted; write is checked
        // first, and read only if write is granted.
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        val res = baseActivity!!.checkCallingOrSelfPermission(permission)
        if (res == PackageManager.PERMISSION_GRANTED) {
            val permission2 = Manifest.permission.READ_EXTERNAL_STORAGE
            val res2 = baseActivity!!.checkCallingOrSelfPermission(permission2)
            return (res2 == PackageManager.PERMISSION_GRANTED)
        }
        return false
    }

    private fun getGalleryResults() {
        // Each call uses its own GalleryPicker, one to query images and one to query videos.
        GalleryPicker(this.requireContext()).getImages()
        GalleryPicker(this.requireContext()).getVideos()
    }

    private fun checkReadWritePermission(): Boolean {
        // Asks for write and read permissions together; the answer arrives in
        // onRequestPermissionsResult. The method always returns true.
        requestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), readWrite
        )
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (requestCode == readWrite) {
            // Only the first result is checked, which belongs to the write permission since it was
            // requested first.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getGalleryResults()
            }
        }
    }
    //endregion

    override fun openCommentAction(isMine: Boolean, comment: CommentModel, actionView: ImageView) {
        // For the user's own reply the action deletes it by lesson, parent and reply id. For
        // anyone else's it opens the report dialog and sends a ReportModel. Its createdAt is in
        // milliseconds, unlike the seconds used for new replies.
        actionView.openCommentActionPopup(isMine, object : CommentCallbacks {
            override fun commentActionClick() {
                if (isMine) {
                    mViewModel.deleteComment(lessonId, commentData.commentID!!, comment.commentID!!)
                } else {
                    Utility.showReportCommentDialog(requireActivity(), object :
                        Utility.ReportCommentCallback {
                        override fun onClickReport(mAppDialog: AlertDialog, reasonOfReport: Int) {
                            mViewModel.reportComment(lessonId,
                                commentData.commentID!!,
                                ReportModel().apply {
                                    createdAt = System.currentTimeMillis()
                                    user_id = mViewModel.sharedPreference.getUserId()
                                    commentID = comment.commentID!!
                                    reason = reasonOfReport
                                })
                        }
                    })

                }
            }
        })
    }

    /**
     * Removes the listener through the cordinater view's observer, then removes this fragment in a
     * transaction.
     */
    override fun closeSubCommentView() {
        requireView().findViewById<CoordinatorLayout>(R.id.cordinater)
            .viewTreeObserver.removeOnGlobalLayoutListener(viewTreeObserverListener)
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onDestroyView() {
        // Detaches the keyboard listener from root_container; the call is skipped when there is no
        // activity.
        activity?.findViewById<FrameLayout>(R.id.root_container)
            ?.viewTreeObserver?.removeOnGlobalLayoutListener(viewTreeObserverListener)
        super.onDestroyView()
    }

    override fun openCommentImageSlider(comment: CommentModel) {
        val intent = Intent(baseActivity, MediaViewerActivity::class.java)
        // The cast throws if mediaFile is not an ArrayList.
        intent.putExtra("images", comment.mediaFile as ArrayList<CommentMediaModel>)
        intent.putExtra("commentResponse", comment as Serializable)

        startActivity(intent)
    }

    override fun openFilterPopup(filter: ImageView) {
        // Sorting happens inside the adapter; no new list is requested.
        openFilterPopUp(filter, object : SubCommentCallback {
            override fun onNewestClick() {
                mAdapter.sortCommentsByNewest()
            }

            override fun onTopClick() {
                mAdapter.sortCommentsByMostLiked()
            }
        })
    }

    /**
     * With picked media, upload starts first and posting follows from the mCommentMedia observer.
     * Without media, setting null sends the observer down the text-only path.
     */
    override fun sendCommentClick() {
        hideKeyboard()
        if (mlocalmediaList.isNotEmpty()) {
            buildMediaList(mlocalmediaList)
        } else {
            mViewModel.mCommentMedia.value = null
        }
    }

    override fun openMediaPreviewScreen() {

        val intent2 = Intent(baseActivity, MediaViewerActivity::class.java)
        // Previews the local picks before they are uploaded.
        intent2.putExtra("images", mlocalmediaList as Serializable)
        startActivity(intent2)
    }

    override fun changeFocusModeToWriteComment() {
        requireView().findViewById<EditText>(R.id.commentText).isFocused
        // requestFocus fires the focus listener from setonCreateSubCommentModule, which shows the
        // media picker row and collapses the app bar.
        requireView().findViewById<EditText>(R.id.commentText).requestFocus()
        requireView().findViewById<EditText>(R.id.commentText).isFocusableInTouchMode
    }

    override fun openThanksDialog() {
        // Throws if the client data or its ctaColor is missing.
        Utility.showAppThemeSingleActionDialog(
            requireActivity(),
            getString(R.string.comment_report_thanks_text),
            getString(R.string.thank_you),
            mViewModel.sharedPreference.getCurrentclientdata()?.ctaColor!!,
            object : AppThemeDialogCallBack {}
        )
    }

    override fun toggleLike(comment: CommentModel) {
        // The like is keyed by lesson, parent comment and reply id.
        mViewModel.toggleLike(lessonId, commentData.commentID!!, comment.commentID!!)
    }

    override fun reloadList() {
        // Reports are cleared and fetched again. The reply list is fetched 2000 ms later on a
        // Handler tied to the current thread's looper, and the observer filters against whatever
        // reports have arrived by then.
        mReportList.clear()
        mViewModel.apply {
            getReportedComment(lessonId)
            Handler().postDelayed({
                getSubCommentList("${commentData.path}/SubComments")
            }, 2000)
        }
    }

    override fun getBindingVariable() = 6

    override fun getLayoutId() = R.layout.fragment_sub_comment
}
