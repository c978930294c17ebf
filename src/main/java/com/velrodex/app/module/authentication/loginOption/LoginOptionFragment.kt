/*
 * Shows the login options screen and carries out its navigation. onViewCreated switches between
 * two sets of visible buttons and backgrounds depending on Utility.isNotVelrodex().
 * LoginOptionViewModel's click handlers call back into this fragment as its LoginOptionViewActor,
 * which is why the fragment assigns itself as viewActor in onCreate. Sign-up goes straight to the
 * sign-up screen when stored dynamic link data is non-empty, and otherwise through a pop-up that
 * only its two buttons can close.
 */
package com.velrodex.app.module.authentication.loginOption

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.databinding.FragmentLoginOptionBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.chooseLanguage.ChangeLanguageActivity
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hideSoftKeyBoard
import com.velrodex.app.util.Utility

class LoginOptionFragment :
    BaseFragment<FragmentLoginOptionBinding, LoginOptionViewModel>(),LoginOptionViewActor {

    /**
     * Assigned in onViewCreated from the base class binding; null before that.
     */
    private var mBinding: FragmentLoginOptionBinding? = null

    /**
     * Created lazily on first access; baseActivity must be non-null then, or the !! throws.
     */
    private val mViewModel: LoginOptionViewModel by viewModels {
        getViewModelFactory(this, baseActivity!!.application)
    }

    private var prefManage: PrefManager = PrefManager.getInstance()

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_option
    }

    override fun getViewModel(): LoginOptionViewModel? {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the view exists, so any view model call made once the layout is
        // bound finds this fragment as its actor.
        mViewModel.viewActor = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding
        // Any view from this layout serves to reach the window when hiding the keyboard.
        val text = requireView().findViewById<TextView>(R.id.txtViewOr)
        hideSoftKeyBoard(text)

        // The two branches set the same seven views to opposite states: the first shows email and
        // phone sign-in, the second the logo, single sign-in, register and forgot-passcode.
        if (Utility.isNotVelrodex()) {
            requireView().findViewById<ImageView>(R.id.imageView).visibility = View.GONE
            requireView().findViewById<View>(R.id.constraintLayout).setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.bg_slider_screen2))
            requireView().findViewById<MaterialButton>(R.id.btnSignInEmail).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.btnSignIn).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.btnSignInPhone).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.btnRegisterAccount).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.forgotPasscode).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.imageView).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.constraintLayout).background = ContextCompat.getDrawable(requireActivity(), R.drawable.yellow_orange_gradient)
            requireView().findViewById<MaterialButton>(R.id.btnSignInEmail).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.btnSignIn).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.btnSignInPhone).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.btnRegisterAccount).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.forgotPasscode).visibility = View.VISIBLE
        }
    }

    override fun navigateToChangeLanguageScreen() {
        startActivity(Intent(baseActivity, ChangeLanguageActivity::class.java))
    }

    /**
     * This build signs in by phone and passcode, as its sign-up and forgot-passcode do.
     */
    override fun navigateToLogin() {
        // Same destination as navigateToLoginPhone.
        findNavController().navigate(R.id.action_loginOptionFragment_to_loginPhoneFragment)
    }

    override fun navigateToLoginEmail() {
        findNavController().navigate(R.id.action_loginOptionFragment_to_loginEmail2Fragment)
    }

    override fun navigateToLoginPhone() {
        findNavController().navigate(R.id.action_loginOptionFragment_to_loginPhoneFragment)
    }

    override fun navigateToForgotPasscode() {
        findNavController().navigate(R.id.action_loginOptionFragment_to_forgotPasscodeFragment)
    }

    override fun navigateToSignup() {
        // Any non-empty dynamic link data skips the confirmation pop-up.
        if(prefManage.dynamicLinkData!=""){
            findNavController().navigate(R.id.action_loginOptionFragment_to_signupFragment)
        }else{
            showPopUp()
        }
    }

    private fun showPopUp() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Transparent background plus a full-screen layout leave the pop-up's look entirely to
        // layout_register_pop_up.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.layout_register_pop_up)
        // With both back and outside touches disabled, only Continue or Cancel closes the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.findViewById<MaterialButton>(R.id.btnRegPopUpContinue).setOnClickListener {
            // The dialog is dismissed before navigating so it is not left showing over the sign-up
            // screen.
            dialog.dismiss()
            findNavController().navigate(R.id.action_loginOptionFragment_to_signupFragment)
        }
        dialog.findViewById<MaterialButton>(R.id.btnRegPopUpCancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Only delegates to the base handling; no extra behaviour here.
     */
    override fun onApiError(throwable: Throwable) {
        super.onApiError(throwable)
    }

    override fun onError(errorCode: Int) {
        super.onError(errorCode)
    }

}
