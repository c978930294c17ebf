/*
 * Shows one article, resolves its id from the fragment arguments, asks ArticleViewModel for the
 * content, the user's notes and any linked store item, and draws the results through an
 * ArticleView. When articleType is VIDEO or AUDIO it builds an ExoPlayer instance. On API 24 and
 * up the player is built in onStart, and on older releases in onResume. It is released only in
 * onDestroy, and its window, position and track selector parameters are kept in fields so a
 * rebuilt player resumes where the old one stopped. Note timestamps become markers on the seek bar
 * that the previous and next buttons jump between. A linked store item brings in a Play Billing
 * client that queries the product, launches the purchase flow, acknowledges and logs purchases,
 * and extends the user's tags.
 */
package com.velrodex.app.module.article

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.Util
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ArticleModel
import com.velrodex.app.data.model.response.ArticlePref
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.IAPPurchaseLog
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.data.model.response.StoreListResponse
import com.velrodex.app.data.model.response.v2.vapp.toPlaybackParameters
import com.velrodex.app.module.course.activity.CourseActivity
import com.velrodex.app.module.course.downloadv2.DownloadTracker
import com.velrodex.app.module.player_activity.BottomActionOptions
import com.velrodex.app.module.player_activity.view_edit_notes.ViewEditNotesFragment
import com.velrodex.app.services.PlayerNotificationService
import com.velrodex.app.util.AppThemeDialogCallBack
import com.velrodex.app.util.PopupHelper
import com.velrodex.app.util.Utility
import com.velrodex.app.util.showToast
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max

/**
 * Fragment that owns the article screen, its player, its download actions and its in-app purchase
 * flow; the ArticleView it creates in onCreateView does all widget work.
 */
class ArticleFragment : Fragment() {

    /**
     * Argument keys used by newInstance and read back in onCreate.
     */
    companion object {
        private const val KEY_ARTICLE_ID = "KEY_ARTICLE_ID"
        private const val KEY_IS_FROM_NOTIFICATION = "KEY_IS_FROM_NOTIFICATION"
        private const val KEY_IS_FROM_STORE = "KEY_IS_FROM_STORE"
        private const val KEY_DEEPLINK = "KEY_DEEPLINK"
        private const val KEY_MENU_LIST = "KEY_MENU_LIST"

        /**
         * Keys for player state written in onSaveInstanceState and restored in onCreate.
         */
        private const val KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters"
        private const val KEY_AUTO_PLAY = "auto_play"
        private const val KEY_WINDOW = "window"
        private const val KEY_POSITION = "position"

        val TAG: String = ArticleFragment::class.java.simpleName

        /**
         * Every argument may be null; a null flag reads back as false in onCreate, and which id
         * argument is needed depends on those two flags.
         */
        fun newInstance(
            articleId: String?,
            isFromNotification: Boolean?,
            isFromStore: Boolean?,
            deeplink: String?,
            menuList: MenuList?
        ) = ArticleFragment().apply {
            // MenuList is stored as a Serializable, which is why onCreate reads it back with
            // getSerializable and a cast.
            arguments = bundleOf(
                KEY_ARTICLE_ID to articleId,
                KEY_IS_FROM_NOTIFICATION to isFromNotification,
                KEY_IS_FROM_STORE to isFromStore,
                KEY_DEEPLINK to deeplink,
                KEY_MENU_LIST to menuList
            )
        }
    }

    /**
     * Injected fields are filled by Injector.get().inject(this) at the start of onCreate, so none
     * of them may be touched earlier.
     */
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var audioManager: AudioManager

    /**
     * Created lazily on first use; that first use comes after injection in onCreate, because
     * vmFactory must already be set.
     */
    private val vm: ArticleViewModel by viewModels { vmFactory }
    /**
     * Assigned in onCreateView and dereferenced with !! everywhere else, so view calls before
     * onCreateView would throw.
     */
    var articleView: ArticleView? = null

    /**
     * Read with !! by the download, notification, buy-button and store-item code, so it must be
     * assigned before any of those runs.
     */
    var articleModel: ArticleModel? = null

    /**
     * Last non-null value from vm.storeItem; the billing code reads it with !!, so purchases and
     * product queries assume it is set.
     */
    private var storeItem: StoreListResponse? = null

    /**
     * trackSelectorParameters and the three start fields below carry player state across a player
     * release and a recreation of the fragment.
     */
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var trackSelector: DefaultTrackSelector? = null
    var player: SimpleExoPlayer? = null
    private var startAutoPlay = false
    /**
     * C.INDEX_UNSET here means no saved position, and initializePlayer then skips its seek.
     */
    private var startWindow = 0
    private var startPosition: Long = 0

    /**
     * Non-null when the download tracker holds a request for this article; the player then plays
     * the downloaded copy, and buffering while offline is allowed.
     */
    private var downloadRequest: DownloadRequest? = null

    /**
     * Stays empty until onCreate resolves it; it is the key for data loading, notes, downloads and
     * progress.
     */
    private var articleId: String = ""
    var mediaUrl: String? = null
    var thumbnail: String? = null
    /**
     * Note times in milliseconds, kept in step with playedAdGroups by index; the notes observer
     * refills both, and the previous and next buttons sort this list in place.
     */
    var adGroupTimesMs = mutableListOf<Long>()
    private var playedAdGroups = mutableListOf<Boolean>()

    /**
     * Spinner index for playback speed; it survives a rebuilt player inside this fragment but is
     * not written to the saved instance state.
     */
    private var selectedPlaybackSpeedPosition = 0

    private lateinit var downloadTracker: DownloadTracker
    private lateinit var dataSourceFactory: DataSource.Factory

    /**
     * Both are built once in onCreate, attached to the player in onStart or onResume, and released
     * in onDestroy.
     */
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector

