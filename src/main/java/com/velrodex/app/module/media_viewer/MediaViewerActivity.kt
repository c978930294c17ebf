/*
 * Displays a swipeable full-screen gallery of comment media that the caller passes in through the
 * intent, with a row of dots that tracks the current page. Each page shows an image, or a video
 * thumbnail with a play button. Tapping play swaps in a VideoView that streams a signed S3 URL for
 * uploaded media, or plays a local file when no comment is attached. The delete button asks for
 * confirmation through a custom loader dialog. On confirmation it removes the item, publishes its
 * index in Constants.DELETE_MEDIA_POSITION and closes the screen.
 */
package com.velrodex.app.module.media_viewer

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.velrodex.app.R
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CommentMediaModel
import com.velrodex.app.data.model.response.CommentModel
import com.velrodex.app.databinding.FragmentImageSliderBinding
import com.velrodex.app.util.Constants
import com.velrodex.app.util.MyCustomLoader
import com.velrodex.app.util.aws.AmazonUtil
import com.velrodex.app.util.aws.S3Utils
import com.velrodex.app.util.changeStatusBarColor

import javax.inject.Inject

class MediaViewerActivity : AppCompatActivity() {

    // MARK: View References
    private lateinit var binding: FragmentImageSliderBinding
    /**
     * When null, the media has not been uploaded yet: videos play from a local file path and no
     * signed URL is generated.
     */
    private var commentModel: CommentModel? = null

    // MARK: Global Variable
    private lateinit var images: ArrayList<CommentMediaModel>

    @Inject
    lateinit var prefManager:PrefManager

