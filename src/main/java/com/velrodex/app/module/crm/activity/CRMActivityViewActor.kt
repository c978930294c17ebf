package com.velrodex.app.module.crm.activity

import com.velrodex.app.module.base.BaseViewActor

/**
 * The interface CRMActivityViewActor
 */
interface CRMActivityViewActor : BaseViewActor {

 }
