/*
 * Keeps the shared IntRef in step with the chosen report reason so the submit listener can read
 * it.
 */
package com.velrodex.app.util

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.velrodex.app.R
import kotlin.jvm.internal.Ref

class ReportTypeCheckedListener(private val view: View, private val reportType: Ref.IntRef) : RadioGroup.OnCheckedChangeListener  {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Maps the checked radio button to its report type code
        when (checkedId) {
            // Codes don't follow this order: commercial 1, porn 0, child abuse 2, harassment 4,
            // hate speech 3; an unmatched id leaves the value unchanged.
            view.findViewById<RadioButton>(R.id.rbCommercial).id -> reportType.element = 1
            view.findViewById<RadioButton>(R.id.rbPorn).id -> reportType.element = 0
            view.findViewById<RadioButton>(R.id.rbChildAbuse).id -> reportType.element = 2
            view.findViewById<RadioButton>(R.id.rbHarassment).id -> reportType.element = 4
            view.findViewById<RadioButton>(R.id.rbHateSpeech).id -> reportType.element = 3
        }
    }
}