    private var selectedPosition = 0
    /**
     * Page index captured by a page's delete button and read by the dialog's click handler when
     * the user confirms.
     */
    var deletPosition = 0
    private var myViewPagerAdapter: MyViewPagerAdapters? = null
    private var dots: Array<TextView?>? = null
    private var isOwnPost = false
    /**
     * Set only when play is tapped on a page that has a commentModel, then handed straight to the
     * VideoView.
     */
    var mSignedMediaUrl: String? = ""
    var mMediaUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else because onCreate reads prefManager further down.
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)

        binding = FragmentImageSliderBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        changeStatusBarColor(this, "#000000");

        // The caller must pass the list as a Serializable ArrayList under "images". Both the
        // adapter and the dot row index into this same list.
        images = intent.getSerializableExtra("images") as ArrayList<CommentMediaModel>
        commentModel = intent.getSerializableExtra("commentResponse") as CommentModel?
        selectedPosition = intent.getIntExtra("position", 0)

        myViewPagerAdapter = MyViewPagerAdapters()
        findViewById<ViewPager>(R.id.view_pagers).adapter = myViewPagerAdapter
        findViewById<ViewPager>(R.id.view_pagers).addOnPageChangeListener(viewPagerPageChangeListener)
        isOwnPost = commentModel?.userID == prefManager.getUserId()
        isOwnPost = commentModel == null
        // Dots start at page 0 because the pager opens on its first item.
        addBottomDots(0)
    }

    //  viewpager change listener
    private var viewPagerPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            addBottomDots(position)
        }

        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
        override fun onPageScrollStateChanged(arg0: Int) {}
    }

    //  adding bottom dots
    private fun addBottomDots(currentPage: Int) {
        // The whole dot row is rebuilt from scratch on every page change rather than recoloured in
        // place.
        dots = arrayOfNulls(images.size)

        val colorsActive = resources.getIntArray(R.array.array_dot_active)
        val colorsInactive = resources.getIntArray(R.array.array_dot_inactive)

        binding.layoutDots.removeAllViews()
        for (i in dots!!.indices) {
            dots!![i] = TextView(this)
            dots!![i]!!.text = fromHtml("&#8226;")
            dots!![i]!!.textSize = 35f
            // Both colour arrays are indexed by page number, so each must have at least as many
            // entries as there are images. For example, with 3 images on page 1, all three dots
            // first take colorsActive[1], then dot 1 is overwritten with colorsInactive[1].
            dots!![i]!!.setTextColor(colorsActive[currentPage])
            binding.layoutDots.addView(dots!![i])
        }
        // The guard covers an empty list, where indexing dots[0] would throw.
        if (dots!!.isNotEmpty()) dots!![currentPage]!!.setTextColor(colorsInactive[currentPage])
    }
    private fun fromHtml(html: String?): Spanned {
        val result: Spanned
        if (html == null) {
            // return an empty spannable if the html is null
            return SpannableString("")
        } else {
            // From API 24 the flagged overload is used. Older devices fall back to the
            // single-argument form, which only exists there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                result = Html.fromHtml(html)
            }
            return result
        }
    }

    /**
     * An inner class, so it reads the activity's images, isOwnPost and commentModel directly
     * instead of holding copies.
     */
    inner class MyViewPagerAdapters : PagerAdapter(), DialogInterface.OnClickListener {
        private var layoutInflater: LayoutInflater? = null
        /**
         * Lazy, so the loader dialog is only built the first time a delete is requested.
         */
        private val mDialog by lazy {
            MyCustomLoader(this@MediaViewerActivity)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val v = layoutInflater!!.inflate(R.layout.image_fullscreen_preview, container, false)

            val imageView = v.findViewById<ImageView>(R.id.image_preview)
            val videoButton = v.findViewById<ImageView>(R.id.play_button)
            val deleteButton = v.findViewById<ImageView>(R.id.delete_icon)
            val videoView = v.findViewById<VideoView>(R.id.video_preview)
            // The position maps one-to-one onto the images list, and getCount reports that list's
            // size.
            val data = images[position]

            if(isOwnPost){
                deleteButton.visibility = View.VISIBLE
            }else{
                deleteButton.visibility = View.GONE
            }

            // Any type other than exactly "video" is rendered as a still image from data.url.
            if(data.type.equals("video")){
                mMediaUrl = data.url.toString()
                videoButton.visibility = View.VISIBLE
                // For videos, the thumbnail is shown with a cross-fade until play is tapped. Glide
                // caches it on disk with the ALL strategy.
                Glide.with(this@MediaViewerActivity)
                    .load(data.thumbNail)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }else{
                videoButton.visibility = View.GONE
                Glide.with(this@MediaViewerActivity).load(data.url).diskCacheStrategy(
                    DiskCacheStrategy.ALL).into(imageView)
            }

            videoButton.setOnClickListener(object:View.OnClickListener{
                override fun onClick(p0: View?) {
                    // The still preview and both buttons are hidden so the VideoView can take over
                    // the page.
                    imageView.visibility = View.GONE
                    videoButton.visibility = View.GONE
                    deleteButton.visibility = View.GONE

                    if(commentModel!=null) {
                        // A presigned URL is created against the bucket named in resources, so
                        // playback needs no credentials of its own.
                        val s3 = AmazonUtil.getS3Client(this@MediaViewerActivity)
                        // Generate a signed url
                        mSignedMediaUrl = S3Utils.generates3ShareUrl(this@MediaViewerActivity, data.url.toString(),
                                getString(R.string.aws_video_play_bucket),s3)

                    }
                    videoView.setVisibility(View.VISIBLE);


                    // Play the local file, or the signed url for uploaded media.
                    if (commentModel==null){
                        val localPath= Uri.parse("file://"+data.thumbNail)
                        videoView.setVideoURI(localPath)
                    }else{
                        videoView.setVideoPath(mSignedMediaUrl);
                    }
                    // Set the MediaController and the VideoView
                    videoView.setMediaController(MediaController(this@MediaViewerActivity).apply {
                        // Anchoring the controller to the VideoView places its playback controls
                        // over this page's video.
                        setAnchorView(videoView)
                    })

                    // Start the video playback
                    videoView.start()
                }
            })

            // Each page's listener captures its own position, so the index recorded is the page
            // the user tapped.
            deleteButton.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    deletPosition = position
                    showAlertDialog()
                }
            })
            // The inflated view is both added to the container and returned as the page key.
            // isViewFromObject relies on this by comparing identity.
            container.addView(v)

            return v
        }

        fun showAlertDialog() {
            mDialog.showAlertDialog(
                "Delete Image/Video?", "Are you sure you want /n to delete your image/video?", "Yes", "No", this,this)
        }

        override fun getCount(): Int {
            return images.size
        }


        override fun destroyItem(container: ViewGroup, position: Int, objectss: Any) {
            val view = objectss as View
            // The key returned by instantiateItem is the view itself, so it can be removed
            // directly.
            container.removeView(view)
        }

        override fun onClick(dialog: DialogInterface?, which: Int) {

            // On "Yes", the item is removed and the pager refreshed. The deleted index is then
            // written to Constants.DELETE_MEDIA_POSITION for other screens to read before this
            // activity closes. Any other button only dismisses the dialog.
            if(which == DialogInterface.BUTTON_POSITIVE){
                images.removeAt(deletPosition)
                notifyDataSetChanged()
                Constants.DELETE_MEDIA_POSITION.value = deletPosition
                onBackPressed()

            }else{
                dialog!!.dismiss()
            }
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }

    /**
     * Opens this app's store listing, first pinned to the store app's package. If no activity
     * handles that, ActivityNotFoundException triggers a second, unpinned ACTION_VIEW, so any app
     * that can open the https link, such as a browser, is used.
     */
    fun gotoPlayStoreToUpdate() {
        val appPackageName = packageName
        try {
            val intent = Intent("android.intent.action.VIEW")
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            intent.setPackage("com.android.vending")
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri
                        .parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

}
