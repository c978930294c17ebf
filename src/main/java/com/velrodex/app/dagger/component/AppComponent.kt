/*
 * Dagger builds the singleton graph from the seven listed modules; objects leave it only through
 * the inject methods, which fill the @Inject fields of the class they take. Velrodex.onCreate
 * builds it with an AppModule holding the application, stores it in Injector and injects itself
 * first, so every other inject call depends on that having run. Singleton bindings are shared by
 * every class injected from this component.
 */
package com.velrodex.app.dagger.component

import com.velrodex.app.application.Velrodex
import com.velrodex.app.dagger.module.ApiModule
import com.velrodex.app.dagger.module.AppModule
import com.velrodex.app.dagger.module.DataModule
import com.velrodex.app.dagger.module.FirebaseModule
import com.velrodex.app.dagger.module.MixpanelModule
import com.velrodex.app.dagger.module.RxModule
import com.velrodex.app.dagger.module.ViewModelModule
import com.velrodex.app.module.appsettings.AppSettingsFragment
import com.velrodex.app.module.article.ArticleFragment
import com.velrodex.app.module.authentication.countryPicker.CountryPickerActivity
import com.velrodex.app.module.authentication.forgotPassCode.ForgotPassCodeActivity
import com.velrodex.app.module.authentication.login.email.LoginEmailFragment2
import com.velrodex.app.module.authentication.login.password.LoginPasswordFragment
import com.velrodex.app.module.authentication.otp_conform.OtpConfirmFragment
import com.velrodex.app.module.authentication.otp_conform.OtpConfromFragment
import com.velrodex.app.module.authentication.recovery_email.RecoveryEmailFragment
import com.velrodex.app.module.authentication.register.SignupFragment
import com.velrodex.app.module.chooseLanguage.ChangeLanguageActivity
import com.velrodex.app.module.choose_app.ChooseAppActivity
import com.velrodex.app.module.contacts.viewEditContact.resetPassCode.ResetPassCodeActivity
import com.velrodex.app.module.contacts.viewEditContact.verify.EmailPhoneVerificationActivity
import com.velrodex.app.module.course.activity.CourseActivity
import com.velrodex.app.module.course.v2.CourseFragmentV2
import com.velrodex.app.module.course_detail.CourseDetailActivity
import com.velrodex.app.module.crm.activity.CRMActivity
import com.velrodex.app.module.crm.tags.courses.managetage.CourseManageTagFragment
import com.velrodex.app.module.crm.tags.tagfragment.managetag.ManageTagFragment
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.app.module.home.bottom_fragments.favorite.v2.FavoritesFragment
import com.velrodex.app.module.home.bottom_fragments.home.v2.BottomHomeFragmentV2
import com.velrodex.app.module.home.bottom_fragments.message.messageDetail.v2.MessageDetailFragment
import com.velrodex.app.module.home.bottom_fragments.message.v2.BottomMessagesFragmentV2
import com.velrodex.app.module.media_viewer.MediaViewerActivity
import com.velrodex.app.module.player_activity.comment.v2.CommentsFragmentV2
import com.velrodex.app.module.player_activity.note_details.NoteDetailFragment
import com.velrodex.app.module.player_activity.v2.PlayerFragmentV2
import com.velrodex.app.module.player_activity.view_edit_notes.ViewEditNotesFragment
import com.velrodex.app.module.splash.SplashActivity
import com.velrodex.app.module.splash.SplashFragment
import com.velrodex.app.services.AutoUpdateService

import dagger.Component

import javax.inject.Singleton

/**
 * The app-wide object graph; DaggerAppComponent implements it. Built once in Velrodex.onCreate and
 * published through Injector.
 */
@Singleton
@Component(
    modules = [
        ApiModule::class,
        AppModule::class,
        DataModule::class,
        FirebaseModule::class,
        MixpanelModule::class,
        RxModule::class,
        ViewModelModule::class
    ]
)
/**
 * Dagger injects only the members of a parameter's declared type, so each class that needs
 * injection needs an overload with its exact type; a subclass passed to a supertype overload gets
 * only the supertype's fields, and a class with no matching overload does not compile.
 */
interface AppComponent {
    /**
     * Called from Velrodex.onCreate; it goes through Velrodex_MembersInjector and sets the four
     * fields that onCreate reads next.
     */
    fun inject(velrodex: Velrodex)
    /**
     * Activities are created after Application.onCreate returns, so by the time an activity is
     * injected Injector already holds this component.
     */
    fun inject(splashActivity: SplashActivity)
    /**
     * The parameter is named mainActivity but the type is HomeActivity; only the type matters to
     * Dagger.
     */
    fun inject(mainActivity: HomeActivity)
    fun inject(messageDetailFragment: MessageDetailFragment)
    fun inject(courseFragmentV2: CourseFragmentV2)
    fun inject(playerFragmentV2: PlayerFragmentV2)
    fun inject(bottomHomeFragmentV2: BottomHomeFragmentV2)
    fun inject(splashFragment: SplashFragment)
    /**
     * OtpConfirmFragment and OtpConfromFragment are two separate types, so each needs its own
     * overload.
     */
    fun inject(otpConfirmFragment: OtpConfirmFragment)
    fun inject(otpConfromFragment: OtpConfromFragment)
    fun inject(countryPickerActivity: CountryPickerActivity)
    /**
     * A service is injected like a screen and receives the same singleton instances as the
     * activities and fragments.
     */
    fun inject(autoUpdateService: AutoUpdateService)
    fun inject(forgotPassCodeActivity: ForgotPassCodeActivity)
    fun inject(chooseAppActivity: ChooseAppActivity)
    fun inject(changeLanguageActivity: ChangeLanguageActivity)
    fun inject(resetPassCodeActivity: ResetPassCodeActivity)
    fun inject(emailPhoneVerificationActivity: EmailPhoneVerificationActivity)
    fun inject(courseActivity: CourseActivity)
    fun inject(courseDetailActivity: CourseDetailActivity)
    fun inject(crmActivity: CRMActivity)
    fun inject(courseManageTagFragment: CourseManageTagFragment)
    fun inject(manageTagFragment: ManageTagFragment)
    fun inject(signupFragment: SignupFragment)
    fun inject(commentsFragmentV2: CommentsFragmentV2)
    fun inject(mediaViewerActivity: MediaViewerActivity)
    fun inject(viewEditNotesFragment: ViewEditNotesFragment)
    fun inject(noteDetailFragment: NoteDetailFragment)
    fun inject(bottomMessagesFragmentV2: BottomMessagesFragmentV2)
    fun inject(articleFragment: ArticleFragment)
    fun inject(appSettingsFragment: AppSettingsFragment)
    fun inject(favoritesFragment: FavoritesFragment)
    fun inject(loginEmailFragment2: LoginEmailFragment2)
    fun inject(loginPasswordFragment: LoginPasswordFragment)
    fun inject(recoveryEmailFragment: RecoveryEmailFragment)
}
