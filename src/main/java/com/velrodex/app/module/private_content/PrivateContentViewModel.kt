/*
 * Declares a view model that adds no members, passing the repository and preference manager to
 * BaseViewModel typed to PrivateContentViewActor.
 */
package com.velrodex.app.module.private_content

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel

class PrivateContentViewModel(private val firebaseRepo : FireBaseRepository, prefManager: PrefManager) : BaseViewModel<PrivateContentViewActor>(firebaseRepo,prefManager)
