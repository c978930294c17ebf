/*
 * Handles the passcode step of login. The user types a four-digit passcode into four
 * single-character boxes, and the combined code plus the phone number passed in the arguments go
 * to LoginPasscodeViewModel. The view model reports the outcome back through the
 * LoginPasscodeViewActor callbacks that this fragment implements. Those callbacks dismiss the
 * shared loader, then navigate onward, open the home activity or show an error. The fragment also
 * keeps Mixpanel identity in step with the signed-in user. The phone number must be present in the
 * arguments before any box completes, or the non-null assertions throw.
 */
package com.velrodex.app.module.authentication.loginpasscode

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.local.sharedprefrence.SharedPreferencesKeys
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.databinding.FragmentLoginPasscodeBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.chooseLanguage.ChangeLanguageActivity
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.app.util.AsteriskPasswordTransformationMethod
import com.velrodex.app.util.MyCustomLoader
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hideSoftKeyBoard
import com.velrodex.app.util.showToast
import com.mixpanel.android.mpmetrics.MixpanelAPI

class LoginPassCodeFragment :
    BaseFragment<FragmentLoginPasscodeBinding, LoginPasscodeViewModel>(), LoginPasscodeViewActor {
    /**
     * Log tag used by the onViewCreated diagnostic only, not by the other log calls.
     */
    var TAG: String = "LoginPassCodeFragment"
    var mBinding: FragmentLoginPasscodeBinding? = null
    /**
     * The factory is built lazily on first access and dereferences baseActivity with !!, so the
     * view model must not be touched before the fragment is attached to an activity.
     */
    private val mViewModel: LoginPasscodeViewModel by viewModels {
        getViewModelFactory(
            context = this,
            application = baseActivity!!.application
        )
    }

    override fun getViewModel(): LoginPasscodeViewModel = mViewModel
    override fun getBindingVariable(): Int = 6
    override fun getLayoutId(): Int = R.layout.fragment_login_passcode
    /**
     * Holds the last submitted four-character code, so the navigation callbacks can forward it as
     * "old_password".
     */
    private var currentPassCode: String = ""
    /**
     * Built from the phone number in onViewCreated and forwarded as "phone_email" to the recovery
     * and new-passcode screens.
     */
    private var phoneEmail: String = ""

    /**
     * One loader instance is shared by every callback. It is shown when the fourth box fills, and
     * each outcome callback that dismisses it closes the same dialog.
     */
    private var mdialog = MyCustomLoader(baseActivity)

    private var phoneNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists, so that callbacks triggered from the
        // view model can reach this fragment.
        getViewModel().setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding
        // Listeners are attached before the phone number is read. This works only because
        // submission waits for user typing, which happens after onViewCreated has returned.
        setListener()
        arguments?.let { it ->
            (it.getSerializable("login_phone") as String?)?.let { phone ->
                phoneNumber = phone
            }
        }
        // Strips plus signs and spaces, then appends a fixed domain. For example, "+1 555 0100"
        // becomes "15550100@learner-accounts.example". A missing "login_phone" argument throws
        // here.
        phoneEmail = phoneNumber!!.replace("+", "").replace(" ", "")
        phoneEmail += "@learner-accounts.example"
        // The Mixpanel instance stays null until this point, so every use below is guarded with a
        // safe call.
        mixpanel =
            MixpanelAPI.getInstance(activity, SharedPreferencesKeys.MIXPANEL_TOKEN)
        Log.e(
            TAG,
            "onViewCreated: " + mixpanel
        )
    }

    var prefManage: PrefManager = PrefManager.getInstance()
    private var mixpanel: MixpanelAPI? = null

    /**
     * Dismisses the loader and sends the code and derived address to the next screen, with
     * "comingFrom" set to "2" as in the other navigation callbacks.
     */
    override fun navigateToPassCodeCreationScreen() {
        mdialog.dismissProgressDialog()
        val bundle = bundleOf(
            "comingFrom" to "2",
            "old_password" to currentPassCode,
            "phone_email" to phoneEmail
        )
        findNavController().navigate(
            R.id.action_recoveryCodeFragment_to_passwordRecoveredFragment,
            bundle
        )
    }

    /**
     * Runs in three stages: alias immediately, identify after 500 ms, then profile identify and
     * property writes after 1000 ms. A Handler created without a looper posts to the current
     * thread's looper, so this must be called on a thread that has one.
     */
    override fun hitMixPanelAlias(uId: String, user: UserModel) {
        mixpanel?.let {
            it.alias(uId, null)
        }

        Handler().postDelayed({
            mixpanel?.let {
                it.identify(uId)
            }
        }, 500)

        // Each property write re-checks both mixpanel and people for null. If either is absent,
        // that write is skipped silently.
        Handler().postDelayed({
            Log.e("Delay Check $mixpanel", "3 Seconds :- ")

            mixpanel?.let {
                it.people?.let {
                    it.identify(uId)
                }
            }

            mixpanel?.let {
                it.people?.let {
                    it.set("Registration Date", "${user.createdAt}")
                }
            }

            mixpanel?.let {
                it.people?.let {
                    // The property key comes from a string resource. If the fragment is detached
                    // when this runs, activity is null and the key becomes the text "null".
                    it.set("${activity?.getString(R.string.email_mixPanel)}", "${user.userEmail}")
                }

            }

            mixpanel?.let {
                it.people?.let {
                    it.set("Firebase User ID", "${uId}")
                }
            }

            mixpanel?.let {
                it.people?.let {
                    it.set("${activity?.getString(R.string.phone_mixPanel)}", "${user.userMobile}")
                }
            }

            mixpanel?.let {
                it.people?.let {
                    it.set("Plan Type", "")
                }
            }

            mixpanel?.let {
                it.people?.let {
                    it.set("Affiliate ID", "")
                }
            }

        }, 1000)
    }

    /**
     * Dismisses the loader and returns focus to the last box, so deleting from there walks
     * backwards through the key listeners.
     */
    override fun onErrorMessage() {
        mdialog.dismissProgressDialog()
        changeBackground(false)
        requireView().findViewById<EditText>(R.id.edttextpassword4).requestFocus()
    }



    /**
     * Every box gets a text watcher and asterisk masking. Only boxes 2 to 4 get a key listener,
     * because box 1 has no earlier box to step back to. Focus and the keyboard start on box 1.
     */
    private fun setListener() {
        requireView().findViewById<EditText>(R.id.edttextpassword1).addTextChangedListener(
            PassCodeTextWatcher(
                requireView().findViewById<EditText>(R.id.edttextpassword1)
            )
        )
        requireView().findViewById<EditText>(R.id.edttextpassword2).addTextChangedListener(
            PassCodeTextWatcher(
                requireView().findViewById<EditText>(R.id.edttextpassword2)
            )
        )
        requireView().findViewById<EditText>(R.id.edttextpassword3).addTextChangedListener(
            PassCodeTextWatcher(
                requireView().findViewById<EditText>(R.id.edttextpassword3)
            )
        )
        requireView().findViewById<EditText>(R.id.edttextpassword4).addTextChangedListener(
            PassCodeTextWatcher(
                requireView().findViewById<EditText>(R.id.edttextpassword4)
            )
        )

        requireView().findViewById<EditText>(R.id.edttextpassword4).setOnKeyListener(
            PassCodeKeyListener(requireView().findViewById<EditText>(R.id.edttextpassword4))
        )
        requireView().findViewById<EditText>(R.id.edttextpassword3).setOnKeyListener(
            PassCodeKeyListener(requireView().findViewById<EditText>(R.id.edttextpassword3))
        )
        requireView().findViewById<EditText>(R.id.edttextpassword2).setOnKeyListener(
            PassCodeKeyListener(requireView().findViewById<EditText>(R.id.edttextpassword2))
        )

        requireView().findViewById<EditText>(R.id.edttextpassword1)
            .setTransformationMethod(AsteriskPasswordTransformationMethod())
        requireView().findViewById<EditText>(R.id.edttextpassword2)
            .setTransformationMethod(AsteriskPasswordTransformationMethod())
        requireView().findViewById<EditText>(R.id.edttextpassword3)
            .setTransformationMethod(AsteriskPasswordTransformationMethod())
        requireView().findViewById<EditText>(R.id.edttextpassword4)
            .setTransformationMethod(AsteriskPasswordTransformationMethod())
        requireView().findViewById<EditText>(R.id.edttextpassword1).requestFocus()
        Utility.openSoftKeyBoard(requireView().findViewById<EditText>(R.id.edttextpassword1))
    }

    /**
     * Acts only when isCorrect is true, resetting all four boxes to the white rounded background.
     * A false argument changes nothing.
     */
    private fun changeBackground(isCorrect: Boolean) {
        if (isCorrect) {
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
     * Moves focus forward as boxes fill and submits the code once the fourth box holds one
     * character.
     */
    inner class PassCodeTextWatcher(private val view: EditText) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Reads the watched box's current text rather than the callback arguments, so the
            // check reflects the box's full content.
            val text: String = view.text.toString()
            when (view.id) {
                // Trimming means a lone space does not count as a digit and does not move focus.
                R.id.edttextpassword1 -> if (text.trim().length == 1) {
                    requireView().findViewById<EditText>(R.id.edttextpassword2).requestFocus()
                }
                R.id.edttextpassword2 -> if (text.trim().length == 1) {
                    requireView().findViewById<EditText>(R.id.edttextpassword3).requestFocus()

                }
                R.id.edttextpassword3 -> if (text.trim().length == 1) {
                    requireView().findViewById<EditText>(R.id.edttextpassword4).requestFocus()
                }
                R.id.edttextpassword4 -> if (text.trim().length == 1) {

                    val text1: String =
                        requireView().findViewById<EditText>(R.id.edttextpassword1).text.toString()
                    val text2: String =
                        requireView().findViewById<EditText>(R.id.edttextpassword2).text.toString()
                    val text3: String =
                        requireView().findViewById<EditText>(R.id.edttextpassword3).text.toString()
                    val text4: String =
                        requireView().findViewById<EditText>(R.id.edttextpassword4).text.toString()

                    // The code is assembled in box order. For example, boxes holding 4, 7, 0, 2
                    // give "4702".
                    val otp: String = text1 + text2 + text3 + text4

                    // The loader is shown and the code is stored before the view model call, so
                    // any callback that fires can dismiss the loader and forward currentPassCode.
                    mdialog.showProgressDialog(requireActivity())
                    hideSoftKeyBoard(view)
                    currentPassCode = otp
                    mViewModel.onLoginClick(
                        otp,
                        phoneNumber!!
                    )
                }
            }

        }
    }

    /**
     * Handles backspace on an already empty box by stepping back. It clears the previous box and
     * focuses it, so the next digit typed replaces it.
     */
    inner class PassCodeKeyListener(private val view: EditText) : View.OnKeyListener {

        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Only key-down events count, so one press is not handled twice when the key is
            // released.
            if (keyCode == KeyEvent.KEYCODE_DEL && event?.getAction() == KeyEvent.ACTION_DOWN && view.text.trim().isBlank()) {
                //this is for backspace
                when (view.id) {
                    R.id.edttextpassword2 -> {
                        requireView().findViewById<EditText>(R.id.edttextpassword1).text.clear()
                        requireView().findViewById<EditText>(R.id.edttextpassword1).requestFocus()
                        // Backgrounds are reset only when stepping back into box 1, which is the
                        // point where the whole code has been cleared.
                        changeBackground(true)
                    }
                    R.id.edttextpassword3 -> {
                        requireView().findViewById<EditText>(R.id.edttextpassword2).text.clear()
                        requireView().findViewById<EditText>(R.id.edttextpassword2).requestFocus()
                    }
                    R.id.edttextpassword4 -> {
                        requireView().findViewById<EditText>(R.id.edttextpassword3).text.clear()
                        requireView().findViewById<EditText>(R.id.edttextpassword3).requestFocus()
                    }


                }
            }
            // Returning false leaves the key event unconsumed, so the box's default delete
            // handling still runs.
            return false
        }

    }

    override fun moveToHome() {
        // Returns early if the fragment is no longer attached, because requireActivity below would
        // throw.
        activity ?: return
        mdialog.dismissProgressDialog()
        val intent =
            Intent(requireActivity(), HomeActivity::class.java).apply {
                putExtra("mixPanelSwitchApp", "1")
                // Starts the home activity in a cleared task, so back navigation cannot return to
                // this login flow.
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        startActivity(intent)
    }

    override fun moveToSelectVApp() {
        activity ?: return
        findNavController().navigate(R.id.action_fragmentLoginPasscode_to_chooseAppActivity)
        // The host activity finishes right after navigating to the chooser, which removes the
        // login screens from the back stack.
        baseActivity?.finish()
    }

    override fun openNewPasscodeScreen() {
        mdialog.dismissProgressDialog()
        findNavController().navigate(
            R.id.action_fragmentLoginPasscode_to_newPassCodeFragment,
            bundleOf(
                "comingFrom" to "2",
                "old_password" to currentPassCode,
                "phone_email" to phoneEmail
            )
        )
    }

    /**
     * Dismisses the loader and shows a fixed long toast, leaving the boxes as they are.
     */
    override fun goToBackLogin() {
        Log.e("goToBackLogin", "---->")
        mdialog.dismissProgressDialog()
        Toast.makeText(
            context,
            "The password is invalid or the user does not have a password.",
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Identifies the user without creating an alias, unlike hitMixPanelAlias. It does nothing
     * until onViewCreated has created the Mixpanel instance.
     */
    override fun hitMixPanelIdentify(uId: String) {
        mixpanel?.let {
            it.identify(uId)
        }
    }

    override fun openAddRecoveryEmail() {
        mdialog.dismissProgressDialog()
        findNavController().navigate(R.id.action_fragmentLoginPasscode_to_recoveryEmailFragment,
            bundleOf("comingFrom" to "2", "old_password" to currentPassCode, "phone_email" to phoneEmail)
        )
    }

    /**
     * Saves the chosen client as the current selection. Playback settings are written only when
     * appSettings is non-null, so otherwise the earlier stored values remain.
     */
    private fun gotoHome(mClientListResponse: ClientModel) {
        Log.e("Home Selected App", "===> ${mClientListResponse.userId}")
        prefManage.setCurrentclientdata(mClientListResponse)
        prefManage.setSelectedVappId(mClientListResponse.id)
        prefManage.setSelectedVappName("${mClientListResponse.name}")
        mClientListResponse.appSettings?.let {
            prefManage.setAutoNextLesson(it.autoNextLesson)
            prefManage.setAutoPlay(it.autoPlay)
            prefManage.setPlaybackSpeed(it.playbackSpeed)
        }
    }

    override fun navigateToChangeLanguageScreen() {
        val intent = Intent(baseActivity, ChangeLanguageActivity::class.java)
        startActivity(intent)
    }

    /**
     * Dismisses the loader and shows the throwable's message as a toast.
     */
    override fun onApiError(throwable: Throwable) {
        mdialog.dismissProgressDialog()
        showToast(message = throwable.message)
    }

    /**
     * Shows the given string resource as a toast and leaves the loader as it is.
     */
    override fun onError(@StringRes resId: Int) {
        showToast(resId = resId)
    }
}
