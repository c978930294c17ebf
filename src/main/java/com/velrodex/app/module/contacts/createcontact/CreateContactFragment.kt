/*
 * Runs a create-contact form: the user fills in fields, picks a country and an avatar, and taps
 * Done. A country chosen through the shared `Constants.SELECTED_COUNTRY` LiveData sets the
 * dial-code labels, the phone formatter, `phnCountryCode` and the view model's `countryCode1`.
 * Done joins that code with the typed digits, stores whether `ccp` accepts the result in
 * `isValidNuber`, then calls the view model's `saveContact`. The view model reports back through
 * the `CreateContactViewActor` methods here. Success shows a dialog whose OK leads back through
 * the Cancel handler. The actor is set in `onCreate`, but most callbacks use `requireView()`, so
 * they need the view to exist.
 */
package com.velrodex.app.module.contacts.createcontact

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hbb20.CountryCodePicker
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.local.sharedprefrence.SharedPreferencesKeys
import com.velrodex.app.data.model.response.CreateContactResponse
import com.velrodex.app.databinding.FragmentCreateContactBinding
import com.velrodex.app.module.authentication.countryPicker.CountryPickerActivity
import com.velrodex.app.module.base.BasePictureOptionsFragment
import com.velrodex.app.util.Constants
import com.velrodex.app.util.OtherNumberWatcher
import com.velrodex.app.util.UsNumberWatcher
import com.velrodex.app.util.getCurrentCounty
import com.velrodex.app.util.getDigitsFromFormattedNumber
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.showToast
import com.velrodex.app.util.updateGlobalCountrySelectedValues
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.io.File
import org.json.JSONObject