    private var playbackStateListener: PlaybackStateListener? = null
    /**
     * Reset to null for each new player, so the first onTracksChanged of that player always runs
     * the video-support check.
     */
    private var lastSeenTrackGroupArray: Tracks? = null

    private var deeplink: String? = null

    /**
     * Registered in onStart and removed in onStop, so download events only show toasts while the
     * fragment is started.
     */
    private val downloadTrackerListener =
        object : DownloadTracker.Listener {
            override fun onProgressUpdate(progress: Int) {

            }

            @SuppressLint("SwitchIntDef")
            override fun onDownloadsChanged(download: Download?) {
                // A null download has a null state and falls through to the else branch.
                when (download?.state) {
                    Download.STATE_DOWNLOADING -> {
                        showToast(message = getString(R.string.download_started))
                    }
                    Download.STATE_COMPLETED -> {
                        showToast(message = getString(R.string.download_completed))
                        // Clearing the flag on completion or failure lets checkLessonDownloadState
                        // offer the download actions again.
                        vm.downloadInProgress = false
                    }
                    Download.STATE_FAILED -> {
                        showToast(message = getString(R.string.download_failed))
                        vm.downloadInProgress = false
                    }
                    Download.STATE_REMOVING -> {
                        showToast(message = getString(R.string.download_removed))
                    }
                    else -> Unit
                }
            }
        }

    /**
     * Both callbacks stamp the note with the player's content position (0 when there is no player)
     * and the current wall-clock time.
     */
    private val noteDialogClickListeners = object : Utility.NoteDialogClickListeners {
        override fun onClickOKNoteDialog(txt: String, noteid: String?) {
            val currPlayerWindowInMs = player?.contentPosition?: 0
            vm.addTextUserNote(articleId, currPlayerWindowInMs, System.currentTimeMillis(), txt)
        }

        override fun onClickAddaudioNoteDialog(filepath: String, noteid: String?, duration: Double) {
            val currPlayerWindowInMs = player?.contentPosition?: 0
            vm.uploadAudioNote(articleId, filepath, duration, currPlayerWindowInMs, System.currentTimeMillis())
        }
    }

    var articleType: ArticleType? = null

    /**
     * Injection runs before super.onCreate and before vm is touched, because vm's factory comes
     * from injection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val isFromNotification: Boolean =
            requireArguments().getBoolean(KEY_IS_FROM_NOTIFICATION, false)
        val isFromStore: Boolean =
            requireArguments().getBoolean(KEY_IS_FROM_STORE, false)
        deeplink = requireArguments().getString(KEY_DEEPLINK)

        // From a notification the deeplink must be present (!! throws otherwise); substringAfter
        // returns the whole string when the marker is missing, so "a/Articles/42" gives "42" and
        // "42" stays "42".
        articleId = if (isFromNotification) {
            deeplink!!.substringAfter("Articles/")
        } else if (isFromStore) {
            // From the store, a deeplink wins over KEY_ARTICLE_ID; without either, the !! throws.
            if (deeplink != null) deeplink!!.substringAfter("Articles/")
            else requireArguments().getString(KEY_ARTICLE_ID)!!
        } else
            (requireArguments().getSerializable(KEY_MENU_LIST) as MenuList).id

        // Without a network nothing is requested, and nothing in this class retries later; the
        // screen stays empty apart from the toast.
        if (Utility.isNetworkAvailable(requireContext())) {
            vm.getArticleData(articleId)
            vm.getArticleUserNotes(articleId)
        } else {
            Toast.makeText(
                requireContext(),
                "Please check the Internet Connection",
                Toast.LENGTH_LONG
            ).show()
        }

        // A restored state brings back the previous player position and track parameters; a fresh
        // start uses default parameters and clears the position so playback starts from the
        // beginning.
        if (null != savedInstanceState) {
            trackSelectorParameters = savedInstanceState.getBundle(KEY_TRACK_SELECTOR_PARAMETERS)?.let { DefaultTrackSelector.Parameters.CREATOR.fromBundle(it) }
            startAutoPlay = savedInstanceState.getBoolean(KEY_AUTO_PLAY)
            startWindow = savedInstanceState.getInt(KEY_WINDOW)
            startPosition = savedInstanceState.getLong(KEY_POSITION)
        } else {
            trackSelectorParameters = DefaultTrackSelector.ParametersBuilder(requireContext()).build()
            clearStartPosition()
        }

        // Built once here and reused for every player this fragment creates, so its one-second
        // progress observable is defined once as well.
        playbackStateListener = PlaybackStateListener()
        mediaSession = MediaSessionCompat(requireContext(), requireActivity().packageName)
        mediaSessionConnector = MediaSessionConnector(mediaSession)

        // Both come from the application object and are shared with the rest of the app, so
        // downloads started here are visible to other screens.
        downloadTracker = (requireActivity().application as Velrodex).downloadTrackerV2
        dataSourceFactory = (requireActivity().application as Velrodex).dataSourceFactory
    }

    /**
     * Three outcomes: a download in progress only shows a toast, a finished download offers
     * removal through a confirmation dialog, and otherwise a new download starts if the network is
     * up.
     */
    private fun checkLessonDownloadState() {
        if (vm.downloadInProgress) {
            showToast(message = getString(R.string.download_in_progress))
        } else {
            // The dialog's CTA colour reads currentclientdata with !!, so client data must already
            // be stored in prefs.
            if (downloadTracker.isDownloaded(articleId)) {
                Utility.showAppThemeDialog(activity = activity,
                    title = getString(R.string.remove_from_downloaded),
                    ctaColor = prefManager.currentclientdata!!.ctaColor,
                    listener = object : AppThemeDialogCallBack {
                        override fun onPositiveClick() {
                            downloadTracker.removeDownload(articleId)
                        }

                        override fun onNegativeClick() {}
                    })
            } else {
                if (Utility.isNetworkAvailable(context)) {
                    // The flag is raised before the request is sent, so a second tap during setup
                    // is refused; downloadTrackerListener clears it on completion or failure.
                    vm.downloadInProgress = true
                    downloadMultimediaResource()
                } else {
                    showToast(message = getString(R.string.download_start_error))
                }
            }
        }
    }

