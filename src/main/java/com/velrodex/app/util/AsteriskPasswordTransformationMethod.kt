/*
 * Masks a password field by wrapping its text in a CharSequence of the same length that answers
 * '*' at every index, so each character shows as one asterisk.
 */
package com.velrodex.app.util

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Shows each passcode digit as '*' instead of the platform dot.
 */
class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View?): CharSequence = Masked(source)

    private class Masked(private val source: CharSequence) : CharSequence {
        override val length: Int get() = source.length
        override fun get(index: Int): Char = '*'
        // Sub-ranges stay masked.
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            Masked(source.subSequence(startIndex, endIndex))
        override fun toString(): String = "*".repeat(length)
    }
}
