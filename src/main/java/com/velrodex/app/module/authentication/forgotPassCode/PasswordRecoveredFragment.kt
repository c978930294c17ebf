/*
 * Collects a four-character passcode through four single-character EditText boxes that show
 * asterisks, then hands the joined code to a confirm screen. onViewCreated reads "comingFrom",
 * "old_password" and "phone_email" from the arguments and calls setListener. setListener puts a
 * PassCodeTextWatcher on every box and a PassCodeKeyListener on boxes two to four. Focus moves
 * forward as each box fills and back on delete. Filling the fourth box calls
 * navigateToCreatPasscode, which forwards the stored old passcode and phone/email. The view model
 * reports back through the ForgotPasscodeViewActor callbacks, which navigate, show toasts or mark
 * the boxes red.
 */
package com.velrodex.app.module.authentication.forgotPassCode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrodex.app.R
import com.velrodex.app.databinding.FragmentPasscodeRecoveredBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.chooseLanguage.ChangeLanguageActivity
import com.velrodex.app.util.AsteriskPasswordTransformationMethod
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hideSoftKeyBoard
import com.velrodex.app.util.showToast

/**
 * Acts as both the screen and the view actor of ForgotPasscodeViewModel, so the view model drives
 * navigation and error display through this instance.
 */
class PasswordRecoveredFragment :
    BaseFragment<FragmentPasscodeRecoveredBinding, ForgotPasscodeViewModel>(),
    ForgotPasscodeViewActor {

    var mBinding: FragmentPasscodeRecoveredBinding? = null
    /**
     * Built lazily on first access, with a factory from this fragment and the host activity's
     * application; baseActivity must be set by then or the !! throws.
     */
    private val mViewModel: ForgotPasscodeViewModel by viewModels { getViewModelFactory(this ,baseActivity!!.application) }
    override fun getViewModel() = mViewModel
    override fun getBindingVariable(): Int = 6
    override fun getLayoutId(): Int = R.layout.fragment_passcode_recovered

    /**
     * These three hold the argument values; they stay empty strings until onViewCreated fills
     * them.
     */
    var comingFrom: String = ""
    private var oldPassCode: String = ""
    private var phoneEmail: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any view exists. Callbacks that touch the boxes call requireView, so
        // they need the view to be created.
        viewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding
        //get coming from value to know where come from on this screen
        comingFrom = requireArguments().get("comingFrom") as String
        // getString with a default yields an empty string when the caller leaves the key out.
        oldPassCode = requireArguments().getString("old_password", "")
        phoneEmail = requireArguments().getString("phone_email", "")
        setListener()
    }

    override fun moveToHome() {
        findNavController().navigate(R.id.action_fragmentLoginPasscode_to_chooseAppActivity)
        // Finishing the host activity after navigating means Back does not return into this flow.
        baseActivity?.finish()
    }

    override fun openLoginPasscodeChangeScreen() {
        findNavController().navigate(R.id.action_fragmentLoginPasscode_to_newPassCodeFragment)
    }

    override fun onErrorMessage() {
        // Marks all four boxes with the wrong-passcode drawable and focuses the last box, so
        // delete presses step backward through the key listener from there.
        changeBackground(false)
        requireView().findViewById<EditText>(R.id.edttextpassword4).requestFocus()
    }

    override fun navigateToCongratsScreen() {}

    override fun navigateToPassCodeCreationScreen() {}

    override fun onApiError(throwable: Throwable) {
        // The message may be null; it is passed through as is.
        showToast(null, throwable.message)
    }

    override fun onError(@StringRes resId: Int) {
        showToast(resId)
    }

    override fun navigateToChangeLanguageScreen() {
        startActivity(Intent(baseActivity as Context, ChangeLanguageActivity::class.java))
    }

    /**
     * Box one gets no key listener because there is no earlier box to step back to.
     */
    private fun setListener() {

        requireView().findViewById<EditText>(R.id.edttextpassword1).addTextChangedListener(
            PassCodeTextWatcher(requireView().findViewById(R.id.edttextpassword1))
        )
        requireView().findViewById<EditText>(R.id.edttextpassword2).addTextChangedListener(
            PassCodeTextWatcher(requireView().findViewById(R.id.edttextpassword2))
        )
        requireView().findViewById<EditText>(R.id.edttextpassword3).addTextChangedListener(
            PassCodeTextWatcher(requireView().findViewById(R.id.edttextpassword3))
        )
        requireView().findViewById<EditText>(R.id.edttextpassword4).addTextChangedListener(
            PassCodeTextWatcher(requireView().findViewById(R.id.edttextpassword4))
        )
        requireView().findViewById<EditText>(R.id.edttextpassword4).setOnKeyListener(
            PassCodeKeyListener(requireView().findViewById(R.id.edttextpassword4))
        )
        requireView().findViewById<EditText>(R.id.edttextpassword3).setOnKeyListener(
            PassCodeKeyListener(requireView().findViewById(R.id.edttextpassword3))
        )
        requireView().findViewById<EditText>(R.id.edttextpassword2).setOnKeyListener(
            PassCodeKeyListener(requireView().findViewById(R.id.edttextpassword2))
        )
        // Each box gets its own transformation instance. Only the display changes, so text still
        // returns the real characters that the watcher joins.
        requireView().findViewById<EditText>(R.id.edttextpassword1).transformationMethod = AsteriskPasswordTransformationMethod()
        requireView().findViewById<EditText>(R.id.edttextpassword2).transformationMethod = AsteriskPasswordTransformationMethod()
        requireView().findViewById<EditText>(R.id.edttextpassword3).transformationMethod = AsteriskPasswordTransformationMethod()
        requireView().findViewById<EditText>(R.id.edttextpassword4).transformationMethod = AsteriskPasswordTransformationMethod()

        // Focusing box one and opening the keyboard lets typing start without a tap.
        requireView().findViewById<EditText>(R.id.edttextpassword1).requestFocus()
        Utility.openSoftKeyBoard(requireView().findViewById(R.id.edttextpassword1))
    }

    /**
     * One watcher per box. It reads the box's own full text rather than s and uses view.id to
     * decide which box gets focus next.
     */
    inner class PassCodeTextWatcher(private val view: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = view.text.toString()
            // Trimming means a lone space counts as empty. Typing "7" into box one gives length 1
            // and moves focus to box two; typing a space gives 0, so focus stays.
            val txtTrimmedLength = text.trim().length
            when (view.id) {
                R.id.edttextpassword1 -> {
                    if (txtTrimmedLength == 1) {
                        requireView().findViewById<EditText>(R.id.edttextpassword2).requestFocus()
                    }
                }
                R.id.edttextpassword2 -> {
                    if (txtTrimmedLength == 1) {
                        requireView().findViewById<EditText>(R.id.edttextpassword3).requestFocus()
                    }
                }
                R.id.edttextpassword3 -> {
                    if (txtTrimmedLength == 1) {
                        requireView().findViewById<EditText>(R.id.edttextpassword4).requestFocus()
                    }
                }
                R.id.edttextpassword4 -> {
                    // Filling the last box submits at once, with no separate confirm step; an
                    // empty box earlier in the row does not block it. Text restored while the view
                    // is rebuilt (back from the confirm screen) does not submit.
                    if (txtTrimmedLength == 1 && isResumed) {
                        val s1 = requireView().findViewById<EditText>(R.id.edttextpassword1).text.toString()
                        val s2 = requireView().findViewById<EditText>(R.id.edttextpassword2).text.toString()
                        val s3 = requireView().findViewById<EditText>(R.id.edttextpassword3).text.toString()
                        val s4 = requireView().findViewById<EditText>(R.id.edttextpassword4).text.toString()
                        // Raw box texts are joined in box order, so "1","2","3","4" gives "1234".
                        // If box two is empty, the result is the shorter "134".
                        val totalPassCode = s1 + s2 + s3 + s4
                        // The keyboard is hidden before leaving the screen.
                        hideSoftKeyBoard(view)
                        navigateToCreatPasscode(totalPassCode)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Acts only on the key-down of DEL while its own box is blank. It clears the previous box and
     * moves focus there. Example: box three empty, delete clears box two and focuses it; another
     * delete on the now empty box two clears box one.
     */
    inner class PassCodeKeyListener(private val view: EditText) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            val txtT = view.text
            val blank = txtT.trim().isBlank()
            if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN && blank) {
                when (view.id) {

                    // Only stepping back into box one restores the normal backgrounds. Red marking
                    // from onErrorMessage therefore stays until the user deletes back to the first
                    // box.
                    R.id.edttextpassword2 -> {
                        requireView().findViewById<EditText>(R.id.edttextpassword1)
                            .text.clear()
                        requireView().findViewById<EditText>(R.id.edttextpassword1)
                            .requestFocus()
                        changeBackground(true)
                    }

                    R.id.edttextpassword3 -> {
                        requireView().findViewById<EditText>(R.id.edttextpassword2)
                            .text.clear()
                        requireView().findViewById<EditText>(R.id.edttextpassword2)
                            .requestFocus()
                    }

                    R.id.edttextpassword4 -> {
                        requireView().findViewById<EditText>(R.id.edttextpassword3)
                            .text.clear()
                        requireView().findViewById<EditText>(R.id.edttextpassword3)
                            .requestFocus()
                    }
                }
            }
            // Returning false leaves the key event for the EditText's own handling.
            return false
        }
    }

    /**
     * true sets the normal rounded drawable on all four boxes and false the wrong-passcode
     * drawable; there is no per-box state.
     */
    private fun changeBackground(isCorrect: Boolean) {
        if (!isCorrect) {
            requireView().findViewById<EditText>(R.id.edttextpassword1).setBackgroundResource(R.drawable.passcode_wrong)
            requireView().findViewById<EditText>(R.id.edttextpassword2).setBackgroundResource(R.drawable.passcode_wrong)
            requireView().findViewById<EditText>(R.id.edttextpassword3).setBackgroundResource(R.drawable.passcode_wrong)
            requireView().findViewById<EditText>(R.id.edttextpassword4).setBackgroundResource(R.drawable.passcode_wrong)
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
     * Always sends "3" as comingFrom, not the value this screen received. The joined code goes out
     * as "password" together with the old passcode and phone/email taken from the arguments.
     */
    fun navigateToCreatPasscode(totalPassCode: String) {
        findNavController().navigate(
            R.id.action_passwordRecoveredFragment_to_confirmFragment,
            bundleOf(
                "comingFrom" to "3",
                "password" to totalPassCode,
                "old_password" to oldPassCode,
                "phone_email" to phoneEmail
            )
        )
    }
}
