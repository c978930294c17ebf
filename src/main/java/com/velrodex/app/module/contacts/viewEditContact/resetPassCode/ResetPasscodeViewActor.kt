package com.velrodex.app.module.contacts.viewEditContact.resetPassCode

import com.velrodex.app.module.base.BaseViewActor

/**
 * Actor of ResetPassCodeActivity; its view model calls nothing back.
 */
interface ResetPasscodeViewActor : BaseViewActor
