/*
 * One stateless instance is shared everywhere, and it throws when Utility holds no dialog.
 */
package com.velrodex.app.util

import android.view.View

object ReportDismissClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        Utility.mAppDialog!!.dismiss()
    }
}
