package com.velrodex.app.module.switchapp

import com.velrodex.app.module.base.BaseViewActor

/**
 * Adds nothing to BaseViewActor, so only the base actions are available.
 */
interface SwitchAppFragmentViewActor : BaseViewActor
