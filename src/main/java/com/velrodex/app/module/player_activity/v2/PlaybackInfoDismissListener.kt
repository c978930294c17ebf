/*
 * Click listener that dismisses its AlertDialog on any click, whichever view is passed.
 */
package com.velrodex.app.module.player_activity.v2

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class PlaybackInfoDismissListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
