/*
 * Sends the chosen country code and the typed mobile to the view model on the register click,
 * together with the e-mail, user id and add-phone flag from the arguments. countryCode mirrors the
 * shared Constants.SELECTED_COUNTRY value and is read again when the navigation bundles are built.
 * A LiveData drives the progress dialog, and three Rx streams bring toasts and the two
 * navigations. Their subscriptions live in the injected CompositeDisposable until onDestroyView.
 */
package com.velrodex.app.module.authentication.register

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.velrodex.app.R
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.dagger.Injector
import com.velrodex.app.databinding.FragmentSignupBinding
import com.velrodex.app.module.authentication.countryPicker.CountryPickerActivity
import com.velrodex.app.util.Constants
import com.velrodex.app.util.MyCustomLoader
import com.velrodex.app.util.getCurrentCounty
import com.velrodex.app.util.updateGlobalCountrySelectedValues
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Register (or, for an existing e-mail account, add a phone): country and mobile go to
 * SignUpViewModel.onRegisterClick; it answers with the OTP or the passcode screen.
 */
class SignupFragment : Fragment() {
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Created on first read, which is binding.setViewModel in onCreateView, from the injected
     * factory; the same instance survives when the view is re-created.
     */
    private val vm: SignUpViewModel by viewModels { vmFactory }

    private lateinit var binding: FragmentSignupBinding
    private val loader by lazy { MyCustomLoader(requireActivity()) }
    private var countryCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that vmFactory, schedulerProvider and disposables are set
        // before any later callback reads them.
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignupBinding.inflate(inflater, container, false)
        binding.setViewModel(vm)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observer below is attached, with the current country's phone code, or
        // "+1" when getCurrentCounty gives null or a null phoneCode.
        updateGlobalCountrySelectedValues(requireActivity().getCurrentCounty()?.phoneCode ?: "+1")
        // Observed with viewLifecycleOwner, so the observer goes away with the view; each
        // selection updates both labels and countryCode, with a null phoneCode stored as empty.
        Constants.SELECTED_COUNTRY.observe(viewLifecycleOwner, Observer {
            view.findViewById<TextView>(R.id.fab_country_email).text = it.iso
            view.findViewById<TextView>(R.id.textviewCountryCode_email).text = "+${it.phoneCode}"
            countryCode = it.phoneCode ?: ""
        })
        view.findViewById<View>(R.id.fab_country_email).setOnClickListener {
            startActivity(Intent(requireActivity(), CountryPickerActivity::class.java))
        }
        view.findViewById<View>(R.id.btnRegisterAccount).setOnClickListener {
            // The '+' is added only to a non-empty code, e.g. "44" becomes "+44" while "" becomes
            // null; the add-phone flag is false when the arguments or the key are missing.
            vm.onRegisterClick(
                countryCode.takeIf { it.isNotEmpty() }?.let { "+$it" },
                mobile(),
                arguments?.getString("KEY_USER_EMAIL"),
                arguments?.getString("KEY_USER_ID"),
                arguments?.getBoolean("KEY_IS_LRN_PRO_ADD_PHONE", false) ?: false
            )
        }

        vm.loading.observe(viewLifecycleOwner, Observer {
            if (it) loader.showProgressDialog(requireActivity()) else loader.dismissProgressDialog()
        })
        // Scheduling on io and observing on ui puts the Toast on the main thread; the when is an
        // exhaustive expression, so a new ErrorMessage case fails to compile until it gets a
        // branch here.
        vm.errorMessage
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                val message = when (it) {
                    SignUpViewModel.ErrorMessage.EmptyCountryCode -> getString(R.string.empty_country_code)
                    SignUpViewModel.ErrorMessage.EmptyPhoneNumber -> getString(R.string.empty_phone)
                    SignUpViewModel.ErrorMessage.Unknown -> "Please try again"
                    is SignUpViewModel.ErrorMessage.ApiError -> it.message
                }
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
            .addTo(disposables)
        vm.moveToOtp
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { navigateToOtp() }
            .addTo(disposables)
        vm.moveToLoginPasscode
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { navigateToLoginPasscode() }
            .addTo(disposables)
    }

    override fun onDestroyView() {
        // clear() disposes the current subscriptions but leaves the injected container usable for
        // the next onViewCreated; dispose() would make every later addition be disposed at once.
        disposables.clear()
        super.onDestroyView()
    }

    private fun mobile() = view?.findViewById<EditText>(R.id.phoneNumber_email)?.text.toString().trim()

    /**
     * The number the next screens receive: countryCode "44" with field text " 12345 " gives
     * "+4412345".
     */
    private fun loginPhone() = "+$countryCode${mobile()}"

    private fun navigateToOtp() {
        val data = Bundle().also {
            // comingFrom falls back to "1" when the caller gave none; the e-mail and the
            // first-login flag pass through from this fragment's own arguments.
            it.putString("comingFrom", arguments?.getString("comingFrom") ?: "1")
            it.putSerializable("login_phone", loginPhone())
            it.putString("KEY_USER_EMAIL", arguments?.getString("KEY_USER_EMAIL"))
            it.putBoolean(
                "KEY_IS_FIRST_LOGIN",
                arguments?.getBoolean("KEY_IS_FIRST_LOGIN", false) ?: false
            )
        }
        findNavController().navigate(R.id.action_signupFragment_to_otpConfirmFragment, data)
    }

    private fun navigateToLoginPasscode() {
        val data = Bundle().also { it.putSerializable("login_phone", loginPhone()) }
        findNavController().navigate(R.id.action_signupFragment_to_fragmentLoginPasscode, data)
    }
}
