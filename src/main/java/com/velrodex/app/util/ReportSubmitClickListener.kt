/*
 * Submits a report with the reason code held in a shared IntRef that the radio listener fills.
 */
package com.velrodex.app.util

import android.app.Activity
import android.view.View
import kotlin.jvm.internal.Ref

class ReportSubmitClickListener(
        private val reportType: Ref.IntRef,
        private val activity: Activity,
        private val listeners: Utility.ReportCommentCallback
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A negative code means no reason was chosen, so the dialog stays open.
        if (reportType.element < 0) {
            activity.showToast(message = "Please choose a reason")
            return
        }
        listeners.onClickReport(Utility.mAppDialog!!, reportType.element)
        Utility.mAppDialog?.dismiss()
    }
}
