/*
 * Handles the email step of login. On Next it checks connectivity and the email format, then asks
 * the view model to look the email up. Three view model relays each route to a different screen:
 * the password screen, the passcode screen or sign-up. Injection happens in onCreate. The view is
 * built in onCreateView, and listeners and subscriptions are wired in onViewCreated. Results
 * arrive on the ui scheduler, and each navigation helper first checks that this fragment is still
 * the current destination.
 */
package com.velrodex.app.module.authentication.login.email

import android.os.Bundle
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
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.dagger.Injector
import com.velrodex.app.util.Utility
import com.velrodex.app.util.isValidEmail
import com.velrodex.app.util.showToast
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Login using email address screen.
 *
 * @see LoginEmailView
 */
class LoginEmailFragment2 : Fragment() {
    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access from vmFactory, so it must not be read before onCreate has
     * injected the factory.
     */
    private val vm: LoginEmailViewModel by viewModels {
        vmFactory
    }

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var loginEmailView: LoginEmailView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every injected field is set before later
        // lifecycle callbacks use it.
        Injector.get().inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LoginEmailViewImpl(inflater, container).also {
        loginEmailView = it
    }.rootView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Connectivity is checked first, then the email format. For example, with no connection
        // even a valid email only shows the long connection toast, and no lookup is requested.
        loginEmailView.setOnBtnNextClickListener {
            if (Utility.isNetworkAvailable(requireContext())) {
                if (loginEmailView.userEmail.isValidEmail()) {
                    // userEmail is read from the view at click time, already lowercased and
                    // trimmed.
                    vm.checkUserEmailExists(loginEmailView.userEmail)
                } else {
                    showToast(message = "Email is invalid")
                }
            } else {
                Toast.makeText(requireContext(), "Please check your internet connection", Toast.LENGTH_LONG).show()
            }
        }

        loginEmailView.setOnBtnRegisterClickListener {
            navigateToRecoveryEmail()
        }

        // Each subscription is added to the injected disposables, which are cleared in
        // onDestroyView, so each view has a single set of subscribers.
        vm.goToLoginPassword
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                navigateToLoginPassword(it)
            }
            .addTo(disposables)
        vm.goToFourDigitPasscode
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                navigateToPassCode(it)
            }
            .addTo(disposables)
        vm.goToSignUpFragment
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                navigateToSignUpFragment(it)
            }
            .addTo(disposables)

        vm.errorRelay
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                // Each errorRelay item is shown as the text of a short toast.
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
            .addTo(disposables)
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the CompositeDisposable usable, so onViewCreated can
        // add new subscriptions when the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }

    private fun navigateToSignUpFragment(userId: String) {
        // userId comes from the relay, while the email is read from the current text field rather
        // than from the emitted value.
        val data = bundleOf(
            "KEY_IS_LRN_PRO_ADD_PHONE" to true,
            "KEY_USER_ID" to userId,
            "KEY_USER_EMAIL" to loginEmailView.userEmail,
            "KEY_IS_FIRST_LOGIN" to true
        )
        // The destination guard drops a navigation if this screen is no longer current, for
        // example when a second emission arrives after the first has already navigated away.
        if (findNavController().currentDestination?.id == R.id.loginEmailFragment2)
            findNavController().navigate(R.id.action_loginEmailFragment_to_signupFragment, data)
    }

    private fun navigateToLoginPassword(userEmail: String) {
        val data = bundleOf(
            "KEY_USER_EMAIL" to userEmail,
            "KEY_IS_FIRST_LOGIN" to true
        )
        if (findNavController().currentDestination?.id == R.id.loginEmailFragment2)
            findNavController().navigate(R.id.action_loginEmailFragment_to_loginPasswordFragment, data)
    }

    private fun navigateToPassCode(phoneWithCountryCode: String) {
        val data = Bundle().also {
            // The phone string is stored as a Serializable under "login_phone".
            it.putSerializable("login_phone", phoneWithCountryCode)
        }
        if (findNavController().currentDestination?.id == R.id.loginEmailFragment2)
            findNavController().navigate(R.id.action_loginEmailFragment_to_fragmentLoginPasscode, data)
    }

    private fun navigateToRecoveryEmail() {
        // This helper has no destination guard; it passes comingFrom as the string "1".
        findNavController().navigate(
            R.id.action_loginEmailFragment_to_recoveryEmailFragment, bundleOf(
                "comingFrom" to "1"
            )
        )
    }
}
