/*
 * Shows one CRM contact taken from the fragment arguments, lets the user switch between a
 * read-only view and an edit form for name, phone, email, notes and billing or shipping address,
 * and sends the edits through NewCrmViewModel. onCreate registers the fragment as the view model's
 * actor, so the view model can open panels, pickers and tag screens through the actor callbacks.
 * onViewCreated copies the contact into view model LiveData, then wires a chain: getContactData
 * feeds liveUserData, which refreshes the assigned tag ids and calls fetchAllTagList, whose result
 * marks assigned tags and fills both the tag and course adapters. Constants.IS_REFRESHED and
 * Constants.SELECTED_COUNTRY are global LiveData observed here to reload data and to reflect a
 * picked country. Most later steps dereference the contact with !!, so the screen needs its
 * "contactModel" argument.
 */
package com.velrodex.app.module.crm.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.hbb20.CountryCodePicker
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.model.custom.CountryStateModel
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.databinding.FragmentNewCrmBinding
import com.velrodex.app.module.authentication.countryPicker.CountryPickerActivity
import com.velrodex.app.module.base.BasePictureOptionsFragment
import com.velrodex.app.module.contacts.viewEditContact.verify.EmailPhoneVerificationActivity
import com.velrodex.app.module.crm.CourseTagAdapter
import com.velrodex.app.module.crm.TagsAdapter
import com.velrodex.app.module.crm.tags.courses.CourseTagViewActor
import com.velrodex.app.module.crm.tags.tagfragment.TagViewActor
import com.velrodex.app.module.recentactivities.RecentActivitiesFragment
import com.velrodex.app.util.Constants
import com.velrodex.app.util.OtherNumberWatcher
import com.velrodex.app.util.PopupHelper
import com.velrodex.app.util.UsNumberWatcher
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getCurrentCounty
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.showToast
import com.velrodex.app.util.updateGlobalCountrySelectedValues
import java.io.File
import com.velrodex.app.module.crm.tags.courses.CourseTagFragment
import com.velrodex.app.module.crm.tags.tagfragment.TagParentFragment

/**
 * Acts as the actor for the screen's view model and for the tag and course lists, and receives the
 * delete-picture callback from the picture-options base class.
 */
