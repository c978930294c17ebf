/*
 * Holds one client app's branding colours, company contact details and status counters as a single
 * mutable record; every property has a default, so a no-argument instance is complete and can be
 * filled in field by field, and Java serialization can write it whole.
 */
package com.velrodex.app.data.model.response

import java.io.Serializable

/**
 * Nullable fields still default to non-null values; bottomBarPref, companyState and companyCountry
 * default to -1 while other Int fields default to 0, and description shares the "#387BBC" colour
 * default.
 */
data class DeepLinkArticle(
    var companyCity: String? = "",
    var companyCountryCode: String? = "",
    var name: String? = "No Client",
    var appOwnerName: String? = "",
    var logo: String? = "",
    var description: String? = "#387BBC",
    var colorAccent: String? = "#387BBC",
    var colorPriamary: String? = "#387BBC",
    var colorPriamaryDark: String? = "",
    var id: String = "",
    var backgroundColor: String = "#FFFFFF",
    var bottomBarPref: Int? = -1,
    var ctaColor: String = "#387BBC",
    var highlightColor: String = "#387BBC",
    var titleBarColor: String = "#387BBC",
    var userId: String = "",
    var appStatus: Int = 0,
    var active: Int = 0,
    var articlesCount: Int = 0,
    var activationLink: Int = 0,
    var appKey: String = "",
    var companyPhoneNumber: Long = 0,
    var notificationIntervalHour: Int = 0,
    var bottombarHidden: Int = 0,
    var affiliateId: String = "",
    var inviteUserLink: String = "",
    var companyZipCode: String = "",
    var affiliateLink: String = "",
    var companyNiche: String = "",
    var companyHelpCenter: String = "",
    var courseVideosCount: Int = 0,
    var companyHelpEmail: String = "",
    var activationStatus: Boolean = false,
    var companyState: Int = -1,
    var companyCountry: Int = -1,
    var companyAddress: String = "",
    var companyName: String = ""
) : Serializable
