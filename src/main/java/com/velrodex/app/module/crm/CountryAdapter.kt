/*
 * Feeds a fixed string list to a wheel picker, exposing indices 0 to size minus one.
 */
package com.velrodex.app.module.crm

import com.super_rabbit.wheel_picker.WheelAdapter

class CountryAdapter(private val listdata: List<String>) : WheelAdapter {
    override fun getMinIndex(): Int {
        return 0
    }

    override fun getMaxIndex(): Int {
        return listdata.size - 1
    }

    override fun getPosition(vale: String): Int {
        return 1
    }

    /**
     * An in-range position returns its item; anything else, such as -1 or size, yields a single
     * space.
     */
    override fun getValue(position: Int): String {

        for (i in listdata.indices) {
            if (position == i) {
                return listdata[position]
            }
        }
        return " "
    }

    override fun getTextWithMaximumLength(): String {
        return "qwerty"
    }


}
