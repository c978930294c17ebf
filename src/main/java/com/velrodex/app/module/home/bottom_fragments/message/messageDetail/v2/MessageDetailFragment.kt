/*
 * Shows one notification passed in as a fragment argument, marks it read, and lets the user follow
 * its deeplink into a lesson, course, article or home menu. onCreate injects dependencies and
 * reads the notification. onCreateView builds the MessageDetailView, and onViewCreated fills it,
 * wires its listeners and subscribes to the view model's navigation and error streams. All
 * subscriptions go into one injected CompositeDisposable, which onDestroyView clears. Back
 * handling hides the bottom nav on entry, then restores it and the action bar before popping this
 * fragment.
 */
package com.velrodex.app.module.home.bottom_fragments.message.messageDetail.v2

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.module.article.ArticleActivityV2
import com.velrodex.app.module.base.BaseActivity
import com.velrodex.app.module.course.activity.CourseActivity
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.app.module.player_activity.v2.PlayerActivityV2
import com.velrodex.app.util.hideBottomNav
import com.velrodex.app.util.showBottomNav

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject
import javax.inject.Named

class MessageDetailFragment : Fragment() {

    companion object {
        private const val NOTIFICATION_KEY = "data"

        /**
         * The notification is stored under NOTIFICATION_KEY, and onCreate reads that key with
         * getSerializable and casts it, so the fragment must be built here or with the same key.
         */
        fun newInstance(notification: NotificationItem) = MessageDetailFragment().apply {
            arguments = bundleOf(NOTIFICATION_KEY to notification)
        }
    }

    private lateinit var messageDetailView: MessageDetailView
    private lateinit var notification: NotificationItem

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    @Named("NotificationData")
    lateinit var notificationDataPrefs: SharedPreferences

    /**
     * The factory lambda reads vmFactory lazily, so vm must not be touched before injection in
     * onCreate.
     */
    private val vm: MessageDetailViewModel by viewModels(factoryProducer = { vmFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before anything else
        // in the fragment's creation can use them.
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
        // If the arguments are missing, requireArguments throws; a wrong value type fails the
        // cast.
        notification = requireArguments().getSerializable(NOTIFICATION_KEY) as NotificationItem
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        messageDetailView = MessageDetailViewImpl(inflater, container)
        return messageDetailView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as BaseActivity<*, *>).supportActionBar?.hide()
        setUpBackPressHandler()
        messageDetailView.apply {
            setTitle(getString(R.string.v2_message_detail_view_title))
            setMessageTitle(notification.title)
            setMessageBody(notification.description)
            setTimestamp(notification.timestamp)
            setHeaderColor(Color.parseColor(Velrodex.appthemeColor))
            // The button is hidden for a blank deeplink, but the listener below is still set.
            setAccessBtnVisibility(notification.deeplink.isNotBlank())
            setOnAccessClickListener {
                // componentType values other than 0, 1, 2 and 6 do nothing on click.
                when (notification.componentType) {
                    0 -> {
                        // e.g. deeplink = https://.../courses/{courseId}/topics/{topicId}/lessons/{lessonId}
                        val lessonId = notification.deeplink.substringAfter("lessons/")
                        val courseId = notification.deeplink.substringAfter("courses/").substringBefore("/topics")
                        val topicId = notification.deeplink.substringAfter("topics/").substringBefore("/lessons")
                        vm.getLesson(courseId, topicId, lessonId)
                    }
                    1 -> {
                        // e.g. deeplink = https://.../courses/{courseId}
                        val courseId = notification.deeplink.substringAfter("/courses/")
                        vm.getCourseDetail(courseId)
                    }
                    2 -> openArticleActivity()
                    6 -> vm.getHomeMenu(notification.deeplink)
                }

            }
            setOnBackClickListener {
                navigateBack()
            }
        }
        // Every entry in the NotificationData preferences is removed each time the view is
        // created.
        notificationDataPrefs.edit().clear().apply()
        // The read flag is taken from the argument copy, so only a notification that arrived
        // unread triggers the call.
        if (!notification.read) {
            vm.markNotificationRead(notification.notificationID)
        }

        // Navigation events from the view model
        vm.openCourseModel.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { openCourseActivity(it) }
            .addTo(disposables)

        vm.openLessonModel.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { openPlayerActivity(it) }
            .addTo(disposables)

        vm.openMenu.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { openHomeActivity(it) }
            .addTo(disposables)

        vm.errorRelay.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }.addTo(disposables)
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable, since the fragment outlives its
        // view and onViewCreated adds new subscriptions to it.
        disposables.clear()
        super.onDestroyView()
    }

    //Intent helpers
    private fun openArticleActivity() {
        // The redirectToThisScreen values 0, 1 and 2 used by the player, course and article
        // helpers follow the componentType branches that lead to them. CLEAR_TASK with NEW_TASK
        // replaces the current task, so back from the target does not return here.
        Intent(requireActivity(), ArticleActivityV2::class.java).apply {
            putExtra("redirectToThisScreen", 2)
            putExtra("isFromNotification", true)
            putExtra("notificationDeepLink", notification.deeplink)
            putExtra("courseTrue", "true")
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }.also {
            requireActivity().startActivity(it)
        }
    }

    private fun openCourseActivity(courseModel: CourseModel) {
        Intent(requireActivity(), CourseActivity::class.java).apply {
            putExtra("redirectToThisScreen", 1)
            putExtra("isFromNotification", true)
            putExtra("course_detail_model", courseModel)
            putExtra("notificationDeepLink", notification.deeplink)
            putExtra("courseTrue", "true")
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }.also {
            requireActivity().startActivity(it)
        }
    }


    private fun openPlayerActivity(lessonModel: LessonsResponse) {
        Intent(requireActivity(), PlayerActivityV2::class.java).apply {
            putExtra("redirectToThisScreen", 0)
            putExtra("isFromNotification", true)
            putExtra("lesson", lessonModel)
            putExtra("notificationDeepLink", notification.deeplink)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }.also {
            requireActivity().startActivity(it)
        }
    }


    private fun openHomeActivity(menuList: MenuList) {
        // Unlike the other helpers, this one sets no flags and starts from the fragment, so the
        // existing task stays.
        Intent(requireActivity(), HomeActivity::class.java).apply {
            putExtra("menu_list_model", menuList)
        }.also { startActivity(it) }
    }

    private fun setUpBackPressHandler() {
        // Hidden on entry; navigateBack shows it again.
        hideBottomNav(requireActivity())
        // The callback is enabled from the start and is bound to viewLifecycleOwner, so it is
        // removed when the view is destroyed.
        val callback = object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun navigateBack(){
        showBottomNav(requireActivity())
        (requireActivity() as BaseActivity<*, *>).supportActionBar?.show()
        // This pops the activity's own fragment manager at once, so this fragment must sit on that
        // manager's back stack for back to leave it.
        requireActivity().supportFragmentManager.popBackStackImmediate()
    }

}
