/*
 * Shows a congratulations message chosen by the "comingFrom" argument. Values "1" and "2" show the
 * registration text and "3" shows the password-recovered text. For "1" and "2" the sign-in button
 * is also relabelled "Continue to Home". The fragment registers itself as the view model's actor.
 * Through that actor it either opens the home screen in a fresh task or opens the app chooser and
 * finishes the host activity.
 */
package com.velrodex.app.module.authentication.congrats

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.databinding.FragmentCongratsBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.choose_app.ChooseAppActivity
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.app.util.MyCustomLoader
import com.velrodex.app.util.getViewModelFactory

class CongratsFragment : BaseFragment<FragmentCongratsBinding, CongratsViewModel>(),
    CongratsViewActor {

    /**
     * The factory is built from the host activity's application, so baseActivity must be non-null
     * on first access or the !! throws.
     */
    private val mViewModel: CongratsViewModel by viewModels {
        getViewModelFactory(
            baseActivity!!.application
        )
    }

    var mBinding: FragmentCongratsBinding? = null
    private var mdialog: MyCustomLoader = MyCustomLoader(baseActivity)
    private var comingFrom: String = ""
    var prefManage: PrefManager = PrefManager.getInstance()

    override fun getViewModel(): CongratsViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The actor is set in onCreate, before the view exists, so it is in place before
        // onViewCreated runs.
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding
        if (arguments != null) {
            // A missing or non-string "comingFrom" value makes this cast throw.
            comingFrom = requireArguments().get("comingFrom") as String
            // Any value other than "1" to "3" leaves the message variable unset, but setUpUi still
            // runs.
            when (comingFrom) {

                "1" -> {

                    if (mBinding != null) {
                        mBinding!!.setVariable(
                            1,
                            getString(R.string.congrats_msg_when_register)
                        )
                    }

                }
                "2" -> {

                    if (mBinding != null) {
                        mBinding!!.setVariable(
                            1,
                            getString(R.string.congrats_msg_when_register)
                        )
                    }

                }
                "3" -> {

                    if (mBinding != null) {
                        mBinding!!.setVariable(
                            1,
                            getString(R.string.congrats_msg_when_password_recovered)
                        )
                    }

                }

            }


            // setUpUi runs only when arguments were supplied. For "3" the button keeps its layout
            // text.
            setUpUi()
        }
    }

    override fun moveToHome() {
        // Returns early when the fragment is detached, because requireActivity would otherwise
        // throw.
        if (activity == null) return
        mdialog.dismissProgressDialog()
        val intent = Intent(requireActivity(), HomeActivity::class.java)

        intent.putExtra("mixPanelSwitchApp", "1")
        // These flags clear the current task before HomeActivity starts, so back navigation cannot
        // return to the authentication screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun moveToSelectVApp() {
        if (activity == null) return

        val intent = Intent(requireActivity(), ChooseAppActivity::class.java)
        startActivity(intent)
        // The host activity finishes after ChooseAppActivity starts, so back from the chooser does
        // not return to this screen.
        baseActivity?.finish()
    }


    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_congrats
    }


    private fun setUpUi() {
        // The cast throws if the view is null or R.id.btnsignin is not a MaterialButton.
        if (comingFrom == "2") {
            (view?.findViewById(R.id.btnsignin) as MaterialButton).text =
                "Continue to Home"
        } else if (comingFrom == "1") {
            (view?.findViewById(R.id.btnsignin) as MaterialButton).text =
                "Continue to Home"
        }


    }


}
