package com.velrodex.app.module.switchapp

/**
 * SwitchAppAdapter row taps: the chosen app's title bar colour and its user id.
 */
interface ItemAdapterListLister {
    /**
     * Both values are non-null strings: the title bar colour, then the user id.
     */
    fun onClickItem(selectedColor: String, f_u_id: String)
}
