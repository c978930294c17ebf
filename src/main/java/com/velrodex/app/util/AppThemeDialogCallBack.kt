package com.velrodex.app.util

/**
 * Buttons of Utility's themed dialogs; both default to doing nothing.
 */
interface AppThemeDialogCallBack {
    /**
     * Defaults let a single-button dialog implement only onPositiveClick.
     */
    fun onPositiveClick() {}
    fun onNegativeClick() {}
}
