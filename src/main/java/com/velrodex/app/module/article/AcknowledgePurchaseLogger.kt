/*
 * Handles the billing library's purchase acknowledgement callback by logging failures and doing
 * nothing on success.
 */
package com.velrodex.app.module.article

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

class AcknowledgePurchaseLogger : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Only response codes other than OK reach the debug log, which shows the raw numeric code.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK)
            Log.d("TAG1", "onAcknowledgePurchaseResponse is " + billingResult.responseCode)
    }

}
