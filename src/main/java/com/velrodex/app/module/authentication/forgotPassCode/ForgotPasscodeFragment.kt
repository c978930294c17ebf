/*
 * Drives the phone-based forgot-passcode screen. onCreate registers the fragment as the view
 * model's actor and sets the id type to "phone". onViewCreated seeds the shared country selection
 * and mirrors every later change into the view and the view model. The send button copies the
 * typed number into the view model and then calls submitEmail. The ForgotPasscodeViewActor methods
 * below navigate, show the invalid-number label or toast errors.
 */
package com.velrodex.app.module.authentication.forgotPassCode

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.velrodex.app.R
import com.velrodex.app.databinding.FragmentForgotPasscodeBinding
import com.velrodex.app.module.authentication.countryPicker.CountryPickerActivity
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.chooseLanguage.ChangeLanguageActivity
import com.velrodex.app.util.Constants
import com.velrodex.app.util.getCurrentCounty
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.showToast
import com.velrodex.app.util.updateGlobalCountrySelectedValues

/**
 * Forgot passcode: the phone number (bound to the view model's emailLiveData) and country go to
 * submitEmail; on success the recovery-code screen gets "country_code" and "email_or_mobile".
 */
class ForgotPasscodeFragment :
    BaseFragment<FragmentForgotPasscodeBinding, ForgotPasscodeViewModel>(),
    ForgotPasscodeViewActor {

    /**
     * The factory lambda runs only when mViewModel is first read, which happens in onCreate.
     * baseActivity must be set by then, or the !! throws.
     */
    private val mViewModel: ForgotPasscodeViewModel by viewModels {
        getViewModelFactory(baseActivity!!.application)
    }

    override fun getBindingVariable(): Int = 6

    override fun getLayoutId(): Int = R.layout.fragment_forgot_passcode

    override fun getViewModel(): ForgotPasscodeViewModel = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.setViewActor(this)
        mViewModel.idType.value = "phone"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to "+1" when getCurrentCounty returns null or its phoneCode is null.
        updateGlobalCountrySelectedValues(requireActivity().getCurrentCounty()?.phoneCode ?: "+1")
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view observes afresh. Each update keeps the ISO label, the code field and the view
        // model's countryCode in step.
        Constants.SELECTED_COUNTRY.observe(viewLifecycleOwner, Observer {
            viewDataBinding.fabCountryEmail.text = it.iso
            viewDataBinding.etCountryCodeForgot.setText(it.phoneCode)
            mViewModel.countryCode.value = it.phoneCode
        })
        viewDataBinding.btnSendRecoveryCode.setOnClickListener {
            viewDataBinding.tvInvalidNumberForgot.visibility = View.GONE
            // Both values are written before submitEmail is called, so it runs on this tap's
            // trimmed text; for example " 555 0100 " becomes "555 0100".
            mViewModel.emailLiveData.value = viewDataBinding.phoneNumberEmailForgot.text.toString().trim()
            mViewModel.idType.value = "phone"
            mViewModel.submitEmail()
        }
    }

    override fun navigateToRecoveryCode() {
        // The plus sign is added here, so a stored code of "44" is sent as "+44". A null code
        // would be templated into the text "+null".
        findNavController().navigate(
            R.id.action_forgotPasscodeFragment_to_recoveryCodeFragment, bundleOf(
                "country_code" to "+${mViewModel.countryCode.value}",
                "email_or_mobile" to mViewModel.emailLiveData.value
            )
        )
    }

    override fun showErrorLabel() {
        // The label stays visible until the next tap on the send button hides it.
        viewDataBinding.tvInvalidNumberForgot.setText(R.string.invalid_phone)
        viewDataBinding.tvInvalidNumberForgot.visibility = View.VISIBLE
    }

    override fun onError(resId: Int) {
        showToast(resId)
    }

    override fun onApiError(throwable: Throwable) {
        showToast(message = throwable.message)
    }

    /**
     * No result is read back from the picker. A new choice reaches this screen only through the
     * SELECTED_COUNTRY observer.
     */
    override fun pickCountryCode() {
        startActivity(Intent(requireActivity(), CountryPickerActivity::class.java))
    }

    override fun openSignupFlow() {
        findNavController().navigate(R.id.signupFragment)
    }

    override fun navigateToChangeLanguageScreen() {
        startActivity(Intent(requireActivity(), ChangeLanguageActivity::class.java))
    }
}
