/*
 * Holds one in-app purchase record as a mutable data class; every property has a default value, so
 * it can be built with no arguments.
 */
package com.velrodex.app.data.model.response

data class IAPPurchaseLog(
        var purchaseId : String? = "",
        var transactionId : String = "",
        var vAppId : String = "",
        var iapId : String = "",
        var purchaseDate : Long? = 0,
        var price : Double = 0.0,
        var unit : String? = "",
        var buyerId : String = "",
        var buyerEmail : String? = "",
        var buyerMobile : String? = "",
        var buyerCountryCode : String? = "",
        var purchaseType : Int = 0
)
