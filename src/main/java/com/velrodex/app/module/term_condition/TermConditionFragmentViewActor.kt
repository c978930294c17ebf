package com.velrodex.app.module.term_condition

import com.velrodex.app.module.base.BaseViewActor

/**
 * Adds nothing to BaseViewActor, so only the base actions are available.
 */
interface TermConditionFragmentViewActor : BaseViewActor
