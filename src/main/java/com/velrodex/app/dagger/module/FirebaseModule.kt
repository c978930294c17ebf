/*
 * Supplies the Firebase clients to the Dagger graph. Each provider is scoped @Singleton, so every
 * injection point in a component gets the same instance.
 */
package com.velrodex.app.dagger.module

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.storage.FirebaseStorage

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FirebaseModule {

    @Singleton
    @Provides
    fun provideFirestore(): FirebaseFirestore {
        // Firestore keeps its data on disk for offline reads, and the cache may grow with no size
        // limit.
        val settings = FirebaseFirestoreSettings.Builder()
            .setPersistenceEnabled(true)
            .setCacheSizeBytes(FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED)
            .build()
        val firestore = FirebaseFirestore.getInstance()
        // Firestore only accepts settings before the instance is first used, and rejects a change
        // after that. Building it once in this singleton provider applies the settings before any
        // consumer can touch it.
        firestore.firestoreSettings = settings
        return firestore
    }

    @Singleton
    @Provides
    fun provideFirebaseStorage(): FirebaseStorage = FirebaseStorage.getInstance()

    @Singleton
    @Provides
    fun provideAnalytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    @Singleton
    @Provides
    fun provideDynamicLinks(): FirebaseDynamicLinks = FirebaseDynamicLinks.getInstance()
}
