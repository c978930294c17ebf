package com.velrodex.app.module.setting

import com.velrodex.app.data.model.custom.LanguageModel
import com.velrodex.app.module.base.BaseViewActor

/**
 * The single screen-specific action is a language row tap, passed on unchanged.
 */
interface SettingViewActor : BaseViewActor {
    /** A language row (row_item_lang) was tapped. */
    fun onLanguageItemClick(itemData: LanguageModel?)
}
