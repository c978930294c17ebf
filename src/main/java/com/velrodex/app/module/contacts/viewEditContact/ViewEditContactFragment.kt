/*
 * Shows either the signed-in user's profile or a stored contact on one screen and lets it be
 * edited in place. onViewCreated loads the current user and the contact from shared preferences,
 * sets up observers, and then fills the view model's name, phone, email and address fields through
 * updateUi and the avatar through uiSetting. Tapping a name or an address switches to edit mode
 * through setEditMode and setEditModeEveryTap. Cancel and Done return to view mode through
 * setViewMode, and Done also saves through updateUserProfile. The view model calls back through
 * the ViewEditContactViewActor methods, and the shared SELECTED_COUNTRY live data drives the
 * country labels and the phone-number formatter.
 */
package com.velrodex.app.module.contacts.viewEditContact

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.local.sharedprefrence.SharedPreferencesKeys
import com.velrodex.app.data.model.custom.CountryStateModel
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.databinding.FragmentViewEditContactBinding
import com.velrodex.app.module.authentication.AuthenticationActivity
import com.velrodex.app.module.authentication.countryPicker.CountryPickerActivity
import com.velrodex.app.module.base.BasePictureOptionsFragmentV2
import com.velrodex.app.module.contacts.viewEditContact.resetPassCode.ResetPassCodeActivity
import com.velrodex.app.module.contacts.viewEditContact.verify.EmailPhoneVerificationActivity
import com.velrodex.app.util.Constants
import com.velrodex.app.util.OtherNumberWatcher
import com.velrodex.app.util.UsNumberWatcher
import com.velrodex.app.util.deleteAppData
import com.velrodex.app.util.getDigitsFromFormattedNumber
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hideSoftKeyBoard
import com.velrodex.app.util.showToast
import com.velrodex.app.util.updateGlobalCountrySelectedValues
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.android.synthetic.main.fragment_view_edit_contact.*
import java.io.File

/**
 * Extends the picture-options base, so picked files arrive in onGettingImageFile. It implements
 * the view actor so the view model can call back into it, and it implements OnDeletePicClick so
 * the picture bottom sheet can remove the current picture.
 */
