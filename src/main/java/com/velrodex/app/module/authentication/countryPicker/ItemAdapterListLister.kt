/*
 * A callback that hands the chosen row's Country to whoever holds the country list.
 */
package com.velrodex.app.module.authentication.countryPicker

import com.velrodex.app.data.model.custom.Country

/**
 * CountryPickAdapter row taps.
 */
interface ItemAdapterListLister {
    fun onClickItem(selectedCountry: Country)
}
