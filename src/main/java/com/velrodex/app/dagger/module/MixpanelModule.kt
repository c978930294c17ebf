/*
 * Gives the graph one shared MixpanelAPI, created with the token that SharedPreferencesKeys picks
 * for the running app variant.
 */
package com.velrodex.app.dagger.module

import android.content.Context

import com.velrodex.app.data.local.sharedprefrence.SharedPreferencesKeys
import com.mixpanel.android.mpmetrics.MixpanelAPI

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MixpanelModule {

    /**
     * This provider needs a Context binding in the same component.
     */
    @Provides
    @Singleton
    fun provideMixpanelAPI(context: Context): MixpanelAPI =
        MixpanelAPI.getInstance(context, SharedPreferencesKeys.MIXPANEL_TOKEN)
}
