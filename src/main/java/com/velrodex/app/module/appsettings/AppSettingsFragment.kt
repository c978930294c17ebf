/*
 * Shows and saves playback settings: auto-play, auto-continue to the next lesson, and a playback
 * speed step from 0 to 3. The fragment seeds the view from PrefManager, keeps both speed steps in
 * its own fields while the minus and plus buttons change them, and on the save menu item passes
 * one or two AppSettings objects to the view model. Role 3 works only with personal settings,
 * while other roles also see and send the app-wide section. The view model's loading value drives
 * a progress indicator, and each closeAppSettings emission shows a toast and leaves the screen.
 */
package com.velrodex.app.module.appsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.velrodex.app.R
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.v2.vapp.AppSettings
import com.velrodex.app.util.showBottomNav
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class AppSettingsFragment : Fragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var prefManager: PrefManager

    private val vm: AppSettingsViewModel by viewModels { vmFactory }
    private lateinit var appSettingsView: AppSettingsView
    /**
     * Speed steps live here rather than in the view, so the save handler reads them from these
     * fields; the listeners keep both within 0 to 3.
     */
    internal var userPlaybackSpeed = 0
    internal var appPlaybackSpeed = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every injected field is set before later
        // lifecycle steps or the lazy view model read them.
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Registered in onCreate with the fragment as owner, so the back callback follows this
        // fragment's lifecycle rather than the view's.
        handleBackPress()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        appSettingsView = AppSettingsViewImpl(inflater, container)
        return appSettingsView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSettingsView.apply {
            // App-wide settings are shown to every role except 3
            if (prefManager.currentvAppModel?.userRole!=3){
                appAutoPlay = prefManager.currentclientdata?.appSettings?.autoPlay?:false
                appAutoContinue = prefManager.currentclientdata?.appSettings?.autoNextLesson?:false
                // Any null link in the client data chain falls back to step 0, and the same value
                // is shown right away.
                this@AppSettingsFragment.appPlaybackSpeed = prefManager.currentclientdata?.appSettings?.playbackSpeed?:0
                setAppPlaybackSpeed(this@AppSettingsFragment.appPlaybackSpeed)
                setOnAppPlaybackSpeedMinusClickListener {
                    // Clamped at the bottom: pressing minus at 0 leaves 0 but still redraws the
                    // value.
                    if (this@AppSettingsFragment.appPlaybackSpeed > 0)
                        this@AppSettingsFragment.appPlaybackSpeed--
                    setAppPlaybackSpeed(this@AppSettingsFragment.appPlaybackSpeed)
                }
                setOnAppPlaybackSpeedPlusClickListener {
                    // Clamped at the top: pressing plus at 3 leaves 3, so the step never exceeds
                    // 3.
                    if (this@AppSettingsFragment.appPlaybackSpeed < 3)
                        this@AppSettingsFragment.appPlaybackSpeed++
                    setAppPlaybackSpeed(this@AppSettingsFragment.appPlaybackSpeed)
                }
                setAppSettingsSectionVisibility(true)
            }
            userAutoPlay = prefManager.autoPlay
            userAutoContinue = prefManager.autoNextLesson
            // Personal settings are loaded for every role, including role 3.
            this@AppSettingsFragment.userPlaybackSpeed = prefManager.playbackSpeed
            setUserPlaybackSpeed(this@AppSettingsFragment.userPlaybackSpeed)
            setOnUserPlaybackSpeedMinusClickListener {
                if (this@AppSettingsFragment.userPlaybackSpeed > 0)
                    this@AppSettingsFragment.userPlaybackSpeed--
                setUserPlaybackSpeed(this@AppSettingsFragment.userPlaybackSpeed)
            }
            setOnUserPlaybackSpeedPlusClickListener {
                if (this@AppSettingsFragment.userPlaybackSpeed < 3)
                    this@AppSettingsFragment.userPlaybackSpeed++
                setUserPlaybackSpeed(this@AppSettingsFragment.userPlaybackSpeed)
            }
        }
        vm.loading
            .observe(viewLifecycleOwner, Observer<Boolean> {
                appSettingsView.setLoadingVisibility(it)
            })

        // Each emission's value is shown as a toast, then onBackPressed goes through the
        // dispatcher, so the callback from handleBackPress navigates up and restores the bottom
        // navigation.
        vm.closeAppSettings.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                requireActivity().onBackPressed()
            }.addTo(disposable)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the save item as handled; other items go to the default handling.
        return if (item.itemId == R.id.save) {
            when (prefManager.currentvAppModel?.userRole) {
                3 -> {
                    // Role 3 sends only the personal AppSettings, built in the order
                    // auto-continue, auto-play, speed step.
                    vm.saveNewPlaybackSettings(
                        AppSettings(
                            appSettingsView.userAutoContinue,
                            appSettingsView.userAutoPlay,
                            userPlaybackSpeed
                        )
                    )
                }
                else -> {
                    // Other roles send two AppSettings, personal first and app-wide second, both
                    // in the same field order.
                    vm.saveNewPlaybackSettings(
                        AppSettings(
                            appSettingsView.userAutoContinue,
                            appSettingsView.userAutoPlay,
                            userPlaybackSpeed
                        ),
                        AppSettings(
                            appSettingsView.appAutoContinue,
                            appSettingsView.appAutoPlay,
                            appPlaybackSpeed
                        )
                    )
                }
            }

            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }
    private fun handleBackPress() {
        // Passing true enables the callback at once, so every back press goes through navigateUp
        // instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
                requireActivity().showBottomNav()
            }
        })
    }

    override fun onDestroy() {
        // clear disposes every subscription but keeps the container usable for later additions.
        disposable.clear()
        super.onDestroy()
    }
}
