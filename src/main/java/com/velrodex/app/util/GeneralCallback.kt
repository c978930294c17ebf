/*
 * Picker callback whose two overloads both default to doing nothing.
 */
package com.velrodex.app.util

interface GeneralCallback {
    fun onItemSelected(itemPosition: Int, itemValue: String) {}
    fun onItemSelected(selectedItem: Any) {}
}
