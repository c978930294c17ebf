/*
 * Checks that a MenuListtemp survives being written to a Parcel and read back. One case sets every
 * field and the other leaves the nullable fields null, and each result is compared with the
 * original by equals.
 */
package com.velrodex.app.data.model

import android.os.Parcel
import com.velrodex.app.data.model.response.MenuListtemp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuListtempParcelTest {

    private fun roundTrip(item: MenuListtemp): MenuListtemp {
        val parcel = Parcel.obtain()
        item.writeToParcel(parcel, 0)
        // The read must start from position 0; without the rewind, CREATOR would read from the end
        // of the written data.
        parcel.setDataPosition(0)
        return MenuListtemp.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun menuItemSurvivesParcelWithNullsAndValues() {
        val withValues = MenuListtemp(title = "Lesson", id = "m1", icon = "i", virtualAppIds = arrayListOf("a", "b"),
            articleType = 2, published = true, updatedAt = 42L, progressPref = 70)
        assertEquals(withValues, roundTrip(withValues))
        // Null Int and Long fields and an empty list check that the parcel keeps a null apart from
        // a value.
        val withNulls = MenuListtemp(id = "m2", virtualAppIds = arrayListOf(), articleType = null,
            updatedAt = null, progressPref = null)
        assertEquals(withNulls, roundTrip(withNulls))
    }
}
