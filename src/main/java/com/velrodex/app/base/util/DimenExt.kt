package com.velrodex.app.base.util

import android.content.Context

/** This many dp in pixels on context's screen. */
fun Float.convertDpToPixels(context: Context): Float = this * context.resources.displayMetrics.density
