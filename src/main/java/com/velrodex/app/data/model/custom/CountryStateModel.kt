/*
 * Gson model holding countries, each with its list of state names.
 */
package com.velrodex.app.data.model.custom

import com.google.gson.annotations.SerializedName

data class CountryStateModel(
    @SerializedName("countries")
    val countries: List<Country> = listOf()
) {
    /**
     * Inside this class, Country means this nested type, not the package's Serializable Country.
     */
    data class Country(
        @SerializedName("country")
        val country: String = "",
        @SerializedName("states")
        val states: List<String> = listOf()
    )
}
