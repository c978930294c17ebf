/*
 * Collects an email address, checks its format locally and hands it to RecoveryEmailViewModel,
 * which answers through Rx relays that this fragment turns into navigation, toasts or a dialog.
 * The arguments read in onViewCreated decide which view-model call runs and are passed on to the
 * screens that follow. Every relay is observed on the UI scheduler, and its subscription is added
 * to the injected CompositeDisposable, which onDestroyView empties. Injection has to happen in
 * onCreate, because the viewModels delegate reads vmFactory the first time vm is used.
 */
package com.velrodex.app.module.authentication.recovery_email

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.dagger.Injector
import com.velrodex.app.util.AppThemeDialogCallBack
import com.velrodex.app.util.Utility

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.HashMap

import javax.inject.Inject

class RecoveryEmailFragment : Fragment() {

    private lateinit var recoveryEmailView: RecoveryEmailView

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * The delegate is lazy, so vmFactory is first read when vm is touched in onViewCreated, after
     * onCreate has injected it.
     */
    private val vm: RecoveryEmailViewModel by viewModels { vmFactory }

    private var comingFrom: String = ""
    private var oldPassCode: String = ""
    private var phoneEmail: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so every lateinit field is set before the rest of the lifecycle
        // runs; reading one earlier throws UninitializedPropertyAccessException.
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        recoveryEmailView = RecoveryEmailViewImpl(inflater, container)
        return recoveryEmailView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // Whenever arguments exist, they must hold a String under "comingFrom", or this cast
            // throws; the other two keys fall back to an empty string.
            comingFrom = requireArguments().get("comingFrom") as String
            oldPassCode = requireArguments().getString("old_password", "")
            phoneEmail = requireArguments().getString("phone_email", "")
        }

        recoveryEmailView.setOnBtnNextClickListener {
            val userEmail = recoveryEmailView.getUserEmail()
            if (isValidEmail(userEmail)) {
                // Only the exact string "1" selects the existence check. Any other value,
                // including the empty default when no arguments were passed, calls updatingEmail2
                // instead.
                if (comingFrom == "1") {
                    vm.checkUserEmailExists(userEmail)
                } else {
                    vm.updatingEmail2(userEmail)
                }
            } else {
                // Empty input and text that fails Patterns.EMAIL_ADDRESS both end here, and no
                // view-model call is made.
                Toast.makeText(requireContext(), "Email is not Valid", Toast.LENGTH_SHORT).show()
            }
        }

        // Each relay is subscribed to again on every view creation; onDestroyView clears the
        // previous subscriptions, so they do not pile up.
        vm.goToSignUp
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { userEmail -> navigateToSignUp(userEmail) }
            .addTo(disposables)

        vm.goToCreatePasscode
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                navigateToCreatePasscode()
            }
            .addTo(disposables)

        vm.errorRelay
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { errorMessage -> Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show() }
            .addTo(disposables)

        // The map must carry both "message" and "userMobileWithCountryCode", because a missing key
        // gives null and the cast to String then throws.
        vm.goToPassCode
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { stringMap: HashMap<String, String> ->
                val message = stringMap["message"] as String
                val fullPhone = stringMap["userMobileWithCountryCode"] as String

                showEmailAlreadyExistPopup(message, fullPhone)
            }
            .addTo(disposables)

        // Handle navigation to login password screen
        vm.goToLoginPassword
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { userEmail -> navigateToLoginPasswordScreen(userEmail) }
            .addTo(disposables)
    }

    private fun showEmailAlreadyExistPopup(
        message: String,
        fullPhone: String
    ) {

        Utility.showAppThemeDialog(
            requireActivity(), message,
            Velrodex.prefManager.getCurrentclientdata()!!.ctaColor,
            object : AppThemeDialogCallBack {
                override fun onPositiveClick() {
                    navigateToPassCode(fullPhone)
                }

                // The negative choice runs no code, so the fragment stays on the email screen.
                override fun onNegativeClick() {

                }
            }, "Login"
        )
    }


    /**
     * Null or empty input returns false before matching, so the !! below never receives null.
     */
    private fun isValidEmail(target: String?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target!!).matches()
        }
    }

    private fun navigateToSignUp(userEmail: String) {
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        currentDestination?.let {
            // The action is used only while this fragment is the current destination, so an
            // emission that arrives after navigation has already moved on does nothing.
            if (it.id == R.id.recoveryEmailFragment) {
                val bundle = bundleOf(
                    "comingFrom" to comingFrom,
                    "KEY_USER_EMAIL" to userEmail
                )
                navController.navigate(R.id.action_recoveryEmailFragment_to_signupFragment, bundle)
            }
        }
    }

    private fun navigateToCreatePasscode() {
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        currentDestination?.let {
            if (it.id == R.id.recoveryEmailFragment) {
                // The incoming arguments are forwarded unchanged, so the passcode screen receives
                // the same flow marker, old passcode and phone or email.
                val bundle = bundleOf(
                    "comingFrom" to comingFrom,
                    "old_password" to oldPassCode,
                    "phone_email" to phoneEmail
                )
                navController.navigate(R.id.action_recoveryEmailFragment_to_createPassCodeFragment, bundle)
            }
        }
    }

    private fun navigateToPassCode(phoneNumberWithCountryCode: String) {
        val bundle = Bundle()
        // The number is stored as a Serializable under "login_phone". Unlike the sign-up and
        // create-passcode paths, this navigate call has no current-destination check.
        bundle.putSerializable("login_phone", phoneNumberWithCountryCode)
        findNavController().navigate(
            R.id.action_recoveryEmailFragment_to_fragmentLoginPasscode,
            bundle
        )
    }

    // Navigate to the login password screen
    private fun navigateToLoginPasswordScreen(userEmail: String) {
        // The first-login flag is always true here, whatever comingFrom held.
        findNavController().navigate(
            R.id.action_recoveryEmailFragment_to_loginPasswordFragment,
            bundleOf(
                "KEY_USER_EMAIL" to userEmail,
                "KEY_IS_FIRST_LOGIN" to true
            )
        )
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose keeps the container usable, so the next onViewCreated can add
        // new subscriptions to it.
        disposables.clear()
    }
}
