/*
 * Collects a four-digit passcode in four single-character boxes and sends it, together with the
 * phone number from the arguments, to OtpConfirmViewModelV2 for checking. The fragment then reacts
 * to the navigation and error streams that view model emits. onViewCreated reads the arguments,
 * wires the box listeners and subscribes to every stream; each subscription goes into the injected
 * disposables, which onDestroyView clears. The text watcher moves focus forward as each box fills
 * and submits when the fourth fills, while the key listener moves focus back when delete is
 * pressed in an empty box. Errors show a toast, dismiss the loader, mark the boxes wrong and
 * refocus the fourth box.
 */
package com.velrodex.app.module.authentication.otp_conform

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.velrodex.app.R
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.remote.activity.ActivityLogger
import com.velrodex.app.databinding.FragmentOtpConfromBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.chooseLanguage.ChangeLanguageActivity
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.app.util.AsteriskPasswordTransformationMethod
import com.velrodex.app.util.MyCustomLoader
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hideSoftKeyBoard
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Two view models are held: mViewModel is handed to the base class through getViewModel, while vm
 * does the checking and emits the navigation events.
 */
class OtpConfromFragment : BaseFragment<FragmentOtpConfromBinding?, OtpConformViewModel?>(),
    OtpConformViewActor {
    var mBinding: FragmentOtpConfromBinding? = null

    /**
     * The factory is built from baseActivity's application, so the first access throws if
     * baseActivity is null at that moment.
     */
    private val mViewModel: OtpConformViewModel by viewModels {
        getViewModelFactory(baseActivity!!.application)
    }
    private var phoneNumber: String? = null

    private var comingFrom: String = ""

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var activityLogger: ActivityLogger

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * vm depends on the injected vmFactory, so it must not be touched before the inject call in
     * onCreate has run.
     */
    private val vm: OtpConfirmViewModelV2 by viewModels {
        vmFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so the lateinit fields are set before any later step reads them;
        // reading one earlier throws UninitializedPropertyAccessException.
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding
        // setListener relies on requireView, which is valid here because the view already exists
        // in onViewCreated.
        setListener()
        if (arguments != null) {
            // When arguments exist they must hold a String under comingFrom, or the cast throws;
            // the value "3" also requires a String under password.
            comingFrom = requireArguments().get("comingFrom") as String
            if (comingFrom == "3") {
                passcode = requireArguments().get("password") as String
            }
        }


        // The plus sign is stripped, so "+44123" becomes "44123"; if this key is absent,
        // phoneNumber stays null.
        arguments?.getSerializable("login_phone")?.apply {
            phoneNumber = this as String
            phoneNumber = phoneNumber?.replace("+", "")
        }

        // Every stream is subscribed on the io scheduler and observed on the ui scheduler, so the
        // handlers touch views on the main thread.
        vm.moveToRecoverEmail.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                openRecoverEmailScreen()
            }.addTo(disposables)

        vm.moveToLoginPasscodeChange.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                openLoginPasscodeChangeScreen()
            }.addTo(disposables)

        vm.moveToChangeLanguage.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                navigateToChangeLanguageScreen()
            }.addTo(disposables)


        vm.moveToHome.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                moveToHome()
            }.addTo(disposables)

        vm.moveToSelectVApp.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                moveToSelectVApp()
            }.addTo(disposables)

        // The view model's message is shown as a toast before the boxes are reset for another try.
        vm.errorMessage.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                onErrorMessage()
            }.addTo(disposables)
    }

    override fun onDestroyView() {
        // clear disposes the subscriptions but keeps the container usable, so a recreated view can
        // add new ones.
        disposables.clear()
        super.onDestroyView()
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_otp_confrom
    }

    override fun getViewModel(): OtpConformViewModel {
        return mViewModel
    }

    /**
     * The flags clear the existing task and start HomeActivity in a fresh one, so back does not
     * return to this screen; nothing happens if the fragment is detached.
     */
    override fun moveToHome() {

        if (activity != null) {
            mdialog?.dismissProgressDialog()
            val intent = Intent(requireActivity(), HomeActivity::class.java)
            intent.putExtra("mixPanelSwitchApp", "1")
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    private fun moveToSelectVApp() {
        if (activity != null) {
            // The host activity is finished after navigating, so it is not left behind the chosen
            // screen.
            findNavController().navigate(R.id.action_fragmentLoginPasscode_to_chooseAppActivity)
            this.baseActivity?.finish()
        }
    }

    override fun openLoginPasscodeChangeScreen() {
        mdialog.dismissProgressDialog()
    }

    override fun openRecoverEmailScreen() {
        mdialog.dismissProgressDialog()
    }

    override fun goToBackLogin() {
        Handler().postDelayed({
        }, 2000)
    }

    override fun navigateToCongratsScreen() {

        // comingFrom is passed on unchanged so the congrats screen receives the same value this
        // fragment was opened with.
        findNavController().navigate(
            R.id.action_confirmFragment_to_congratsFragment2,
            bundleOf("comingFrom" to comingFrom)
        )
    }

    override fun onErrorMessage() {
        mdialog?.dismissProgressDialog()
        changeBackground(false)
        // Focus returns to the last box, where a delete press starts clearing backwards through
        // the key listener.
        requireView().findViewById<EditText>(R.id.edttextpassword4).requestFocus()

    }

    override fun navigateToChangeLanguageScreen() {
        startActivity(Intent(baseActivity, ChangeLanguageActivity::class.java))
    }

    /**
     * Only boxes 2 to 4 get key listeners, because box 1 has no earlier box to step back to; every
     * box is masked with asterisks.
     */
    private fun setListener() {

        val edttextpassword1 = requireView().findViewById<EditText>(R.id.edttextpassword1)
        edttextpassword1.addTextChangedListener(PassCodeTextWatcher(edttextpassword1))

        val edttextpassword2 = requireView().findViewById<EditText>(R.id.edttextpassword2)
        edttextpassword2.addTextChangedListener(PassCodeTextWatcher(edttextpassword2))

        val edttextpassword3 = requireView().findViewById<EditText>(R.id.edttextpassword3)
        edttextpassword3.addTextChangedListener(PassCodeTextWatcher(edttextpassword3))

        val edttextpassword4 = requireView().findViewById<EditText>(R.id.edttextpassword4)
        edttextpassword4.addTextChangedListener(PassCodeTextWatcher(edttextpassword4))

        edttextpassword4.setOnKeyListener(PassCodeKeyListener(edttextpassword4))
        edttextpassword3.setOnKeyListener(PassCodeKeyListener(edttextpassword3))
        edttextpassword2.setOnKeyListener(PassCodeKeyListener(edttextpassword2))

        edttextpassword1.transformationMethod = AsteriskPasswordTransformationMethod()
        edttextpassword2.transformationMethod = AsteriskPasswordTransformationMethod()
        edttextpassword3.transformationMethod = AsteriskPasswordTransformationMethod()
        edttextpassword4.transformationMethod = AsteriskPasswordTransformationMethod()

        edttextpassword1.requestFocus()
        // The first box gets focus and the keyboard opens, so typing can start without a tap.
        Utility.openSoftKeyBoard(edttextpassword1)
    }

    //isCorrect -> false show
    private fun changeBackground(isCorrect: Boolean) {
        // A false argument sets the wrong-code drawable on all four boxes and true restores the
        // white rounded one; only the delete handling on box 2 passes true.
        if (!isCorrect) {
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
     * Set from the password argument when comingFrom is "3"; the text watcher declares its own
     * local of the same name, so submission does not read this field.
     */
    private var passcode: String = ""

    /**
     * Built once at construction with baseActivity, while showProgressDialog is given
     * requireActivity when it is called.
     */
    private var mdialog: MyCustomLoader = MyCustomLoader(baseActivity)

    /**
     * One watcher is attached to each box, and its behaviour depends on the id of the box it was
     * given.
     */
    inner class PassCodeTextWatcher(private val view: EditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // The box's current text is read instead of s, and a trimmed length of 1 moves focus
            // on; for example, typing "7" in box 1 gives length 1 and focuses box 2.
            val text = view.text.toString()
            val textlength = text.trim().length
            when (view.id) {
                R.id.edttextpassword1 -> if (textlength == 1) requireView().findViewById<EditText>(
                    R.id.edttextpassword2
                ).requestFocus()
                R.id.edttextpassword2 -> if (textlength == 1) requireView().findViewById<EditText>(
                    R.id.edttextpassword3
                ).requestFocus()
                R.id.edttextpassword3 -> if (textlength == 1) requireView().findViewById<EditText>(
                    R.id.edttextpassword4
                ).requestFocus()
                // Filling the fourth box completes the code, so the loader is shown, the keyboard
                // is hidden and the code is sent for checking.
                R.id.edttextpassword4 -> if (textlength == 1) {

                    // The four boxes are joined in order, for example "1", "2", "3", "4" give
                    // "1234", and the code is checked by the view model.
                    val passcode = requireView().findViewById<EditText>(R.id.edttextpassword1)
                        .text.toString() + requireView().findViewById<EditText>(R.id.edttextpassword2).text.toString() + requireView().findViewById<EditText>(
                        R.id.edttextpassword3
                    ).text.toString() + requireView().findViewById<EditText>(R.id.edttextpassword4).text.toString()
                    mdialog.showProgressDialog(requireActivity())
                    view.hideSoftKeyBoard()
                    // phoneNumber must have come from the login_phone argument, or the non-null
                    // assertion throws here.
                    vm.onCheckOtpClick(passcode, phoneNumber!!, "", false)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Delete pressed in an empty box clears the box before it and focuses that box, so the whole
     * code can be erased backwards one press at a time.
     */
    inner class PassCodeKeyListener(private val view: EditText) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {

            val text = view.text
            // backPress is true only when the box is empty or whitespace; if the box still holds a
            // digit, delete just removes that digit through normal handling.
            val backPress = text.trim().isBlank()

            when (view.id) {
                // Only the key-down event is handled, so the key-up of the same press does not
                // clear a second box.
                R.id.edttextpassword2 -> if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
                    if (backPress) {
                        requireView().findViewById<EditText>(R.id.edttextpassword1).text.clear()
                        requireView().findViewById<EditText>(R.id.edttextpassword1).requestFocus()
                        changeBackground(true)
                    }
                }

                R.id.edttextpassword3 -> if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
                    if (backPress) {
                        requireView().findViewById<EditText>(R.id.edttextpassword2).text.clear()
                        requireView().findViewById<EditText>(R.id.edttextpassword2).requestFocus()
                    }
                }
                R.id.edttextpassword4 -> if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
                    if (backPress) {
                        requireView().findViewById<EditText>(R.id.edttextpassword3).text.clear()
                        requireView().findViewById<EditText>(R.id.edttextpassword3).requestFocus()
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still applies its
            // own handling.
            return false
        }
    }

}
