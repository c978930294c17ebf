/*
 * Builds and holds the application's object graph. A Builder collects six modules; the constructor
 * keeps two of them and runs initialize, which wires one Provider field per binding. The inject
 * methods then push objects from those providers into activities, fragments, a service and the
 * application class. Providers wrapped in DoubleCheck hand out one shared instance for the life of
 * the component, while unwrapped ones, including every view model provider, build a new object on
 * each get(). View models reach screens only through the shared ViewModelFactory, which is fed a
 * map from view model class to provider, and initialize must finish before any inject call because
 * every inject helper reads fields it assigns.
 */
package com.velrodex.app.dagger.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;
import com.velrodex.app.application.Velrodex;
import com.velrodex.app.application.Velrodex_MembersInjector;
import com.velrodex.app.application.LifecycleStatus;
import com.velrodex.app.base.ViewModelFactory;
import com.velrodex.app.base.ViewModelFactory_Factory;
import com.velrodex.app.base.schedulers.SchedulerProviderImpl;
import com.velrodex.app.base.schedulers.SchedulerProviderImpl_Factory;
import com.velrodex.app.dagger.module.ApiModule;
import com.velrodex.app.dagger.module.ApiModule_ProvideAPICallMethodsFactory;
import com.velrodex.app.dagger.module.ApiModule_ProvideActivityServiceFactory;
import com.velrodex.app.dagger.module.ApiModule_ProvideAuthenticationService2Factory;
import com.velrodex.app.dagger.module.ApiModule_ProvideAuthenticationServiceFactory;
import com.velrodex.app.dagger.module.ApiModule_ProvideOkHttpFactory;
import com.velrodex.app.dagger.module.ApiModule_ProvideRetrofit2Factory;
import com.velrodex.app.dagger.module.ApiModule_ProvideRetrofitFactory;
import com.velrodex.app.dagger.module.ApiModule_ProvideUserServiceFactory;
import com.velrodex.app.dagger.module.ApiModule_ProvideUserServiceForLearnProFactory;
import com.velrodex.app.dagger.module.AppModule;
import com.velrodex.app.dagger.module.AppModule_ProvideContextFactory;
import com.velrodex.app.dagger.module.AppModule_ProvideLifecycleStatusFactory;
import com.velrodex.app.dagger.module.DataModule;
import com.velrodex.app.dagger.module.DataModule_ProvideArticleRepositoryFactory;
import com.velrodex.app.dagger.module.DataModule_ProvideAudioManagerFactory;
import com.velrodex.app.dagger.module.DataModule_ProvideAuthRepositoryFactory;
import com.velrodex.app.dagger.module.DataModule_ProvideCourseRepositoryFactory;
import com.velrodex.app.dagger.module.DataModule_ProvideDeepLinkRepositoryFactory;
import com.velrodex.app.dagger.module.DataModule_ProvideFavoriteRepositoryFactory;
import com.velrodex.app.dagger.module.DataModule_ProvideGsonFactory;
import com.velrodex.app.dagger.module.DataModule_ProvideLessonRepositoryFactory;
import com.velrodex.app.dagger.module.DataModule_ProvideNotificationDataPrefsFactory;
import com.velrodex.app.dagger.module.DataModule_ProvideNotificationRepositoryFactory;
import com.velrodex.app.dagger.module.DataModule_ProvidePrefManagerFactory;
import com.velrodex.app.dagger.module.DataModule_ProvideUserRepositoryFactory;
import com.velrodex.app.dagger.module.DataModule_ProvideVAppContactRepositoryFactory;
import com.velrodex.app.dagger.module.DataModule_ProvideVAppMenuRepositoryFactory;
import com.velrodex.app.dagger.module.DataModule_ProvideVAppRepositoryFactory;
import com.velrodex.app.dagger.module.DataModule_ProvideVideoDataPrefsFactory;
import com.velrodex.app.dagger.module.FirebaseModule;
import com.velrodex.app.dagger.module.FirebaseModule_ProvideAnalyticsFactory;
import com.velrodex.app.dagger.module.FirebaseModule_ProvideDynamicLinksFactory;
import com.velrodex.app.dagger.module.FirebaseModule_ProvideFirebaseStorageFactory;
import com.velrodex.app.dagger.module.FirebaseModule_ProvideFirestoreFactory;
import com.velrodex.app.dagger.module.MixpanelModule;
import com.velrodex.app.dagger.module.MixpanelModule_ProvideMixpanelAPIFactory;
import com.velrodex.app.dagger.module.RxModule;
import com.velrodex.app.dagger.module.RxModule_ProvideCompositeDisposablesFactory;
import com.velrodex.app.data.local.sharedprefrence.PrefManager;
import com.velrodex.app.data.remote.activity.ActivityLogger;
import com.velrodex.app.data.remote.activity.ActivityLogger_Factory;
import com.velrodex.app.data.remote.api.ActivityService;
import com.velrodex.app.data.remote.api.AuthenticationService;
import com.velrodex.app.data.remote.api.UserService;
import com.velrodex.app.data.remote.aws.APICallMethods;
import com.velrodex.app.data.remote.firestore.FireBaseRepository;
import com.velrodex.app.data.remote.firestore.FireBaseRepository_Factory;
import com.velrodex.app.data.remote.firestore.v2.articles.ArticleFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.articles.ArticleFirestoreRepository_Factory;
import com.velrodex.app.data.remote.firestore.v2.articles.ArticleRepository;
import com.velrodex.app.data.remote.firestore.v2.auth.AuthFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.auth.AuthFirestoreRepository_Factory;
import com.velrodex.app.data.remote.firestore.v2.auth.AuthRepository;
import com.velrodex.app.data.remote.firestore.v2.contacts.VAppContactFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.contacts.VAppContactFirestoreRepository_Factory;
import com.velrodex.app.data.remote.firestore.v2.contacts.VAppContactRepository;
import com.velrodex.app.data.remote.firestore.v2.course.CourseFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.course.CourseFirestoreRepository_Factory;
import com.velrodex.app.data.remote.firestore.v2.course.CourseRepository;
import com.velrodex.app.data.remote.firestore.v2.deeplinks.DeepLinkFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.deeplinks.DeepLinkFirestoreRepository_Factory;
import com.velrodex.app.data.remote.firestore.v2.deeplinks.DeepLinkRepository;
import com.velrodex.app.data.remote.firestore.v2.favorites.FavoriteFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.favorites.FavoriteFirestoreRepository_Factory;
import com.velrodex.app.data.remote.firestore.v2.favorites.FavoriteRepository;
import com.velrodex.app.data.remote.firestore.v2.lessons.LessonFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.lessons.LessonFirestoreRepository_Factory;
import com.velrodex.app.data.remote.firestore.v2.lessons.LessonRepository;
import com.velrodex.app.data.remote.firestore.v2.menu.VAppMenuFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.menu.VAppMenuFirestoreRepository_Factory;
import com.velrodex.app.data.remote.firestore.v2.menu.VAppMenuRepository;
import com.velrodex.app.data.remote.firestore.v2.notifications.NotificationFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.notifications.NotificationFirestoreRepository_Factory;
import com.velrodex.app.data.remote.firestore.v2.notifications.NotificationRepository;
import com.velrodex.app.data.remote.firestore.v2.users.UserFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.users.UserFirestoreRepository_Factory;
import com.velrodex.app.data.remote.firestore.v2.users.UserRepository;
import com.velrodex.app.data.remote.firestore.v2.vapp.VAppFirestoreRepository;
import com.velrodex.app.data.remote.firestore.v2.vapp.VAppFirestoreRepository_Factory;
import com.velrodex.app.data.remote.firestore.v2.vapp.VAppRepository;
import com.velrodex.app.module.appsettings.AppSettingsFragment;
import com.velrodex.app.module.appsettings.AppSettingsFragment_MembersInjector;
import com.velrodex.app.module.appsettings.AppSettingsViewModel;
import com.velrodex.app.module.appsettings.AppSettingsViewModel_Factory;
import com.velrodex.app.module.article.ArticleFragment;
import com.velrodex.app.module.article.ArticleFragment_MembersInjector;
import com.velrodex.app.module.article.ArticleViewModel;
import com.velrodex.app.module.article.ArticleViewModel_Factory;
import com.velrodex.app.module.authentication.countryPicker.CountryPickerActivity;
import com.velrodex.app.module.authentication.countryPicker.CountryPickerActivity_MembersInjector;
import com.velrodex.app.module.authentication.forgotPassCode.ForgotPassCodeActivity;
import com.velrodex.app.module.authentication.forgotPassCode.ForgotPassCodeActivity_MembersInjector;
import com.velrodex.app.module.authentication.login.email.LoginEmailFragment2;
import com.velrodex.app.module.authentication.login.email.LoginEmailFragment2_MembersInjector;
import com.velrodex.app.module.authentication.login.email.LoginEmailViewModel;
import com.velrodex.app.module.authentication.login.email.LoginEmailViewModel_Factory;
import com.velrodex.app.module.authentication.login.password.LoginPasswordFragment;
import com.velrodex.app.module.authentication.login.password.LoginPasswordFragment_MembersInjector;
import com.velrodex.app.module.authentication.login.password.LoginPasswordViewModel;
import com.velrodex.app.module.authentication.login.password.LoginPasswordViewModel_Factory;
import com.velrodex.app.module.authentication.otp_conform.OtpConfirmFragment;
import com.velrodex.app.module.authentication.otp_conform.OtpConfirmFragment_MembersInjector;
import com.velrodex.app.module.authentication.otp_conform.OtpConfirmViewModelV2;
import com.velrodex.app.module.authentication.otp_conform.OtpConfirmViewModelV2_Factory;
import com.velrodex.app.module.authentication.otp_conform.OtpConfromFragment;
import com.velrodex.app.module.authentication.otp_conform.OtpConfromFragment_MembersInjector;
import com.velrodex.app.module.authentication.recovery_email.RecoveryEmailFragment;
import com.velrodex.app.module.authentication.recovery_email.RecoveryEmailFragment_MembersInjector;
import com.velrodex.app.module.authentication.recovery_email.RecoveryEmailViewModel;
import com.velrodex.app.module.authentication.recovery_email.RecoveryEmailViewModel_Factory;
import com.velrodex.app.module.authentication.register.SignUpViewModel;
import com.velrodex.app.module.authentication.register.SignUpViewModel_Factory;
import com.velrodex.app.module.authentication.register.SignupFragment;
import com.velrodex.app.module.authentication.register.SignupFragment_MembersInjector;
import com.velrodex.app.module.chooseLanguage.ChangeLanguageActivity;
import com.velrodex.app.module.chooseLanguage.ChangeLanguageActivity_MembersInjector;
import com.velrodex.app.module.choose_app.ChooseAppActivity;
import com.velrodex.app.module.choose_app.ChooseAppActivity_MembersInjector;
import com.velrodex.app.module.contacts.viewEditContact.resetPassCode.ResetPassCodeActivity;
import com.velrodex.app.module.contacts.viewEditContact.resetPassCode.ResetPassCodeActivity_MembersInjector;
import com.velrodex.app.module.contacts.viewEditContact.verify.EmailPhoneVerificationActivity;
import com.velrodex.app.module.contacts.viewEditContact.verify.EmailPhoneVerificationActivity_MembersInjector;
import com.velrodex.app.module.course.activity.CourseActivity;
import com.velrodex.app.module.course.activity.CourseActivity_MembersInjector;
import com.velrodex.app.module.course.v2.CourseFragmentV2;
import com.velrodex.app.module.course.v2.CourseFragmentV2_MembersInjector;
import com.velrodex.app.module.course.v2.CourseViewModelV2;
import com.velrodex.app.module.course.v2.CourseViewModelV2_Factory;
import com.velrodex.app.module.course_detail.CourseDetailActivity;
import com.velrodex.app.module.course_detail.CourseDetailActivity_MembersInjector;
import com.velrodex.app.module.crm.activity.CRMActivity;
import com.velrodex.app.module.crm.activity.CRMActivity_MembersInjector;
import com.velrodex.app.module.crm.tags.courses.managetage.CourseManageTagFragment;
import com.velrodex.app.module.crm.tags.courses.managetage.CourseManageTagFragment_MembersInjector;
import com.velrodex.app.module.crm.tags.tagfragment.managetag.ManageTagFragment;
import com.velrodex.app.module.crm.tags.tagfragment.managetag.ManageTagFragment_MembersInjector;
import com.velrodex.app.module.home.activity.HomeActivity;
import com.velrodex.app.module.home.activity.HomeActivityViewModel;
import com.velrodex.app.module.home.activity.HomeActivityViewModel_Factory;
import com.velrodex.app.module.home.activity.HomeActivity_MembersInjector;
import com.velrodex.app.module.home.bottom_fragments.favorite.v2.FavoritesFragment;
import com.velrodex.app.module.home.bottom_fragments.favorite.v2.FavoritesFragment_MembersInjector;
import com.velrodex.app.module.home.bottom_fragments.favorite.v2.FavoritesViewModel;
import com.velrodex.app.module.home.bottom_fragments.favorite.v2.FavoritesViewModel_Factory;
import com.velrodex.app.module.home.bottom_fragments.home.v2.BottomHomeFragmentV2;
import com.velrodex.app.module.home.bottom_fragments.home.v2.BottomHomeFragmentV2_MembersInjector;
import com.velrodex.app.module.home.bottom_fragments.home.v2.BottomHomeViewModelV2;
import com.velrodex.app.module.home.bottom_fragments.home.v2.BottomHomeViewModelV2_Factory;
import com.velrodex.app.module.home.bottom_fragments.message.messageDetail.v2.MessageDetailFragment;
import com.velrodex.app.module.home.bottom_fragments.message.messageDetail.v2.MessageDetailFragment_MembersInjector;
import com.velrodex.app.module.home.bottom_fragments.message.messageDetail.v2.MessageDetailViewModel;
import com.velrodex.app.module.home.bottom_fragments.message.messageDetail.v2.MessageDetailViewModel_Factory;
import com.velrodex.app.module.home.bottom_fragments.message.v2.BottomMessagesFragmentV2;
import com.velrodex.app.module.home.bottom_fragments.message.v2.BottomMessagesFragmentV2_MembersInjector;
import com.velrodex.app.module.home.bottom_fragments.message.v2.BottomMessagesViewModelV2;
import com.velrodex.app.module.home.bottom_fragments.message.v2.BottomMessagesViewModelV2_Factory;
import com.velrodex.app.module.media_viewer.MediaViewerActivity;
import com.velrodex.app.module.media_viewer.MediaViewerActivity_MembersInjector;
import com.velrodex.app.module.player_activity.comment.v2.CommentsFragmentV2;
import com.velrodex.app.module.player_activity.comment.v2.CommentsFragmentV2_MembersInjector;
import com.velrodex.app.module.player_activity.comment.v2.CommentsViewModelV2;
import com.velrodex.app.module.player_activity.comment.v2.CommentsViewModelV2_Factory;
import com.velrodex.app.module.player_activity.note_details.NoteDetailFragment;
import com.velrodex.app.module.player_activity.note_details.NoteDetailFragment_MembersInjector;
import com.velrodex.app.module.player_activity.v2.PlayerFragmentV2;
import com.velrodex.app.module.player_activity.v2.PlayerFragmentV2_MembersInjector;
import com.velrodex.app.module.player_activity.v2.PlayerViewModelV2;
import com.velrodex.app.module.player_activity.v2.PlayerViewModelV2_Factory;
import com.velrodex.app.module.player_activity.view_edit_notes.ViewEditNoteViewModel;
import com.velrodex.app.module.player_activity.view_edit_notes.ViewEditNoteViewModel_Factory;
import com.velrodex.app.module.player_activity.view_edit_notes.ViewEditNotesFragment;
import com.velrodex.app.module.player_activity.view_edit_notes.ViewEditNotesFragment_MembersInjector;
import com.velrodex.app.module.splash.SplashActivity;
import com.velrodex.app.module.splash.SplashActivity_MembersInjector;
import com.velrodex.app.module.splash.SplashFragment;
import com.velrodex.app.module.splash.SplashFragment_MembersInjector;
import com.velrodex.app.module.splash.SplashViewModel;
import com.velrodex.app.module.splash.SplashViewModel_Factory;
import com.velrodex.app.services.AutoUpdateService;
import com.velrodex.app.services.AutoUpdateService_MembersInjector;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements the AppComponent contract. An instance can only come from builder(), because the
 * constructor is private. All its state is the provider fields plus two kept modules; the provider
 * fields are assigned once, inside initialize, and nothing in this class reassigns them
 * afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Single FirebaseFirestore shared by every Firestore-backed repository, by
   * MessageDetailViewModel, SplashViewModel and RecoveryEmailViewModel, and by HomeActivity.
   * DoubleCheck makes the first get() create it, and every later get() returns that same object.
   */
  private Provider<FirebaseFirestore> provideFirestoreProvider;

  /**
   * Unscoped, so each get() builds a new ArticleFirestoreRepository. Here it is read only by
   * provideArticleRepositoryProvider, and that provider is cached, so in practice one instance
   * ends up behind ArticleRepository.
   */
  private Provider<ArticleFirestoreRepository> articleFirestoreRepositoryProvider;

  /**
   * Unscoped like the article provider above. Its only reader is the cached
   * provideAuthRepositoryProvider, so at most one AuthFirestoreRepository is created through it
   * for this component.
   */
  private Provider<AuthFirestoreRepository> authFirestoreRepositoryProvider;

  /**
   * Application Context from AppModule, cached once. It is the root of most chains here: it feeds
   * both Retrofit instances, PrefManager, both named SharedPreferences, the AudioManager,
   * analytics, the Mixpanel client, ActivityLogger and several view models.
   */
  private Provider<Context> provideContextProvider;

  private Provider<BottomHomeViewModelV2> bottomHomeViewModelV2Provider;

  private Provider<CommentsViewModelV2> commentsViewModelV2Provider;

  private Provider<CourseFirestoreRepository> courseFirestoreRepositoryProvider;

  /**
   * One Gson shared by both Retrofit instances and injected directly into CourseFragmentV2.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * One OkHttpClient handed to both Retrofit providers, so network calls from either Retrofit go
   * through the same client object.
   */
  private Provider<OkHttpClient> provideOkHttpProvider;

  /**
   * First of two Retrofit instances, built from the same Context, Gson and OkHttpClient as
   * provideRetrofit2Provider. ActivityService, AuthenticationService, APICallMethods and the
   * UserService from provideUserServiceForLearnProProvider are built on it. Wiring a service to
   * the wrong Retrofit field would point it at the other instance without any compile error, since
   * both fields have the same type.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ActivityService> provideActivityServiceProvider;

  private Provider<PrefManager> providePrefManagerProvider;

  /**
   * One SchedulerProviderImpl for the whole component. It is passed to many view model factories
   * through a raw Provider cast and is also injected directly into HomeActivity and most of the
   * fragments.
   */
  private Provider<SchedulerProviderImpl> schedulerProviderImplProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() calls RxModule again. Every view model factory reads
   * it, so each new view model gets the result of its own call instead of one shared value.
   */
  private Provider<CompositeDisposable> provideCompositeDisposablesProvider;

  /**
   * Unscoped: each get() builds a fresh ActivityLogger. FireBaseRepository and
   * LessonFirestoreRepository each take one when they are first built, and each new
   * ArticleViewModel takes another, so none of these share a logger.
   */
  private Provider<ActivityLogger> activityLoggerProvider;

  /**
   * Cached FireBaseRepository, the object injected most widely here. Its first get() also builds
   * Firestore and an ActivityLogger, and that logger in turn pulls in ActivityService, the first
   * Retrofit, Gson, OkHttpClient, PrefManager, the scheduler and Context.
   */
  private Provider<FireBaseRepository> fireBaseRepositoryProvider;

  private Provider<CourseViewModelV2> courseViewModelV2Provider;

  private Provider<FirebaseStorage> provideFirebaseStorageProvider;

  private Provider<LessonFirestoreRepository> lessonFirestoreRepositoryProvider;

  /**
   * Provider of the map from ViewModel class to that view model's unscoped provider. It can only
   * be assigned after all seventeen view model providers it wraps exist.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<UserFirestoreRepository> userFirestoreRepositoryProvider;

  private Provider<MessageDetailViewModel> messageDetailViewModelProvider;

  private Provider<PlayerViewModelV2> playerViewModelV2Provider;

  private Provider<VAppMenuFirestoreRepository> vAppMenuFirestoreRepositoryProvider;

  private Provider<VAppContactFirestoreRepository> vAppContactFirestoreRepositoryProvider;

  private Provider<BottomMessagesViewModelV2> bottomMessagesViewModelV2Provider;

  private Provider<FirebaseDynamicLinks> provideDynamicLinksProvider;

  private Provider<MixpanelAPI> provideMixpanelAPIProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  /**
   * One LifecycleStatus shared by the application class and PlayerFragmentV2, so any state one of
   * them sets on it is visible to the other.
   */
  private Provider<LifecycleStatus> provideLifecycleStatusProvider;

  /**
   * Second Retrofit instance, built from the same three inputs as the first.
   * AuthenticationService2 and the UserService from provideUserServiceProvider are built on it.
   */
  private Provider<Retrofit> provideRetrofit2Provider;

  /**
   * AuthenticationService built on the second Retrofit. This is the one given to the application
   * class, to SignUpViewModel and, as its second service argument, to OtpConfirmViewModelV2.
   */
  private Provider<AuthenticationService> provideAuthenticationService2Provider;

  /**
   * Unscoped, so each get() builds a new VAppFirestoreRepository. It is read both directly by two
   * view model factories and through the cached provideVAppRepositoryProvider.
   */
  private Provider<VAppFirestoreRepository> vAppFirestoreRepositoryProvider;

  private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

  private Provider<VAppContactRepository> provideVAppContactRepositoryProvider;

  private Provider<VAppRepository> provideVAppRepositoryProvider;

  private Provider<AuthRepository> provideAuthRepositoryProvider;

  private Provider<UserService> provideUserServiceProvider;

  /**
   * AuthenticationService built on the first Retrofit. It has the same type as
   * provideAuthenticationService2Provider, so a consumer that takes both, such as
   * OtpConfirmViewModelV2, can tell them apart only by argument position.
   */
  private Provider<AuthenticationService> provideAuthenticationServiceProvider;

  /**
   * UserService from the first Retrofit. HomeActivityViewModel and ArticleViewModel receive it
   * right after provideUserServiceProvider, and that order is the only thing that separates the
   * two same-typed arguments.
   */
  private Provider<UserService> provideUserServiceForLearnProProvider;

  private Provider<SignUpViewModel> signUpViewModelProvider;

  private Provider<DeepLinkFirestoreRepository> deepLinkFirestoreRepositoryProvider;

  private Provider<ViewEditNoteViewModel> viewEditNoteViewModelProvider;

  /**
   * One AudioManager shared by PlayerFragmentV2 and ArticleFragment.
   */
  private Provider<AudioManager> provideAudioManagerProvider;

  /**
   * Kept after construction because namedSharedPreferences and namedSharedPreferences2 call
   * DataModule methods on every injection that needs them. ApiModule, AppModule, FirebaseModule
   * and MixpanelModule are used only inside initialize and are not stored.
   */
  private final DataModule dataModule;

  private Provider<APICallMethods> provideAPICallMethodsProvider;

  private Provider<NotificationFirestoreRepository> notificationFirestoreRepositoryProvider;

  private Provider<HomeActivityViewModel> homeActivityViewModelProvider;

  private Provider<CourseRepository> provideCourseRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ArticleViewModel> articleViewModelProvider;

  private Provider<LessonRepository> provideLessonRepositoryProvider;

  private Provider<NotificationRepository> provideNotificationRepositoryProvider;

  private Provider<VAppMenuRepository> provideVAppMenuRepositoryProvider;

  private Provider<FavoriteRepository> provideFavoriteRepositoryProvider;

  private Provider<FavoriteFirestoreRepository> favoriteFirestoreRepositoryProvider;

  private Provider<FavoritesViewModel> favoritesViewModelProvider;

  private Provider<LoginEmailViewModel> loginEmailViewModelProvider;

  private Provider<LoginPasswordViewModel> loginPasswordViewModelProvider;

  private Provider<DeepLinkRepository> provideDeepLinkRepositoryProvider;

  private Provider<OtpConfirmViewModelV2> otpConfirmViewModelV2Provider;

  private Provider<ArticleRepository> provideArticleRepositoryProvider;

  /**
   * Kept for a similar reason. activityLogger() and every injection that takes disposables call
   * RxModule directly through the static factory method, not through
   * provideCompositeDisposablesProvider.
   */
  private final RxModule rxModule;

  private Provider<RecoveryEmailViewModel> recoveryEmailViewModelProvider;

  /**
   * Single ViewModelFactory that most screens here receive. It is the only path by which the view
   * model providers in the map reach a fragment or activity.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Analytics instance that only SplashFragment receives.
   */
  private Provider<FirebaseAnalytics> provideAnalyticsProvider;

  /**
   * Called only from Builder.build, which has already put a default in place of every missing
   * optional module and checked that appModule was set. It stores the two modules needed after
   * setup and then wires every provider.
   */
  private DaggerAppComponent(ApiModule apiModuleParam, AppModule appModuleParam,
      DataModule dataModuleParam, FirebaseModule firebaseModuleParam,
      MixpanelModule mixpanelModuleParam, RxModule rxModuleParam) {
    this.dataModule = dataModuleParam;
    this.rxModule = rxModuleParam;
    // initialize is handed dataModule and rxModule again as parameters, so the wiring uses the
    // same objects the fields now hold.
    initialize(apiModuleParam, appModuleParam, dataModuleParam, firebaseModuleParam, mixpanelModuleParam, rxModuleParam);

  }

  /**
   * Entry point for creating the component. Callers must supply an AppModule before build(),
   * otherwise build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the DataModule notification-prefs method on every use, with no caching here.
   * SplashActivity, HomeActivity and MessageDetailFragment therefore each get the result of a
   * separate call. It reads provideContextProvider, so it only works after initialize has run.
   */
  private SharedPreferences namedSharedPreferences() {
    return DataModule_ProvideNotificationDataPrefsFactory.provideNotificationDataPrefs(dataModule, provideContextProvider.get());
  }

  /**
   * Same pattern as namedSharedPreferences but for the video-prefs binding. Only CourseFragmentV2
   * uses it.
   */
  private SharedPreferences namedSharedPreferences2() {
    return DataModule_ProvideVideoDataPrefsFactory.provideVideoDataPrefs(dataModule, provideContextProvider.get());
  }

  /**
   * Builds an ActivityLogger directly, with the same five dependencies in the same order as
   * activityLoggerProvider, and with a disposables value from its own RxModule call. Each call
   * returns a new logger, so the two OTP fragments never share one with each other or with the
   * repositories.
   */
  private ActivityLogger activityLogger() {
    return new ActivityLogger(provideActivityServiceProvider.get(), providePrefManagerProvider.get(), schedulerProviderImplProvider.get(), RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule), provideContextProvider.get());
  }

  /**
   * Wires every provider field and builds no objects; construction waits for the first get(). The
   * order of statements matters, because each factory's create captures the provider fields passed
   * to it at that moment. A field read before it is assigned would be captured as null, and the
   * failure would only appear when that dependency is later resolved. The suppressed unchecked
   * warnings come from the raw (Provider) casts below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApiModule apiModuleParam, final AppModule appModuleParam,
      final DataModule dataModuleParam, final FirebaseModule firebaseModuleParam,
      final MixpanelModule mixpanelModuleParam, final RxModule rxModuleParam) {
    // Firestore and Context come first because most later providers depend on one of them.
    this.provideFirestoreProvider = DoubleCheck.provider(FirebaseModule_ProvideFirestoreFactory.create(firebaseModuleParam));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(DataModule_ProvideGsonFactory.create(dataModuleParam));
    this.provideOkHttpProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpFactory.create(apiModuleParam));
    // Retrofit receives providers, not instances, so Context, Gson and OkHttpClient are only built
    // when the first service from this Retrofit is requested.
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, provideContextProvider, provideGsonProvider, provideOkHttpProvider));
    // ActivityService, PrefManager and the scheduler are assigned here because the logger provider
    // a few lines down captures all three.
    this.provideActivityServiceProvider = DoubleCheck.provider(ApiModule_ProvideActivityServiceFactory.create(apiModuleParam, provideRetrofitProvider));
    this.providePrefManagerProvider = DoubleCheck.provider(DataModule_ProvidePrefManagerFactory.create(dataModuleParam, provideContextProvider));
    this.schedulerProviderImplProvider = DoubleCheck.provider(SchedulerProviderImpl_Factory.create());
    // Left unwrapped, unlike its neighbours, so every consumer gets RxModule's per-call result
    // instead of a cached one.
    this.provideCompositeDisposablesProvider = RxModule_ProvideCompositeDisposablesFactory.create(rxModuleParam);
    // The raw cast lets the scheduler provider fit the logger factory's parameter type. The logger
    // provider itself stays unscoped, so each consumer constructs its own logger.
    this.activityLoggerProvider = ActivityLogger_Factory.create(provideActivityServiceProvider, providePrefManagerProvider, (Provider) schedulerProviderImplProvider, provideCompositeDisposablesProvider, provideContextProvider);
    // FireBaseRepository is cached, so the ActivityLogger it receives when first created is the
    // only logger it ever uses.
    this.fireBaseRepositoryProvider = DoubleCheck.provider(FireBaseRepository_Factory.create(provideFirestoreProvider, activityLoggerProvider));
    this.provideLifecycleStatusProvider = DoubleCheck.provider(AppModule_ProvideLifecycleStatusFactory.create(appModuleParam));
    this.provideRetrofit2Provider = DoubleCheck.provider(ApiModule_ProvideRetrofit2Factory.create(apiModuleParam, provideContextProvider, provideGsonProvider, provideOkHttpProvider));
    this.provideAuthenticationService2Provider = DoubleCheck.provider(ApiModule_ProvideAuthenticationService2Factory.create(apiModuleParam, provideRetrofit2Provider));
    this.provideDynamicLinksProvider = DoubleCheck.provider(FirebaseModule_ProvideDynamicLinksFactory.create(firebaseModuleParam));
    // Each get() builds a new MessageDetailViewModel that shares the cached repository, Firestore
    // and PrefManager.
    this.messageDetailViewModelProvider = MessageDetailViewModel_Factory.create(fireBaseRepositoryProvider, provideFirestoreProvider, providePrefManagerProvider);
    this.courseFirestoreRepositoryProvider = DoubleCheck.provider(CourseFirestoreRepository_Factory.create(provideFirestoreProvider));
    // The Firestore implementation is cached and then exposed through DataModule as
    // CourseRepository, which is cached too. Because both layers are singletons, every consumer of
    // CourseRepository reaches the same CourseFirestoreRepository.
    this.provideCourseRepositoryProvider = DoubleCheck.provider(DataModule_ProvideCourseRepositoryFactory.create(dataModuleParam, courseFirestoreRepositoryProvider));
    this.userFirestoreRepositoryProvider = DoubleCheck.provider(UserFirestoreRepository_Factory.create(provideFirestoreProvider));
    // The single UserRepository is shared by the course, bottom-home, sign-up and app-settings
    // view models.
    this.provideUserRepositoryProvider = DoubleCheck.provider(DataModule_ProvideUserRepositoryFactory.create(dataModuleParam, userFirestoreRepositoryProvider));
    // Each get() builds a new CourseViewModelV2. It shares the Context, FireBaseRepository,
    // PrefManager, course and user repositories and scheduler, and gets disposables from its own
    // RxModule call.
    this.courseViewModelV2Provider = CourseViewModelV2_Factory.create(provideContextProvider, fireBaseRepositoryProvider, providePrefManagerProvider, provideCourseRepositoryProvider, provideUserRepositoryProvider, (Provider) schedulerProviderImplProvider, provideCompositeDisposablesProvider);
    this.provideFirebaseStorageProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseStorageFactory.create(firebaseModuleParam));
    // Needs Firebase Storage and the logger provider, so both are assigned earlier. When first
    // built, it takes an ActivityLogger separate from FireBaseRepository's.
    this.lessonFirestoreRepositoryProvider = DoubleCheck.provider(LessonFirestoreRepository_Factory.create(provideFirestoreProvider, provideFirebaseStorageProvider, activityLoggerProvider));
    this.provideLessonRepositoryProvider = DoubleCheck.provider(DataModule_ProvideLessonRepositoryFactory.create(dataModuleParam, lessonFirestoreRepositoryProvider));
    // PlayerViewModelV2 reaches lessons only through the LessonRepository interface, never through
    // the Firestore class directly.
    this.playerViewModelV2Provider = PlayerViewModelV2_Factory.create(provideContextProvider, providePrefManagerProvider, provideLessonRepositoryProvider, (Provider) schedulerProviderImplProvider, provideCompositeDisposablesProvider);
    this.vAppMenuFirestoreRepositoryProvider = DoubleCheck.provider(VAppMenuFirestoreRepository_Factory.create(provideFirestoreProvider));
    this.provideVAppMenuRepositoryProvider = DoubleCheck.provider(DataModule_ProvideVAppMenuRepositoryFactory.create(dataModuleParam, vAppMenuFirestoreRepositoryProvider));
    this.vAppContactFirestoreRepositoryProvider = DoubleCheck.provider(VAppContactFirestoreRepository_Factory.create(provideFirestoreProvider));
    this.provideVAppContactRepositoryProvider = DoubleCheck.provider(DataModule_ProvideVAppContactRepositoryFactory.create(dataModuleParam, vAppContactFirestoreRepositoryProvider));
    // BottomHomeViewModelV2 needs the menu and contact repositories wired just above, plus the
    // shared user repository.
    this.bottomHomeViewModelV2Provider = BottomHomeViewModelV2_Factory.create(provideVAppMenuRepositoryProvider, provideVAppContactRepositoryProvider, provideUserRepositoryProvider, providePrefManagerProvider, (Provider) schedulerProviderImplProvider, provideCompositeDisposablesProvider);
    // Single Mixpanel client built from Context. In this component it is read only by
    // SplashViewModel.
    this.provideMixpanelAPIProvider = DoubleCheck.provider(MixpanelModule_ProvideMixpanelAPIFactory.create(mixpanelModuleParam, provideContextProvider));
    // SplashViewModel takes the raw Firestore alongside FireBaseRepository, so it can reach
    // Firestore directly as well as through the repository.
    this.splashViewModelProvider = SplashViewModel_Factory.create(fireBaseRepositoryProvider, provideMixpanelAPIProvider, providePrefManagerProvider, provideFirestoreProvider);
    this.authFirestoreRepositoryProvider = AuthFirestoreRepository_Factory.create(provideFirestoreProvider);
    // One AuthRepository shared by the sign-up, login-email, login-password and recovery-email
    // view models.
    this.provideAuthRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAuthRepositoryFactory.create(dataModuleParam, authFirestoreRepositoryProvider));
    // Unscoped and read in three places. SignUpViewModel and OtpConfirmViewModelV2 take the raw
    // provider, so each of those view models gets a new VAppFirestoreRepository.
    // provideVAppRepositoryProvider caches a single one behind VAppRepository.
    this.vAppFirestoreRepositoryProvider = VAppFirestoreRepository_Factory.create(provideFirestoreProvider);
    this.deepLinkFirestoreRepositoryProvider = DoubleCheck.provider(DeepLinkFirestoreRepository_Factory.create(provideFirestoreProvider));
    // Deep-link repository, cached in both layers. Only SignUpViewModel reads it here.
    this.provideDeepLinkRepositoryProvider = DoubleCheck.provider(DataModule_ProvideDeepLinkRepositoryFactory.create(dataModuleParam, deepLinkFirestoreRepositoryProvider));
    // SignUpViewModel takes eight providers in the order its factory declares them, mixing the
    // second AuthenticationService with Firestore-backed repositories.
    this.signUpViewModelProvider = SignUpViewModel_Factory.create(providePrefManagerProvider, provideAuthenticationService2Provider, provideAuthRepositoryProvider, vAppFirestoreRepositoryProvider, (Provider) schedulerProviderImplProvider, provideCompositeDisposablesProvider, provideDeepLinkRepositoryProvider, provideUserRepositoryProvider);
    // CommentsViewModelV2 needs only the shared repository and PrefManager.
    this.commentsViewModelV2Provider = CommentsViewModelV2_Factory.create(fireBaseRepositoryProvider, providePrefManagerProvider);
    this.articleFirestoreRepositoryProvider = ArticleFirestoreRepository_Factory.create(provideFirestoreProvider);
    // The cached ArticleRepository must exist before ViewEditNoteViewModel and ArticleViewModel
    // are wired.
    this.provideArticleRepositoryProvider = DoubleCheck.provider(DataModule_ProvideArticleRepositoryFactory.create(dataModuleParam, articleFirestoreRepositoryProvider));
    this.viewEditNoteViewModelProvider = ViewEditNoteViewModel_Factory.create(fireBaseRepositoryProvider, providePrefManagerProvider, provideLessonRepositoryProvider, provideArticleRepositoryProvider, (Provider) schedulerProviderImplProvider, provideCompositeDisposablesProvider);
    this.notificationFirestoreRepositoryProvider = DoubleCheck.provider(NotificationFirestoreRepository_Factory.create(provideFirestoreProvider));
    // One NotificationRepository, used by BottomMessagesViewModelV2 and by the favorites
    // repository.
    this.provideNotificationRepositoryProvider = DoubleCheck.provider(DataModule_ProvideNotificationRepositoryFactory.create(dataModuleParam, notificationFirestoreRepositoryProvider));
    this.bottomMessagesViewModelV2Provider = BottomMessagesViewModelV2_Factory.create(providePrefManagerProvider, provideNotificationRepositoryProvider, (Provider) schedulerProviderImplProvider, provideCompositeDisposablesProvider);
    // Assigned this late because appSettingsViewModelProvider on the next line is the first
    // provider that needs it.
    this.provideVAppRepositoryProvider = DoubleCheck.provider(DataModule_ProvideVAppRepositoryFactory.create(dataModuleParam, vAppFirestoreRepositoryProvider));
    this.appSettingsViewModelProvider = AppSettingsViewModel_Factory.create(providePrefManagerProvider, provideVAppRepositoryProvider, provideUserRepositoryProvider, (Provider) schedulerProviderImplProvider, provideCompositeDisposablesProvider);
    this.provideUserServiceProvider = DoubleCheck.provider(ApiModule_ProvideUserServiceFactory.create(apiModuleParam, provideRetrofit2Provider));
    // The plain UserService comes from the second Retrofit and the ForLearnPro one from the first.
    // Both must exist before HomeActivityViewModel and ArticleViewModel are wired on the next two
    // lines.
    this.provideUserServiceForLearnProProvider = DoubleCheck.provider(ApiModule_ProvideUserServiceForLearnProFactory.create(apiModuleParam, provideRetrofitProvider));
    this.homeActivityViewModelProvider = HomeActivityViewModel_Factory.create(fireBaseRepositoryProvider, providePrefManagerProvider, provideUserServiceProvider, provideUserServiceForLearnProProvider, (Provider) schedulerProviderImplProvider, provideCompositeDisposablesProvider);
    // ArticleViewModel takes nine providers, including the unscoped logger provider, so each new
    // ArticleViewModel builds its own ActivityLogger.
    this.articleViewModelProvider = ArticleViewModel_Factory.create(provideArticleRepositoryProvider, provideCourseRepositoryProvider, provideLessonRepositoryProvider, providePrefManagerProvider, (Provider) schedulerProviderImplProvider, provideCompositeDisposablesProvider, activityLoggerProvider, provideUserServiceProvider, provideUserServiceForLearnProProvider);
    // FavoriteFirestoreRepository depends on three other cached repositories, so it is wired only
    // after the course, lesson and notification repositories exist. Because all of them are
    // singletons, favorites work with the same repository objects that the other view models use.
    this.favoriteFirestoreRepositoryProvider = DoubleCheck.provider(FavoriteFirestoreRepository_Factory.create(provideFirestoreProvider, provideCourseRepositoryProvider, provideLessonRepositoryProvider, provideNotificationRepositoryProvider));
    this.provideFavoriteRepositoryProvider = DoubleCheck.provider(DataModule_ProvideFavoriteRepositoryFactory.create(dataModuleParam, favoriteFirestoreRepositoryProvider));
    this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(providePrefManagerProvider, provideFavoriteRepositoryProvider, (Provider) schedulerProviderImplProvider, provideCompositeDisposablesProvider);
    this.loginEmailViewModelProvider = LoginEmailViewModel_Factory.create(provideAuthRepositoryProvider, (Provider) schedulerProviderImplProvider, provideCompositeDisposablesProvider);
    this.loginPasswordViewModelProvider = LoginPasswordViewModel_Factory.create(provideAuthRepositoryProvider, (Provider) schedulerProviderImplProvider, provideCompositeDisposablesProvider);
    // Assigned just before the only provider that reads it, otpConfirmViewModelV2Provider.
    this.provideAuthenticationServiceProvider = DoubleCheck.provider(ApiModule_ProvideAuthenticationServiceFactory.create(apiModuleParam, provideRetrofitProvider));
    // Receives the first-Retrofit AuthenticationService and then the second-Retrofit one. Swapping
    // the two same-typed arguments would still compile.
    this.otpConfirmViewModelV2Provider = OtpConfirmViewModelV2_Factory.create(fireBaseRepositoryProvider, providePrefManagerProvider, provideAuthenticationServiceProvider, provideAuthenticationService2Provider, vAppFirestoreRepositoryProvider, (Provider) schedulerProviderImplProvider, provideCompositeDisposablesProvider, provideContextProvider);
    // APICallMethods, built on the first Retrofit, is read only by RecoveryEmailViewModel here.
    this.provideAPICallMethodsProvider = DoubleCheck.provider(ApiModule_ProvideAPICallMethodsFactory.create(apiModuleParam, provideRetrofitProvider));
    // RecoveryEmailViewModel takes the raw Firestore plus the HTTP call methods and the shared
    // AuthRepository.
    this.recoveryEmailViewModelProvider = RecoveryEmailViewModel_Factory.create(provideFirestoreProvider, providePrefManagerProvider, provideAPICallMethodsProvider, provideAuthRepositoryProvider, (Provider) schedulerProviderImplProvider, provideCompositeDisposablesProvider);
    // Sized for the seventeen entries put below, one per view model provider assigned above. Each
    // value is cast raw because the map's value type is Provider<ViewModel>, while each field is
    // typed to its own view model class. Adding a view model means adding its provider, a put
    // here, and updating this count.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(17)
        .put(MessageDetailViewModel.class, ((Provider) messageDetailViewModelProvider))
        .put(CourseViewModelV2.class, ((Provider) courseViewModelV2Provider))
        .put(PlayerViewModelV2.class, ((Provider) playerViewModelV2Provider))
        .put(BottomHomeViewModelV2.class, ((Provider) bottomHomeViewModelV2Provider))
        .put(SplashViewModel.class, ((Provider) splashViewModelProvider))
        .put(SignUpViewModel.class, ((Provider) signUpViewModelProvider))
        .put(CommentsViewModelV2.class, ((Provider) commentsViewModelV2Provider))
        .put(ViewEditNoteViewModel.class, ((Provider) viewEditNoteViewModelProvider))
        .put(BottomMessagesViewModelV2.class, ((Provider) bottomMessagesViewModelV2Provider))
        .put(AppSettingsViewModel.class, ((Provider) appSettingsViewModelProvider))
        .put(HomeActivityViewModel.class, ((Provider) homeActivityViewModelProvider))
        .put(ArticleViewModel.class, ((Provider) articleViewModelProvider))
        .put(FavoritesViewModel.class, ((Provider) favoritesViewModelProvider))
        .put(LoginEmailViewModel.class, ((Provider) loginEmailViewModelProvider))
        .put(LoginPasswordViewModel.class, ((Provider) loginPasswordViewModelProvider))
        .put(OtpConfirmViewModelV2.class, ((Provider) otpConfirmViewModelV2Provider))
        .put(RecoveryEmailViewModel.class, ((Provider) recoveryEmailViewModelProvider))
        .build();

    // Cached, so every screen gets the same ViewModelFactory and the same map. The map holds
    // providers, not instances, so each get() on an entry builds a fresh view model.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Nothing else in initialize depends on the AudioManager or analytics, so they can be assigned
    // last. They are first built when an injector asks for them.
    this.provideAudioManagerProvider = DoubleCheck.provider(DataModule_ProvideAudioManagerFactory.create(dataModuleParam, provideContextProvider));
    this.provideAnalyticsProvider = DoubleCheck.provider(FirebaseModule_ProvideAnalyticsFactory.create(firebaseModuleParam, provideContextProvider));
  }

  /**
   * Each public inject method delegates to a private helper that sets the target's fields and
   * returns the instance; the returned value is dropped here.
   */
  @Override
  public void inject(Velrodex velrodex) {
    injectVelrodex(velrodex);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * The parameter is named mainActivity, but its type is HomeActivity.
   */
  @Override
  public void inject(HomeActivity mainActivity) {
    injectHomeActivity(mainActivity);
  }

  @Override
  public void inject(MessageDetailFragment messageDetailFragment) {
    injectMessageDetailFragment(messageDetailFragment);
  }

  @Override
  public void inject(CourseFragmentV2 courseFragmentV2) {
    injectCourseFragmentV2(courseFragmentV2);
  }

  @Override
  public void inject(PlayerFragmentV2 playerFragmentV2) {
    injectPlayerFragmentV2(playerFragmentV2);
  }

  @Override
  public void inject(BottomHomeFragmentV2 bottomHomeFragmentV2) {
    injectBottomHomeFragmentV2(bottomHomeFragmentV2);
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    injectSplashFragment(splashFragment);
  }

  /**
   * OtpConfirmFragment and OtpConfromFragment are separate types with separate injection paths.
   */
  @Override
  public void inject(OtpConfirmFragment otpConfirmFragment) {
    injectOtpConfirmFragment(otpConfirmFragment);
  }

  @Override
  public void inject(OtpConfromFragment otpConfromFragment) {
    injectOtpConfromFragment(otpConfromFragment);
  }

  @Override
  public void inject(CountryPickerActivity countryPickerActivity) {
    injectCountryPickerActivity(countryPickerActivity);
  }

  /**
   * The only service injected here. It receives the same cached FireBaseRepository that the
   * activities get.
   */
  @Override
  public void inject(AutoUpdateService autoUpdateService) {
    injectAutoUpdateService(autoUpdateService);
  }

  @Override
  public void inject(ForgotPassCodeActivity forgotPassCodeActivity) {
    injectForgotPassCodeActivity(forgotPassCodeActivity);
  }

  @Override
  public void inject(ChooseAppActivity chooseAppActivity) {
    injectChooseAppActivity(chooseAppActivity);
  }

  @Override
  public void inject(ChangeLanguageActivity changeLanguageActivity) {
    injectChangeLanguageActivity(changeLanguageActivity);
  }

  @Override
  public void inject(ResetPassCodeActivity resetPassCodeActivity) {
    injectResetPassCodeActivity(resetPassCodeActivity);
  }

  @Override
  public void inject(EmailPhoneVerificationActivity emailPhoneVerificationActivity) {
    injectEmailPhoneVerificationActivity(emailPhoneVerificationActivity);
  }

  @Override
  public void inject(CourseActivity courseActivity) {
    injectCourseActivity(courseActivity);
  }

  @Override
  public void inject(CourseDetailActivity courseDetailActivity) {
    injectCourseDetailActivity(courseDetailActivity);
  }

  @Override
  public void inject(CRMActivity crmActivity) {
    injectCRMActivity(crmActivity);
  }

  @Override
  public void inject(CourseManageTagFragment courseManageTagFragment) {
    injectCourseManageTagFragment(courseManageTagFragment);
  }

  @Override
  public void inject(ManageTagFragment manageTagFragment) {
    injectManageTagFragment(manageTagFragment);
  }

  @Override
  public void inject(SignupFragment signupFragment) {
    injectSignupFragment(signupFragment);
  }

  @Override
  public void inject(CommentsFragmentV2 commentsFragmentV2) {
    injectCommentsFragmentV2(commentsFragmentV2);
  }

  @Override
  public void inject(MediaViewerActivity mediaViewerActivity) {
    injectMediaViewerActivity(mediaViewerActivity);
  }

  @Override
  public void inject(ViewEditNotesFragment viewEditNotesFragment) {
    injectViewEditNotesFragment(viewEditNotesFragment);
  }

  @Override
  public void inject(NoteDetailFragment noteDetailFragment) {
    injectNoteDetailFragment(noteDetailFragment);
  }

  @Override
  public void inject(BottomMessagesFragmentV2 bottomMessagesFragmentV2) {
    injectBottomMessagesFragmentV2(bottomMessagesFragmentV2);
  }

  @Override
  public void inject(ArticleFragment articleFragment) {
    injectArticleFragment(articleFragment);
  }

  @Override
  public void inject(AppSettingsFragment appSettingsFragment) {
    injectAppSettingsFragment(appSettingsFragment);
  }

  @Override
  public void inject(FavoritesFragment favoritesFragment) {
    injectFavoritesFragment(favoritesFragment);
  }

  @Override
  public void inject(LoginEmailFragment2 loginEmailFragment2) {
    injectLoginEmailFragment2(loginEmailFragment2);
  }

  @Override
  public void inject(LoginPasswordFragment loginPasswordFragment) {
    injectLoginPasswordFragment(loginPasswordFragment);
  }

  @Override
  public void inject(RecoveryEmailFragment recoveryEmailFragment) {
    injectRecoveryEmailFragment(recoveryEmailFragment);
  }

  /**
   * On first use this pulls in the cached FireBaseRepository, PrefManager, LifecycleStatus and the
   * second-Retrofit AuthenticationService. The objects it creates are the same singletons that
   * later screens receive.
   */
  private Velrodex injectVelrodex(Velrodex instance) {
    Velrodex_MembersInjector.injectFirebaseRepository(instance, fireBaseRepositoryProvider.get());
    Velrodex_MembersInjector.injectPrefManager(instance, providePrefManagerProvider.get());
    Velrodex_MembersInjector.injectLifecycleStatus(instance, provideLifecycleStatusProvider.get());
    Velrodex_MembersInjector.injectAuthenticationService(instance, provideAuthenticationService2Provider.get());
    return instance;
  }

  /**
   * SplashActivity is the only target given dynamic links. Its notification prefs come from a
   * separate DataModule call.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectFirebaseDynamicLinks(instance, provideDynamicLinksProvider.get());
    SplashActivity_MembersInjector.injectPrefManager(instance, providePrefManagerProvider.get());
    SplashActivity_MembersInjector.injectMFireBaseRepo(instance, fireBaseRepositoryProvider.get());
    SplashActivity_MembersInjector.injectNotificationDataPrefs(instance, namedSharedPreferences());
    return instance;
  }

  /**
   * HomeActivity gets the shared factory and its own Firestore handle. Its disposables come from a
   * fresh RxModule call, and its notification prefs from another DataModule call.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    HomeActivity_MembersInjector.injectFirestore(instance, provideFirestoreProvider.get());
    HomeActivity_MembersInjector.injectPrefManager(instance, providePrefManagerProvider.get());
    HomeActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProviderImplProvider.get());
    HomeActivity_MembersInjector.injectDisposables(instance, RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule));
    HomeActivity_MembersInjector.injectNotificationDataPrefs(instance, namedSharedPreferences());
    return instance;
  }

  /**
   * MessageDetailFragment also receives notification prefs, from its own call to
   * namedSharedPreferences.
   */
  private MessageDetailFragment injectMessageDetailFragment(MessageDetailFragment instance) {
    MessageDetailFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    MessageDetailFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderImplProvider.get());
    MessageDetailFragment_MembersInjector.injectDisposables(instance, RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule));
    MessageDetailFragment_MembersInjector.injectNotificationDataPrefs(instance, namedSharedPreferences());
    return instance;
  }

  /**
   * The only target given the video prefs. It also receives Gson, which is the same instance the
   * Retrofits use.
   */
  private CourseFragmentV2 injectCourseFragmentV2(CourseFragmentV2 instance) {
    CourseFragmentV2_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    CourseFragmentV2_MembersInjector.injectSchedulerProvider(instance, schedulerProviderImplProvider.get());
    CourseFragmentV2_MembersInjector.injectDisposables(instance, RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule));
    CourseFragmentV2_MembersInjector.injectVideoDataPrefs(instance, namedSharedPreferences2());
    CourseFragmentV2_MembersInjector.injectGson(instance, provideGsonProvider.get());
    CourseFragmentV2_MembersInjector.injectPrefManager(instance, providePrefManagerProvider.get());
    return instance;
  }

  /**
   * Shares the AudioManager with ArticleFragment and the LifecycleStatus with the application
   * class.
   */
  private PlayerFragmentV2 injectPlayerFragmentV2(PlayerFragmentV2 instance) {
    PlayerFragmentV2_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    PlayerFragmentV2_MembersInjector.injectSchedulerProvider(instance, schedulerProviderImplProvider.get());
    PlayerFragmentV2_MembersInjector.injectDisposables(instance, RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule));
    PlayerFragmentV2_MembersInjector.injectAudioManager(instance, provideAudioManagerProvider.get());
    PlayerFragmentV2_MembersInjector.injectPrefManager(instance, providePrefManagerProvider.get());
    PlayerFragmentV2_MembersInjector.injectLifecycleStatus(instance, provideLifecycleStatusProvider.get());
    return instance;
  }

  private BottomHomeFragmentV2 injectBottomHomeFragmentV2(BottomHomeFragmentV2 instance) {
    BottomHomeFragmentV2_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    BottomHomeFragmentV2_MembersInjector.injectPrefManager(instance, providePrefManagerProvider.get());
    return instance;
  }

  /**
   * Analytics reaches the app only through SplashFragment. Note that this injector names its
   * disposables field in the singular.
   */
  private SplashFragment injectSplashFragment(SplashFragment instance) {
    SplashFragment_MembersInjector.injectFirebaseAnalytics(instance, provideAnalyticsProvider.get());
    SplashFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    SplashFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderImplProvider.get());
    SplashFragment_MembersInjector.injectDisposable(instance, RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule));
    return instance;
  }

  /**
   * Gets a logger from activityLogger() rather than from the cached repository's, so this
   * fragment's logging runs through a separate ActivityLogger instance.
   */
  private OtpConfirmFragment injectOtpConfirmFragment(OtpConfirmFragment instance) {
    OtpConfirmFragment_MembersInjector.injectActivityLogger(instance, activityLogger());
    OtpConfirmFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderImplProvider.get());
    OtpConfirmFragment_MembersInjector.injectDisposables(instance, RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule));
    OtpConfirmFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Receives the same four kinds of dependency as OtpConfirmFragment. It shares the scheduler and
   * ViewModelFactory with it, but each of the two gets its own logger and disposables.
   */
  private OtpConfromFragment injectOtpConfromFragment(OtpConfromFragment instance) {
    OtpConfromFragment_MembersInjector.injectActivityLogger(instance, activityLogger());
    OtpConfromFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderImplProvider.get());
    OtpConfromFragment_MembersInjector.injectDisposables(instance, RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule));
    OtpConfromFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * This helper and the eleven that follow each set only the shared FireBaseRepository, so each of
   * those targets sees the same repository object.
   */
  private CountryPickerActivity injectCountryPickerActivity(CountryPickerActivity instance) {
    CountryPickerActivity_MembersInjector.injectFirebaseRepository(instance, fireBaseRepositoryProvider.get());
    return instance;
  }

  /**
   * Injecting the service before any activity still creates the repository chain on first use,
   * exactly as an activity would.
   */
  private AutoUpdateService injectAutoUpdateService(AutoUpdateService instance) {
    AutoUpdateService_MembersInjector.injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
    return instance;
  }

  private ForgotPassCodeActivity injectForgotPassCodeActivity(ForgotPassCodeActivity instance) {
    ForgotPassCodeActivity_MembersInjector.injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
    return instance;
  }

  private ChooseAppActivity injectChooseAppActivity(ChooseAppActivity instance) {
    ChooseAppActivity_MembersInjector.injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
    return instance;
  }

  private ChangeLanguageActivity injectChangeLanguageActivity(ChangeLanguageActivity instance) {
    ChangeLanguageActivity_MembersInjector.injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
    return instance;
  }

  private ResetPassCodeActivity injectResetPassCodeActivity(ResetPassCodeActivity instance) {
    ResetPassCodeActivity_MembersInjector.injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
    return instance;
  }

  private EmailPhoneVerificationActivity injectEmailPhoneVerificationActivity(EmailPhoneVerificationActivity instance) {
    EmailPhoneVerificationActivity_MembersInjector.injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
    return instance;
  }

  private CourseActivity injectCourseActivity(CourseActivity instance) {
    CourseActivity_MembersInjector.injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
    return instance;
  }

  private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
    CourseDetailActivity_MembersInjector.injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
    return instance;
  }

  private CRMActivity injectCRMActivity(CRMActivity instance) {
    CRMActivity_MembersInjector.injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
    return instance;
  }

  private CourseManageTagFragment injectCourseManageTagFragment(CourseManageTagFragment instance) {
    CourseManageTagFragment_MembersInjector.injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
    return instance;
  }

  private ManageTagFragment injectManageTagFragment(ManageTagFragment instance) {
    ManageTagFragment_MembersInjector.injectFireBaseRepository(instance, fireBaseRepositoryProvider.get());
    return instance;
  }

  /**
   * SignupFragment gets no PrefManager directly; it reaches one only through its view model.
   */
  private SignupFragment injectSignupFragment(SignupFragment instance) {
    SignupFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderImplProvider.get());
    SignupFragment_MembersInjector.injectDisposables(instance, RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule));
    SignupFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * CommentsFragmentV2 receives the same PrefManager instance that its view model receives.
   */
  private CommentsFragmentV2 injectCommentsFragmentV2(CommentsFragmentV2 instance) {
    CommentsFragmentV2_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    CommentsFragmentV2_MembersInjector.injectSchedulerProvider(instance, schedulerProviderImplProvider.get());
    CommentsFragmentV2_MembersInjector.injectDisposables(instance, RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule));
    CommentsFragmentV2_MembersInjector.injectPrefManager(instance, providePrefManagerProvider.get());
    return instance;
  }

  /**
   * MediaViewerActivity needs only PrefManager and no view models.
   */
  private MediaViewerActivity injectMediaViewerActivity(MediaViewerActivity instance) {
    MediaViewerActivity_MembersInjector.injectPrefManager(instance, providePrefManagerProvider.get());
    return instance;
  }

  /**
   * The factory is this fragment's only injected dependency.
   */
  private ViewEditNotesFragment injectViewEditNotesFragment(ViewEditNotesFragment instance) {
    ViewEditNotesFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Gets a scheduler and disposables but no ViewModelFactory, unlike the other note fragment.
   */
  private NoteDetailFragment injectNoteDetailFragment(NoteDetailFragment instance) {
    NoteDetailFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderImplProvider.get());
    NoteDetailFragment_MembersInjector.injectDisposables(instance, RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule));
    return instance;
  }

  /**
   * The factory is this fragment's only injected dependency; its data reaches it through
   * BottomMessagesViewModelV2.
   */
  private BottomMessagesFragmentV2 injectBottomMessagesFragmentV2(BottomMessagesFragmentV2 instance) {
    BottomMessagesFragmentV2_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Shares the AudioManager with PlayerFragmentV2. Its disposables come from its own RxModule
   * call.
   */
  private ArticleFragment injectArticleFragment(ArticleFragment instance) {
    ArticleFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    ArticleFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderImplProvider.get());
    ArticleFragment_MembersInjector.injectDisposables(instance, RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule));
    ArticleFragment_MembersInjector.injectPrefManager(instance, providePrefManagerProvider.get());
    ArticleFragment_MembersInjector.injectAudioManager(instance, provideAudioManagerProvider.get());
    return instance;
  }

  /**
   * This injector names the disposables field in the singular.
   */
  private AppSettingsFragment injectAppSettingsFragment(AppSettingsFragment instance) {
    AppSettingsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    AppSettingsFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderImplProvider.get());
    AppSettingsFragment_MembersInjector.injectDisposable(instance, RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule));
    AppSettingsFragment_MembersInjector.injectPrefManager(instance, providePrefManagerProvider.get());
    return instance;
  }

  /**
   * The factory is this fragment's only injected dependency.
   */
  private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
    FavoritesFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The two login fragments receive identical dependency sets, each with its own disposables call.
   */
  private LoginEmailFragment2 injectLoginEmailFragment2(LoginEmailFragment2 instance) {
    LoginEmailFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    LoginEmailFragment2_MembersInjector.injectSchedulerProvider(instance, schedulerProviderImplProvider.get());
    LoginEmailFragment2_MembersInjector.injectDisposables(instance, RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule));
    return instance;
  }

  private LoginPasswordFragment injectLoginPasswordFragment(LoginPasswordFragment instance) {
    LoginPasswordFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    LoginPasswordFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderImplProvider.get());
    LoginPasswordFragment_MembersInjector.injectDisposables(instance, RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule));
    return instance;
  }

  /**
   * Same three dependencies as the login fragments.
   */
  private RecoveryEmailFragment injectRecoveryEmailFragment(RecoveryEmailFragment instance) {
    RecoveryEmailFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    RecoveryEmailFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProviderImplProvider.get());
    RecoveryEmailFragment_MembersInjector.injectDisposables(instance, RxModule_ProvideCompositeDisposablesFactory.provideCompositeDisposables(rxModule));
    return instance;
  }

  /**
   * Collects modules before the component exists. Each setter rejects null through checkNotNull
   * and returns the builder for chaining. Calling the same setter twice keeps the later module.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private DataModule dataModule;

    private FirebaseModule firebaseModule;

    private MixpanelModule mixpanelModule;

    private RxModule rxModule;

    private Builder() {
    }

    /**
     * Optional: if never called, build() supplies a default ApiModule.
     */
    public Builder apiModule(ApiModule apiModuleParam) {
      this.apiModule = Preconditions.checkNotNull(apiModuleParam);
      return this;
    }

    /**
     * The only required module, because build() creates no default for it.
     */
    public Builder appModule(AppModule appModuleParam) {
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    public Builder dataModule(DataModule dataModuleParam) {
      this.dataModule = Preconditions.checkNotNull(dataModuleParam);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModuleParam) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModuleParam);
      return this;
    }

    public Builder mixpanelModule(MixpanelModule mixpanelModuleParam) {
      this.mixpanelModule = Preconditions.checkNotNull(mixpanelModuleParam);
      return this;
    }

    public Builder rxModule(RxModule rxModuleParam) {
      this.rxModule = Preconditions.checkNotNull(rxModuleParam);
      return this;
    }

    /**
     * For example, builder().appModule(m).build() returns a component whose other five modules are
     * new default instances. Calling build() twice creates two components with separate singletons
     * that share the same module objects.
     */
    public AppComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Throws IllegalStateException when appModule was never set, before any defaults for later
      // modules are created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // DataModule, FirebaseModule, MixpanelModule and RxModule fall back to their no-argument
      // constructors, in the same way as ApiModule above.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (mixpanelModule == null) {
        this.mixpanelModule = new MixpanelModule();
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      // Passes all six modules in the order the private constructor declares them.
      return new DaggerAppComponent(apiModule, appModule, dataModule, firebaseModule, mixpanelModule, rxModule);
    }
  }
}
