/*
 * On each click, opens the wheel picker over the given country list and sends the pick to a
 * billing callback that reaches the fragment through this listener.
 */
package com.velrodex.app.module.crm.fragment

import android.view.View
import com.velrodex.app.util.wheelPickerDialog

internal class BillingCountryClickListener(
    val fragment: NewCrmFragment,
    private val countryList: List<String>
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.wheelPickerDialog(
            countryList,
            BillingCountryCallback(this)
        )
    }

}
