/*
 * Shows the splash view, logs the screen to analytics, saves the installed version code through
 * SplashViewModel and then starts the startup decision. Online, the view model is asked to update
 * version data. Offline, a toast is shown and the view model moves straight to the next screen.
 * Four view-model streams each open one destination activity. They are subscribed before either
 * trigger is called, so an emission caused by the trigger has a subscriber. All subscriptions go
 * into the injected CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.velrodex.app.module.splash

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.velrodex.app.R
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.dagger.Injector
import com.velrodex.app.module.authentication.AuthenticationActivity
import com.velrodex.app.module.choose_app.ChooseAppActivity
import com.velrodex.app.module.custom_picker.utils.scroll.Utils
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.app.module.welcome.WelcomeActivity
import com.velrodex.app.util.Utility
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SplashFragment : Fragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Created lazily through the injected factory and scoped to this fragment, so it is first
     * built when onViewCreated touches it, after injection.
     */
    private val vm: SplashViewModel by viewModels { vmFactory }


    private var splashView: SplashView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Creates the view implementation, keeps a reference to it and returns its root view as
        // the fragment's view.
        return SplashViewImpl(inflater, container).also { splashView = it }.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Utils.setScreen(firebaseAnalytics, SCREEN_NAME)
        vm.saveVersionCode(getAppVersionCode())
        setUpNavigationListeners()

        if (Utility.isNetworkAvailable(requireContext())) {
            vm.updateAppVersionData()
        } else {
            showNoConnectionToast()
            vm.moveToNextScreen()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the current subscriptions but leaves the container reusable, so a
        // recreated view can add new ones.
        disposable.clear()
    }

    private fun setUpNavigationListeners() {
        // Work is subscribed on the io scheduler, but results are observed on the ui scheduler, so
        // startActivity runs on the main thread.
        vm.goToLoginScreen
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                startActivity(Intent(requireContext(), AuthenticationActivity::class.java))
            }.addTo(disposable)

        vm.goToHomeScreen
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                // The home screen receives a string extra under this key, which other screens can
                // check.
                startActivity(Intent(requireContext(), HomeActivity::class.java)
                        .putExtra("mixPanelSwitchApp", "1")
                )
            }.addTo(disposable)

        vm.goToIntroScreen
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                startActivity(Intent(requireContext(), WelcomeActivity::class.java))
            }.addTo(disposable)

        vm.goToChooseAppScreen
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                startActivity(Intent(requireContext(), ChooseAppActivity::class.java))
            }.addTo(disposable)
    }

    private fun getAppVersionCode(): Int {
        // Reads versionCode for this app's own package from the package manager.
        return requireContext().packageManager.getPackageInfo(requireContext().packageName, 1).versionCode
    }

    private fun showNoConnectionToast() {
        Toast.makeText(
            requireContext(), getString(R.string.show_check_internet_connection),
            Toast.LENGTH_LONG
        ).also {
            // Offsets of zero keep the toast exactly at the screen centre.
            it.setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

    companion object {
        /**
         * Passed to Utils.setScreen as the analytics screen name.
         */
        private const val SCREEN_NAME = "Splash"
        fun newInstance() = SplashFragment()
    }
}
