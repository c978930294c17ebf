/*
 * Country code record mapped from JSON by Gson; every field is a string defaulting to empty.
 */
package com.velrodex.app.data.model.custom

import com.google.gson.annotations.SerializedName

data class CountryCode(
    @SerializedName("alpha-2")
    val alpha2: String = "",
    @SerializedName("alpha-3")
    val alpha3: String = "",
    @SerializedName("country-code")
    val countryCode: String = "",
    @SerializedName("iso_3166-2")
    val iso31662: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("region-code")
    val regionCode: String = "",
    @SerializedName("sub-region-code")
    val subRegionCode: String = ""
)
