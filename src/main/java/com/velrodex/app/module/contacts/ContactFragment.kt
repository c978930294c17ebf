/*
 * Shows the user's contact list. In onCreate the view model starts a paged load. In onViewCreated,
 * observers() listens for the list, sorts it by first name, keeps one contact per id and passes
 * the result to ContactAdapter. The search box filters that list inside the adapter and is shown
 * only when the current app model's userRole is 3. The create button and the add menu item both
 * check the client's appStatus before opening the create screen, and long-pressing a contact
 * offers call, SMS or recent activity.
 */
package com.velrodex.app.module.contacts

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.databinding.FragmentContactBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.crm.activity.CRMActivity
import com.velrodex.app.util.AppThemeDialogCallBack
import com.velrodex.app.util.Constants
import com.velrodex.app.util.KeyboardEventListener
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hide
import com.velrodex.app.util.hideBottomNav
import com.velrodex.app.util.show
import com.velrodex.app.util.showBottomNav
import com.velrodex.app.util.showToast
import kotlinx.android.synthetic.main.fragment_contact.*

class ContactFragment : BaseFragment<FragmentContactBinding, ContactViewModel>(), ContactViewActor,
    SearchView.OnQueryTextListener, ContactRelatedCallback {
    var TAG = "ContactFragment"
    private lateinit var mBinding: FragmentContactBinding
    // When true, setToolBar shows toolbar_page; otherwise it hides that toolbar and shows the
    // support action bar.
    var isPage = false
    private var isFirstTimeLoading = false

    // Built on first access through the shared factory with the host activity's application, so
    // baseActivity must be non-null by then, which onCreate relies on.
    private val mViewModel: ContactViewModel by viewModels {
        getViewModelFactory(
            this,
            baseActivity!!.application
        )
    }

    // Lazy, so it is built on first use and can safely take mViewModel; row events come back to
    // this fragment as ContactRelatedCallback.
    private val mAdapter: ContactAdapter by lazy { ContactAdapter(mViewModel, this@ContactFragment) }
    // Set from the latest non-empty response; when false at the end of the observer, contactList
    // is emptied.
    private var isScrollListner = false
    // Holds the sorted copy of the latest response, duplicates included, before one contact per id
    // is picked for the adapter.
    private val contactList: ArrayList<ContactModel> = ArrayList()
    private var prefManager: PrefManager = PrefManager.getInstance()
    override fun getViewModel(): ContactViewModel = mViewModel

    override fun getBindingVariable(): Int = 6

    override fun getLayoutId(): Int = R.layout.fragment_contact

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The actor is registered before the first request so the view model can report errors
        // back through onApiError and onError.
        mViewModel.setViewActor(this)
        // Builds where Utility.isNotVelrodex() is true never request contacts. They only show
        // the "use CRM" dialog.
        if (Utility.isNotVelrodex()) {
            openCRMMessage()
        } else {
            // Loading starts before the view exists; LiveData keeps the latest value, so the
            // observer added later in onViewCreated still receives it.
            mViewModel.getContactByPaging(false)
        }
    }

    // Single-button dialog tinted with the view model's bgColor. Its positive action switches the
    // bottom navigation to home, and any exception from that lookup is printed and ignored.
    private fun openCRMMessage() {
        Utility.showAppThemeSingleActionDialog(
            requireActivity(),
            getString(R.string.please_use_crm),
            "",
            mViewModel.bgColor,
            object : AppThemeDialogCallBack {
                override fun onNegativeClick() {
                    super.onNegativeClick()
                }

                override fun onPositiveClick() {
                    try {
                        activity?.findViewById<BottomNavigationView>(com.ProCmsDesigns.SmarterIn7Minutes.R.id.bottom_nav)?.selectedItemId =
                            R.id.navigation_home
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
    }

    // Called from onPause so the keyboard does not stay open after leaving; requireView throws if
    // the view is already gone.
    fun hideKeypad() {
        val imm: InputMethodManager =
            activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun onPause() {
        super.onPause()
        hideKeypad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding
        // A null app model also hides search, since null is not equal to 3.
        if (PrefManager.getInstance().getCurrentvAppModel()?.userRole != 3) {
            searchViewContact.visibility = View.GONE
        }
        setToolBar()
        setGenericToolbar()
        handleBackPress(R.id.action_navigation_video_to_navigation_home)

        // The adapter is attached before observers() so the first list delivered to the observer
        // has somewhere to go.
        recycleViewContact.adapter = mAdapter
        observers()
        // appStatus 2 navigates to the create screen. 0 shows the test-drive message and 1 the
        // unpublished message, each with its own title. Any other value, including missing client
        // data, shows feature_not_available with an empty title.
        btnCreateContact.setOnClickListener {
            if (PrefManager.getInstance().currentclientdata?.appStatus == 2) {
                view.findNavController()
                    .navigate(R.id.action_contactFragment_to_createContactFragment)
            } else {
                var msg: String
                var title: String = ""
                if (PrefManager.getInstance().currentclientdata?.appStatus == 0) {
                    msg = getString(R.string.test_drive)
                    title = "Test Drive"
                } else if (PrefManager.getInstance().currentclientdata?.appStatus == 1) {
                    msg = getString(R.string.unpublished)
                    title = "App is not published"
                } else {
                    msg = getString(R.string.feature_not_available)
                }
                val builder =
                    AlertDialog.Builder(requireActivity())
                builder.setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton(
                        Html.fromHtml(
                            ("<font color='" + Velrodex.appthemeColor + "'>Ok</font>")
                        )
                    ) { dialog, id ->
                        dialog.dismiss()
                    }
                val alert = builder.create()
                alert.setTitle(title)
                alert.show()
            }
        }

        searchViewContact.setOnQueryTextListener(this)
    }


    // setGenericToolbar runs right after this and sets the title padding to (0, 0, 70, 0), so the
    // zero padding set here does not last.
    private fun setToolBar() {
        if (isPage) {
            baseActivity!!.findViewById<Toolbar>(R.id.toolbar_page).visibility = View.VISIBLE
        } else {
            baseActivity!!.findViewById<Toolbar>(R.id.toolbar_page).visibility = View.GONE
            baseActivity!!.supportActionBar!!.show()
        }

        baseActivity!!.findViewById<TextView>(R.id.txt_toolbar_home_title).setPadding(0, 0, 0, 0)
    }

    private fun setGenericToolbar() {
        baseActivity!!.findViewById<TextView>(R.id.txt_toolbar_home_title).setPadding(0, 0, 70, 0)

        baseActivity!!.supportActionBar!!.show()
    }

    // Clears contactList and registers an observer on viewLifecycleOwner; onResume calls this
    // again whenever IS_UPDATED emits true.
    private fun observers() {
        contactList.clear()
        mViewModel.mcontactistResponse.observe(viewLifecycleOwner, Observer { list ->
            if (list.isEmpty()) {
                show(view!!.findViewById(R.id.txt_empty_contact))
                var btnCreateContact = view!!.findViewById<MaterialButton>(R.id.btnCreateContact)
                PrefManager.getInstance().getCurrentclientdata()?.ctaColor?.let { ctaColor ->
                    btnCreateContact.setBackgroundColor(
                        Color.parseColor(
                            ctaColor
                        )
                    )
                }

                hide(view!!.findViewById(R.id.recycleViewContact))
                hide(view!!.findViewById(R.id.searchViewContact))
                return@Observer
            }
            hide(view!!.findViewById(R.id.txt_empty_contact))
            show(view!!.findViewById(R.id.recycleViewContact))
            // The search box is shown again only for userRole 3, matching the check in
            // onViewCreated.
            if (PrefManager.getInstance().getCurrentvAppModel()?.userRole == 3) {
                show(view!!.findViewById(R.id.searchViewContact))
            }
            list?.let {
                if (contactList.size > 0) {
                    contactList.clear()
                }

                it.sortedBy { it.fullName() }
                // The sort ignores case on userFirstName, so "bob", "Alice", "carl" becomes Alice,
                // bob, carl. A null name is turned into the text "null" by toString and sorted
                // with that.
                it.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.userFirstName.toString() })
                    .forEach {
                        contactList.add(it)
                    }
                isScrollListner = if (it.size > 0) true else false

                // groupBy keeps keys in first-seen order and items in their sorted order, so
                // taking cList[0] keeps the first sorted contact for each id. Ids [a, b, a] become
                // [a, b], with the first a kept.
                val list = contactList.groupBy { it.id }.map { entry -> entry.value }
                val uniqueContactList = ArrayList<ContactModel>()
                for (cList in list) {
                    uniqueContactList.add(cList[0])
                }

                mAdapter.updateList(uniqueContactList)
            }
            if (!isScrollListner) {
                contactList.clear()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each resume adds an observer on IS_UPDATED. A true value resets IS_REFRESHED to false
        // and runs observers() again.
        Constants.IS_UPDATED.observe(viewLifecycleOwner, Observer {
            if (it) {
                Constants.IS_REFRESHED.value = false

                observers()
            }
        })

        // The bottom navigation is hidden while the soft keyboard is open and shown again when it
        // closes.
        KeyboardEventListener(baseActivity!! as AppCompatActivity, { isOpen ->
            if (isOpen) {
                baseActivity?.let {
                    hideBottomNav(it)
                }
            } else {
                baseActivity?.let {
                    showBottomNav(it)
                }
            }
        })
    }

    // These three ContactViewActor callbacks only show a fixed toast.
    override fun createContact() {
        showToast(msg = "Creating Contact...")
    }

    override fun onContactClick() {
        showToast(msg = "View/Edit Profiles")
    }

    override fun onContactLongClick() {

        showToast(msg = "Long Click")
    }

    // Shows the throwable's message as a toast, whatever the view model passes in.
    override fun onApiError(throwable: Throwable) {
        showToast(msg = throwable.message)
    }

    override fun onError(resId: Int) {
        showToast(resId = resId)

    }

    // The country code is stored in preferences before the id check, so it is saved even when the
    // detail screen cannot open.
    override fun viewEditContact(contactModel: ContactModel) {
        prefManager.setMixPanelTagCountryCode(contactModel.countryCode)
        // CRMActivity opens only when both id and contactId are non-empty. It receives the whole
        // model under the "contactModel" key, which bundleOf accepts only for bundle-supported
        // types such as Parcelable or Serializable.
        if (contactModel.id.isNotEmpty() && contactModel.contactId.isNotEmpty()) {
            var intent = Intent(baseActivity, CRMActivity::class.java)
            var bundle = bundleOf(
                "contactModel" to contactModel
            )

            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            var builder =
                AlertDialog.Builder(requireActivity())
            builder.setMessage("Can't load contact detail. Kindly contact us at helpdesk.")
                .setCancelable(false)
                .setPositiveButton(
                    Html.fromHtml(
                        ("<font color='" + Velrodex.appthemeColor + "'>Ok</font>")
                    )
                ) { dialog,
                    id ->
                    dialog.dismiss()
                }
            var alert = builder.create()
            alert.setTitle("Sorry")
            alert.show()
        }
    }

    // Clearing focus closes the keyboard after submit; a null query throws at the non-null
    // assertion.
    override fun onQueryTextSubmit(query: String?): Boolean {
        searchViewContact.clearFocus()
        mAdapter.localSearch(query!!)
        return true
    }

    // The list is filtered on every keystroke, inside the adapter and without a new request.
    override fun onQueryTextChange(newText: String?): Boolean {

        mAdapter.localSearch(newText!!)
        return true
    }

    // The menu is cleared first so only the add_contact items remain from this fragment.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.add_contact, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    // Uses the same appStatus rules as the create button and returns true in both branches, so the
    // add item always counts as handled.
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.add_contacts -> {
            if (PrefManager.getInstance().currentclientdata?.appStatus == 2) {
                view?.findNavController()?.navigate(R.id.action_contactFragment_to_createContactFragment)
            } else {
                var msg: String
                var title: String = ""
                if (PrefManager.getInstance().currentclientdata?.appStatus == 0) {
                    msg = getString(R.string.test_drive)
                    title = "Test Drive"
                } else if (PrefManager.getInstance().currentclientdata?.appStatus == 1) {
                    msg = getString(R.string.unpublished)
                    title = "App is not published"
                } else {
                    msg = getString(R.string.feature_not_available)
                }

                var builder =
                    AlertDialog.Builder(requireActivity())
                builder.setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton(
                        Html.fromHtml(
                            ("<font color='" + Velrodex.appthemeColor + "'>Ok</font>")
                        )
                    ) { dialog,
                        id ->
                        dialog.dismiss()
                    }
                var alert = builder.create()
                alert.setTitle(title)
                alert.show()
            }
            true
        }

        else -> super.onOptionsItemSelected(item)

    }

    override fun onContactLongClick(contact: ContactModel) {
        // The dialed number joins countryCode and userMobile with nothing in between. For example,
        // "+44" and "7700900123" give "+447700900123".
        showContactActions(this, contact.countryCode + contact.userMobile,
            object : ContactRelatedCallback {
                override fun onContactLongClick(contact: ContactModel) {
                    super.onContactLongClick(contact)
                }

                override fun onCall() {
                    makeCall(
                        fragment = this@ContactFragment,
                        mobile = contact.countryCode + contact.userMobile
                    )
                }

                override fun onSms() {
                    sendSMS(
                        fragment = this@ContactFragment,
                        text = " ",
                        mobile = contact.countryCode + contact.userMobile
                    )
                }

                override fun onViewActivity() {
                    // The contact id is put in Constants.CRM_CURRENT_USER before navigating, so it
                    // holds this contact when the recent-activities screen opens.
                    Constants.CRM_CURRENT_USER = contact.id
                    findNavController().navigate(R.id.action_contactFragment_to_recentActivitiesFragment)
                }

            })
    }

    // Direct path from the adapter to recent activities; it sets the same global id as the
    // long-press menu before navigating.
    override fun onShowRecentActivity(contactModel: ContactModel) {
        Constants.CRM_CURRENT_USER = contactModel.id

        findNavController().navigate(R.id.action_contactFragment_to_recentActivitiesFragment)
    }


}
