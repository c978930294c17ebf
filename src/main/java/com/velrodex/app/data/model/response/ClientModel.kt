/*
 * Mutable data class holding a client's name, branding colours and app settings; equality and copy
 * cover every constructor field.
 */
package com.velrodex.app.data.model.response

import com.velrodex.app.data.model.response.v2.vapp.AppSettings

/**
 * Defaults give a fallback look: accent, primary, CTA, highlight and title colours #387BBC, white
 * background, name No Client, appSettings null.
 */
data class ClientModel(
        var name: String? = "No Client",
        var appOwnerName: String? = "",
        var logo: String? = "",
        var description: String? = "#387BBC",
        var colorAccent: String? = "#387BBC",
        var colorPriamary: String? = "#387BBC",
        var colorPriamaryDark: String? = "",

        var id : String = "",
        var backgroundColor : String = "#FFFFFF",
        var bottomBarPref : Int? = -1,
        var ctaColor : String = "#387BBC",
        var highlightColor: String = "#387BBC",
        var titleBarColor: String = "#387BBC",

        var userId : String = "",
        var appStatus : Int = 0,

        var appSettings : AppSettings? = null)