    /**
     * Needs articleModel and mediaUrl to be set; the renderers factory is the same kind the player
     * uses, and articleId is passed as the download's key, the same key initializePlayer uses to
     * look the download up.
     */
    private fun downloadMultimediaResource() {
        val mediaSourceFactory =
            (requireActivity().application as Velrodex).buildRenderersFactory(false)

        downloadTracker.startDownload(
            requireActivity().supportFragmentManager,
            articleModel!!.name,
            Uri.parse(mediaUrl!!),
            articleId,
            mediaSourceFactory,
            true
        )
    }

    /**
     * The notes screen is added on top of the activity's frame_container with a slide animation
     * and without a back-stack entry.
     */
    private fun showViewEditFragment() {
        ViewEditNotesFragment(null, null, articleId, true)
            .also {
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_bootom, R.anim.slide_out_bottom)
                    .add(R.id.frame_container, it)
                    .commit()
            }
    }

    @SuppressLint("NewApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view implementation inflates the layout; the fragment only returns its root.
        articleView = ArticleViewImpl(inflater, container)
        return articleView!!.getRootView()
    }

    @SuppressLint("ClickableViewAccessibility")
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the screen awake while the article is shown; onDestroy undoes it.
        Utility.screenOn(requireActivity())
        (activity as AppCompatActivity).setSupportActionBar(articleView!!.getToolbar())
        (activity as AppCompatActivity).supportActionBar?.apply {
            this.setDisplayShowTitleEnabled(false)
        }

        // themeColor must be a string Color.parseColor accepts, or this line throws.
        articleView!!.setAppBarColor(Color.parseColor(prefManager.themeColor))

        articleView!!.setOnBackClickListener {
            requireActivity().onBackPressed()
        }

        // With access already granted, the linked content opens; without access, the purchase flow
        // starts only once product details have arrived; otherwise the user is asked to retry.
        articleView!!.setOnAccessHereBtnClickListener {
            // hasAccessToContent must hold a value by the time the button is visible, because of
            // the !!.
            if (vm.hasAccessToContent.value!!) {
                getProductLinkedComponentData(storeItem!!)
            } else if (productSkuDetails != null) {
                val skuDetails = productSkuDetails!!
                val billingFlowParams =
                    BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build()
                billingClient!!.launchBillingFlow(requireActivity(), billingFlowParams)
            } else {
                Toast.makeText(requireContext(), "Please try again later!", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        vm.articleModel.observe(viewLifecycleOwner, ArticleObserver(this))

        // Each note's elapsed lesson time becomes a marker, and both lists are rebuilt from
        // scratch so deleted notes disappear.
        vm.articleNotes.observe(viewLifecycleOwner, Observer { notesList ->
            adGroupTimesMs.clear()
            playedAdGroups.clear()
            notesList.forEach {
                adGroupTimesMs.add(it.elapsedLessonTime)
                // Every marker is flagged true, so the two arrays passed below always have equal
                // length.
                playedAdGroups.add(true)
            }
            articleView!!.setPlayerAdGroupTimesMs(
                adGroupTimesMs.toLongArray(),
                playedAdGroups.toBooleanArray()
            )
        })

        // A non-null item creates a new billing client, asks whether this tag was already bought,
        // and shows the access button; null hides the button.
        vm.storeItem.observe(viewLifecycleOwner, Observer { item ->
            if (item != null) {
                storeItem = item
                setUpBillingClient()
                // Requires articleModel and its linkedIapTagId to be set, because of the !!.
                vm.checkInAppPurchaseAlreadyMade(articleModel!!.linkedIapTagId!!)
                articleView!!.setAccessHereBtnVisibility(true)
            } else articleView!!.setAccessHereBtnVisibility(false)
        })

        // Without a store item the label reads "Buy $null"; with a price of 4.99 it reads "Buy
        // $4.99".
        vm.hasAccessToContent.observe(viewLifecycleOwner, Observer { hasAccess ->
            articleView!!.setAccessHereBtnText(
                if (hasAccess) getString(R.string.access_content)
                else "Buy $" + (storeItem?.price?.toString() ?: "null")
            )
        })

        vm.loading.observe(
            viewLifecycleOwner,
            Observer { isLoading ->
                articleView!!.setLoadingVisibility(isLoading)
            }
        )

        // Both relay subscriptions go into disposables and end in onDestroyView; releasePlayer
        // clears the same container.
        vm.moveToCourse
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe{
                moveToCourse(it)
            }.addTo(disposables)

        vm.msgRelay
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe{
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }.addTo(disposables)
    }

    /**
     * On API 24 and up the player is built in onStart so it plays while visible in multi-window;
     * older releases wait for onResume, and onPause and onStop mirror this split.
     */
    @SuppressLint("NewApi")
    override fun onStart() {
        super.onStart()
        if (articleType == ArticleType.VIDEO || articleType == ArticleType.AUDIO) {
            // initializePlayer returns at once while a player exists, so a second onStart reuses
            // the current player.
            if (Util.SDK_INT >= Build.VERSION_CODES.N) {
                initializePlayer()
                mediaSessionConnector.setPlayer(player)
                mediaSession.isActive = true
                articleView!!.onResume()
            }
        }
        // The listener is added for every article type, not only media.
        downloadTracker.addListener(downloadTrackerListener)
    }

    @SuppressLint("NewApi")
    override fun onResume() {
        super.onResume()
        if (articleType == ArticleType.VIDEO || articleType == ArticleType.AUDIO) {
            // Only below API 24; newer releases built the player in onStart.
            if (Util.SDK_INT < Build.VERSION_CODES.N) {
                initializePlayer()
                mediaSessionConnector.setPlayer(player)
                mediaSession.isActive = true
                articleView!!.onResume()
            }
        }
    }

    @SuppressLint("NewApi")
    override fun onPause() {
        super.onPause()
        if (articleType == ArticleType.VIDEO || articleType == ArticleType.AUDIO) {
            if (Util.SDK_INT < Build.VERSION_CODES.N) {
                articleView!!.onPause()
            }
        }
    }

    @SuppressLint("NewApi")
    override fun onStop() {
        super.onStop()
        if (articleType == ArticleType.VIDEO || articleType == ArticleType.AUDIO) {
            if (Util.SDK_INT >= Build.VERSION_CODES.N) {
                articleView!!.onPause()
            }
        }
        // Paired with the addListener call in onStart.
        downloadTracker.removeListener(downloadTrackerListener)
    }

    /**
     * Clears the relay subscriptions and any progress ticker before the view goes away.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * The session is detached and released before the player is released, and releasePlayer saves
     * progress before the player goes away.
     */
    override fun onDestroy() {
        mediaSessionConnector.setPlayer(null)
        mediaSession.isActive = false
        mediaSession.release()
        releasePlayer()
        super.onDestroy()
        // Reverses the Utility.screenOn call made in onViewCreated.
        Utility.screenOff(requireActivity())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_font, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the font item is handled here; any other item returns false so the activity can
        // handle it.
        when (item.itemId) {
            R.id.menu_font -> {
                val view: View = requireActivity().findViewById(R.id.menu_font)
                showFontSizePopup(view)
            }
            else -> return false
        }
        return true
    }

    /**
     * Text size is 16 multiplied by prefManager.fontPercentage, which changes in steps of 0.15;
     * the label shows the factor times 100, truncated to an integer by toInt.
     */
    @SuppressLint("RtlHardcoded")
    @Suppress("DEPRECATION")
    private fun showFontSizePopup(view: View) {
        val popup = PopupHelper.newBasicPopupWindow(requireContext())

        val inflater = layoutInflater
        val layout = inflater.inflate(
            R.layout.custom_font_layout, null
        )
        popup.contentView = layout
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layout.findViewById<TextView>(R.id.percent).text =
            String.format(
                getString(R.string.percentage),
                (prefManager.fontPercentage * 100).toInt()
            )
        layout.findViewById<TextView>(R.id.text_small).setOnClickListener {
            // The bound is checked before subtracting, so from 1.0 the steps are 0.85, 0.70, 0.55,
            // 0.40, 0.25, and the value then stays near 0.25.
            if (prefManager.fontPercentage > 0.26f) {
                prefManager.fontPercentage = prefManager.fontPercentage.minus(0.15f)
                articleView!!.setArticleFontSize(16.0f * prefManager.fontPercentage)
                layout.findViewById<TextView>(R.id.percent).text =
                    String.format(
                        getString(R.string.percentage),
                        (prefManager.fontPercentage * 100).toInt()
                    )
            }
        }
        // Tapping the percentage resets the scale to 1.0, that is 16 and 100%.
        layout.findViewById<TextView>(R.id.percent).setOnClickListener {
            prefManager.fontPercentage = 1f
            articleView!!.setArticleFontSize(16.0f * prefManager.fontPercentage)
            layout.findViewById<TextView>(R.id.percent).text =
                String.format(
                    getString(R.string.percentage),
                    (prefManager.fontPercentage * 100).toInt()
                )
        }
        layout.findViewById<TextView>(R.id.text_large).setOnClickListener {
            // The bound is checked before adding, so from 1.0 the value climbs to about 2.5, and
            // it can pass that bound by at most one step.
            if (prefManager.fontPercentage < 2.5f) {
                prefManager.fontPercentage = prefManager.fontPercentage.plus(0.15f)
                articleView!!.setArticleFontSize(16.0f * prefManager.fontPercentage)
                layout.findViewById<TextView>(R.id.percent).text =
                    String.format(
                        getString(R.string.percentage),
                        (prefManager.fontPercentage * 100).toInt()
                    )
            }
        }

        popup.showAsDropDown(view)
    }

    /**
     * Starts PlayerNotificationService with the article's title and description; releasePlayer
     * stops it. Needs articleModel to be set.
     */
    @SuppressLint("NewApi")
    internal fun setPlayerNotificationManager() {
        val title = articleModel!!.name
        val description = articleModel!!.description

        val intent = Intent(requireContext(), PlayerNotificationService::class.java)
        intent.putExtras(
            bundleOf(
                "title" to title,
                "description" to description,
                "isArticle" to true
            )
        )
        // From API 26 a background start needs startForegroundService; below that a plain
        // startService is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().startForegroundService(intent)
        } else {
            requireActivity().startService(intent)
        }
    }

    /**
     * Builds the player only when none exists, so repeated lifecycle calls keep the current one;
     * it then wires every player control on the view and restores the saved position.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Suppress("DEPRECATION")
    internal fun initializePlayer() {
        if (player == null) {
            val mediaSourceFactory =
                (requireActivity().application as Velrodex).buildRenderersFactory(false)

            val mediaSource = DefaultMediaSourceFactory(dataSourceFactory)

            // A download recorded under articleId is played from its stored URI, cache key and
            // stream keys; otherwise mediaUrl must be set, because of the !!.
            downloadRequest = downloadTracker.getDownloadRequest(articleId)
            val mediaItem: MediaItem = downloadRequest?.let {
                MediaItem.Builder()
                    .setMediaId(it.id)
                    .setUri(it.uri)
                    .setCustomCacheKey(it.customCacheKey)
                    .setMimeType(it.mimeType)
                    .setStreamKeys(it.streamKeys)
                    .build()
            } ?: MediaItem.fromUri(Uri.parse(mediaUrl!!))


            // A fresh selector picks up the parameters saved from the previous player, which keeps
            // choices such as a disabled video renderer.
            trackSelector = DefaultTrackSelector(requireContext())
            trackSelector!!.parameters = trackSelectorParameters!!
            // Cleared so the new player's first onTracksChanged runs the unsupported-video check.
            lastSeenTrackGroupArray = null

            player = SimpleExoPlayer.Builder(requireContext(), mediaSourceFactory)
                .setMediaSourceFactory(mediaSource)
                .setTrackSelector(trackSelector!!)
                .build()
            articleView!!.setPlayer(player!!)
            player!!.addListener(playbackStateListener!!)
            player!!.addAnalyticsListener(EventLogger(trackSelector))

            // Marked as media speech content, and passing true lets ExoPlayer manage audio focus.
            val audioAttributes: AudioAttributes =
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.CONTENT_TYPE_SPEECH)
                    .build()
            player!!.setAudioAttributes(audioAttributes, true)

            // Hands the player to the notification service so its controls act on this player.
            PlayerNotificationService.setActivePlayer(player)

            articleView!!.setPlayerControllerAutoShow(true)
            // Audio articles lock portrait and show the thumbnail or a theme-coloured shutter;
            // video allows any rotation and shows the resize button only in landscape.
            if (articleType == ArticleType.AUDIO) {
                lockDeviceRotation(true)
                articleView!!.setPlayerOnlyAudioVisibility(false)
                articleView!!.setPlayerProgressPlayedColor(Color.DKGRAY)
                if (thumbnail.isNullOrBlank()) {
                    articleView!!.setPlayerUseArtwork(false)
                    articleView!!.setPlayerShutterBackgroundColor(Color.parseColor(Velrodex.appthemeColor))
                } else {
                    articleView!!.setPlayerUseArtwork(true)
                    articleView!!.setPlayerArtwork(thumbnail!!)
                }
                articleView!!.setPlayerResizeModeBtnVisibility(false)
            } else {
                lockDeviceRotation(false)
                articleView!!.setPlayerUseArtwork(false)
                articleView!!.setPlayerProgressPlayedColor(Color.parseColor(Velrodex.appthemeColor))
                articleView!!.setPlayerShutterBackgroundColor(Color.parseColor(Velrodex.appthemeColor))
                setResizeMode()
                articleView!!.setPlayerResizeModeBtnClickListener {
                    vm.isResizeModeFit = !vm.isResizeModeFit
                    setResizeMode()
                }
                // Only the orientation at build time is checked here; onConfigurationChanged
                // switches fullscreen on later rotations.
                if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    articleView!!.setPlayerResizeModeBtnVisibility(true)
                } else {
                    articleView!!.setPlayerResizeModeBtnVisibility(false)
                }
            }

            // Toggles audio-only playback for VIDEO articles only, by disabling or enabling every
            // video renderer; the label then names the mode the next tap switches to.
            articleView!!.setPlayerAudioClickListener {
                if (articleType == ArticleType.VIDEO) {
                    if (!vm.playOnlyAudio) {
                        val mappedTrackInfo = trackSelector!!.currentMappedTrackInfo
                        // Before tracks are mapped there is no mapped info, the count is 0, and
                        // the loop does nothing.
                        val rendererCount = mappedTrackInfo?.rendererCount ?: 0
                        for (i in 0 until rendererCount) {
                            if (player!!.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                                trackSelector!!.parameters =
                                    trackSelector!!.buildUponParameters()
                                        .setRendererDisabled(i, true)
                                        .clearSelectionOverrides(i)
                                        .build()
                            }
                        }
                        lockDeviceRotation(true)
                        if (thumbnail.isNullOrBlank()) {
                            articleView!!.setPlayerUseArtwork(false)
                            articleView!!.setPlayerShutterBackgroundColor(Color.parseColor(Velrodex.appthemeColor))
                        } else {
                            articleView!!.setPlayerUseArtwork(true)
                            articleView!!.setPlayerArtwork(thumbnail!!)
                        }
                        articleView!!.setPlayerOnlyAudioText("Video")
                        articleView!!.setPlayerOnlyAudioDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_video
                            )
                        )
                    } else {
                        val mappedTrackInfo = trackSelector!!.currentMappedTrackInfo
                        val rendererCount = mappedTrackInfo?.rendererCount ?: 0
                        for (i in 0 until rendererCount) {
                            if (player!!.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                                trackSelector!!.parameters =
                                    trackSelector!!.buildUponParameters()
                                        .setRendererDisabled(i, false)
                                        .clearSelectionOverrides(i)
                                        .build()
                            }
                        }
                        lockDeviceRotation(false)
                        articleView!!.setPlayerUseArtwork(false)
                        articleView!!.setPlayerOnlyAudioText("Audio")
                        articleView!!.setPlayerOnlyAudioDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_audio
                            )
                        )
                    }
                    // Flipped after the renderers change, so the flag always matches the state
                    // just applied.
                    vm.playOnlyAudio = !vm.playOnlyAudio
                }
            }

            // The dialog gets the live player; its OK and audio callbacks end in
            // noteDialogClickListeners, which stamp the note with the player's position.
            articleView!!.setPlayerNoteClickListener {
                Utility.showNotesDialog(
                    activity = requireActivity(),
                    clickListeners = noteDialogClickListeners,
                    recorderView = null,
                    player = player!!
                )
            }

            // The sheet shows the current download state for this article; option 1 opens the
            // notes screen, and option 2 runs the download check.
            articleView!!.setPlayerActionsClickListener {
                BottomActionOptions(
                    contex = requireContext(),
                    isFavorite = false,
                    isCompleted = false,
                    article = true,
                    mBottomSheetListener = object : BottomActionOptions.BottomSheetListener {
                        override fun onOptionClick(i: Int) {
                            when (i) {
                                1 -> {
                                    // The notes screen is forced to portrait when it opens from
                                    // landscape.
                                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                        requireActivity().requestedOrientation =
                                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                    }
                                    showViewEditFragment()
                                }
                                2 -> checkLessonDownloadState()
                            }
                        }
                    },
                    downloadState = downloadTracker.getDownloadState(articleId)
                ).show(requireActivity().supportFragmentManager, BottomActionOptions.TAG)
            }

            // The adapter is set before the selection, so the saved index points into the loaded
            // speed list, and the player speed matches it right away.
            setPlayerSpeedAdapter()
            articleView!!.setPlayerSpeedSelection(selectedPlaybackSpeedPosition)
            player!!.playbackParameters =
                selectedPlaybackSpeedPosition.toPlaybackParameters()
            articleView!!.setPlayerSpeedItemSelectedListener(object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectedPlaybackSpeedPosition = position
                    player!!.playbackParameters =
                        position.toPlaybackParameters()
                }

                // Resets speed to 1x without changing selectedPlaybackSpeedPosition.
                override fun onNothingSelected(adapterView: AdapterView<*>) {
                    player!!.playbackParameters = PlaybackParameters(1f)
                }
            })

            // Jumps to the nearest note strictly before the current position; with markers 5000,
            // 12000, 30000 and position 12000 it seeks to 5000, and at 4000 nothing is earlier, so
            // the button is marked not clickable.
            articleView!!.setPlayerPreviousNoteBtnClickListener {
                if (adGroupTimesMs.isNotEmpty()) {
                    adGroupTimesMs.sort()
                    var time: Long? = null
                    // The list iterator starts past the last element, so previous() walks the
                    // sorted list from the largest time down.
                    val iterator = adGroupTimesMs.listIterator(adGroupTimesMs.size)
                    while (iterator.hasPrevious()) {
                        val node = iterator.previous()
                        if (node < player!!.currentPosition) {
                            time = node
                            break
                        }
                    }
                    if (time != null) {
                        articleView!!.setPlayerPreviousNoteBtnIsClickable(true)
                        player!!.seekTo(time)
                    } else articleView!!.setPlayerPreviousNoteBtnIsClickable(false)
                } else {
                    articleView!!.setPlayerPreviousNoteBtnIsClickable(false)
                }
            }

            // Jumps to the first note strictly after the current position; with markers 5000,
            // 12000, 30000 and position 12000 it seeks to 30000, and at 30000 the button is marked
            // not clickable.
            articleView!!.setPlayerNextNoteBtnClickListener {
                if (adGroupTimesMs.isNotEmpty()) {
                    adGroupTimesMs.sort()
                    var time: Long? = null
                    for (node in adGroupTimesMs) {
                        if (node > player!!.currentPosition) {
                            time = node
                            break
                        }
                    }
                    if (time != null) {
                        articleView!!.setPlayerNextNoteBtnIsClickable(true)
                        player!!.seekTo(time)
                    } else articleView!!.setPlayerNextNoteBtnIsClickable(false)
                } else {
                    articleView!!.setPlayerNextNoteBtnIsClickable(false)
                }
            }

            // Example: after a rotation with window 0 and position 30000 saved, the player seeks
            // there, and setMediaItem with resetPosition false keeps that seek; after
            // clearStartPosition no seek happens and the item starts from the beginning.
            val haveStartPosition: Boolean = startWindow != C.INDEX_UNSET
            player!!.playWhenReady = startAutoPlay
            if (haveStartPosition) {
                player!!.seekTo(startWindow, startPosition)
            }
            player!!.setMediaItem(mediaItem, !haveStartPosition)
            player!!.prepare()
        }
    }

    /**
     * Order matters: progress is saved and the state captured while the player still answers, and
     * the player is released last.
     */
    @SuppressLint("NewApi")
    private fun releasePlayer() {
        if (player != null) {
            // Also ends the once-per-second progress ticker, whose map reads player!!, before
            // player becomes null.
            disposables.clear()

            requireContext().let {
                it.stopService(Intent(it, PlayerNotificationService::class.java))
            }

            // Progress is saved on every release, not only when playback ends.
            setArticleProgress()

            updateTrackSelectorParameters()
            updateStartPosition()
            player!!.removeListener(playbackStateListener!!)
            player!!.release()
            player = null
        }
    }

    /**
     * The values are refreshed from the live player first, so the saved state matches what is
     * playing now.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        updateTrackSelectorParameters()
        updateStartPosition()
        outState.putBundle(KEY_TRACK_SELECTOR_PARAMETERS, trackSelectorParameters?.toBundle())
        outState.putBoolean(KEY_AUTO_PLAY, startAutoPlay)
        outState.putInt(KEY_WINDOW, startWindow)
        outState.putLong(KEY_POSITION, startPosition)
    }

    /**
     * Called only when the activity handles the change itself and is not recreated; landscape
     * turns the player fullscreen.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        articleView!!.setPlayerIsFullscreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE, requireActivity().window)
    }

    private fun updateTrackSelectorParameters() {
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector!!.parameters
        }
    }

    /**
     * Keeps the saved values when no player exists; max clamps a negative content position to 0.
     */
    private fun updateStartPosition() {
        if (player != null) {
            startAutoPlay = player!!.playWhenReady
            startWindow = player!!.currentWindowIndex
            startPosition = max(0L, player!!.contentPosition)
        }
    }

    /**
     * Autoplay stays on, while the unset window and time make the next initializePlayer start from
     * the beginning.
     */
    private fun clearStartPosition() {
        startAutoPlay = true
        startWindow = C.INDEX_UNSET
        startPosition = C.TIME_UNSET
    }

    /**
     * Speed labels come from the playback_speed array; positions in it are the indexes that
     * toPlaybackParameters converts.
     */
    private fun setPlayerSpeedAdapter() {
        val speedAdapter =
            ArrayAdapter.createFromResource(
                requireContext(),
                R.array.playback_speed, R.layout.layout_video_spinner_item
            )
        speedAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item)
        articleView!!.setPlayerSpeedAdapter(speedAdapter)
    }

    /**
     * With isResizeModeFit false the video fits and the fullscreen icon shows; with it true the
     * video is zoomed and the close icon shows. Needs a built player.
     */
    private fun setResizeMode() {
        if (!vm.isResizeModeFit) {
            articleView!!.setPlayerResizeModeBtnDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_fullscreen
                )
            )
            articleView!!.setPlayerResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        } else {
            articleView!!.setPlayerResizeModeBtnDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_fullscreen_close
                )
            )
            articleView!!.setPlayerResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        }
        // Applied in both modes.
        player!!.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    }

    /**
     * true locks portrait through the sensor; false clears FLAG_NOT_TOUCHABLE from the window and
     * allows every sensor orientation.
     */
    @Suppress("DEPRECATION")
    private fun lockDeviceRotation(value: Boolean) {
        if (value) {
            requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
    }

    /**
     * Disables every text renderer; it runs on each STATE_READY, so subtitles stay off after seeks
     * and track changes.
     */
    private fun disableSubtitles() {
        val mappedTrackInfo = trackSelector?.currentMappedTrackInfo
        val rendererCount = mappedTrackInfo?.rendererCount ?: 0
        for (i in 0 until rendererCount) {
            if (player!!.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                trackSelector!!.parameters =
                    trackSelector!!.buildUponParameters()
                        .setRendererDisabled(i, true)
                        .clearSelectionOverrides(i)
                        .build()
            }
        }
    }

    /**
     * Saves progress through the view model; with no player it does nothing.
     */
    @SuppressLint("SimpleDateFormat")
    fun setArticleProgress() {
        player?.apply {
            // Example: currentPosition 45000 of duration 180000 gives 25; the stored position is
            // contentPosition, while the percent uses currentPosition.
            val progressPercent: Int =
                ((currentPosition.toDouble() / duration.toDouble()) * 100).toInt()
            vm.setArticleProgress(
                articleId, ArticlePref(
                    articleId,
                    System.currentTimeMillis(),
                    contentPosition,
                    progressPercent,
                    prefManager.userId
                )
            )
        }
    }

    /**
     * A null or zero linked tag hides the buy button; any other value asks the view model for the
     * store product, and the result arrives through the vm.storeItem observer.
     */
    fun checkBuyButtonStatus() {
        if (articleModel!!.linkedIapTagId != null && articleModel!!.linkedIapTagId!! != 0)
            vm.getIapProductViaTag(articleModel!!.linkedIapTagId!!)
        else articleView!!.setAccessHereBtnVisibility(false)
    }

    /**
     * A new client is built for each non-null store item; productSkuDetails stays null until the
     * product query returns a match.
     */
    private var billingClient: BillingClient? = null
    private var productSkuDetails: SkuDetails? = null

    /**
     * The connection is asynchronous; only a successful setup triggers the product query, and a
     * disconnect is ignored here.
     */
    private fun setUpBillingClient() {
        billingClient = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getAvailableProductDetails()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * For each purchase in an OK result: acknowledge if purchased and not yet acknowledged, log it
     * (pending ones too), then, for purchased ones only, add the item's tags to the user.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    // Acknowledging is needed for a purchase Play Billing does not yet mark as
                    // acknowledged; the result goes to the logging listener.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        val acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                        billingClient!!.acknowledgePurchase(
                            acknowledgePurchaseParams,
                            acknowledgePurchaseResponseListener
                        )
                    }
                    // Every purchase is logged before the state check below, and the profile
                    // fields read with !! require a stored current user.
                    val iapLog = IAPPurchaseLog().apply {
                        transactionId = purchase.purchaseToken
                        vAppId = prefManager.selectedVappId
                        purchaseDate = System.currentTimeMillis()
                        // The store prefix is stripped, so the logged iapId is the bare id that
                        // follows it.
                        iapId = storeItem!!.id.replace("com.example.store.", "")
                        price = storeItem!!.price
                        unit = storeItem!!.unit
                        buyerId = prefManager.currentUserData!!.id!!
                        buyerEmail = prefManager.currentUserData!!.userEmail
                        buyerMobile = prefManager.currentUserData!!.userMobile
                        buyerCountryCode = prefManager.currentUserData!!.countryCode
                    }
                    vm.saveInAppPurchaseLog(iapLog)

                    // Pending or other non-final purchases stop here, after being logged.
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue

                    // The item's tagIDs plus its iapTagId are appended to the user's current tags;
                    // addAll keeps any duplicates in the list.
                    val tagsToPullback =
                        storeItem!!.tagIDs.toMutableList().also { it.add(storeItem!!.iapTagId) }
                    val currentUserTags =
                        prefManager.currentUserData!!.myVappTagIds.toMutableList().apply {
                            addAll(tagsToPullback)
                        }
                    vm.updateUserTagsForVApp(currentUserTags)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Toast.makeText(requireContext(), "In App purchase cancelled", Toast.LENGTH_SHORT)
                    .show()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                Toast.makeText(requireContext(), "Item already owned", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), "Please try again later!", Toast.LENGTH_SHORT)
                    .show()
            }
        }

    /**
     * Receives the result of each acknowledgePurchase call.
     */
    private val acknowledgePurchaseResponseListener = AcknowledgePurchaseLogger()

    /**
     * Queries the single in-app product named by the store prefix plus productId, and keeps the
     * matching SkuDetails for the buy button.
     */
    private fun getAvailableProductDetails() {
        val skuList =
            mutableListOf<String>("com.example.store." + storeItem!!.productId)
        val params =
            SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
        billingClient!!.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->
            // Process the result.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                for (skuDetails in skuDetailsList) {
                    // Only an exact sku match is kept; without one productSkuDetails stays null,
                    // and the button answers with "Please try again later!".
                    if (skuDetails.sku == "com.example.store." + storeItem!!.productId) {
                        productSkuDetails = skuDetails
                    }
                }
            }
        }
    }

    /**
     * Courses are fetched by the id after "/courses/", and the result comes back through
     * vm.moveToCourse to moveToCourse; articles open a new article screen marked as from the
     * store; any other type does nothing.
     */
    private fun getProductLinkedComponentData(itemData: StoreListResponse){
        if (itemData.componentTypeLinkedTo == "course") {
            val deeplink = itemData.deeplink
            // For "x/courses/7" the id is "7"; without the marker the whole deeplink is used.
            val id = deeplink.substringAfter("/courses/")
            vm.getCourseData(id)
        } else if (itemData.componentTypeLinkedTo == "article") {
            // The deeplink goes out under "notificationDeepLink" with isFromStore true.
            startActivity(Intent(requireContext(), ArticleActivityV2::class.java).apply {
                putExtra("notificationDeepLink", itemData.deeplink)
                putExtra("isFromStore", true)
            })
        }
    }

    /**
     * CourseModel must be Serializable at run time, or the cast throws.
     */
    private fun moveToCourse(courseModel: CourseModel) {
        startActivity(Intent(requireContext(), CourseActivity::class.java).apply {
            putExtra("isFromStore", true)
            putExtra("course_detail_model", courseModel as Serializable)
        })
    }

    /**
     * Inner class, so it reads and changes the fragment's player, view and disposables; one
     * instance is created in onCreate and attached to each new player.
     */
    inner class PlaybackStateListener : Player.Listener {
        /**
         * Exposes the owning fragment to holders of this listener, such as the
         * PlaybackStateProgressAction built below.
         */
        val fragment: ArticleFragment get() = this@ArticleFragment

        /**
         * Ticks every second on the UI scheduler and emits the player's current position; it reads
         * player!!, so it must be disposed before the player is released.
         */
        private var playbackProgressObservable =
            Observable.interval(1, TimeUnit.SECONDS, schedulerProvider.ui())
                .map { player!!.currentPosition }

        /**
         * Latest progress subscription, kept so a new READY state can drop the previous one.
         */
        private var progressDisposable: Disposable? = null

        /**
         * Buffering while offline without a download stops playback and leaves the view as it is;
         * READY shows the player, restarts the progress ticker and disables subtitles; ENDED saves
         * progress.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {

                    // A download request counts as playable offline, so buffering then goes on.
                    val isOfflineAndDownloaded = downloadRequest != null
                    if (!Utility.isNetworkAvailable(requireContext()) && isOfflineAndDownloaded.not()) {
                        player!!.playWhenReady = false
                        return
                    }

                    articleView!!.setPlayerLoadingVisibility(true)
                    articleView!!.setPlayerVisibility(false)
                }
                Player.STATE_READY -> {
                    articleView!!.setPlayerLoadingVisibility(false)
                    articleView!!.setPlayerVisibility(true)
                    // CompositeDisposable.remove also disposes, so at most one ticker runs after
                    // repeated READY states.
                    progressDisposable?.let { disposables.remove(it) }
                    progressDisposable = playbackProgressObservable
                        .observeOn(schedulerProvider.ui())
                        .subscribeBy(
                            onError = {

                            },
                            onNext = PlaybackStateProgressAction(this)
                        ).addTo(disposables)
                    // Track mapping exists once the player is ready, so the text renderers can be
                    // found and disabled here.
                    disableSubtitles()
                }
                // Saves progress at the end, which gives the full duration as position.
                Player.STATE_ENDED -> {
                    setArticleProgress()
                }
            }
        }

        /**
         * Only source errors are checked; the cause chain is walked until a
         * BehindLiveWindowException is found or the chain ends.
         */
        private fun isBehindLiveWindow(e: ExoPlaybackException): Boolean {
            if (e.type != ExoPlaybackException.TYPE_SOURCE) return false
            var cause: Throwable? = e.sourceException
            while (cause != null) {
                if (cause is BehindLiveWindowException) return true
                cause = cause.cause
            }
            return false
        }

        /**
         * Only behind-live-window errors are handled, by clearing the start position and calling
         * initializePlayer; other errors are ignored here.
         */
        override fun onPlayerError(e: PlaybackException) {
            if (e is ExoPlaybackException && isBehindLiveWindow(e)) {
                clearStartPosition()
                initializePlayer()
            }
        }

        /**
         * Compared by reference, so each new Tracks object is checked once and a repeat delivery
         * of the same object is skipped.
         */
        override fun onTracksChanged(
            trackGroups: Tracks
        ) {
            // The unsupported-video toast shows only when the mapped info reports the video tracks
            // as unsupported.
            if (trackGroups !== lastSeenTrackGroupArray) {
                val mappedTrackInfo = trackSelector?.currentMappedTrackInfo
                if (mappedTrackInfo != null) {
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO) == MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                        showToast(resId = R.string.error_unsupported_video)
                    }
                }
                lastSeenTrackGroupArray = trackGroups
            }
        }
    }
}
