/*
 * Confirms a four-digit passcode: the user types it again into four single-character boxes, and it
 * is checked against the passcode passed in the fragment arguments before the view model is asked
 * to save it. onViewCreated attaches the box listeners first, then reads the arguments into the
 * private string fields that the listeners use later. PassCodeTextWatcher moves focus forward one
 * box at a time and, once the fourth box is filled, joins the four boxes and picks a view-model
 * call by comingFrom. PassCodeKeyListener moves focus backwards on delete. The fragment registers
 * itself with setViewActor in onCreate, and its actor overrides, such as gotoCongratsScreen, route
 * by the same comingFrom value.
 */
package com.velrodex.app.module.authentication.reset.conform_password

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
import com.velrodex.app.databinding.FragmentConformBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.util.AsteriskPasswordTransformationMethod
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hideSoftKeyBoard
import com.velrodex.app.util.navigateToChooseAppScreen
import com.velrodex.app.util.showToast

class ConfirmFragment : BaseFragment<FragmentConformBinding, ConfirmPasswordViewModel>(), ConfirmPasswordViewActor {
    /**
     * The factory lambda runs on first access, which is setViewActor in onCreate, and the !!
     * throws if baseActivity is null at that point.
     */
    private val mViewModel: ConfirmPasswordViewModel by viewModels {
        val applicationContext = baseActivity!!.application
        getViewModelFactory(this, applicationContext)
    }
    /**
     * Null until onViewCreated copies viewDataBinding into it.
     */
    var mBinding: FragmentConformBinding? = null
    private var passcode = ""
    private var oldPassCode = ""
    private var phoneEmail = ""
    /**
     * An origin code that decides both which view-model method runs and which navigation action
     * gotoCongratsScreen takes.
     */
    private var comingFrom = ""
    private var emailId = ""

