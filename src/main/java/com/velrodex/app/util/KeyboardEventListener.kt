package com.velrodex.app.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Reports the soft keyboard opening and closing on activity's window (callback(true) when open):
 * the keyboard is taken as open when it covers more than a quarter of the root view.
 */
class KeyboardEventListener(activity: Activity?, private val callback: (isOpen: Boolean) -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {

    private val root: View? = activity?.findViewById(android.R.id.content)
    private var lastState: Boolean? = null

    init {
        root?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val view = root ?: return
        val visible = Rect()
        view.getWindowVisibleDisplayFrame(visible)
        val screen = view.rootView.height
        // Example: with a root height of 2000 and a visible bottom of 1200, 800 px are covered,
        // which is more than 500, so the keyboard counts as open.
        val isOpen = screen - visible.bottom > screen / 4
        // Only changes are reported. The first layout always reports, since lastState starts as
        // null.
        if (isOpen != lastState) {
            lastState = isOpen
            callback(isOpen)
        }
    }
}
