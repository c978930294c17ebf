/*
 * Feeds string entries from the given list to a wheel picker; valid indices run from 0 to the list
 * size minus one.
 */
package com.velrodex.app.module.crm.tags

import com.super_rabbit.wheel_picker.WheelAdapter

class ChosseTagAdapter(list: List<String>) : WheelAdapter {
    var listdata: List<String>?

    init {
        listdata = list
    }

    override fun getMaxIndex(): Int {

        return listdata!!.size - 1
    }

    override fun getMinIndex(): Int {

        return 0
    }

    override fun getTextWithMaximumLength(): String {
        return "ABCD"
    }

    override fun getValue(position: Int): String {
        // Matching against the indices makes any out-of-range position, including a negative one,
        // return a single space instead of throwing.
        for (i: Int in listdata!!.indices) {
            if (position == i) {
                return listdata?.get(position).toString()
            }
        }
        return " "
    }

    override fun getPosition(vale: String): Int {
        return 1

    }
}