class ViewEditContactFragment :
    BasePictureOptionsFragmentV2<FragmentViewEditContactBinding, ViewEditContactViewModel>(),
    ViewEditContactViewActor,
    BasePictureOptionsFragmentV2.OnDeletePicClick {

    override var TAG = "ViewEditContactFragment"
    private var lastNameLayout: ConstraintLayout? = null
    private var tvNameLabel: TextView? = null
    /**
     * The singleton preferences; the userData observer sets isProfileUpdate here.
     */
    private var prefManager: PrefManager = PrefManager.getInstance()
    /**
     * Read only by setToolBar: true shows the page toolbar, false (the default) hides it and shows
     * the activity's action bar.
     */
    var isPage: Boolean = false
    private var EXPAND_AVATAR_SIZE = 0F
    private var COLLAPSE_IMAGE_SIZE = 0F
    private var avatarCollapseAnimationChangeWeight = 0F
    private var horizontalToolbarAvatarMargin = 0F
    private var verticalToolbarAvatarMargin = 0F
    private var avatarAnimateStartPointY = 0F
    private var isCalculated = false
    private var cashCollapseState: Pair<Int, Int>? = null
    /**
     * Starts as the user stored in preferences and is replaced whenever userData emits a non-null
     * user. It feeds updateUi, uiSetting, the verify-icon handlers and the extras of the passcode
     * and verification intents.
     */
    private var currentUser: UserModel? = null
    /**
     * Read once from preferences. It supplies the phone formatting in both SELECTED_COUNTRY
     * observers in updateUi and every field in that method's role 3 branch.
     */
    private var contactModel: ContactModel? = null
    private var mBinding: FragmentViewEditContactBinding? = null
    /**
     * Scoped to this fragment. The factory needs baseActivity to be non-null on first access,
     * which happens in onCreate.
     */
    private val mViewModel: ViewEditContactViewModel by viewModels {
        getViewModelFactory(baseActivity!!.application)
    }
    private var tvToolbar: Toolbar? = null
    private var phnTxt: EditText? = null
    /**
     * Passed to the picture bottom sheet. It becomes true after a file is picked or when the user
     * has a stored image, and false after deletion or when the stored image is blank.
     */
    private var isUserPicAvailable = false
    /**
     * Set by setEditMode and cleared by setViewMode. While it is true, the billing and shipping
     * tab handlers reopen the editor for the tab that was tapped.
     */
    private var isEditModeOn = false
    /**
     * Holds the formatter currently attached to etMobile, so the country observer can detach it
     * before it attaches the next one.
     */
    private var numberWatcher: TextWatcher? = null

    private var selectedCountryPosition: Int = -1
    /**
     * Written by the SELECTED_COUNTRY observers as the contact's country code, a space, and the
     * mobile number formatted for the selected ISO. For example, code 1, number 2025550123 and iso
     * us give "1 " followed by the number in US formatting.
     */
    var mobileNumberFormated = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Returns the same lazily built instance, so the base class and this fragment share one view
     * model.
     */
    override fun getViewModel(): ViewEditContactViewModel
        = mViewModel

    /**
     * Shows the picked file circle-cropped right away and stores its absolute path in userPic. It
     * then hands the path to updateUserProfilePic and marks a picture as present, so the sheet can
     * offer removal.
     */
    override fun onGettingImageFile(file: File) {

        Glide.with(this).load(file).apply(RequestOptions.circleCropTransform()).into(ivContactProfile)
        mViewModel.userPic.value = file.absolutePath
        mViewModel.updateUserProfilePic(file.absolutePath)
        isUserPicAvailable = true

    }

    /**
     * Registers this fragment as the view actor before requesting profile data, so callbacks made
     * during the request have a target. The fragment reacts to userData only through the observer
     * added in observeData, once the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "onCreate: profile and edit contact")
        mViewModel.setViewActor(this)
        mViewModel.getUserProfileData()
    }

    override fun onStart() {
        super.onStart()
        Log.e(TAG, "onStart: view Edit contact fragment ")
    }

    /**
     * The order here matters. currentUser and contactModel are loaded before observeData, updateUi
     * and uiSetting read them. lastNameLayout and tvNameLabel are looked up before
     * setGenericToolbar hides and relabels them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the binding that the base class inflated.
        mBinding = viewDataBinding
        setToolBar()
        currentUser = mViewModel.sharedPreference.currentUserData
        contactModel = mViewModel.sharedPreference.contactData
        lastNameLayout = view.findViewById<View>(R.id.lastNameLayout) as ConstraintLayout
        tvNameLabel = view.findViewById<View>(R.id.tvNameLabel) as TextView

        handleBackPressV2(true)
        setGenericToolbar()

        observeData()
        updateUi()

        uiSetting()

        // Reads the raw country_state JSON resource into one string; use closes the reader even if
        // the read fails.
        val jsonFileString = requireActivity().resources.openRawResource(R.raw.country_state)
            .bufferedReader().use { it.readText() }
        val gson = Gson()
        // Gson maps the JSON onto CountryStateModel, and only the country names are kept for the
        // two address country pickers.
        val listCountryState: CountryStateModel =
            gson.fromJson(jsonFileString, CountryStateModel::class.java)
        val countryList: List<CountryStateModel.Country> = listCountryState.countries

        // Country names in resource order. The element type is nullable because Country.country
        // may be null.
        val listCountry:MutableList<String?> = mutableListOf()

        for (i in countryList)
        {
            listCountry.add(i.country)
        }

        // The phone status icon stores the digits only when ccp judges the full number valid;
        // otherwise phoneNumber keeps its previous value. It always returns to view mode. It then
        // asks for a number update only while the user's mobile is unverified.
        ivUpdatePhone.setOnClickListener {
            val mobileNumberUnformated = getDigitsFromFormattedNumber(etMobile)
            if (ccp.isValidFullNumber) {
                mViewModel.phoneNumber.value = mobileNumberUnformated
            }
            setViewMode()

            if (currentUser != null && !currentUser!!.userMobileVerified) {

                // To call update mobile api define below two value so we can check whether
                // user has already updated number or not
                val changedMobileNumber = if (currentUser?.newUserMobile.isNullOrEmpty())
                    currentUser?.userMobile
                else
                    currentUser?.newUserMobile
                // Prefers newCountryCode when it is non-empty and otherwise uses countryCode, in
                // the same way as the number.
                val changeCountryCode = if (currentUser?.newCountryCode.isNullOrEmpty())
                    currentUser?.countryCode
                else
                    currentUser?.newCountryCode

                Log.e(TAG, "onViewCreated: update mobile number ")
                mViewModel.updatingNumber(
                    changedMobileNumber ?: "",
                    changeCountryCode ?: ""
                )
            }
        }

        // Copies the trimmed email field into newUserEmail first. Because of this, changedEmail is
        // the typed address unless the field is empty, in which case it falls back to userEmail.
        // Nothing is copied when currentUser is null.
        ivUpdateEmail.setOnClickListener {

            currentUser?.newUserEmail = tvEmail.text.toString().trim()

            val changedEmail = if (currentUser?.newUserEmail.isNullOrEmpty())
                currentUser?.userEmail
            else
                currentUser?.newUserEmail

            // Only an unverified email triggers updatingEmail.
            if (currentUser != null && !currentUser!!.userEmailVerified) {

                mViewModel.updatingEmail(changedEmail ?: "")
            }
        }


        //Billing Address CountrySelect
        etEditAddressCountry.setOnClickListener {
            // fromAddressCountry = true routes the chosen country to the billing address.
            selectMultipleCountry(
                listCountry,
                viewModel,
                fromAddressCountry = true
            )
        }

        // Seeds billingState from the state field as it reads at setup time; Done writes it again
        // before saving.
        val stateBilling = viewModel.billingState
        stateBilling.value = (etEditAddressState.text.toString())

        //ShippingAddress CountrySelect
        etShippingAddressCountry.setOnClickListener {
            // false routes the chosen country to the shipping address.
            selectMultipleCountry(
                listCountry,
                viewModel, fromAddressCountry = false
            )
        }

        // Seeds shippingState from its field in the same way; Done refreshes it too.
        val state = viewModel.shippingState
        state.value = (etShippingAddressState.text.toString())

        etMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Opens the same bottom sheet as openImagePicker, with the contact image storage path.
        tvPicInstruction.setOnClickListener {
            showPictureOptionsBottomSheet(
                Constants.LOCAL_STORAGE_BASE_PATH_FOR_CONTACT_IMAGE,
                this,
                isUserPicAvailable
            )
        }
    }

    /**
     * The title padding is cleared in both cases.
     */
    private fun setToolBar() {
        if (isPage) {
            baseActivity!!.findViewById<Toolbar>(R.id.toolbar_page).visibility = View.VISIBLE
        } else {
            baseActivity!!.findViewById<Toolbar>(R.id.toolbar_page).visibility = View.GONE
            baseActivity!!.supportActionBar!!.show()
        }
        baseActivity!!.findViewById<TextView>(R.id.txt_toolbar_home_title).setPadding(0, 0, 0, 0)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Branches on the role of the current app model. A role other than 3 fills the screen from
     * currentUser, and role 3 fills it from contactModel. Each branch seeds the global country,
     * registers a phone-format observer, sets the phone field, copies the billing and shipping
     * fields, fills the name, phone and email values and the address summaries, and picks the two
     * verification icons.
     */
    private fun updateUi() {

        //Contact Details
        if (PrefManager.getInstance().currentvAppModel?.userRole != 3) {

            // Falls back to country code "1" when the user has none.
            updateGlobalCountrySelectedValues(currentUser?.countryCode ?: "1")

            // Registered with viewLifecycleOwner, so it writes mobileNumberFormated whenever the
            // selected country changes while the view exists.
            Constants.SELECTED_COUNTRY
                .observe(viewLifecycleOwner, { country ->

                    mobileNumberFormated = contactModel?.countryCode.toString()+" "+PhoneNumberUtils.formatNumber(contactModel?.userMobile.toString(), country.iso.toString().uppercase())
                })

            etMobile.setText(mobileNumberFormated)

            // In this branch the raw userMobile written here is what etMobile ends up showing.
            etMobile.setText(currentUser?.userMobile)
            // A null address leaves every billing field null; the shipping copy below behaves the
            // same way.
            val billingAddress = currentUser?.billingAddress
            viewModel.billingAddress.value = billingAddress?.userAddress
            viewModel.billingCity.value = billingAddress?.userCity
            viewModel.billingState.value = billingAddress?.userState
            viewModel.billingCountry.value = billingAddress?.userCountry
            viewModel.billingZip.value = billingAddress?.userZipCode

            val shippingAddress = currentUser?.shippingAddress
            viewModel.shippingAddress.value = shippingAddress?.userAddress
            viewModel.shippingCity.value = shippingAddress?.userCity
            viewModel.shippingState.value = shippingAddress?.userState
            viewModel.shippingCountry.value = shippingAddress?.userCountry
            viewModel.shippingZip.value = shippingAddress?.userZipCode

            // The Old values keep the phone, country code and email as loaded, so doAfterUpdate
            // can pass the previous phone and code next to the new ones.
            currentUser?.let { user ->
                viewModel.apply {
                    currentUser?.userImage = user.userImage
                    userPic.value = user.userImage
                    firstName.value = user.userFirstName
                    lastName.value = user.userLastName
                    fullName.value = user.fullName()
                    phoneNumber.value = user.userMobile
                    phoneNumberOld.value = user.userMobile
                    countryCodeOld.value = user.countryCode
                    email.value = user.userEmail
                    emailOld.value = user.userEmail
                    Log.e(TAG, "updateUi: user image 2 ${user.userImage}")


                    // Formats as street, city and state, then zip and country, on three lines. For
                    // example: "1 Main St,\nSpringfield, IL,\n62701, USA". A null part appears as
                    // the text null through string templates.
                    myBillingAddres.value =
                        "${currentUser?.billingAddress?.userAddress},\n" +
                                "${currentUser?.billingAddress?.userCity}, ${currentUser?.billingAddress?.userState}" +
                                ",\n${currentUser?.billingAddress?.userZipCode}, ${currentUser?.billingAddress?.userCountry}"

                    myShippingAddres.value =
                        "${currentUser?.shippingAddress?.userAddress},\n" +
                                "${currentUser?.shippingAddress?.userCity}, ${currentUser?.shippingAddress?.userState}," +
                                "\n${currentUser?.shippingAddress?.userZipCode}, ${currentUser?.shippingAddress?.userCountry}"

                }
            }

            // Shows the tick only when userEmailVerified is exactly true; false or a null user
            // gets the pending icon.
            ivUpdateEmail.setImageResource(
                if (currentUser?.userEmailVerified == true)
                    R.drawable.ic_check_circle_tick
                else
                    R.drawable.ic_pending_verification
            )

            ivUpdatePhone.setImageResource(
                if (currentUser?.userMobileVerified == true)
                    R.drawable.ic_check_circle_tick
                else
                    R.drawable.ic_pending_verification
            )
        } else {
            Log.e(TAG, "updateUi: 1 ")

            // Seeds the global country from the contact's code, defaulting to "1".
            updateGlobalCountrySelectedValues(contactModel?.countryCode ?: "1")

            Constants.SELECTED_COUNTRY
                .observe(viewLifecycleOwner, { country ->
                    Log.e(TAG, "onViewCreated: View Edit 1.4 ${country.iso}")
                 mobileNumberFormated = contactModel?.countryCode.toString()+" "+PhoneNumberUtils.formatNumber(contactModel?.userMobile.toString(), country.iso.toString().uppercase())
                })

            // Uses whatever mobileNumberFormated holds at this moment. Later observer emissions
            // update the string but not etMobile.
            etMobile.setText(mobileNumberFormated)

            Log.e(TAG, "updateUi: 1.2 ${contactModel?.userMobile}")
            val billingAddress = contactModel?.billingAddress
            viewModel.apply {
                // let is called without ?., so its block always runs and a null value is written
                // as null, which matches the direct assignments in the other branch.
                billingAddress?.userAddress.let { it1 -> this.billingAddress.value = it1 }
                billingAddress?.userCity.let { it1 -> billingCity.value = it1 }
                billingAddress?.userState.let { it1 -> billingState.value = it1 }
                billingAddress?.userCountry.let { it1 -> billingCountry.value = it1 }
                billingAddress?.userZipCode.let { it1 -> billingZip.value = it1 }
            }
            val shippingAddress = contactModel?.shippingAddress
            viewModel.apply {
                shippingAddress?.userAddress.let { it1 -> this.shippingAddress.value = it1 }
                shippingAddress?.userCity.let { it1 -> shippingCity.value = it1 }
                shippingAddress?.userState.let { it1 -> shippingState.value = it1 }
                shippingAddress?.userCountry.let { it1 -> shippingCountry.value = it1 }
                shippingAddress?.userZipCode.let { it1 -> shippingZip.value = it1 }
            }
            contactModel?.let { user ->
                viewModel.apply {
                    // Copies the contact's image into currentUser as well, because uiSetting picks
                    // the avatar from currentUser.
                    currentUser?.userImage = user.userImage
                    userPic.value = user.userImage
                    firstName.value = user.userFirstName
                    lastName.value = user.userLastName
                    fullName.value = user.fullName()
                    phoneNumber.value = user.userMobile
                    phoneNumberOld.value = user.userMobile
                    countryCodeOld.value = user.countryCode

                    email.value = user.userEmail
                    emailOld.value = user.userEmail

                    Log.e(TAG, "updateUi: user image 1 ${user.userEmail}")
                    Log.e(TAG, "updateUi: user image 1 ${user.userMobile}")
                    // This branch separates the parts with spaces and line breaks, without commas.
                    // For example: "1 Main St\nSpringfield IL 62701 \nUSA".
                    myBillingAddres.value =
                        "${contactModel?.billingAddress?.userAddress}\n${contactModel?.billingAddress?.userCity} " +
                                "${contactModel?.billingAddress?.userState} " +
                                "${contactModel?.billingAddress?.userZipCode} \n${contactModel?.billingAddress?.userCountry}"

                    // When the shipping address reports empty and its street is "", the block
                    // exits here. myShippingAddres then keeps its earlier value; only the apply
                    // lambda ends, so the icons below are still set.
                    if (contactModel?.shippingAddress?.isEmpty() == true
                        && contactModel?.shippingAddress?.userAddress == ""
                    ) {
                        return@apply
                    }
                    myShippingAddres.value =
                        "${contactModel?.shippingAddress?.userAddress}\n${contactModel?.shippingAddress?.userCity} " +
                                "${contactModel?.shippingAddress?.userState} " +
                                "${contactModel?.shippingAddress?.userZipCode} \n${contactModel?.shippingAddress?.userCountry}"
                }
            }
            ivUpdateEmail.setImageResource(
                if (contactModel?.userEmailVerified == true)
                    R.drawable.ic_check_circle_tick
                else
                    R.drawable.ic_pending_verification
            )

            ivUpdatePhone.setImageResource(
                if (contactModel?.userMobileVerified == true)
                    R.drawable.ic_check_circle_tick
                else
                    R.drawable.ic_pending_verification
            )
        }

    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observeData() {

        // Each emission replaces the watcher on etMobile, so only the watcher for the current
        // country acts on the text.
        Constants.SELECTED_COUNTRY.observe(viewLifecycleOwner, { selectedCountry ->
            fab_country_email.text = selectedCountry.iso
            // The label and the view model both get a plus sign before the phone code; for
            // example, phoneCode 44 gives +44.
            textviewCountryCode_email.text = "+${selectedCountry.phoneCode}"
            mViewModel.countryCode.value = "+${selectedCountry.phoneCode}"
            numberWatcher?.let { etMobile.removeTextChangedListener(it) }
            // Phone code "1" selects UsNumberWatcher; any other code selects OtherNumberWatcher.
            if (selectedCountry.phoneCode == "1") {
                numberWatcher = UsNumberWatcher()
            } else {
                numberWatcher = OtherNumberWatcher()
            }
            etMobile.addTextChangedListener(numberWatcher)
        })

        // A non-null user replaces currentUser, sets the profile-updated flag in preferences and
        // refills the fields. A null emission is ignored. uiSetting is not called here, so the
        // avatar is not reloaded.
        mViewModel.userData.observe(viewLifecycleOwner, { user ->
            if (user != null) {
                currentUser = user
                prefManager.isProfileUpdate = true
                updateUi()
            }
        })
    }

    /**
     * Chooses the avatar source, loads it, and wires the tap handlers. In both role branches, a
     * blank image falls back to a generated avatar named after the first name, then the email, and
     * otherwise gets an empty string. A stored image from either external avatar service, or the
     * bare generator address, is rebuilt from the user's names or email. Any other image uses
     * userPic.
     */
    private fun uiSetting() {

        var imageUrl: String? = ""
        if (PrefManager.getInstance().currentvAppModel?.userRole != 3) {

            if (currentUser?.userImage.isNullOrBlank()) {
                isUserPicAvailable = false
                imageUrl = if (!currentUser?.userFirstName.isNullOrBlank()) {
                    "https://avatars.example/users/generatingImage?name=" + (currentUser?.userFirstName
                        ?: "")
                } else if (!currentUser?.userEmail.isNullOrBlank()) {
                    "https://avatars.example/users/generatingImage?name=" + currentUser?.userEmail
                } else {
                    ""
                }
            } else {
                isUserPicAvailable = true
                imageUrl =
                    if (currentUser?.userImage?.startsWith("https://api.adorable.io/avatars/285/") == true ||
                        currentUser?.userImage?.startsWith("https://ui-avatars.com") == true
                    ) {
                        when {
                            // When userName is set, the first name wins if it is non-blank, then
                            // userName. If both are blank, the blank first name is appended.
                            currentUser?.userName != null -> {
                                if (!currentUser?.userFirstName!!.isBlank()) {
                                    "https://avatars.example/users/generatingImage?name=" + (currentUser?.userFirstName
                                        ?: "")
                                } else if (!currentUser?.userName!!.isBlank()) {
                                    Log.e(TAG, "bindData: username not blank ")
                                    "https://avatars.example/users/generatingImage?name=" + (currentUser?.userName
                                        ?: "")
                                } else {
                                    Log.e(TAG, "bindData: username  blank ")
                                    "https://avatars.example/users/generatingImage?name=" + (currentUser?.userFirstName
                                        ?: "")
                                }
                            }
                            else -> {
                                Log.e(TAG, "bindData: user image if email  ")
                                "https://avatars.example/users/generatingImage?name=" + (currentUser?.userEmail.toString())
                            }
                        }
                    } else if (currentUser?.userImage == "https://avatars.example/users/generatingImage?name=") {
                        // An image equal to the bare generator address gets a name appended: the
                        // first name, else the email, else an empty source.
                        when {
                            !currentUser?.userFirstName.isNullOrBlank() -> {
                                "https://avatars.example/users/generatingImage?name=" + (currentUser?.userFirstName
                                    ?: "")
                            }
                            !currentUser?.userEmail.isNullOrBlank() -> {
                                "https://avatars.example/users/generatingImage?name=" + (currentUser?.userEmail
                                    ?: "")
                            }
                            else -> {
                                ""
                            }
                        }
                    } else {
                        // userPic was set by updateUi to the stored image, or later to a picked
                        // file's path.
                        mViewModel.userPic.value
                    }
            }
        } else {
            // Same choice as the other branch. Here isUserPicAvailable is set to true only after
            // the URL is computed, in the non-blank case.
            if (currentUser?.userImage.isNullOrBlank()) {
                isUserPicAvailable = false
                imageUrl = if (!currentUser?.userFirstName.isNullOrBlank()) {
                    "https://avatars.example/users/generatingImage?name=" + currentUser?.userFirstName
                } else if (!currentUser?.userEmail.isNullOrBlank()) {
                    "https://avatars.example/users/generatingImage?name=" + currentUser?.userEmail
                } else {
                    ""
                }
                Log.e(TAG, "uiSetting: main 1 ${currentUser?.userImage}")
            } else {
                imageUrl =
                    if (currentUser?.userImage?.startsWith("https://api.adorable.io/avatars/285/") == true ||
                        currentUser?.userImage?.startsWith("https://ui-avatars.com") == true
                    ) {
                        when {
                            currentUser?.userName != null -> {
                                if (!currentUser?.userFirstName!!.isBlank()) {
                                    "https://avatars.example/users/generatingImage?name=" + (currentUser?.userFirstName
                                        ?: "")
                                } else if (!currentUser?.userName!!.isBlank()) {
                                    Log.e(TAG, "bindData: username not blank ")
                                    "https://avatars.example/users/generatingImage?name=" + (currentUser?.userName
                                        ?: "")
                                } else {
                                    Log.e(TAG, "bindData: username  blank ")
                                    "https://avatars.example/users/generatingImage?name=" + (currentUser?.userFirstName
                                        ?: "")
                                }
                            }
                            else -> {
                                Log.e(TAG, "bindData: user image if email  ")
                                "https://avatars.example/users/generatingImage?name=" + (currentUser?.userEmail.toString())
                            }
                        }
                    } else if (currentUser?.userImage == "https://avatars.example/users/generatingImage?name=") {

                        when {
                            !currentUser?.userFirstName.isNullOrBlank() -> {
                                "https://avatars.example/users/generatingImage?name=" + (currentUser?.userFirstName
                                    ?: "")
                            }
                            !currentUser?.userEmail.isNullOrBlank() -> {
                                "https://avatars.example/users/generatingImage?name=" + (currentUser?.userEmail
                                    ?: "")
                            }
                            else -> {
                                ""
                            }
                        }
                    } else {
                        mViewModel.userPic.value
                    }
                Log.e(TAG, "uiSetting: main 2 ${mViewModel.userPic.value}")
                isUserPicAvailable = true
            }
        }

        // Glide accepts either a URL or a local path, circle-crops it, and shows it in the profile
        // image.
        Glide.with(this).load(imageUrl).apply(RequestOptions.circleCropTransform())
            .into(ivContactProfile)
        // Tapping the first or last name opens edit mode with the billing editor.
        tvName.setOnClickListener {
            setEditMode()
            setEditModeEveryTap(true)
        }

        tvLastName.setOnClickListener {
            setEditMode()
            setEditModeEveryTap(true)
        }

        tvMobile.setOnClickListener { }

        tvEmail.setOnClickListener { }

        // Tapping the shipping summary opens edit mode with the shipping editor instead.
        tvShippingAddress.setOnClickListener {
            setEditMode()
            setEditModeEveryTap(false)
        }

        tvAddress.setOnClickListener {
            setEditMode()
            setEditModeEveryTap(true)
        }

        // This label signs the user out through signOutUser.
        tvDeleteAccount.setOnClickListener {
            signOutUser()
        }

        // Switches to the billing tab. It shows the billing summary, hides both editors and the
        // shipping summary, highlights the billing label, and anchors tvDeleteAccount 20dp below
        // billing_layout. In edit mode it reopens the billing editor.
        tvBillingLabel.setOnClickListener {
            tvAddress.visibility = View.VISIBLE
            edit_address_layout.visibility = View.GONE
            tvShippingAddress.visibility = View.GONE
            edit_shipping_address_layout.visibility = View.GONE

            tvBillingLabel.setTextColor(Color.parseColor("#1980EE"))
            tvShippingLabel.setTextColor(Color.parseColor("#000000"))

            val constraintSet = ConstraintSet()
            constraintSet.clone(clViewEdit)
            constraintSet.connect(
                R.id.tvDeleteAccount,
                ConstraintSet.TOP,
                R.id.billing_layout,
                ConstraintSet.BOTTOM,
                (resources.getDimension(R.dimen.base20dp)).toInt()
            )

            constraintSet.applyTo(clViewEdit)

            if (isEditModeOn) {
                setEditModeEveryTap(true)
            }
        }

        // Mirrors the billing tab for shipping. In edit mode it reopens the shipping editor
        // through setEditModeEveryTap(false).
        tvShippingLabel.setOnClickListener {
            tvShippingAddress.visibility = View.VISIBLE
            tvAddress.visibility = View.GONE
            edit_address_layout.visibility = View.GONE
            edit_shipping_address_layout.visibility = View.GONE

            tvShippingLabel.setTextColor(Color.parseColor("#1980EE"))
            tvBillingLabel.setTextColor(Color.parseColor("#000000"))

            val constraintSet = ConstraintSet()
            constraintSet.clone(clViewEdit)
            constraintSet.connect(
                R.id.tvDeleteAccount,
                ConstraintSet.TOP,
                R.id.billing_layout,
                ConstraintSet.BOTTOM,
                (resources.getDimension(R.dimen.base20dp)).toInt()
            )
            constraintSet.applyTo(clViewEdit)

            if (isEditModeOn) {
                setEditModeEveryTap(false)
            }
        }
    }

    /**
     * Clears the Mixpanel identity and asks the view model to sign out, then deletes local app
     * data. If the deletion succeeds, the authentication screen starts in a new task with
     * clear-top. If it fails, a toast is shown and the screen starts with clear-top only.
     */
    fun signOutUser() {

        (MixpanelAPI.getInstance(
            requireContext(),
            SharedPreferencesKeys.MIXPANEL_TOKEN
        ))?.reset()

        viewModel.signoutUser()
        if (deleteAppData(requireContext())) {
            val intent = Intent(requireContext(), AuthenticationActivity::class.java)
            // set the new task and clear flags
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            startActivity(intent)

        } else {
            showToast(null, "APP DATA CLEAR EXCEPTION")
            val intent = Intent(requireContext(), AuthenticationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }


    /**
     * Replaces the name labels with edit fields and shows viewContact. It then opens exactly one
     * address editor and chains it between tvBillingLabel and tvDeleteAccount, with
     * tvDeleteAccount kept 20dp below billing_layout. isBilling picks billing when true and
     * shipping when false.
     */
    private fun setEditModeEveryTap(isBilling: Boolean) {

        etEditContatName.visibility = View.VISIBLE
        tvName.visibility = View.GONE

        etEditContactLastName.visibility = View.VISIBLE
        tvLastName.visibility = View.GONE

        viewContact.visibility = View.VISIBLE



        if (!isBilling) {
            tvAddress.visibility = View.GONE
            tvShippingAddress.visibility = View.GONE

            edit_address_layout.visibility = View.GONE
            edit_shipping_address_layout.visibility = View.VISIBLE

            // Each branch clones the current constraints before changing them, so constraints that
            // are not listed stay as they were.
            val constraintSet = ConstraintSet()
            constraintSet.clone(clViewEdit)
            constraintSet.connect(
                R.id.edit_shipping_address_layout,
                ConstraintSet.TOP,
                R.id.tvBillingLabel,
                ConstraintSet.BOTTOM, 0
            )
            constraintSet.connect(
                R.id.edit_shipping_address_layout,
                ConstraintSet.BOTTOM,
                R.id.tvDeleteAccount,
                ConstraintSet.TOP, 0
            )
            constraintSet.connect(
                R.id.tvDeleteAccount,
                ConstraintSet.TOP,
                R.id.billing_layout,
                ConstraintSet.BOTTOM,
                (resources.getDimension(R.dimen.base20dp)).toInt()
            )
            constraintSet.applyTo(clViewEdit)


        } else {
            edit_address_layout.visibility = View.VISIBLE
            edit_shipping_address_layout.visibility = View.GONE
            tvAddress.visibility = View.GONE
            tvShippingAddress.visibility = View.GONE

            val constraintSet = ConstraintSet()
            constraintSet.clone(clViewEdit)
            constraintSet.connect(
                R.id.edit_address_layout,
                ConstraintSet.TOP,
                R.id.tvBillingLabel,
                ConstraintSet.BOTTOM, 0
            )
            constraintSet.connect(
                R.id.edit_address_layout,
                ConstraintSet.BOTTOM,
                R.id.tvDeleteAccount,
                ConstraintSet.TOP, 0
            )
            constraintSet.connect(
                R.id.tvDeleteAccount,
                ConstraintSet.TOP,
                R.id.billing_layout,
                ConstraintSet.BOTTOM,
                (resources.getDimension(R.dimen.base20dp)).toInt()
            )
            constraintSet.applyTo(clViewEdit)

        }
    }

    /**
     * Shows the fragment's own toolbar and hides the activity action bar. It starts in view-mode
     * labels, a single Name label, and a hidden last-name row. The back icon leaves the screen,
     * Cancel returns to view mode, and Done validates and saves.
     */
    private fun setGenericToolbar() {

        toolbarGeneric1.visibility = View.VISIBLE
        baseActivity!!.supportActionBar!!.hide()
        ivToolBarIconStart1.visibility = View.VISIBLE

        tvToolbarTitle1.text = "Profile"
        tvToolbarTextStart1.text = "Cancel"
        tvToolbarTextEnd1.text = "Done"

        lastNameLayout?.visibility = View.GONE
        tvNameLabel?.text = "Name"

        ivToolBarIconStart1.setImageResource(R.drawable.ic_long_arrow_left)
        ivToolBarIconStart1.setOnClickListener {
            hideSoftKeyBoard(it)
            baseActivity?.onBackPressed()
        }


        tvToolbarTextStart1.setOnClickListener {
            hideSoftKeyBoard(it)
            ivToolBarIconStart1.visibility = View.GONE
            setViewMode()
        }
        // Links etMobile to ccp, so isValidFullNumber checks the typed digits against the chosen
        // country. Both Done and the phone icon depend on this.
        ccp.registerCarrierNumberEditText(etMobile)
        tvToolbarTextEnd1.setOnClickListener {
            hideSoftKeyBoard(it)

            Log.e(TAG, "setGenericToolbar: last name ${etEditContactLastName.text}")
            // As in the phone icon handler, an invalid number leaves phoneNumber unchanged but
            // does not block the save.
            val mobileNumberUnformated = getDigitsFromFormattedNumber(etMobile)
            Log.e(TAG, "setGenericToolbar: $mobileNumberUnformated")
            if (ccp.isValidFullNumber) {
                mViewModel.phoneNumber.value = mobileNumberUnformated
            }
            // An empty first name blocks the save and keeps edit mode, with a toast; any other
            // text saves and returns to the billing tab colours.
            if (etEditContatName.text.isNotEmpty()) {
                setViewMode()

                tvBillingLabel.setTextColor(Color.parseColor("#1980EE"))
                tvShippingLabel.setTextColor(Color.parseColor("#000000"))

                // The state fields are copied into the view model right before updateUserProfile,
                // so the save uses the typed state values.
                viewModel.billingState.value =
                    (etEditAddressState.text.toString())

                viewModel.shippingState.value =
                    (etShippingAddressState.text.toString())
                mViewModel.updateUserProfile()

            } else {
                showToast(null, context?.getString(R.string.empty_first_name))
            }
        }

        /* Change toolbar background color*/
        toolbarGeneric1.setBackgroundColor(Color.parseColor(Velrodex.appthemeColor))

    }

    /**
     * Shows the throwable's message as a toast.
     */
    override fun onApiError(throwable: Throwable) {
        showToast(null, throwable.message)
    }

    override fun onError(resId: Int) {
        showToast(resId)
    }

    /**
     * The same sheet as the picture instruction tap, with the current picture-present flag.
     */
    override fun openImagePicker() {
        showPictureOptionsBottomSheet(
            Constants.LOCAL_STORAGE_BASE_PATH_FOR_CONTACT_IMAGE,
            this,
            isUserPicAvailable
        )
    }

    /**
     * Shows the action bar again, then simulates Cancel so the screen returns to view mode.
     */
    override fun navigateBack() {
        baseActivity!!.supportActionBar!!.show()
        tvToolbarTextStart1.performClick()
    }

    /**
     * Started without requesting a result, so this fragment receives nothing back from the picker
     * directly.
     */
    override fun openCountryCodePicker() {

        startActivity(
            Intent(
                baseActivity,
                CountryPickerActivity::class.java
            )
        )
    }

    /**
     * Passes the stored phone, country code and email, plus a comingFrom marker. Null values are
     * still placed in the bundle.
     */
    override fun resetPasscode() {

        val intent = Intent(requireContext(), ResetPassCodeActivity::class.java)
        intent.putExtras(
            bundleOf(
                Pair(
                    "comingFrom",
                    "7"
                ),
                Pair("login_phone", currentUser?.userMobile),
                Pair("country_code", currentUser?.countryCode),
                Pair("email_id", currentUser?.userEmail)
            )
        )
        startActivity(intent)
    }

    /**
     * Types 1 and 3 pass the loaded phone and country code from the Old values together with
     * currentUser's pending new ones, and differ only in comingFrom. Type 2 passes only
     * comingFrom. Any other type starts nothing.
     */
    override fun doAfterUpdate(updateType: Int) {
        val intent = Intent(requireContext(), EmailPhoneVerificationActivity::class.java)
        when (updateType) {
            1 -> {
                intent.putExtras(
                    bundleOf(
                        Pair("login_phone", mViewModel.phoneNumberOld.value?.trim()),
                        Pair("country_code", mViewModel.countryCodeOld.value?.trim()),
                        Pair("country_code_new", currentUser?.newCountryCode?.trim()),
                        Pair("login_phone_new", currentUser?.newUserMobile?.trim()),
                        Pair(
                            "comingFrom",
                            "6"
                        )
                    )
                )
                startActivity(intent)

            }
            2 -> {
                // Directly Navigate to Email-Phone Verificaiton
                intent.putExtras(
                    bundleOf(
                        Pair("comingFrom", "4")
                    )
                )
                startActivity(intent)

            }
            3 -> {
                intent.putExtras(
                    bundleOf(
                        Pair("login_phone", mViewModel.phoneNumberOld.value?.trim()),
                        Pair("country_code", mViewModel.countryCodeOld.value?.trim()),
                        Pair("country_code_new", currentUser?.newCountryCode?.trim()),
                        Pair("login_phone_new", currentUser?.newUserMobile?.trim()),
                        Pair(
                            "comingFrom",
                            "5"
                        )
                    )
                )
                startActivity(intent)
            }
        }

    }

    /**
     * The toolbar part runs only while the synthetic toolbar view resolves to non-null; the field
     * swap after it runs in every case. It hides all editors and the phone and country controls,
     * and anchors tvDeleteAccount below billing_layout.
     */
    private fun setViewMode() {
        if (ivToolBarIconStart1 != null) {
            isEditModeOn = false
            tvToolbarTitle1.text = "Profile"
            tvNameLabel?.text = "Name"
            lastNameLayout?.visibility = View.GONE

            tvToolbarTextStart1.visibility = View.GONE
            tvToolbarTextEnd1.visibility = View.GONE
            ivToolBarIconStart1.visibility = View.VISIBLE
        }
        tvName.visibility = View.VISIBLE
        tvLastName.visibility = View.VISIBLE
        tvMobile.visibility = View.VISIBLE
        tvEmail.visibility = View.VISIBLE
        tvAddress.visibility = View.VISIBLE

        etEditContatName.visibility = View.GONE
        etEditContactLastName.visibility = View.GONE
        etMobile.visibility = View.GONE
        fab_country_email.visibility = View.GONE
        textviewCountryCode_email.visibility = View.GONE
        viewContact.visibility = View.GONE
        etEmailid.visibility = View.GONE
        edit_address_layout.visibility = View.GONE
        edit_shipping_address_layout.visibility = View.GONE

        //For Delete and Logout Beautification
        val constraintSet = ConstraintSet()
        constraintSet.clone(clViewEdit)
        // The margin here is 20 raw pixels, while the tab handlers use the base20dp dimension.
        constraintSet.connect(
            R.id.tvDeleteAccount,
            ConstraintSet.TOP,
            R.id.billing_layout,
            ConstraintSet.BOTTOM,
            20
        )
        constraintSet.applyTo(clViewEdit)
    }

    /**
     * Changes only the toolbar and name labels; which fields become editable is decided afterwards
     * by setEditModeEveryTap.
     */
    private fun setEditMode() {
        isEditModeOn = true
        tvToolbarTitle1.text = "Profile"
        tvNameLabel?.text = "First Name"
        lastNameLayout?.visibility = View.VISIBLE

        tvToolbarTextStart1.visibility = View.VISIBLE
        tvToolbarTextEnd1.visibility = View.VISIBLE
        ivToolBarIconStart1.visibility = View.GONE
    }

    /**
     * Clears userImage through the view model and locally, marks no picture, and reruns uiSetting.
     * uiSetting then takes the blank-image path and shows a generated avatar. currentUser must be
     * non-null here.
     */
    override fun onDeletePic() {
        Log.e(TAG, "onDeletePic: profile pic")
        mViewModel.updateUserModelFields(hashMapOf<String, Any?>("userImage" to ""), false)

        isUserPicAvailable = false
        currentUser!!.userImage = ""
        uiSetting()
    }

    override fun getBindingVariable(): Int = 6

    /**
     * The layout that the base class inflates for this fragment's binding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_view_edit_contact

}
