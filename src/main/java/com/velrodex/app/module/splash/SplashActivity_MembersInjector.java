/*
 * Fills a SplashActivity's dependency fields. injectMembers takes one value each from the
 * dynamic-links, PrefManager, FireBaseRepository and SharedPreferences providers and hands it to
 * the matching static setter. The providers are fixed when the injector is built, through the
 * constructor or create. The same injector can then be applied to any number of activity
 * instances, calling get() again each time.
 */
package com.velrodex.app.module.splash;

import android.content.SharedPreferences;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.firestore.FireBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the 4 injectable fields of SplashActivity from providers; the fields must stay non-private
 * so these static setters can assign them.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The fields keep Providers, so no dependency is obtained until an activity is injected.
   */
  private final Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<FireBaseRepository> mFireBaseRepoProvider;

  /**
   * Supplies the SharedPreferences stored in notificationDataPrefs; which preferences it returns
   * is decided by whatever binds this provider.
   */
  private final Provider<SharedPreferences> notificationDataPrefsProvider;

  /**
   * Stores the providers only; none is called here.
   */
  public SplashActivity_MembersInjector(Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider,
      Provider<PrefManager> prefManagerProvider, Provider<FireBaseRepository> mFireBaseRepoProvider,
      Provider<SharedPreferences> notificationDataPrefsProvider) {
    this.firebaseDynamicLinksProvider = firebaseDynamicLinksProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mFireBaseRepoProvider = mFireBaseRepoProvider;
    this.notificationDataPrefsProvider = notificationDataPrefsProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider,
      Provider<PrefManager> prefManagerProvider, Provider<FireBaseRepository> mFireBaseRepoProvider,
      Provider<SharedPreferences> notificationDataPrefsProvider) {
    return new SplashActivity_MembersInjector(firebaseDynamicLinksProvider, prefManagerProvider, mFireBaseRepoProvider, notificationDataPrefsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are filled in this fixed order; if a provider throws, the fields after it stay
    // unassigned.
    injectFirebaseDynamicLinks(instance, firebaseDynamicLinksProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectMFireBaseRepo(instance, mFireBaseRepoProvider.get());
    injectNotificationDataPrefs(instance, notificationDataPrefsProvider.get());
  }

  public static void injectFirebaseDynamicLinks(SplashActivity instance,
      FirebaseDynamicLinks firebaseDynamicLinks) {
    instance.firebaseDynamicLinks = firebaseDynamicLinks;
  }

  public static void injectPrefManager(SplashActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  /**
   * Writes mFireBaseRepo directly, so renaming that field breaks this assignment.
   */
  public static void injectMFireBaseRepo(SplashActivity instance,
      FireBaseRepository mFireBaseRepo) {
    instance.mFireBaseRepo = mFireBaseRepo;
  }

  public static void injectNotificationDataPrefs(SplashActivity instance,
      SharedPreferences notificationDataPrefs) {
    instance.notificationDataPrefs = notificationDataPrefs;
  }
}
