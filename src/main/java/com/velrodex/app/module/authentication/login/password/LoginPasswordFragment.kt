/*
 * Shows the password screen for an email taken from the fragment arguments and sends the typed
 * password to the view model when Next is tapped. It also reacts to the view model's sign-up and
 * error streams. Injection runs in onCreate before super.onCreate, so vmFactory is set before the
 * lazy viewModels delegate first reads it. The view is built in onCreateView, while arguments are
 * read and subscriptions made in onViewCreated. Those subscriptions are cleared in onDestroyView,
 * so each view lifetime gets its own set.
 */
package com.velrodex.app.module.authentication.login.password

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
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class LoginPasswordFragment : Fragment() {

    @Inject
    lateinit var disposables: CompositeDisposable
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    private val vm: LoginPasswordViewModel by viewModels {
        vmFactory
    }

    private lateinit var userEmail: String
    private var isFirstLogin =false
    private lateinit var loginPasswordView: LoginPasswordView


    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        loginPasswordView = LoginPasswordViewImpl(inflater, container)
        return loginPasswordView.getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing keys fall back to an empty email and false, but requireArguments throws if no
        // argument bundle was set at all.
        userEmail = requireArguments().getString(KEY_USER_EMAIL, "")
        isFirstLogin = requireArguments().getBoolean(KEY_IS_FIRST_LOGIN, false)

        loginPasswordView.setOnBtnNextClickListener {
            // The password is read from the field at click time, so it holds whatever is typed
            // when Next is tapped.
            vm.checkPasswordMatches(userEmail, loginPasswordView.getPassword())
        }

        // Subscriptions are made on each view creation and added to the injected disposables,
        // which are cleared in onDestroyView.
        vm.goToSignup.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe { navigateToSignup(it) }.addTo(disposables)
        vm.errorRelay.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe {
                    Toast.makeText(requireContext(), it,Toast.LENGTH_SHORT).show();
                }.addTo(disposables)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun navigateToSignup(userId: String) {
        // The bundle forwards the email and first-login flag unchanged, adds the userId from the
        // event, and sets KEY_IS_LRN_PRO_ADD_PHONE to true.
        val bundle = bundleOf(
            "KEY_IS_LRN_PRO_ADD_PHONE" to true,
            "KEY_USER_ID" to userId,
            KEY_USER_EMAIL to userEmail,
            KEY_IS_FIRST_LOGIN to isFirstLogin
        )
        // After the first navigation the current destination is no longer this fragment. This
        // check stops a second sign-up event from calling an action that only exists here.
        if (findNavController().currentDestination?.id == R.id.loginPasswordFragment) {
            findNavController().navigate(R.id.action_loginPasswordFragment_to_signupFragment, bundle)
        }
    }

    /**
     * These keys name both this fragment's arguments and the matching entries passed on to
     * sign-up.
     */
    companion object {
        const val KEY_USER_EMAIL = "KEY_USER_EMAIL";
        const val KEY_IS_FIRST_LOGIN = "KEY_IS_FIRST_LOGIN";
    }

}
