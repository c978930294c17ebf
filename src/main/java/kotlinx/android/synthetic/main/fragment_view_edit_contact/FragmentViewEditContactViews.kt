/*
 * Exposes the views of the contact view-and-edit layout as Fragment extension properties. Each
 * property looks up its id with findViewById on the fragment's root view every time it is read,
 * and nothing is cached. A read needs the fragment's view to exist, because view!! throws before
 * onCreateView and after onDestroyView. The declared type is applied at the lookup, so if the
 * layout changes a view's class, the exception appears where the property is read.
 */
package kotlinx.android.synthetic.main.fragment_view_edit_contact

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.hbb20.CountryCodePicker
import com.velrodex.app.R

// Views of layout fragment_view_edit_contact, found by id on the Fragment (as the Kotlin Android Extensions plugin did:
// a missing view now throws at the lookup rather than at its use).
val Fragment.ccp: CountryCodePicker get() = view!!.findViewById(R.id.ccp)
/**
 * Every getter searches the view tree again, so reading one property several times does several
 * lookups; keeping the result in a local does just one.
 */
val Fragment.clViewEdit: ConstraintLayout get() = view!!.findViewById(R.id.clViewEdit)
val Fragment.edit_address_layout: View get() = view!!.findViewById(R.id.edit_address_layout)
val Fragment.edit_shipping_address_layout: View get() = view!!.findViewById(R.id.edit_shipping_address_layout)
/**
 * These are typed as TextView even though their names suggest edit fields; an EditText in the
 * layout still fits, because EditText extends TextView.
 */
val Fragment.etEditContactLastName: TextView get() = view!!.findViewById(R.id.etEditContactLastName)
val Fragment.etEditContatName: TextView get() = view!!.findViewById(R.id.etEditContatName)
/**
 * Typed only as View, so only the View API can be reached through this property.
 */
val Fragment.etEmailid: View get() = view!!.findViewById(R.id.etEmailid)
val Fragment.etMobile: EditText get() = view!!.findViewById(R.id.etMobile)
val Fragment.fab_country_email: TextView get() = view!!.findViewById(R.id.fab_country_email)
val Fragment.textviewCountryCode_email: TextView get() = view!!.findViewById(R.id.textviewCountryCode_email)
val Fragment.tvAddress: View get() = view!!.findViewById(R.id.tvAddress)
val Fragment.tvBillingLabel: TextView get() = view!!.findViewById(R.id.tvBillingLabel)
val Fragment.tvDeleteAccount: View get() = view!!.findViewById(R.id.tvDeleteAccount)
val Fragment.tvEmail: TextView get() = view!!.findViewById(R.id.tvEmail)
val Fragment.tvLastName: View get() = view!!.findViewById(R.id.tvLastName)
val Fragment.tvMobile: View get() = view!!.findViewById(R.id.tvMobile)
val Fragment.tvName: View get() = view!!.findViewById(R.id.tvName)
val Fragment.tvPicInstruction: View get() = view!!.findViewById(R.id.tvPicInstruction)
val Fragment.tvShippingAddress: View get() = view!!.findViewById(R.id.tvShippingAddress)
val Fragment.tvShippingLabel: TextView get() = view!!.findViewById(R.id.tvShippingLabel)
val Fragment.tvToolbarTextEnd1: TextView get() = view!!.findViewById(R.id.tvToolbarTextEnd1)
val Fragment.tvToolbarTextStart1: TextView get() = view!!.findViewById(R.id.tvToolbarTextStart1)
val Fragment.tvToolbarTitle1: TextView get() = view!!.findViewById(R.id.tvToolbarTitle1)
val Fragment.ivContactProfile: ImageView get() = view!!.findViewById(R.id.ivContactProfile)
val Fragment.ivToolBarIconStart1: ImageView get() = view!!.findViewById(R.id.ivToolBarIconStart1)
val Fragment.ivUpdateEmail: ImageView get() = view!!.findViewById(R.id.ivUpdateEmail)
val Fragment.ivUpdatePhone: ImageView get() = view!!.findViewById(R.id.ivUpdatePhone)
val Fragment.toolbarGeneric1: View get() = view!!.findViewById(R.id.toolbarGeneric1)
val Fragment.viewContact: View get() = view!!.findViewById(R.id.viewContact)
/**
 * The country fields are plain Views, while the state fields beside them are TextViews and allow
 * text calls.
 */
val Fragment.etEditAddressCountry: View get() = view!!.findViewById(R.id.etEditAddressCountry)
val Fragment.etEditAddressState: TextView get() = view!!.findViewById(R.id.etEditAddressState)
val Fragment.etShippingAddressCountry: View get() = view!!.findViewById(R.id.etShippingAddressCountry)
val Fragment.etShippingAddressState: TextView get() = view!!.findViewById(R.id.etShippingAddressState)
