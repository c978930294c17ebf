/*
 * Shows a full-screen, non-cancellable dialog with the popup description from the given
 * AppVersion, and leaves it only through the update button. That button calls the callback's
 * onUpdate and then closes the dialog. A second top-level function takes the activity as an
 * ordinary argument and forwards to the extension form.
 */
package com.velrodex.app.module.splash

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.velrodex.app.R
import com.velrodex.app.data.model.response.AppVersion

fun Activity.openAppUpdateDialog(response: AppVersion, callback: SplashCallback) {
    val handler = Handler()
    val dialog = Dialog(this)
    if (!dialog.isShowing) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.layout_app_update_dialog)
        val tvUpdateMessage = dialog.findViewById<TextView>(R.id.tvUpdateMessage)
        tvUpdateMessage.text = response.popupDescription
        // Turning off both outside-touch and back cancellation means the update button is the only
        // way out of the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val tvUpdateNow = dialog.findViewById<TextView>(R.id.tvUpdateNow)
        tvUpdateNow.setOnClickListener {
            // onUpdate runs before dismiss, so the callback still sees the dialog on screen.
            callback.onUpdate()
            dialog.dismiss()
        }
        dialog.show()
    }
}

/** The call form with the activity as first argument. */
@JvmName("openAppUpdateDialogFor")
fun openAppUpdateDialog(activity: Activity, response: AppVersion, callback: SplashCallback) =
    activity.openAppUpdateDialog(response, callback)
