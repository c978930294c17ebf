/*
 * Holds no state of its own; it hands the repository and preference manager to BaseViewModel, and
 * PdfViewActivity reads prefManager.themeColor.
 */
package com.velrodex.app.module.player_activity

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel

class PdfViewViewModel constructor(
    val firebaseRepo: FireBaseRepository,
    val prefManager: PrefManager
) : BaseViewModel<PdfViewActivityViewActor>(firebaseRepo, prefManager) {
}
