/*
 * Declares the bindings for local storage helpers and for the data repositories. Each repository
 * method takes a concrete Firestore class and returns it unchanged under its interface type, so
 * consumers depend only on the interface. Methods marked @Singleton give one cached instance per
 * component. The two named SharedPreferences methods are unscoped, so their bodies run on each
 * request. Context has to be bound elsewhere in the graph, since this module takes it but does not
 * provide it.
 */
package com.velrodex.app.dagger.module

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager

import com.google.gson.Gson
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.firestore.v2.articles.ArticleFirestoreRepository
import com.velrodex.app.data.remote.firestore.v2.articles.ArticleRepository
import com.velrodex.app.data.remote.firestore.v2.auth.AuthFirestoreRepository
import com.velrodex.app.data.remote.firestore.v2.auth.AuthRepository
import com.velrodex.app.data.remote.firestore.v2.contacts.VAppContactFirestoreRepository
import com.velrodex.app.data.remote.firestore.v2.contacts.VAppContactRepository
import com.velrodex.app.data.remote.firestore.v2.course.CourseFirestoreRepository
import com.velrodex.app.data.remote.firestore.v2.course.CourseRepository
import com.velrodex.app.data.remote.firestore.v2.deeplinks.DeepLinkFirestoreRepository
import com.velrodex.app.data.remote.firestore.v2.deeplinks.DeepLinkRepository
import com.velrodex.app.data.remote.firestore.v2.favorites.FavoriteFirestoreRepository
import com.velrodex.app.data.remote.firestore.v2.favorites.FavoriteRepository
import com.velrodex.app.data.remote.firestore.v2.lessons.LessonFirestoreRepository
import com.velrodex.app.data.remote.firestore.v2.lessons.LessonRepository
import com.velrodex.app.data.remote.firestore.v2.menu.VAppMenuFirestoreRepository
import com.velrodex.app.data.remote.firestore.v2.menu.VAppMenuRepository
import com.velrodex.app.data.remote.firestore.v2.notifications.NotificationFirestoreRepository
import com.velrodex.app.data.remote.firestore.v2.notifications.NotificationRepository
import com.velrodex.app.data.remote.firestore.v2.users.UserFirestoreRepository
import com.velrodex.app.data.remote.firestore.v2.users.UserRepository
import com.velrodex.app.data.remote.firestore.v2.vapp.VAppFirestoreRepository
import com.velrodex.app.data.remote.firestore.v2.vapp.VAppRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * Local stores (preferences, Gson, audio) and the repository interfaces bound to their Firestore
 * implementations.
 */
@Module
class DataModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun providePrefManager(context: Context): PrefManager = PrefManager(context)

    /**
     * getSystemService returns a platform type. The Kotlin cast throws if the lookup yields null
     * or another type, so a bad lookup fails here instead of handing out null.
     */
    @Provides
    @Singleton
    fun provideAudioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Provides
    @Named("NotificationData")
    fun provideNotificationDataPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("NotificationData", Context.MODE_PRIVATE)

    /**
     * Same pattern with its own file name, so keys written here cannot collide with keys in
     * NotificationData.
     */
    @Provides
    @Named("VideoData")
    fun provideVideoDataPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("VideoData", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideCourseRepository(repository: CourseFirestoreRepository): CourseRepository = repository

    /**
     * Only an upcast; to switch the implementation, change this parameter type and nothing else.
     */
    @Provides
    @Singleton
    fun provideUserRepository(repository: UserFirestoreRepository): UserRepository = repository

    @Provides
    @Singleton
    fun provideLessonRepository(repository: LessonFirestoreRepository): LessonRepository = repository

    @Provides
    @Singleton
    fun provideVAppMenuRepository(repository: VAppMenuFirestoreRepository): VAppMenuRepository = repository

    @Provides
    @Singleton
    fun provideVAppContactRepository(repository: VAppContactFirestoreRepository): VAppContactRepository =
        repository

    /**
     * Consumers of AuthRepository and of AuthFirestoreRepository can hold different objects unless
     * the concrete class is scoped too.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(repository: AuthFirestoreRepository): AuthRepository = repository

    @Provides
    @Singleton
    fun provideDeepLinkRepository(repository: DeepLinkFirestoreRepository): DeepLinkRepository = repository

    @Provides
    @Singleton
    fun provideArticleRepository(repository: ArticleFirestoreRepository): ArticleRepository = repository

    @Provides
    @Singleton
    fun provideNotificationRepository(repository: NotificationFirestoreRepository): NotificationRepository =
        repository

    @Provides
    @Singleton
    fun provideVAppRepository(repository: VAppFirestoreRepository): VAppRepository = repository

    /**
     * Like each binding above, the body adds no logic, so any setup the repository needs must
     * happen in its own constructor.
     */
    @Provides
    @Singleton
    fun provideFavoriteRepository(repository: FavoriteFirestoreRepository): FavoriteRepository = repository
}
