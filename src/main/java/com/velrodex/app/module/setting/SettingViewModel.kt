package com.velrodex.app.module.setting

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.custom.LanguageModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel

/**
 * View model of the settings layout and its language rows; row taps go to the view actor.
 */
class SettingViewModel(firebaseRepo: FireBaseRepository, prefManager: PrefManager) :
    BaseViewModel<SettingViewActor>(firebaseRepo, prefManager) {

    /**
     * The row data is passed through even when null, and the view actor must already be set when a
     * tap arrives.
     */
    fun onLanguageItemClick(itemData: LanguageModel?) {
        viewActor.onLanguageItemClick(itemData)
    }
}
