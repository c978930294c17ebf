package com.velrodex.app.module.player_activity

import com.velrodex.app.module.base.BaseViewActor

/**
 * Actor of the PDF viewer (PdfViewActivity); its view model calls nothing back.
 */
interface PdfViewActivityViewActor : BaseViewActor
