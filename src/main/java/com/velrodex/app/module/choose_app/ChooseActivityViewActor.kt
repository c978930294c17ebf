/*
 * Choose-app screen actor that adds no methods to CommonViewActor.
 */
package com.velrodex.app.module.choose_app

import com.velrodex.app.module.base.CommonViewActor

interface ChooseActivityViewActor : CommonViewActor
