package com.velrodex.app.module.contacts.viewEditContact.verify

import com.velrodex.app.module.base.BaseViewActor

/**
 * Actor of EmailPhoneVerificationActivity; its view model calls nothing back.
 */
interface EmailPhoneViewActor : BaseViewActor
