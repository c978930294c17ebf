/*
 * Tints a drawable: SRC_IN keeps its alpha and paints every visible pixel in color.
 */
package com.velrodex.app.util

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

object MyDrawableCompat {
    /** Tints drawable with color. */
    fun setColorFilter(drawable: Drawable, color: Int) {
        drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
