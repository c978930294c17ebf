/*
 * Marker actor type for the home fragment, declaring nothing beyond BaseViewActor.
 */
package com.velrodex.app.module.home.fragment

import com.velrodex.app.module.base.BaseViewActor

interface HomeFragmentViewActor : BaseViewActor
