/*
 * Notifies the callback first, then dismisses the dialog if one is still set.
 */
package com.velrodex.app.util

import android.view.View

class ReportOkClickListener(private val listeners: Utility.ReportCommentCallback) : View.OnClickListener {

    override fun onClick(v: View?) {
        listeners.onClickOK()
        Utility.mAppDialog?.dismiss()
    }
}
