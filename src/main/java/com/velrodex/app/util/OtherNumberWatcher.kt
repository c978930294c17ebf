/*
 * A TextWatcher that appends a dash once typing grows the text to five characters.
 */
package com.velrodex.app.util

import android.text.Editable
import android.text.TextWatcher

class OtherNumberWatcher : TextWatcher {
    var length_before: Int = 0

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        length_before = s.length
    }

    override fun afterTextChanged(s: Editable) {
        // Only growth counts, so deleting back to five characters adds no dash. The append
        // re-enters this method at length 6, so no second dash is added.
        if (length_before < s.length) {
            if (s.length == 5) {
                s.append("-")
            }
        }
    }
}
