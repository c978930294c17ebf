/*
 * Reformats the field after edits that lengthened the text, rebuilding the first ten digits with
 * brackets, a space and a dash. beforeTextChanged keeps the old length for that check. The
 * formatting flag stops the replace from re-entering afterTextChanged.
 */
package com.velrodex.app.util

import android.text.Editable
import android.text.TextWatcher

/**
 * US phone numbers as typed: "(234) 567-8901". Like OtherNumberWatcher, only typing (not
 * deleting) reformats.
 */
class UsNumberWatcher : TextWatcher {
    private var lengthBefore = 0
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        lengthBefore = s.length
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (formatting || lengthBefore >= s.length) return
        val digits = s.toString().getDigitsFromFormattedNumber().take(10)
        val out = StringBuilder()
        digits.forEachIndexed { i, c ->
            when (i) {
                // Digits 2345678901 give (234) 567-8901, and 23456 gives (234) 56; digits past the
                // tenth are dropped.
                0 -> out.append('(')
                3 -> out.append(") ")
                6 -> out.append('-')
            }
            out.append(c)
        }
        formatting = true
        s.replace(0, s.length, out)
        formatting = false
    }
}