class NewCrmFragment : BasePictureOptionsFragment<FragmentNewCrmBinding, NewCrmViewModel>(),
    NewCrmViewActor, TagViewActor, CourseTagViewActor, BasePictureOptionsFragment.OnDeletePicClick {
    /**
     * Found in onViewCreated only when arguments are present; the Done handler and the phone
     * registration use it with !!, so they depend on that branch having run.
     */
    private var ccp: CountryCodePicker? = null

    /*=================================================================================
                            #Custom Variable Declaration
    ===================================================================================*/

    private val mViewModel: NewCrmViewModel by viewModels {
        // The factory reads baseActivity with !!. The delegate is first read in onCreate through
        // setViewActor, so the host activity must already be attached by then.
        getViewModelFactory(baseActivity!!.application)
    }

    /*=================================================================================
                        #Tag and course adapters

    ===================================================================================*/
    private val mTagsAdapter: TagsAdapter by lazy {
        // Created on first use, in uiSetting or in the tag list observer, whichever runs first. It
        // shares the view model and this fragment as its TagViewActor.
        TagsAdapter(mViewModel, this)
    }
    private val mCoursesAdapter: CourseTagAdapter by lazy {
        // Receives the same list as the tag adapter in the alltagsList observer, with this
        // fragment as its CourseTagViewActor.
        CourseTagAdapter(mViewModel, this)
    }

    // Generated BR id of the layout's binding variable
    override fun getBindingVariable(): Int = 6

    override fun getLayoutId(): Int = R.layout.fragment_new_crm

    override fun getViewModel(): NewCrmViewModel = mViewModel

    /**
     * Holds the picked country's phone code without the plus sign, as written by the first
     * SELECTED_COUNTRY observer in onViewCreated.
     */
    private var phnCountryCode: String? = null

    /**
     * Starts at -1 before any country has been picked from the billing or shipping country list.
     */
    var selectedCountryPosition: Int = -1

    /**
     * Either the absolute path of a newly chosen image file or the generated avatar address made
     * in onDeletePic.
     */
    private var profilePicPath: String = ""
    /**
     * Set true by setEditMode and false by setViewMode; the billing and shipping label taps read
     * it to reopen the matching address editor while editing.
     */
    private var isEditModeOn = false

    /**
     * Tag ids assigned to the contact. The same list is cleared and refilled on each liveUserData
     * emission, then passed to setCountValue and updateCrmUserProfile and read by the tag list
     * observer.
     */
    private var liveUserTagIDs = ArrayList<Int>()
    /**
     * The list handed to both adapters: every active tag, with assigned ones flagged.
     */
    private val newTagList: ArrayList<TagModel> = ArrayList()
    /**
     * Active tags from the latest alltagsList emission; the observer's lambda parameter shadows
     * this name, so the field is reached as this.tagList.
     */
    private val tagList: ArrayList<TagModel> = ArrayList()
    private lateinit var phnTxt: EditText
    /**
     * Called with the picked or captured image. It shows the image cropped to a circle and records
     * the path in the field and in the view model. Unlike onDeletePic, it does not call
     * updateCrmUserModelFields.
     */
    override fun onGettingImageFile(file: File) {
        Glide.with(this)
            .load(file)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.circleCropTransform())
            .into(requireView().findViewById(R.id.ivContactProfile) as ImageView)

        profilePicPath = file.absolutePath
        mViewModel.updateUserProfilePic(file.absolutePath)
    }

    private var currentCrmContact: ContactModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, before onViewCreated calls getContactData, so any callback the view
        // model raises during loading has a receiver.
        mViewModel.setViewActor(this)
    }

    override fun assignTagClick(tagModel: TagModel) {
        // Needs currentCrmContact to be set; it passes the current assigned ids so the view model
        // can count the tag against them.
        mViewModel.setCountValue(currentCrmContact!!.contactId,tagModel,liveUserTagIDs)
    }

    override fun hitMixPanelCourseApplied(contactModel: ContactModel) {
        TODO("Not yet implemented")
    }

    override fun hitMixPanelTagApplied(contactModel: ContactModel) {
        TODO("Not yet implemented")
    }

    override fun assignValueToCountryCode(country_code: String) {
        TODO("Not yet implemented")
    }

    override fun onTagClick(tagModel: TagModel) {
        // A tap on a tag row only shows a toast.
        showToast(null, "root item Click")
    }


    override fun onTagLongClick(tagModel: TagModel) {


    }

    override fun openTagActionsOption(data: TagModel) {

    }

    /**
     * The order matters: the contact is copied into the view model before the toolbar, the loaders
     * and the observers run, and updateUi at the end reads those view model values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // A missing "contactModel" entry yields null, and the non-null cast then throws, so
            // arguments must carry the contact under exactly this key.
            currentCrmContact = requireArguments().get("contactModel") as ContactModel

            // Copies userMobile into phoneNumber so tvMobile and the "countryCode phoneNumber"
            // line in updateUi show the mobile number.
            currentCrmContact!!.phoneNumber = currentCrmContact!!.userMobile

            requireView().findViewById<TextView>(R.id.tvMobile).text =
                currentCrmContact!!.phoneNumber

            // Set synchronously so uiSetting and updateUi can read contactModel.value in this same
            // pass.
            getViewModel().contactModel.value = currentCrmContact
            // Global current-contact id; it falls back to an empty string when the contact has no
            // id.
            Constants.CRM_CURRENT_USER = currentCrmContact?.id ?: ""
            // First of two calls to this helper here: this one uses the contact's own code, and
            // the one after the address copies uses the device's current country. Each falls back
            // to "+1".
            updateGlobalCountrySelectedValues(
                currentCrmContact?.countryCode ?: "+1"
            )

            /********************
             * Billing Address
             **********************/
            val billingAddress = currentCrmContact?.billingAddress
            with(getViewModel()) {

                // A null billing address leaves all five billing LiveData values null.
                this.billingAddress.value = billingAddress?.userAddress
                billingCity.value = billingAddress?.userCity
                billingState.value = billingAddress?.userState
                billingCountry.value = billingAddress?.userCountry
                billingZip.value = billingAddress?.userZipCode
            }


            /********************
             * Shipping Address
             **********************/
            val shippingAddress = currentCrmContact?.shippingAddress
            with(getViewModel()) {

                // Same copy for the shipping address, again null when the contact has none.
                this.shippingAddress.value = shippingAddress?.userAddress
                shippingCity.value = shippingAddress?.userCity
                shippingState.value = shippingAddress?.userState
                shippingCountry.value = shippingAddress?.userCountry
                shippingZip.value = shippingAddress?.userZipCode
            }


            ccp = view.findViewById<View>(R.id.ccp_code) as CountryCodePicker
            updateGlobalCountrySelectedValues(
                requireActivity().getCurrentCounty()?.phoneCode ?: "+1"
            )

            // On each picked country, shows its ISO code and "+code" in the edit form and stores
            // the bare code. A code of "1" selects the US number watcher and any other code the
            // other watcher. observeData registers a second observer on this same LiveData.
            Constants.SELECTED_COUNTRY.observe(
                viewLifecycleOwner,
                Observer { selectedCountry ->

                    requireView().findViewById<TextView>(R.id.fab_country_email)
                        .text = selectedCountry.iso
                    requireView().findViewById<TextView>(R.id.textviewCountryCode_email).text =
                        "+" + selectedCountry.phoneCode
                    phnCountryCode = selectedCountry.phoneCode
                    // The code arrives without a plus sign, since "+" is prefixed only for
                    // display, so the US case is the string "1".
                    if (selectedCountry.phoneCode == "1")
                        requireView().findViewById<TextView>(R.id.textviewCountryCode_email)
                            .addTextChangedListener(UsNumberWatcher())
                    else
                        requireView().findViewById<TextView>(R.id.textviewCountryCode_email)
                            .addTextChangedListener(OtherNumberWatcher())
                })



            phnTxt =
                view.findViewById<View>(com.ProCmsDesigns.SmarterIn7Minutes.R.id.etMobile) as EditText

            // After registration, the CountryCodePicker checks this field's text against the
            // chosen country. The Done handler reads that through isValidFullNumber.
            ccp!!.registerCarrierNumberEditText(phnTxt)
            with(getViewModel()) {
                // Keeps the contact's email as it was when the screen opened.
                emailOld.value = currentCrmContact?.userEmail
            }
            // Initial address summaries from the passed contact; updateUi rewrites both from the
            // view model fields at the end of onViewCreated.
            requireView().findViewById<TextView>(R.id.tvAddress).text = currentCrmContact?.getBillingAddress_2()
            requireView().findViewById<TextView>(R.id.tvShippingAddress).text =
                currentCrmContact?.getShippingAddress_2()


            // A tick means the email is verified and a pending icon means it is not; the click
            // handler set later sends a verification only in the unverified case.
            requireView().findViewById<ImageView>(R.id.ivUpdateEmail)
                .setImageResource(
                    if (currentCrmContact?.userEmailVerified == true) R.drawable.ic_check_circle_tick
                    else R.drawable.ic_pending_verification
                )
            requireView().findViewById<ImageView>(R.id.ivUpdatePhone)
                .setImageResource(
                    if (currentCrmContact?.userMobileVerified == true) R.drawable.ic_check_circle_tick
                    else R.drawable.ic_pending_verification
                )


        } else showToast(null, "argument is null")

        setGenericToolbar()
        // Starts the load chain: contact data, then liveUserData, then the tag list.
        mViewModel.getContactData(currentCrmContact!!.contactId)

        // A true refresh signal reloads the contact, which flows again through liveUserData and
        // the tag fetch.
        Constants.IS_REFRESHED.observe(
            viewLifecycleOwner,
            Observer{isRefresh->
                if(isRefresh)
                    mViewModel.getContactData(currentCrmContact!!.contactId)

            }

        )


        // Replaces the assigned ids in place. A null user or null or empty tagIDs leaves the list
        // empty. Tags are fetched only after the ids are current, so the tag observer marks
        // assignments against fresh ids.
        mViewModel.liveUserData.observe(
            viewLifecycleOwner,
            Observer { latestUser ->

                if (latestUser == null) liveUserTagIDs.clear()
                else {
                    if (latestUser.tagIDs.isNullOrEmpty()) liveUserTagIDs.clear()
                    else {
                        liveUserTagIDs.clear()
                        liveUserTagIDs.addAll(latestUser.tagIDs)
                    }
                }
                mViewModel.fetchAllTagList()
            }
        )
        /*=================================================================================
                                #refresh Tag Here
        ===================================================================================*/

        Constants.IS_REFRESHED.observe(
            viewLifecycleOwner,
            Observer { refreshTag ->
                if (refreshTag) {
                    mViewModel.fetchAllTagList()
                }
            }
        )

        // Keeps only active tags and flags those whose id is in liveUserTagIDs; both adapters then
        // get the whole active list. Example: tags 1 active, 2 inactive, 3 active, with assigned
        // ids [3], give the list [1, 3] with 3 flagged. With no assigned ids, both adapters get an
        // empty list.
        mViewModel.alltagsList.observe(
            viewLifecycleOwner,
            Observer { tagList ->

                this.tagList.clear()
                newTagList.clear()
                if (!tagList.isNullOrEmpty()) {
                    for (i in tagList.indices) {
                        // active is read with !!, so a tag whose active value is null throws here.
                        if (tagList[i].active!!)
                            this.tagList.add(tagList[i])
                    }
                    if (liveUserTagIDs.isNullOrEmpty()) {
                        mTagsAdapter.updateList(emptyList())
                        mCoursesAdapter.updateList(emptyList())
                    } else {
                        newTagList.clear()
                        for (i in this.tagList.indices) {

                            if (liveUserTagIDs.contains(this.tagList[i].id)) {
                                this.tagList[i].isAssignedThisUser = true
                            }
                            newTagList.add(this.tagList[i])
                        }
                        mTagsAdapter.updateList(newTagList)
                        mCoursesAdapter.updateList(newTagList)
                    }

                } else {
                    newTagList.clear()
                    mTagsAdapter.notifyDataSetChanged()
                    mCoursesAdapter.notifyDataSetChanged()
                }
            }


        )

        // Popup actions, then adapters and tap handlers, then the second country observer.
        setCrmScreenBar()
        uiSetting()
        observeData()

        // Reads the bundled country_state JSON and parses it with Gson into CountryStateModel.
        val countryStateRaw: String =
            requireActivity().resources.openRawResource(R.raw.country_state).bufferedReader().use { it.readText() }

        val countryStateModel =
            Gson().fromJson(countryStateRaw, CountryStateModel::class.java).countries
        val billingCountryList = ArrayList<String?>()
        // Collects the country names in file order; null names are dropped by filterNotNull when
        // the list is handed to the pickers.
        for (Country in countryStateModel) {

            billingCountryList.add(Country.country)
        }

        // Billing and shipping share one name list and one selectedCountryPosition, which the
        // picker callbacks set.
        requireView().findViewById<TextView>(R.id.etEditAddressCountry)
            .setOnClickListener(BillingCountryClickListener(this, billingCountryList.filterNotNull()))
        requireView().findViewById<TextView>(R.id.etShippingAddressCountry)
            .setOnClickListener(ShippingCountryClickListener(this, billingCountryList.filterNotNull()))

        // Uses the pending newUserEmail when present, otherwise the current email. It asks the
        // view model to send a verification only when a contact exists and its email is
        // unverified; a null email becomes an empty string.
        requireView().findViewById<ImageView>(R.id.ivUpdateEmail)
            .setOnClickListener {

                val email =
                    if (currentCrmContact?.newUserEmail.isNullOrEmpty()) currentCrmContact?.userEmail else currentCrmContact?.newUserEmail
                if (null != currentCrmContact && !currentCrmContact!!.userEmailVerified)
                    mViewModel.updatingEmail(email ?: "")

            }
        // Fills the header, labels and address summaries from the view model values set above.
        updateUi()
    }

    /**
     * Attaches the two adapters, loads the avatar and wires every tap that enters edit mode or
     * switches the address tab.
     */
    private fun uiSetting() {

/*=================================================================================
                           #setting Tag Adapter
   ===================================================================================*/
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTags).adapter = mTagsAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCourses).adapter = mCoursesAdapter

        // A blank userImage is replaced by a generated avatar address built from the current time
        // in milliseconds, so each screen opening asks for a different avatar.
        val userLogoImage =
            if (getViewModel().contactModel.value?.userImage.isNullOrBlank()) "https://api.adorable.io/avatars/285/" + System.currentTimeMillis() + ".png"
            else getViewModel().contactModel.value?.userImage


        Glide.with(this).load(userLogoImage)
            .placeholder(R.drawable.default_thumbnail)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.circleCropTransform())
            .into(requireView().findViewById(R.id.ivContactProfile) as ImageView)

        // Tapping any contact text field opens edit mode with the billing address editor. Only the
        // shipping summary below opens the shipping editor.
        requireView().findViewById<TextView>(R.id.tvName).setOnClickListener {

            setEditMode()
            setEditModeEveryTap(isBilling = true)

        }
        requireView().findViewById<TextView>(R.id.tvlabelView).setOnClickListener {

            setEditMode()
            setEditModeEveryTap(isBilling = true)

        }
        requireView().findViewById<TextView>(R.id.tvLastName).setOnClickListener {
            setEditMode()
            setEditModeEveryTap(isBilling = true)
        }
        requireView().findViewById<TextView>(R.id.tvMobile).setOnClickListener {

            setEditMode()
            setEditModeEveryTap(isBilling = true)
        }
        requireView().findViewById<TextView>(R.id.tvEmail).setOnClickListener {
            setEditMode()
            setEditModeEveryTap(isBilling = true)
        }
        requireView().findViewById<TextView>(R.id.tvShippingAddress).setOnClickListener {
            setEditMode()
            setEditModeEveryTap(isBilling = false)
        }
        requireView().findViewById<TextView>(R.id.tvAddress).setOnClickListener {
            setEditMode()
            setEditModeEveryTap(isBilling = true)
        }
        // Billing tab: shows only the billing summary, highlights this label and puts 35dp above
        // the delete button. In edit mode it then reopens the billing editor, which sets that
        // margin to 25dp.
        requireView().findViewById<TextView>(R.id.tvBillingLabel).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tvAddress).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.edit_address_layout).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tvShippingAddress).visibility =
                View.GONE

            requireView().findViewById<View>(R.id.edit_shipping_address_layout).visibility =
                View.GONE


            (requireView().findViewById<TextView>(R.id.tvBillingLabel)).setTextColor(Color.parseColor("#1980EE"))
            requireView().findViewById<TextView>(R.id.tvShippingLabel).setTextColor(Color.parseColor("#000000"))

            var layoutParams =
                requireView().findViewById<TextView>(R.id.tvCrmDeleteAccount).layoutParams as ConstraintLayout.LayoutParams

            layoutParams.topMargin = Utility.dpsToPixels(baseActivity!!, 35)
            requireView().findViewById<TextView>(R.id.tvCrmDeleteAccount).layoutParams =
                layoutParams
            if (isEditModeOn) {
                setEditModeEveryTap(isBilling = true)
            }
        }
        // Shipping tab, mirroring the billing one: in edit mode, setEditModeEveryTap(false)
        // replaces the 35dp margin with 20dp.
        requireView().findViewById<TextView>(R.id.tvShippingLabel).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tvShippingAddress).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvAddress).visibility =
                View.GONE

            requireView().findViewById<View>(R.id.edit_address_layout).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.edit_shipping_address_layout).visibility =
                View.GONE

            (requireView().findViewById<TextView>(R.id.tvShippingLabel)).setTextColor(Color.parseColor(
                "#1980EE"))
            requireView().findViewById<TextView>(R.id.tvBillingLabel).setTextColor(Color.parseColor("#000000"))

            var layoutParams =
                requireView().findViewById<TextView>(R.id.tvCrmDeleteAccount).layoutParams as ConstraintLayout.LayoutParams

            layoutParams.topMargin = Utility.dpsToPixels(baseActivity!!, 35)
            requireView().findViewById<TextView>(R.id.tvCrmDeleteAccount).layoutParams =
                layoutParams
            if (isEditModeOn) {
                setEditModeEveryTap(isBilling = false)
            }

        }


    }

    /**
     * The four panels are exclusive: allLayoutGone hides all of them, then one is shown.
     */
    override fun showOnlyViewContact() {
        allLayoutGone()

        requireView().findViewById<View>(R.id.newclLayoutContactView).visibility = View.VISIBLE

    }

    /**
     * Uses the app theme colour when one is set and colorPrimary otherwise. It hides the host
     * activity's CRM toolbar in favour of this fragment's own toolbar and wires its icons and
     * texts. Color.parseColor throws on a string it cannot parse.
     */
    private fun setGenericToolbar() {
        if ("" != Velrodex.appthemeColor)
            requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarGeneric)
                .setBackgroundColor(Color.parseColor(Velrodex.appthemeColor))
        else requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarGeneric)
            .setBackgroundColor(ContextCompat.getColor(baseActivity!!, R.color.colorPrimary))


        requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarGeneric).visibility =
            View.VISIBLE
        baseActivity!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_crm).visibility =
            View.GONE



        requireView().findViewById<ImageView>(R.id.ivToolBarIconStart).visibility = View.VISIBLE

        requireView().findViewById<ImageView>(R.id.ivToolBarIconEnd).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.tvToolbarTitle).text =
            requireActivity().getString(R.string.view_contact)

        requireView().findViewById<TextView>(R.id.tvToolbarTextStart).text = "Cancel"
        requireView().findViewById<TextView>(R.id.tvToolbarTextEnd).text = "Done"

        // Adds, rather than replaces, the recent activities screen over the CRM container, on the
        // back stack under "activitiesFragment", with fromContactDetail set to true.
        requireView().findViewById<ImageView>(R.id.ivToolBarIconEnd).setOnClickListener {
            Constants.CRM_CURRENT_USER = currentCrmContact!!.id

            val fragment2 = RecentActivitiesFragment()
            val bundle = Bundle()

            bundle.putBoolean("fromContactDetail", true)
            fragment2.setArguments(bundle)
            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack("activitiesFragment")
                .add(R.id.frame_container_view_crm, fragment2, "fragment_name").commit()
        }
        requireView().findViewById<ImageView>(R.id.ivToolBarIconStart)
            .setImageResource(R.drawable.ic_long_arrow_left)

        requireView().findViewById<ImageView>(R.id.ivToolBarIconStart).setOnClickListener {
            baseActivity!!. onBackPressed()

        }

        // Cancel hides the back icon and Done, then setViewMode sets the toolbar icons visible
        // again and returns the fields to their read-only views.
        requireView().findViewById<TextView>(R.id.tvToolbarTextStart).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivToolBarIconStart).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvToolbarTextEnd).visibility = View.GONE
            setViewMode()
        }

        // Checks run in order and the first failure shows its message: first name required, at
        // least one of email or mobile, a valid number only when mobile is filled, and a valid
        // email only when email is filled. Example: empty email with an invalid mobile shows
        // invalid_phone.
        requireView().findViewById<TextView>(R.id.tvToolbarTextEnd).setOnClickListener {
            val etEditContatName = requireView().findViewById<EditText>(R.id.etEditContatName)
            val etEmailid = requireView().findViewById<EditText>(R.id.etEmailid)
            val etMobile = requireView().findViewById<EditText>(R.id.etMobile)

            if (etEditContatName.text.isEmpty()) {
                Toast.makeText(activity,
                    activity?.getString(R.string.empty_first_name),
                    Toast.LENGTH_SHORT).show()
            } else if (etEmailid.text.isEmpty() && etMobile.text.isEmpty()) {
                this.showToast(message = context?.getString(R.string.either_value))
            } else if (!ccp!!.isValidFullNumber && etMobile.text.isNotEmpty()) {
                this.showToast(message = context?.getString(R.string.invalid_phone))
            } else if (etEmailid.text.isNotEmpty() && !Utility.isValidEmail(etEmailid.text.toString())) {
                this.showToast(message = context?.getString(R.string.invalid_email))
            } else {

                setViewMode()
                updateUi()
                // Copies the two state fields and the notes from their edit boxes into the view
                // model, then saves the profile with the current tag ids.
                getViewModel().billingState.value =
                    requireView().findViewById<EditText>(R.id.etEditAddressState).text.toString()
                getViewModel().shippingState.value =
                    requireView().findViewById<EditText>(R.id.etShippingAddressState).text.toString()

                getViewModel().contactModel.value?.userNotes =
                    requireView().findViewById<EditText>(R.id.etNotes).text.toString()

                mViewModel.updateCrmUserProfile(liveUserTagIDs)

            }

        }

        // Applies the theme colour a second time when one is set.
        if ("" != Velrodex.appthemeColor) requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarGeneric)
            .setBackgroundColor(Color.parseColor(Velrodex.appthemeColor))

    }

    override fun onApiError(throwable: Throwable) {
        // Shows the throwable's message; it may be null.
        showToast(message = throwable.message)
    }

    override fun onError(resId: Int) {
        showToast(resId)
    }

    override fun openImagePicker() {
        // Opens the picture bottom sheet rooted at the contact image folder, with this fragment
        // receiving the delete choice.
        this.showPictureOptionsBottomSheet(Constants.LOCAL_STORAGE_BASE_PATH_FOR_CONTACT_IMAGE, this)
    }

    /**
     * Shows the activity action bar, which must exist because of !!, then simulates a Cancel tap
     * to leave edit mode.
     */
    override fun navigateBack() {


        baseActivity!!. supportActionBar!!.show()
        requireView().findViewById<TextView>(R.id.tvToolbarTextStart).performClick()
    }

    override fun openCountryCodePicker() {
        // Opens the country picker as a separate activity.
        startActivity(Intent(baseActivity, CountryPickerActivity::class.java))
    }


    override fun showContactSMS() {
        allLayoutGone()

        requireView().findViewById<View>(R.id.newclLayoutContactSms).visibility = View.VISIBLE

    }

    override fun showContactMail() {
        allLayoutGone()

        requireView().findViewById<View>(R.id.newclLayoutContactMail).visibility = View.VISIBLE

    }

    override fun showContactNotification() {
        allLayoutGone()

        requireView().findViewById<View>(R.id.newclLayoutContactNotification).visibility =
            View.VISIBLE

    }

    /**
     * Shows the overlay container and adds the tag manager with the whole contact stored under the
     * key "contactId", using slide animations and the tag "myFrag". This transaction has no
     * addToBackStack.
     */
    override fun openTagManagerView() {
        requireView().findViewById<FrameLayout>(R.id.fl_newCRMContainer).visibility = View.VISIBLE
        val fragment = TagParentFragment()
        val bundle = Bundle()
        bundle.putSerializable("contactId", currentCrmContact)
        fragment.arguments = bundle
        requireActivity().supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.slide_in_bootom, R.anim.slide_out_bottom)
            .add(com.ProCmsDesigns.SmarterIn7Minutes.R.id.fl_newCRMContainer, fragment, "myFrag").commit()
    }

    /**
     * Same overlay for the course tag manager, added without a tag and without addToBackStack.
     */
    override fun openCourseTagManagerView() {

        requireView().findViewById<FrameLayout>(R.id.fl_newCRMContainer).visibility = View.VISIBLE
        val fragment = CourseTagFragment()
        val bundle = Bundle()
        bundle.putSerializable("contactId", currentCrmContact)
        fragment.arguments = bundle
        requireActivity().supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.slide_in_bootom, R.anim.slide_out_bottom)
            .add(com.ProCmsDesigns.SmarterIn7Minutes.R.id.fl_newCRMContainer, fragment)
            .commit()
    }

    /**
     * Only update type 2 opens the verification screen, with comingFrom set to "4"; other types do
     * nothing, although the intent is always built.
     */
    override fun doAfterUpdate(updateType: Int) {

        val intent = Intent(requireContext(), EmailPhoneVerificationActivity::class.java)


        when (updateType) {
            2 -> {

                intent.putExtras(bundleOf("comingFrom" to "4"))
                startActivity(intent)
            }
        }

    }

    /*=================================================================================
                                #private Methods
    ===================================================================================*/

    private fun allLayoutGone() {
        // Hides all four contact panels so the caller can show exactly one.
        requireView().findViewById<View>(R.id.newclLayoutContactView).visibility = View.GONE
        requireView().findViewById<View>(R.id.newclLayoutContactMail).visibility = View.GONE
        requireView().findViewById<View>(R.id.newclLayoutContactNotification).visibility =
            View.GONE
        requireView().findViewById<View>(R.id.newclLayoutContactSms).visibility = View.GONE
    }


    /**
     * Leaves edit mode. The guard skips the toolbar reset when the start icon is absent, while the
     * field swaps below always run. The text views return, the editors hide, the billing label is
     * highlighted, and tvShippingAddress is not touched here.
     */
    private fun setViewMode() {
        if (requireView().findViewById<ImageView>(R.id.ivToolBarIconStart) != null) {

            isEditModeOn = false
            requireView().findViewById<TextView>(R.id.tvToolbarTitle).text =
                requireActivity().getString(R.string.view_contact)

            requireView().findViewById<TextView>(R.id.tvToolbarTextStart).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvToolbarTextEnd).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivToolBarIconStart).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivToolBarIconEnd).visibility = View.VISIBLE

        }

        requireView().findViewById<TextView>(R.id.tvName).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvLastName).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvMobile).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvEmail).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvAddress).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvlabelView).visibility = View.VISIBLE

        requireView().findViewById<EditText>(R.id.etEditContatName).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.etEditContactLastName).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.etMobile).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.fab_country_email).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.textviewCountryCode_email).visibility = View.GONE
        requireView().findViewById<View>(R.id.viewContact).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.etEmailid).visibility = View.GONE

        requireView().findViewById<EditText>(R.id.etNotes).visibility = View.GONE
        requireView().findViewById<View>(R.id.edit_address_layout).visibility = View.GONE
        requireView().findViewById<View>(R.id.edit_shipping_address_layout).visibility = View.GONE

        (requireView().findViewById<TextView>(R.id.tvBillingLabel)).setTextColor(Color.parseColor("#1980EE"))
        requireView().findViewById<TextView>(R.id.tvShippingLabel).setTextColor(Color.parseColor("#000000"))
        // The set is cloned from the live layout so only the delete button's top link changes. It
        // is anchored to the bottom of tvAddress with no margin, replacing the margins the tab
        // handlers set.
        val constraintSet = ConstraintSet()
        constraintSet.clone(requireView().findViewById<ConstraintLayout>(R.id.clViewEdit_crm))

        constraintSet.connect(
            /**View**/com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvCrmDeleteAccount,
            /**where are you connecting top of view**/ConstraintSet.TOP,
            /**what layout you are connecting**/com.ProCmsDesigns.SmarterIn7Minutes.R.id.tvAddress,
            /**connection of layout you are connecting bottom of layout **/ConstraintSet.BOTTOM,
            /**margin**/0)


        constraintSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.clViewEdit_crm))
    }

    /**
     * Changes only the toolbar and the mode flag; the form fields are swapped by
     * setEditModeEveryTap, which every caller runs next.
     */
    private fun setEditMode() {
        isEditModeOn = true
        requireView().findViewById<TextView>(R.id.tvToolbarTitle).text = "Edit Contact"

        requireView().findViewById<TextView>(R.id.tvToolbarTextStart).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvToolbarTextEnd).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.ivToolBarIconStart).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivToolBarIconEnd).visibility = View.GONE

    }

    /**
     * Swaps each read-only label for its editor and shows the country code and mobile editors.
     * isBilling picks which address editor is shown, and both address summaries are hidden. The
     * delete button's top margin is 25dp for billing and 20dp for shipping.
     */
    private fun setEditModeEveryTap(isBilling: Boolean) {
        requireView().findViewById<EditText>(R.id.etEditContatName).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvName).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.etEditContactLastName).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvLastName).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.etNotes).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvlabelView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.fab_country_email).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textviewCountryCode_email).visibility =
            View.VISIBLE
        requireView().findViewById<View>(R.id.viewContact).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.etMobile).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvMobile).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.etEmailid).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvEmail).visibility = View.GONE
        if (isBilling) {
            requireView().findViewById<View>(R.id.edit_address_layout).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvAddress).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvShippingAddress).visibility = View.GONE
            requireView().findViewById<View>(R.id.edit_shipping_address_layout).visibility =
                View.GONE


            var layoutParams =
                requireView().findViewById<TextView>(R.id.tvCrmDeleteAccount).layoutParams as ConstraintLayout.LayoutParams

            layoutParams.topMargin = Utility.dpsToPixels(baseActivity!!, 25)
            requireView().findViewById<TextView>(R.id.tvCrmDeleteAccount).layoutParams =
                layoutParams


        } else {
            requireView().findViewById<View>(R.id.edit_shipping_address_layout).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvAddress).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvShippingAddress).visibility = View.GONE
            requireView().findViewById<View>(R.id.edit_address_layout).visibility = View.GONE


            var layoutParams =
                requireView().findViewById<TextView>(R.id.tvCrmDeleteAccount).layoutParams as ConstraintLayout.LayoutParams

            layoutParams.topMargin = Utility.dpsToPixels(baseActivity!!, 20)
            requireView().findViewById<TextView>(R.id.tvCrmDeleteAccount).layoutParams =
                layoutParams
        }
    }

    /**
     * Refreshes the header and labels from contactModel. The "code number" line goes into
     * tvContactEmail.
     */
    private fun updateUi() {
        requireView().findViewById<TextView>(R.id.tvContactName).text =
            getViewModel().contactModel.value?.fullName()
        requireView().findViewById<TextView>(R.id.tvContactEmail).text =
            "${getViewModel().contactModel.value?.countryCode} ${getViewModel().contactModel.value?.phoneNumber}"

        requireView().findViewById<TextView>(R.id.tvName).text =
            getViewModel().contactModel.value?.userFirstName
        requireView().findViewById<TextView>(R.id.tvLastName).text =
            getViewModel().contactModel.value?.userLastName
        requireView().findViewById<TextView>(R.id.tvlabelView).text =
            getViewModel().contactModel.value?.userNotes

        // Rebuilds both addresses from the view model fields inside a throwaway ContactModel only
        // to reuse its formatting. Arguments are positional (address, city, country, state, zip),
        // and each passes through a string template, so a null value becomes the text "null".
        val Billingaddress =
            ContactModel.Address("${getViewModel().billingAddress.value}",
                "${getViewModel().billingCity.value}",
                "${getViewModel().billingCountry.value}",
                "${getViewModel().billingState.value}",
                "${getViewModel().billingZip.value}")

        val Shippingaddress =
            ContactModel.Address("${getViewModel().shippingAddress.value}",
                "${getViewModel().shippingCity.value}",
                "${getViewModel().shippingCountry.value}",
                "${getViewModel().shippingState.value}",
                "${getViewModel().shippingZip.value}")
        val obj = ContactModel(billingAddress = Billingaddress,
            shippingAddress = Shippingaddress)
        requireView().findViewById<TextView>(R.id.tvAddress).text = obj.getBillingAddress_2()
        requireView().findViewById<TextView>(R.id.tvShippingAddress).text =
            obj.getShippingAddress_2()

    }

    /*=================================================================================
                               #private Method
    ===================================================================================*/
    private fun setCrmScreenBar() {
        // One popup window is shared by the block, suspend and delete listeners, and the send
        // button also closes it after asking the view model to email the login details.
        with(PopupHelper.newBasicPopupWindow(baseActivity)) {

            // Block, suspend and delete ask first in the popup; its "yes" runs the action below.
            requireView().findViewById<TextView>(R.id.ivBlock)
                .setOnClickListener(BlockPopupClickListener(this@NewCrmFragment, this))
            requireView().findViewById<TextView>(R.id.ivSuspend)
                .setOnClickListener(SuspendPopupClickListener(this@NewCrmFragment, this))
            requireView().findViewById<TextView>(R.id.ivDelete)
                .setOnClickListener(DeletePopupClickListener(this@NewCrmFragment, this))
            requireView().findViewById<TextView>(R.id.ivSend).setOnClickListener {
                mViewModel.sendLoginDetailEmail()
                this.dismiss()
            }
        }

    }

    /**
     * Requires contactModel to be loaded. The status is 1 when the contact's isDeleted is true and
     * 2 otherwise.
     */
    internal fun blockContact() = mViewModel.blockFromBot(
        contact = getViewModel().contactModel.value!!,
        status = if (getViewModel().contactModel.value?.isDeleted == true) 1 else 2
    )

    /**
     * Toggles suspension: status 0 when the contact is suspended now, 1 when it is not. Requires
     * contactModel to be loaded.
     */
    internal fun suspendContact() = mViewModel.suspendContact(
        contact = getViewModel().contactModel.value!!,
        status = if (getViewModel().contactModel.value?.isSuspended == true) 0 else 1
    )

    /**
     * Sends the opposite of isDeleted, read from the contact passed in the arguments rather than
     * from the view model's copy.
     */
    internal fun deleteContact() = mViewModel.updateCrmContactRequest(!currentCrmContact!!.isDeleted)

    private fun observeData() {
        // The second observer of the picked country: besides the same labels, it writes the bare
        // phone code into the view model's contact, so the model carries the picked code without a
        // plus sign.
        Constants.SELECTED_COUNTRY.observe(
            viewLifecycleOwner,
            Observer { selectedCountry ->

                requireView().findViewById<TextView>(R.id.fab_country_email)
                    .text = selectedCountry.iso
                requireView().findViewById<TextView>(R.id.textviewCountryCode_email).text =
                    "+" + selectedCountry.phoneCode

                mViewModel.contactModel.value?.countryCode =
                    selectedCountry.phoneCode.toString()
            })
    }

    /**
     * Replaces the picture with a fresh generated avatar. It records that address as the picture
     * path, in the field and in the view model, and also sends it at once as the userImage field
     * with update type 4 before refreshing the labels.
     */
    override fun onDeletePic() {
        val userImage =
            "https://api.adorable.io/avatars/" + "285" + "/" + System.currentTimeMillis() + ".png"

        Glide.with(this)
            .load(userImage)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.circleCropTransform())
            .into(requireView().findViewById(R.id.ivContactProfile) as ImageView)

        profilePicPath = userImage
        mViewModel.updateUserProfilePic(profilePicPath)

        val map = HashMap<String, Any?>()
        map["userImage"] = profilePicPath
        mViewModel.updateCrmUserModelFields(map, 4)

        updateUi()
    }

    override fun closeThisFragment() {
    }


}
