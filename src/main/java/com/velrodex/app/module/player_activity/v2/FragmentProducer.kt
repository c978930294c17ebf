/*
 * Supplier that returns the same Fragment it was constructed with on every call.
 */
package com.velrodex.app.module.player_activity.v2

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment

}
