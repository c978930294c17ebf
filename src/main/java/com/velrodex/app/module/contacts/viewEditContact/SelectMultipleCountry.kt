package com.velrodex.app.module.contacts.viewEditContact

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velrodex.app.R
import com.velrodex.app.util.GeneralCallback
import com.velrodex.app.util.wheelPickerDialog

/**
 * Country picker of the profile's billing (fromAddressCountry) or shipping address: the picked
 * country is shown in its field and kept in the view model, which saves it with the address.
 */
fun Fragment.selectMultipleCountry(
    list: List<String?>,
    viewModel: ViewEditContactViewModel,
    fromAddressCountry: Boolean
) {
    // Null entries are dropped, so itemPosition indexes the filtered list, not list.
    wheelPickerDialog(list.filterNotNull(), object : GeneralCallback {
        override fun onItemSelected(itemPosition: Int, itemValue: String) {
            val field = if (fromAddressCountry) R.id.etEditAddressCountry else R.id.etShippingAddressCountry
            // requireView() throws if the fragment's view is gone when a country is picked.
            requireView().findViewById<TextView>(field).text = itemValue
            (if (fromAddressCountry) viewModel.billingCountry else viewModel.shippingCountry).value = itemValue
        }
    })
}
