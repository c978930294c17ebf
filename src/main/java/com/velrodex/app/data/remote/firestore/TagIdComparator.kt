/*
 * Orders TagModel elements by ascending id. Both arguments are cast to TagModel, and compareValues
 * puts a null id first.
 */
package com.velrodex.app.data.remote.firestore

import com.velrodex.app.data.model.response.TagModel

import java.util.Comparator

import kotlin.comparisons.compareValues

class TagIdComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as TagModel).id,
            (o2 as TagModel).id
        )
    }

}
