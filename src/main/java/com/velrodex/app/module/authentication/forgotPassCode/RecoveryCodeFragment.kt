/*
 * Drives a four-box passcode entry screen for account recovery. Each box's text watcher moves
 * focus forward once the box holds one character. When the fourth box fills, the watcher joins the
 * four values and submits them through the view model. Key listeners on boxes two to four turn a
 * backspace in an empty box into clearing and focusing the previous box. The view model reports
 * back through the ForgotPasscodeViewActor methods here, and navigateToPassCodeCreationScreen
 * forwards the derived contact address and the last submitted code as navigation arguments.
 */
package com.velrodex.app.module.authentication.forgotPassCode

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrodex.app.R
import com.velrodex.app.databinding.FragmentRecoveryCodeBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.chooseLanguage.ChangeLanguageActivity
import com.velrodex.app.util.AsteriskPasswordTransformationMethod
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hideSoftKeyBoard
import com.velrodex.app.util.showToast

/**
 * Acts as both the screen and the view actor, so navigation and error display are triggered from
 * the view model's side through the overridden actor methods.
 */
class RecoveryCodeFragment :
    BaseFragment<FragmentRecoveryCodeBinding, ForgotPasscodeViewModel>(),
    ForgotPasscodeViewActor {

    /**
     * Stays null until onViewCreated assigns it from the base class binding.
     */
    var mBinding: FragmentRecoveryCodeBinding? = null
    /**
     * Built lazily, so the factory first runs in onCreate; getBaseActivity() must be non-null by
     * then or the !! throws.
     */
    private val mViewModel: ForgotPasscodeViewModel
            by viewModels {
                getViewModelFactory(getBaseActivity()!!.application)
            }

    /**
     * Holds the code most recently submitted from the fourth box, for use as "old_password" when
     * navigating on.
     */
    private var currentPassCode = ""
    /**
     * Stays empty unless arguments were supplied, in which case onViewCreated fills it.
     */
    private var phoneEmail: String = ""

    override fun getViewModel(): ForgotPasscodeViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, before any view exists, lets the view model's callbacks reach this
        // fragment from the first submission on.
        mViewModel.viewActor = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = getViewDataBinding()
        setListener()
        if (arguments != null) {
            // Both argument keys must hold Strings; the unchecked casts throw if either is absent
            // or of another type.
            val emailOrMobile =
                requireArguments()["country_code"] as String + requireArguments()["email_or_mobile"] as String
            mViewModel.emailLiveData.value = emailOrMobile
            phoneEmail = emailOrMobile
                .replace("+","").replace(" ","");
            phoneEmail ="$phoneEmail@learner-accounts.example"
        }
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recovery_code
    }

    override fun onApiError(throwable: Throwable) {
        showToast(message = throwable.message)
    }

    override fun onError(resId: Int) {
        showToast(resId)
    }

    override fun openLoginPasscodeChangeScreen() {
        findNavController().navigate(R.id.action_fragmentLoginPasscode_to_newPassCodeFragment)
    }

    override fun moveToHome() {
        findNavController().navigate(R.id.action_fragmentLoginPasscode_to_chooseAppActivity)
        // Finishing the hosting activity after navigating keeps the back button from returning to
        // this recovery flow.
        getBaseActivity()?.finish()
    }

    override fun navigateToPassCodeCreationScreen() {
        // "old_password" and "phone_email" carry the values stored in currentPassCode and
        // phoneEmail, so both must be set before the view model calls this.
        findNavController().navigate(
            R.id.action_recoveryCodeFragment_to_passwordRecoveredFragment, bundleOf(
                "comingFrom" to "3",
                "old_password" to currentPassCode,
                "phone_email" to phoneEmail,
            )
        )
    }

    override fun onErrorMessage() {
        // Boxes keep their contents; only the backgrounds turn to the wrong-code drawable, and
        // focus lands on the last box so backspace can walk back through them.
        changeBackground(false)
        requireView().findViewById<EditText>(R.id.edttextpassword4).requestFocus()
    }

    override fun navigateToChangeLanguageScreen() {
        startActivity(Intent(getBaseActivity(), ChangeLanguageActivity::class.java))

    }

    /**
     * Watchers go on all four boxes, but key listeners only on boxes two to four, because box one
     * has no earlier box to step back to.
     */
    private fun setListener() {
        requireView().findViewById<EditText>(R.id.edttextpassword1)
            .addTextChangedListener(
                PassCodeTextWatcher(
                    requireView().findViewById<EditText>(R.id.edttextpassword1)
                )
            )
        requireView().findViewById<EditText>(R.id.edttextpassword2)
            .addTextChangedListener(
                PassCodeTextWatcher(
                    requireView().findViewById<EditText>(R.id.edttextpassword2)
                )
            )
        requireView().findViewById<EditText>(R.id.edttextpassword3)
            .addTextChangedListener(
                PassCodeTextWatcher(
                    requireView().findViewById<EditText>(R.id.edttextpassword3)
                )
            )
        requireView().findViewById<EditText>(R.id.edttextpassword4)
            .addTextChangedListener(
                PassCodeTextWatcher(
                    requireView().findViewById<EditText>(R.id.edttextpassword4)
                )
            )

        requireView().findViewById<EditText>(R.id.edttextpassword4)
            .setOnKeyListener(
                PassCodeKeyListener(
                    requireView().findViewById<EditText>(R.id.edttextpassword4)
                )
            )
        requireView().findViewById<EditText>(R.id.edttextpassword3)
            .setOnKeyListener(
                PassCodeKeyListener(
                    requireView().findViewById<EditText>(R.id.edttextpassword3)
                )
            )
        requireView().findViewById<EditText>(R.id.edttextpassword2)
            .setOnKeyListener(
                PassCodeKeyListener(
                    requireView().findViewById<EditText>(R.id.edttextpassword2)
                )
            )

        requireView().findViewById<EditText>(R.id.edttextpassword1).transformationMethod =
            AsteriskPasswordTransformationMethod();
        requireView().findViewById<EditText>(R.id.edttextpassword2).transformationMethod =
            AsteriskPasswordTransformationMethod();
        requireView().findViewById<EditText>(R.id.edttextpassword3).transformationMethod =
            AsteriskPasswordTransformationMethod();
        requireView().findViewById<EditText>(R.id.edttextpassword4).transformationMethod =
            AsteriskPasswordTransformationMethod();
        // Focus starts on the first box so typing begins at the start of the code.
        requireView().findViewById<EditText>(R.id.edttextpassword1).requestFocus()

        Utility.openSoftKeyBoard(requireView().findViewById<EditText>(R.id.edttextpassword1))
    }

    /**
     * False marks every box with the wrong-code drawable, and true restores the normal rounded
     * background.
     */
    private fun changeBackground(status: Boolean) {
        if (!status) {
            requireView().findViewById<EditText>(R.id.edttextpassword1)
                .setBackgroundResource(R.drawable.passcode_wrong)
            requireView().findViewById<EditText>(R.id.edttextpassword2)
                .setBackgroundResource(R.drawable.passcode_wrong)
            requireView().findViewById<EditText>(R.id.edttextpassword3)
                .setBackgroundResource(R.drawable.passcode_wrong)
            requireView().findViewById<EditText>(R.id.edttextpassword4)
                .setBackgroundResource(R.drawable.passcode_wrong)

        } else {
            requireView().findViewById<EditText>(R.id.edttextpassword1)
                .setBackgroundResource(R.drawable.drawable_white_rounded_passcode)
            requireView().findViewById<EditText>(R.id.edttextpassword2)
                .setBackgroundResource(R.drawable.drawable_white_rounded_passcode)
            requireView().findViewById<EditText>(R.id.edttextpassword3)
                .setBackgroundResource(R.drawable.drawable_white_rounded_passcode)
            requireView().findViewById<EditText>(R.id.edttextpassword4)
                .setBackgroundResource(R.drawable.drawable_white_rounded_passcode)

        }
    }

    /**
     * One watcher instance per box; it branches on the watched box's id to decide whether to
     * advance focus or submit.
     */
    inner class PassCodeTextWatcher(private val view: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
         // Reads the box's own trimmed text rather than s, so a box holding only whitespace counts
         // as empty and neither advances nor submits.
         val length = view.text.toString().trim().length
           when (view.id) {
                R.id.edttextpassword1 -> {
                    if (length == 1) {
                        requireView().findViewById<EditText>(R.id.edttextpassword2)
                            .requestFocus()
                    }

                }
                R.id.edttextpassword2 -> {
                    if (length == 1) {
                        requireView().findViewById<EditText>(R.id.edttextpassword3)
                            .requestFocus()
                    }
                }
                R.id.edttextpassword3 -> {
                    if (length == 1) {
                        requireView().findViewById<EditText>(R.id.edttextpassword4)
                            .requestFocus()
                    }
                }
                R.id.edttextpassword4 -> {
                    // Submission fires whenever box four becomes a single character. It does not
                    // check that boxes one to three are filled, so a shorter code can be sent.
                    if (length == 1) {
                        val str1 =
                            requireView().findViewById<EditText>(R.id.edttextpassword1).text.toString()
                        val str2 =
                            requireView().findViewById<EditText>(R.id.edttextpassword2).text.toString()
                        val str3 =
                            requireView().findViewById<EditText>(R.id.edttextpassword3).text.toString()
                        val str4 =
                            requireView().findViewById<EditText>(R.id.edttextpassword4).text.toString()
                        val passCode = str1 + str2 + str3 + str4
                        hideSoftKeyBoard(view)
                        // Stored before onLoginClick so that a synchronous navigation callback
                        // already sees the new code.
                        currentPassCode = passCode
                        mViewModel.onLoginClick(passCode)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Handles backspace only; all other keys pass through untouched to the EditText.
     */
    inner class PassCodeKeyListener(private val view: EditText) : View.OnKeyListener {

        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            val isBlank = view.text.trim().isBlank()
            // Requiring ACTION_DOWN makes one press act once instead of again on key release.
            if ((keyCode == KeyEvent.KEYCODE_DEL) && event != null && (event.action == KeyEvent.ACTION_DOWN)) {
                // A non-empty box is left for the EditText's own delete, so stepping back happens
                // only on the next backspace once it is empty.
                if (isBlank) {
                    when (view.id) {
                        R.id.edttextpassword4 -> {
                            requireView().findViewById<EditText>(R.id.edttextpassword3).text.clear()
                            requireView().findViewById<EditText>(R.id.edttextpassword3)
                                .requestFocus()
                        }
                        R.id.edttextpassword3 -> {
                            requireView().findViewById<EditText>(R.id.edttextpassword2).text.clear()
                            requireView().findViewById<EditText>(R.id.edttextpassword2)
                                .requestFocus()

                        }
                        R.id.edttextpassword2 -> {
                            requireView().findViewById<EditText>(R.id.edttextpassword1).text.clear()
                            requireView().findViewById<EditText>(R.id.edttextpassword1)
                                .requestFocus()
                            // The red error backgrounds are cleared only when the user has backed
                            // all the way into box one, which is where re-entry starts.
                            changeBackground(true)

                        }
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the default deletion still runs in
            // the focused box.
            return false
        }
    }
}
