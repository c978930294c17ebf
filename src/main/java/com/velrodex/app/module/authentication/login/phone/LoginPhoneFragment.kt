/*
 * Collects a country code and phone number for sign-in. onViewCreated seeds the shared country
 * selection and copies every change into the labels and the countryCode field. The access button
 * checks the country code first and the number second. Only when both pass does navigateToPassCode
 * combine them and open the passcode screen. The remaining LoginPhoneViewActor methods open the
 * picker, the forgot-passcode and sign-up screens, or the language screen.
 */
package com.velrodex.app.module.authentication.login.phone

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.velrodex.app.R
import com.velrodex.app.databinding.LoginPhoneViewBinding
import com.velrodex.app.module.authentication.countryPicker.CountryPickerActivity
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.chooseLanguage.ChangeLanguageActivity
import com.velrodex.app.util.Constants
import com.velrodex.app.util.getCurrentCounty
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.updateGlobalCountrySelectedValues

/**
 * Sign in with a phone number: country (picker) and number, then the passcode screen with
 * "login_phone" = "+" + country code + number.
 */
class LoginPhoneFragment : BaseFragment<LoginPhoneViewBinding, LoginPhoneViewModel>(),
    LoginPhoneViewActor {

    /**
     * The factory lambda runs on the first read of mViewModel in onCreate, so baseActivity must be
     * non-null at that point.
     */
    private val mViewModel: LoginPhoneViewModel by viewModels {
        getViewModelFactory(baseActivity!!.application)
    }

    /**
     * Starts empty and is filled only by the SELECTED_COUNTRY observer. Until a country arrives,
     * the access button reports an empty country code.
     */
    private var countryCode = ""

    override fun getBindingVariable(): Int = 6

    override fun getLayoutId(): Int = R.layout.login_phone_view

    override fun getViewModel(): LoginPhoneViewModel = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses "+1" when no current country or phone code is available.
        updateGlobalCountrySelectedValues(requireActivity().getCurrentCounty()?.phoneCode ?: "+1")
        Constants.SELECTED_COUNTRY.observe(viewLifecycleOwner, Observer {
            viewDataBinding.fabCountryEmail.text = it.iso
            // A null phoneCode shows as "+null" in the label, while countryCode becomes empty, so
            // the button still reports the missing code.
            viewDataBinding.textviewCountryCodeEmail.text = "+${it.phoneCode}"
            countryCode = it.phoneCode ?: ""
        })
        viewDataBinding.btnAccessAcount.setOnClickListener {
            // Checks run in order and only the first failure is shown. With no country and a blank
            // number, only empty_country_code appears.
            when {
                countryCode.isEmpty() -> errorMessage(R.string.empty_country_code)
                // isBlank rejects text that is only whitespace. Text with other characters passes
                // and is trimmed later.
                viewDataBinding.phoneNumberEmail.text.isBlank() -> errorMessage(R.string.empty_phone)
                else -> navigateToPassCode()
            }
        }
    }

    override fun navigateToPassCode() {
        viewDataBinding.tvInvalidNumber1.visibility = View.GONE
        val data = Bundle().also {
            // Concatenates without separators. For example, code "44" and number " 7700 900123 "
            // give "+447700 900123", since trim removes only the ends.
            it.putSerializable("login_phone", "+" + countryCode + viewDataBinding.phoneNumberEmail.text.toString().trim())
        }
        findNavController().navigate(R.id.action_loginPhoneFragment_to_fragmentLoginPasscode, data)
    }

    override fun errorMessage(message: Int) {
        viewDataBinding.tvInvalidNumber1.text = getString(message)
        // The label stays visible until navigateToPassCode hides it again.
        viewDataBinding.tvInvalidNumber1.visibility = View.VISIBLE
    }

    override fun pickCountryCode() {
        startActivity(Intent(requireActivity(), CountryPickerActivity::class.java))
    }

    override fun moveToForgotPassword() {
        findNavController().navigate(R.id.action_loginPhoneFragment_to_forgotPasscodeFragment)
    }

    override fun openSignupFlow() {
        findNavController().navigate(R.id.action_loginPhoneFragment_to_signupFragment)
    }

    override fun navigateToChangeLanguageScreen() {
        startActivity(Intent(requireActivity(), ChangeLanguageActivity::class.java))
    }
}
