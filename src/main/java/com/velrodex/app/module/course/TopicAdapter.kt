/*
 * Supplies a list of TopicModel items to a wheel picker: indexes run from 0 to the list size minus
 * one, and each index shows that item's toString() text.
 */
package com.velrodex.app.module.course

import com.velrodex.app.data.model.response.TopicModel
import com.super_rabbit.wheel_picker.WheelAdapter

class TopicAdapter(var topicList: List<TopicModel>) : WheelAdapter {
    override fun getMaxIndex(): Int {
        return topicList.size-1
    }

    override fun getMinIndex(): Int {
        return 0
    }

    /**
     * A position outside the list returns an empty string, and an empty list gives a max index of
     * -1.
     */
    override fun getValue(position: Int): String? {
        for (i in 0 until topicList.size) {
            if (position== i) {
                return  topicList.get(position).toString();
            }
        }
        return  "";
    }

    override fun getPosition(vale: String): Int {
        return 1;
    }

    override fun getTextWithMaximumLength(): String {
        return "ABCD";
    }
}
