/*
 * Pairs a fragment with its tab label; isShowTabName defaults to true.
 */
package com.velrodex.app.data.model.custom

import androidx.fragment.app.Fragment

data class Tab(
    val fragment: Fragment,
    val tabName: String,
    val isShowTabName: Boolean = true
)
