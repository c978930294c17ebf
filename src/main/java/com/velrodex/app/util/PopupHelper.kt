package com.velrodex.app.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow

object PopupHelper {
    /** A focusable pop-up that closes on an outside touch; callers set its content view. */
    fun newBasicPopupWindow(context: Context?): PopupWindow {
        val window = PopupWindow(context)
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.isFocusable = true
        window.isOutsideTouchable = true
        // A background drawable, here a transparent one, is what lets outside touches dismiss the
        // window on older Android versions.
        window.setBackgroundDrawable(ColorDrawable(0))
        return window
    }
}