    override fun getViewModel(): ConfirmPasswordViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding
        setListener()
        if (arguments != null) {
            // "comingFrom" and "password" must be present as strings, because a missing key makes
            // the cast to a non-null String throw.
            comingFrom = requireArguments().get("comingFrom") as String
            passcode = requireArguments().get("password") as String
            // The optional keys default to empty strings, so the fields are never null.
            oldPassCode = requireArguments().getString("old_password", "")
            phoneEmail = requireArguments().getString("phone_email", "")
            // If no address was passed, one is built from the country code and phone instead. For
            // example, "+91" and "98765 43210" become "919876543210@learner-accounts.example".
            if (phoneEmail == "") {
                // No address given: build one from the country code and phone number
                phoneEmail = (requireArguments().get("country_code") as String +
                        requireArguments().get("login_phone") as String).replace("+", "").replace(" ", "")
                // This skips adding the domain when the joined value already contains it, so it is
                // never appended twice.
                if (!phoneEmail.contains("learner-accounts.example")) {
                    phoneEmail = "$phoneEmail@learner-accounts.example"
                }
            }
            emailId = requireArguments().getString("email_id", "")
        }
    }

    private fun setListener() {
        // Each of the four boxes gets its own watcher, which branches on the id of the box it was
        // given.
        val edttextpassword1 = requireView().findViewById<EditText>(R.id.edttextpassword1)
        edttextpassword1.addTextChangedListener(PassCodeTextWatcher(edttextpassword1))
        val edttextpassword2 = requireView().findViewById<EditText>(R.id.edttextpassword2)
        edttextpassword2.addTextChangedListener(PassCodeTextWatcher(edttextpassword2))
        val edttextpassword3 = requireView().findViewById<EditText>(R.id.edttextpassword3)
        edttextpassword3.addTextChangedListener(PassCodeTextWatcher(edttextpassword3))
        val edttextpassword4 = requireView().findViewById<EditText>(R.id.edttextpassword4)
        edttextpassword4.addTextChangedListener(PassCodeTextWatcher(edttextpassword4))
        // Delete listeners go only on boxes 4, 3 and 2, since box 1 has no earlier box to step
        // back to. Looking up the same id returns the same view found above.
        val edttextpassword41 = requireView().findViewById<EditText>(R.id.edttextpassword4)
        edttextpassword41.setOnKeyListener(PassCodeKeyListener(edttextpassword4))
        val edttextpassword31 = requireView().findViewById<EditText>(R.id.edttextpassword3)
        edttextpassword31.setOnKeyListener(PassCodeKeyListener(edttextpassword3))
        val edttextpassword22 = requireView().findViewById<EditText>(R.id.edttextpassword2)
        edttextpassword22.setOnKeyListener(PassCodeKeyListener(edttextpassword2))
        // Digits are shown masked as asterisks in every box.
        edttextpassword1.transformationMethod = AsteriskPasswordTransformationMethod()
        edttextpassword2.transformationMethod = AsteriskPasswordTransformationMethod()
        edttextpassword3.transformationMethod = AsteriskPasswordTransformationMethod()
        edttextpassword4.transformationMethod = AsteriskPasswordTransformationMethod()
        // Focus and the keyboard open on the first box, so typing can start at once.
        requireView().findViewById<EditText>(R.id.edttextpassword1).requestFocus()
        Utility.openSoftKeyBoard(requireView().findViewById<EditText>(R.id.edttextpassword1))

    }

    /**
     * Passing false paints all four boxes with the error drawable, and passing true restores the
     * normal rounded background.
     */
    private fun changeBackground(isCorrect: Boolean) {

        if (!isCorrect) {
            requireView().findViewById<EditText>(R.id.edttextpassword1).setBackgroundResource(R.drawable.passcode_wrong)

            requireView().findViewById<EditText>(R.id.edttextpassword2).setBackgroundResource(R.drawable.passcode_wrong)

            requireView().findViewById<EditText>(R.id.edttextpassword3).setBackgroundResource(R.drawable.passcode_wrong)

            requireView().findViewById<EditText>(R.id.edttextpassword4).setBackgroundResource(R.drawable.passcode_wrong)
        } else {
            requireView().findViewById<EditText>(R.id.edttextpassword1).setBackgroundResource(R.drawable.drawable_white_rounded_passcode)

            requireView().findViewById<EditText>(R.id.edttextpassword2).setBackgroundResource(R.drawable.drawable_white_rounded_passcode)

            requireView().findViewById<EditText>(R.id.edttextpassword3).setBackgroundResource(R.drawable.drawable_white_rounded_passcode)

            requireView().findViewById<EditText>(R.id.edttextpassword4).setBackgroundResource(R.drawable.drawable_white_rounded_passcode)
        }
    }

    /**
     * Codes "1" and "2" share one action and differ only in the argument they pass, while "3" uses
     * a separate action. Any other value, such as "7", does not navigate.
     */
    override fun gotoCongratsScreen() {
        when (comingFrom) {
            "1" ->
                findNavController().navigate(
                    R.id.action_conformFragment_to_congratsFragment,
                    bundleOf("comingFrom" to "1")
                )
            "2" ->
                findNavController().navigate(
                    R.id.action_conformFragment_to_congratsFragment,
                    bundleOf("comingFrom" to "2")
                )
            "3" ->
                findNavController().navigate(
                    R.id.action_confirmFragment_to_congratsFragment2,
                    bundleOf("comingFrom" to "3")
                )
        }
    }

    override fun goBacktoResetPassword() {
    }

    /**
     * This finishes the whole host activity rather than popping back within the navigation graph.
     */
    override fun goBackToProfile() {
        requireActivity().finish()
    }

    override fun navigateToChooseAppScreen() {
        requireActivity().navigateToChooseAppScreen()
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_conform
    }

    // On delete in an empty box, clears the previous box and moves focus back to it
    inner class PassCodeKeyListener(private val view: EditText) : View.OnKeyListener {
        /**
         * It always returns false, so the EditText still handles the key itself, for example by
         * erasing its own character.
         */
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            val value = view.text
            if (keyCode == KeyEvent.KEYCODE_DEL && event != null) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // The step-back logic runs only when the current box is already empty.
                    // Pressing delete on a filled box just erases that box.
                    if (value.trim().isBlank()) {
                        when (view.id) {
                            R.id.edttextpassword4 -> {
                                // Clearing box 3 fires its text watcher with length 0, which moves
                                // no focus, so the requestFocus below decides where the cursor
                                // goes.
                                requireView().findViewById<EditText>(R.id.edttextpassword3).text.clear()
                                requireView().findViewById<EditText>(R.id.edttextpassword3).requestFocus()
                            }
                            R.id.edttextpassword3 -> {
                                requireView().findViewById<EditText>(R.id.edttextpassword2).text.clear()
                                requireView().findViewById<EditText>(R.id.edttextpassword2).requestFocus()
                            }
                            R.id.edttextpassword2 -> {
                                requireView().findViewById<EditText>(R.id.edttextpassword1).text.clear()
                                requireView().findViewById<EditText>(R.id.edttextpassword1).requestFocus()
                                // Reaching the first box also resets all four backgrounds to the
                                // normal drawable.
                                changeBackground(true)
                            }
                        }
                    }

                }
            }
            return false
        }
    }

    inner class PassCodeTextWatcher(private val view: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        /**
         * It reads the box's own text rather than s, and trims it, so a lone space does not count
         * as a digit or advance focus.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val value = view.text.toString()
            val length = value.trim().length
            when (view.id) {
                R.id.edttextpassword1 -> if (length == 1) {
                    requireView().findViewById<EditText>(R.id.edttextpassword2).requestFocus()
                }
                R.id.edttextpassword2 -> if (length == 1) {
                    requireView().findViewById<EditText>(R.id.edttextpassword3).requestFocus()
                }
                R.id.edttextpassword3 -> if (length == 1) {
                    requireView().findViewById<EditText>(R.id.edttextpassword4).requestFocus()
                }
                R.id.edttextpassword4 -> if (length == 1) {
                    // The boxes are joined in order from box 1 to box 4, for example "1", "2",
                    // "3", "4" becomes "1234".
                    val passcode1 = requireView().findViewById<EditText>(R.id.edttextpassword1).text.toString() +
                            requireView().findViewById<EditText>(R.id.edttextpassword2).text.toString() +
                            requireView().findViewById<EditText>(R.id.edttextpassword3).text.toString() +
                            requireView().findViewById<EditText>(R.id.edttextpassword4).text.toString()
                    // The keyboard is hidden before the result is handled, whether or not the
                    // passcodes match.
                    hideSoftKeyBoard(view)
                    // With password "1234" from the arguments and "1234" typed, comingFrom "3"
                    // calls changeUserPassword with true. "1" and "2" pass false. A matching entry
                    // with any other code calls nothing.
                    if (passcode.isNotEmpty() && passcode == passcode1) {
                        if (comingFrom == "3") {
                            mViewModel.changeUserPassword(passcode, true, oldPassCode, phoneEmail, emailId)

                        } else if (comingFrom == "1") {
                            mViewModel.changeUserPassword(passcode, false, oldPassCode, phoneEmail, emailId)

                        } else if (comingFrom == "7") {
                            // Code "7" uses changePassword, which takes no boolean flag.
                            mViewModel.changePassword(passcode, oldPassCode, phoneEmail, emailId)

                        } else if (comingFrom == "2")
                            mViewModel.changeUserPassword(passcode, false, oldPassCode, phoneEmail, emailId)
                    } else {
                        // The boxes keep their text after a mismatch, so the user deletes
                        // backwards through PassCodeKeyListener to try again.
                        showToast("Passcode not matching")
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}
