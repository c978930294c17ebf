/*
 * Adds ViewGroup.inflate, which inflates a layout with this group as parent, unattached by
 * default.
 */
@file:JvmName("BaseActivityKt")

package com.velrodex.app.module.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