class CreateContactFragment : BasePictureOptionsFragment<FragmentCreateContactBinding, CreateContactViewModel>(),
    CreateContactViewActor, BasePictureOptionsFragment.OnDeletePicClick {
    /**
     * Scoped to this fragment, with a factory built from the host activity's application, so
     * `baseActivity` must be non-null when `onCreate` first touches it.
     */
    private val mViewModel: CreateContactViewModel by viewModels {
        getViewModelFactory(baseActivity!!.application)
    }

    private var phnTxt: EditText? = null
    /**
     * Holds the dial code without a plus, for example "44". It is set only by the first
     * `SELECTED_COUNTRY` observer and is read when Done is tapped.
     */
    private var phnCountryCode: String? = null
    private var phnNUmber: String? = null
    /**
     * Keeps the formatter that is currently attached so it can be detached before a different one
     * is added.
     */
    private var phnWatcher: TextWatcher? = null
    private var mBinding: FragmentCreateContactBinding? = null
    private var isContactPicAvailable: Boolean = false

    private var ccp: CountryCodePicker? = null

    /**
     * Holds the picked file's absolute path, or the generated avatar address after a delete.
     */
    private var profilePicPath: String = ""

    private var prefManager: PrefManager = PrefManager.getInstance()

    var isInviteUser = false
    var isPage = false

    companion object {

        fun newInstance(): CreateContactFragment {
            return CreateContactFragment()
        }

    }

    override fun getViewModel(): CreateContactViewModel {
        return mViewModel
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_contact
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        Log.e(TAG, "onCreate: view and create contact")
        // Registered before any view exists, so that view model callbacks reach this fragment.
        mViewModel.setViewActor(this)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding
        ccp = view.findViewById<View>(R.id.ccp_code) as CountryCodePicker
        // Uses "+1" when no current country is found, and sends it out before either observer on
        // `SELECTED_COUNTRY` is registered.
        var localePhoneCode =
            requireActivity().getCurrentCounty()?.phoneCode ?: "+1"
        updateGlobalCountrySelectedValues(localePhoneCode)
        // Each emission replaces the watcher on the phone field with a fresh one, so only one
        // formatter is attached at a time. Code
        // "1" gets the US formatter; every other code gets the generic one.
        Constants.SELECTED_COUNTRY.observe(viewLifecycleOwner, Observer {

            requireView().findViewById<TextView>(R.id.fab_country_email).text = it.iso
            requireView().findViewById<TextView>(R.id.textviewCountryCode_email).text =
                "+${it.phoneCode}"
            // Only this observer writes `phnCountryCode`; the observer in `observeData` writes the
            // view model's plus-prefixed copy instead.
            this.phnCountryCode = it.phoneCode

            val phoneField = requireView().findViewById<EditText>(R.id.etContactPhone)
            // Without this removal, each country change would add another formatter, and all of
            // them would rewrite the same keystrokes.
            phnWatcher?.let { w -> phoneField.removeTextChangedListener(w) }
            if (it.phoneCode == "1") {
                phnWatcher = UsNumberWatcher()
            } else {
                phnWatcher = OtherNumberWatcher()

            }
            phoneField.addTextChangedListener(phnWatcher)
        })


        phnTxt = view.findViewById<View>(R.id.etContactPhone) as EditText


        // Links the phone field to the picker, whose number is later set and checked in the Done
        // handler.
        ccp!!.registerCarrierNumberEditText(phnTxt)
        handleBackPress(R.id.action_createContactFragment_to_contactFragment)

        // In the invite flow, the cancel flag is set as soon as the screen opens and the bottom
        // navigation is hidden for this screen.
        if (Constants.IS_FROM_INVITE) {
            Constants.IS_FROM_INVITE_CANCEL = true
            val bottomnav =
                baseActivity!!.findViewById<BottomNavigationView>(R.id.bottom_nav)
            bottomnav.visibility = View.GONE
            handleBackPressV2(false)

        }


        // Order matters: `setToolBar` may show the support action bar, and `setGenericToolbar`
        // hides it again to use the in-layout toolbar.
        setToolBar()
        setGenericToolbar()
        uiSetting()
        observeData()
    }

    private fun setToolBar() {

        // When `isPage` is true, the page toolbar is shown and the support action bar's visibility
        // is left as it is.
        if(isPage) {
            val toolbarPage =baseActivity!!.findViewById<Toolbar>(R.id.toolbar_page)
            toolbarPage.visibility=View.VISIBLE
        }else{
            val toolbarPage =baseActivity!!.findViewById<Toolbar>(R.id.toolbar_page)
            toolbarPage.visibility=View.GONE
            baseActivity!!.supportActionBar!!.show()
        }
        baseActivity!!.findViewById<TextView>(R.id.txt_toolbar_home_title).setPadding(0,0,0,0)

    }

    private fun uiSetting() {
        // The millisecond timestamp makes each address unique, so the `DiskCacheStrategy.ALL`
        // cache, keyed by address, does not return an earlier avatar. The same address goes to the
        // view model as `contactImage`.
        var url = "https://api.adorable.io/avatars/285/" + System.currentTimeMillis() + ".png"
        mViewModel.contactImage.value = url
        Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.default_thumbnail)
            .apply(RequestOptions.circleCropTransform())
            .into(requireView().findViewById(R.id.ivContactProfile))

    }


    /**
     * Assigns text only when it really differs, which avoids a redundant `setText` and the
     * text-change callbacks it would fire. For example, a view showing "abc" and a new String
     * "abc" is left alone, because `haveContentsChanged` returns false.
     */
    fun setText(view: TextView, text: CharSequence?) {
        val oldText = view.text
        // If same instance, or new text is null while the view is empty, don't do anything.
        if (text !== oldText && (text != null || oldText.length != 0)) {
            if (text is Spanned) {
                if (text == oldText) {
                    return  // Same text, but not same instance.
                }
            } else if (!haveContentsChanged(text, oldText)) {
                // If both current and new text contents are same, don't do anything
                return
            }
            view.text = text
        }
    }


    /**
     * Compares by characters, not by equality. One null and one non-null gives true, and two nulls
     * give false. Otherwise it checks the length and then each index: "ab" and "ac" differ at
     * index 1 and give true.
     */
    private fun haveContentsChanged(str1: CharSequence?, str2: CharSequence?): Boolean {
        // This is true exactly when only one of the two is null.
        if (str1 == null != (str2 == null)) {
            return true
        } else if (str1 == null) {
            return false
        }
        val length = str1.length
        if (length != str2!!.length) {
            return true
        }
        for (i in 0 until length) {
            if (str1[i] != str2[i]) {
                return true
            }
        }
        return false
    }

    private fun observeData() {

        var localePhoneCode =
            requireActivity().getCurrentCounty()?.phoneCode ?: "+1"
        updateGlobalCountrySelectedValues(localePhoneCode)
        // This is a second observer on the same LiveData, so both run on each emission. This one
        // gives the view model the plus-prefixed form, for example "+44".
        Constants.SELECTED_COUNTRY.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.fab_country_email).text = it.iso
            requireView().findViewById<TextView>(R.id.textviewCountryCode_email).text =
                "+${it.phoneCode}"
            mViewModel.countryCode1.value = "+${it.phoneCode}"
        })


    }

    /**
     * Clicks Done, so a save triggered here re-reads the phone field and re-validates, just like a
     * tap by the user.
     */
    override fun saveContact() {
        showToast(null, "Saving Contact...")
        requireView().findViewById<TextView>(R.id.tvToolbarTextEnd).performClick()
    }

    override fun onApiError(throwable: Throwable) {
        showToast(null, throwable.message)
    }

    override fun onValidationError(@StringRes resId: Int) {
        showToast(resId)
    }

    override fun openImagePicker() {
        showPictureOptionsBottomSheet(Constants.LOCAL_STORAGE_BASE_PATH_FOR_CONTACT_IMAGE, this)
    }

    override fun openCountryCodePicker() {
        startActivity(Intent(baseActivity, CountryPickerActivity::class.java))
    }

    override fun navigateBack() {
        baseActivity!!.supportActionBar!!.show()
        // Shows the action bar, then reuses the Cancel listener, which hides the keypad, navigates
        // up and handles the invite case.
        requireView().findViewById<TextView>(R.id.tvToolbarTextStart).performClick()

    }

    override fun createContactResponse(response: CreateContactResponse) {
        creatContactResponse(response)  }


    fun creatContactResponse(response: CreateContactResponse) {

        sendMixPanelData(response)

        // The message depends only on `email_sent`.
        var message = "";
        if (response.email_sent) {
            message =
                "A contact has been created. The contact can now login with the sent credentials.";
        } else {
            message = "A contact has been created.";
        }

        // The dialog cannot be cancelled, so OK is the only way out; it dismisses the dialog and
        // then navigates back.
        var builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                Html.fromHtml("<font color='" + Velrodex.appthemeColor + "'>Ok</font>")
            ) { dialog, _ ->

                dialog.dismiss()
               navigateBack()
            }

        val alert = builder.create()
        alert.setTitle("Contact created")
        alert.show()
    }


    /**
     * Each value is prefixed with "" to make it a string, so a missing `contactData` or a null
     * response field is sent as the text "null".
     */
    fun sendMixPanelData(data:CreateContactResponse) {

        val mixpanel = MixpanelAPI.getInstance(activity, SharedPreferencesKeys.MIXPANEL_TOKEN)
        val props = JSONObject()
        props.put("Contact ID", "" + prefManager.contactData?.contactId)
        props.put("Contact User ID", "" + prefManager.contactData?.id)
        props.put("Contact Email",""+data.userEmail )
        props.put("Country Code",""+data.countryCode)
        props.put("User Mobile",""+data.userMobile)
        props.put("Add Method", "Mobile")
        Log.e("Contact Create JSON","===> "+props)
        mixpanel.track("Contact Created", props)


    }

    override fun onGettingImageFile(file: File) {
        Glide.with(requireActivity())
            .load(file)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.circleCropTransform())
            .into(requireView().findViewById(R.id.ivContactProfile))

        // The view model receives the absolute path of the picked image.
        profilePicPath = file.absolutePath
        mViewModel.imagePath.value = profilePicPath
        Log.e(TAG, "onGettingImageFile: external " + profilePicPath)
    }

    /**
     * This must run after the view is created, because every lookup uses `requireView()`.
     */
    private fun setGenericToolbar() {
        baseActivity!!.supportActionBar!!.hide()

        requireView().findViewById<TextView>(R.id.tvToolbarTitle).text = "Create Contact"
        requireView().findViewById<ImageView>(R.id.ivToolBarIconStart).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivToolBarIconEnd).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvToolbarTextStart).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvToolbarTextEnd).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvToolbarTextStart).text = "Cancel"
        requireView().findViewById<TextView>(R.id.tvToolbarTextEnd).text = "Done"
        requireView().findViewById<TextView>(R.id.tvToolbarTextStart).setOnClickListener {
            hideKeypad()
            // In the invite branch, the cancel flag is set and the home-as-up indicator is
            // restored. Unlike the other branch, it does not call `show()` on the action bar.
            if (Constants.IS_FROM_INVITE) {
                Constants.IS_FROM_INVITE_CANCEL = true
                findNavController().navigateUp()
                var mActionBar = requireActivity() as AppCompatActivity
                var ab =
                    mActionBar!!.getSupportActionBar()
                if (ab != null) {
                    ab.setHomeAsUpIndicator(R.drawable.ic_align_left)
                    ab.setDisplayHomeAsUpEnabled(true);

                }
            } else {
                findNavController().navigateUp()
                baseActivity!!.supportActionBar!!.show()
            }
        }
        requireView().findViewById<TextView>(R.id.tvToolbarTextEnd).setOnClickListener {
            hideKeypad()
            // Formatting characters added by the watchers are stripped first, and the remaining
            // digits are appended to the bare dial code. For example, "1" and "5551234567" become
            // "15551234567" for the picker.
            phnNUmber =
                requireView().findViewById<EditText>(R.id.etContactPhone)
                    .getDigitsFromFormattedNumber()

            ccp?.setFullNumber(phnCountryCode + phnNUmber);

            // Validity is stored before `saveContact`, so the view model sees the current result
            // when it saves.
            mViewModel.isValidNuber.setValue( ccp!!.isValidFullNumber())
            mViewModel.saveContact()

        }
        // `Color.parseColor` throws `IllegalArgumentException` if `appthemeColor` is not a colour
        // string it can parse.
        requireView().findViewById<Toolbar>(R.id.toolbarGeneric)
            .setBackgroundColor(Color.parseColor(Velrodex.appthemeColor))
    }

    fun hideKeypad() {
        val inputManager: InputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Shows a new generated avatar and clears `imagePath` to null, so no local file is kept.
     * `contactImage` is not changed here and still holds the address from `uiSetting`.
     */
    override fun onDeletePic() {
        Log.e(TAG, "onDeletePic: click")
        var url = "https://api.adorable.io/avatars/285/" + System.currentTimeMillis() + ".png"
        Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.circleCropTransform())
            .into(requireView().findViewById(R.id.ivContactProfile) as ImageView)

        profilePicPath = url
        mViewModel.imagePath.value = null
    }

}
