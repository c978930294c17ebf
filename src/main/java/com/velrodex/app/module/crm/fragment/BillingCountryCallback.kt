/*
 * Applies a billing country chosen in the wheel picker to the on-screen field, to the view model's
 * billing country and to the fragment's stored position.
 */
package com.velrodex.app.module.crm.fragment

import android.widget.TextView
import com.velrodex.app.R
import com.velrodex.app.util.GeneralCallback

internal class BillingCountryCallback(private val listener: BillingCountryClickListener) :
    GeneralCallback {

    override fun onItemSelected(itemPosition: Int, itemValue: String) {
        listener.fragment.requireView().findViewById<TextView>(R.id.etEditAddressCountry).text =
            itemValue
        listener.fragment.viewModel.billingCountry.value = itemValue
        // The shipping callback writes the same field, so it holds the index from whichever picker
        // was used last.
        listener.fragment.selectedCountryPosition = itemPosition
    }

}
