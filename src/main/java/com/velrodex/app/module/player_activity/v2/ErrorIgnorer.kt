/*
 * Error callback that swallows every Throwable it receives without any action.
 */
package com.velrodex.app.module.player_activity.v2

import kotlin.Unit

internal object ErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit

}
