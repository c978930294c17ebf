/*
 * Gson-mapped language option pairing a display name and locale code with a checked flag.
 */
package com.velrodex.app.data.model.custom

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so code that builds one must pass all three.
 */
data class LanguageModel(
    @SerializedName("displayLanguageName")
    var displayLanguageName: String,
    @SerializedName("isChecked")
    var isChecked: Boolean,
    @SerializedName("languageLocaleCode")
    var languageLocaleCode: String
)
