/*
 * Keeps at most one progress dialog in progressDialog: a transparent, non-cancelable dialog around
 * a bare ProgressBar. Showing another one first dismisses the current one. The confirmation is a
 * plain AlertDialog built on the context passed to the constructor, not on the activity the
 * progress dialog uses.
 */
package com.velrodex.app.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * Full-screen progress spinner and a two-button confirmation, both tied to context.
 */
class MyCustomLoader(private val context: Context?) {

    private var progressDialog: Dialog? = null

    fun showProgressDialog(activity: Activity) {
        dismissProgressDialog()
        progressDialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back and outside taps cannot close it; only dismissProgressDialog does.
            setCancelable(false)
            show()
        }
    }

    fun dismissProgressDialog() {
        // Dismisses only a dialog that is showing, then drops the reference either way.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
        progressDialog = null
    }

    fun showAlertDialog(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        positiveListener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, positiveListener)
            .setNegativeButton(negativeText, negativeListener)
            .show()
    }
}
