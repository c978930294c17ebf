/*
 * Dismisses its AlertDialog on any click, just as PlaybackInfoDismissListener does.
 */
package com.velrodex.app.module.player_activity.v2

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class PlaybackInfoDismissSecondListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
