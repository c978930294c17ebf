/*
 * Creates the screen ViewModels that a ViewModelProvider asks for, and passes each one the shared
 * dependencies held by this factory. A call to create checks the requested class against a fixed
 * chain of ViewModel types. The first type that can be assigned to the requested class is built
 * with the Firebase repository and the preference manager. Some types also get the API call helper
 * or the named authentication service. The new object is held as a BaseViewModel, then returned as
 * the requested type, and a class with no match ends in an IllegalArgumentException. The factory
 * keeps no state between calls, so each call builds a new instance, and ViewModelProvider's store
 * decides whether it is reused.
 */
package com.velrodex.app.module.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.api.AuthenticationService
import com.velrodex.app.data.remote.aws.APICallMethods
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.authentication.AuthenticationViewModel
import com.velrodex.app.module.authentication.addRecoveryEmail.AddRecoveryEmailViewModel
import com.velrodex.app.module.authentication.congrats.CongratsViewModel
import com.velrodex.app.module.authentication.forgotPassCode.ForgotPasscodeViewModel
import com.velrodex.app.module.authentication.login.phone.LoginPhoneViewModel
import com.velrodex.app.module.authentication.loginOption.LoginOptionViewModel
import com.velrodex.app.module.authentication.loginpasscode.LoginPasscodeViewModel
import com.velrodex.app.module.authentication.newpasscode.NewPasscodeViewModel
import com.velrodex.app.module.authentication.otp_conform.OtpConformViewModel
import com.velrodex.app.module.authentication.register.SignupVeiwModel
import com.velrodex.app.module.authentication.reset.conform_password.ConfirmPasswordViewModel
import com.velrodex.app.module.authentication.reset.reset_password.ResetPasswordViewModel
import com.velrodex.app.module.chooseLanguage.ChangeLanguageViewModel
import com.velrodex.app.module.choose_app.ChooseActivityViewModel
import com.velrodex.app.module.contacts.ContactViewModel
import com.velrodex.app.module.contacts.createcontact.CreateContactViewModel
import com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel
import com.velrodex.app.module.contacts.viewEditContact.resetPassCode.ResetPasscodeViewModel
import com.velrodex.app.module.contacts.viewEditContact.verify.EmailPhoneVerificationViewModel
import com.velrodex.app.module.contacts.viewEditContact.verifyemail.VerifyEmailViewModel
import com.velrodex.app.module.contacts.viewEditContact.verifyphone.VerifyPhoneViewModel
import com.velrodex.app.module.course.activity.CourseActViewModel
import com.velrodex.app.module.course_detail.CourseDetailViewModel
import com.velrodex.app.module.course_detail.couse_stats.CourseStatsViewModel
import com.velrodex.app.module.crm.activity.CRMActivityViewModel
import com.velrodex.app.module.crm.fragment.NewCrmViewModel
import com.velrodex.app.module.crm.tags.courses.CourseTagViewModel
import com.velrodex.app.module.crm.tags.courses.editag.EditTagViewModel
import com.velrodex.app.module.crm.tags.tagfragment.TagViewModel
import com.velrodex.app.module.crm.tags.tagfragment.createtag.CreateTagViewModel
import com.velrodex.app.module.home.bottom_fragments.my_courses_list.MyCourseViewModel
import com.velrodex.app.module.home.bottom_fragments.store.StoreViewModel
import com.velrodex.app.module.home.fragment.HomeFramentViewModel
import com.velrodex.app.module.page.fragment.PageFramentViewModel
import com.velrodex.app.module.player_activity.PdfViewViewModel
import com.velrodex.app.module.player_activity.note_details.NoteDetailViewModel
import com.velrodex.app.module.player_activity.sub_comment.SubCommentViewModel
import com.velrodex.app.module.privacy_policy.PrivacyPolicyViewModel
import com.velrodex.app.module.private_content.PrivateContentViewModel
import com.velrodex.app.module.recentactivities.RecentActivitiesViewModel
import com.velrodex.app.module.setting.SettingViewModel
import com.velrodex.app.module.switchapp.SwitchAppViewModel
import com.velrodex.app.module.term_condition.TermConditionViewModel
import com.velrodex.app.module.upload_course.UploadCourseViewModel
import com.velrodex.app.module.upload_course.uploadingproress.UploadingProgressViewModel

import javax.inject.Named

class ViewModelFactory(
    private val mFireBaseRepository: FireBaseRepository,
    private val prefManager: PrefManager,
    private val apiCallMethods: APICallMethods,
    @param:Named("auth_service_2") private val authenticationService: AuthenticationService
) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * ViewModelProvider calls this when its store has no instance for the key yet.
     * modelClass.isAssignableFrom(X) is true when modelClass is X itself or a supertype of X, and
     * the first true branch wins. For example, create(ViewModel::class.java) passes the first
     * check and returns an AuthenticationViewModel. So if a requested class is a supertype of
     * several listed types, the order of the branches decides which one is built. Adding a new
     * screen needs a new branch before the final else, or the call throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This starts as null, and every matching branch assigns it. The final else throws
        // instead, so the variable is never null when it reaches the return.
        var baseViewModel: BaseViewModel<*>? = null
        if (modelClass.isAssignableFrom(AuthenticationViewModel::class.java)) {
            // Each branch builds a fresh object on every call. The cast to BaseViewModel<*>
            // requires the constructed class to extend BaseViewModel, otherwise a
            // ClassCastException is thrown here at runtime rather than at compile time.
            baseViewModel = AuthenticationViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(HomeFramentViewModel::class.java)) {
            // This and the other two-argument branches get only the repository and preference
            // manager, in that order, matching each constructor's parameter order.
            baseViewModel = HomeFramentViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(ChooseActivityViewModel::class.java)) {
            baseViewModel = ChooseActivityViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(SettingViewModel::class.java)) {
            baseViewModel = SettingViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(SwitchAppViewModel::class.java)) {
            baseViewModel = SwitchAppViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(PrivateContentViewModel::class.java)) {
            baseViewModel = PrivateContentViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(CourseTagViewModel::class.java)) {
            baseViewModel = CourseTagViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(PageFramentViewModel::class.java)) {
            baseViewModel = PageFramentViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(ChangeLanguageViewModel::class.java)) {
            baseViewModel = ChangeLanguageViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(LoginPhoneViewModel::class.java)) {
            baseViewModel = LoginPhoneViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(LoginPasscodeViewModel::class.java)) {
            baseViewModel = LoginPasscodeViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(LoginOptionViewModel::class.java)) {
            baseViewModel = LoginOptionViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(ContactViewModel::class.java)) {
            baseViewModel = ContactViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(
                CreateContactViewModel::class.java
            )) {
            // The contact-creation ViewModel takes APICallMethods as a third argument. Changing
            // its constructor means changing this call too, since nothing else in the factory
            // builds it.
            baseViewModel = CreateContactViewModel(mFireBaseRepository, prefManager, apiCallMethods) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(CreateTagViewModel::class.java)) {
            baseViewModel = CreateTagViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(
                ViewEditContactViewModel::class.java
            )) {
            // Like contact creation, the view/edit contact screen gets apiCallMethods as well as
            // the two shared dependencies.
            baseViewModel =
                ViewEditContactViewModel(mFireBaseRepository, prefManager, apiCallMethods) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(MyCourseViewModel::class.java)) {
            baseViewModel = MyCourseViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(NewCrmViewModel::class.java)) {
            // NewCrmViewModel also gets apiCallMethods as its third argument.
            baseViewModel = NewCrmViewModel(mFireBaseRepository, prefManager, apiCallMethods) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(StoreViewModel::class.java)) {
            baseViewModel = StoreViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(RecentActivitiesViewModel::class.java)) {
            baseViewModel = RecentActivitiesViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(TagViewModel::class.java)) {
            baseViewModel = TagViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(ResetPasswordViewModel::class.java)) {
            // ResetPasswordViewModel gets only the shared pair. The named authentication service
            // goes only to the confirm-password step.
            baseViewModel = ResetPasswordViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(
                ConfirmPasswordViewModel::class.java
            )) {
            // This is the only place where authenticationService is used. It is the
            // "auth_service_2" binding from the constructor, passed third after the repository and
            // the preference manager.
            baseViewModel = ConfirmPasswordViewModel(
                mFireBaseRepository,
                prefManager,
                authenticationService
            ) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(CongratsViewModel::class.java)) {
            // CongratsViewModel is built with the two shared dependencies, like most screens.
            baseViewModel = CongratsViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(CongratsViewModel::class.java)) {
            baseViewModel = CongratsViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(NewPasscodeViewModel::class.java)) {
            baseViewModel = NewPasscodeViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(ForgotPasscodeViewModel::class.java)) {
            // ForgotPasscodeViewModel takes apiCallMethods as a third argument, like the other
            // three-argument branches above.
            baseViewModel =
                ForgotPasscodeViewModel(mFireBaseRepository, prefManager, apiCallMethods) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(SignupVeiwModel::class.java)) {
            baseViewModel = SignupVeiwModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(OtpConformViewModel::class.java)) {
            baseViewModel = OtpConformViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(UploadCourseViewModel::class.java)) {
            // The upload screen and its progress screen below are separate ViewModel types. Each
            // gets its own instance, and they share state only through the repository and
            // preference manager passed to both.
            baseViewModel = UploadCourseViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(UploadingProgressViewModel::class.java)) {
            baseViewModel = UploadingProgressViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(TermConditionViewModel::class.java)) {
            baseViewModel = TermConditionViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(PrivacyPolicyViewModel::class.java)) {
            baseViewModel = PrivacyPolicyViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(CourseActViewModel::class.java)) {
            baseViewModel = CourseActViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(CRMActivityViewModel::class.java)) {
            baseViewModel = CRMActivityViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(EditTagViewModel::class.java)) {
            baseViewModel = EditTagViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(CourseStatsViewModel::class.java)) {
            // CourseStatsViewModel is checked before CourseDetailViewModel. This order matters
            // only if the requested class is a supertype of both.
            baseViewModel = CourseStatsViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(CourseDetailViewModel::class.java)) {
            baseViewModel = CourseDetailViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(CourseDetailViewModel::class.java)) {
            baseViewModel = CourseDetailViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(SubCommentViewModel::class.java)) {
            baseViewModel = SubCommentViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(VerifyEmailViewModel::class.java)) {
            // The email, combined email/phone and phone verification screens each have their own
            // branch. Only the phone one below gets apiCallMethods.
            baseViewModel = VerifyEmailViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(
                EmailPhoneVerificationViewModel::class.java
            )) {
            baseViewModel =
                EmailPhoneVerificationViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(
                VerifyPhoneViewModel::class.java
            )) {
            // VerifyPhoneViewModel takes apiCallMethods as a third argument, unlike
            // VerifyEmailViewModel above.
            baseViewModel = VerifyPhoneViewModel(mFireBaseRepository, prefManager, apiCallMethods) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(
                ResetPasscodeViewModel::class.java
            )) {
            // ResetPasscodeViewModel, which sits under the contact view/edit package, is built
            // with only the shared pair.
            baseViewModel = ResetPasscodeViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(NoteDetailViewModel::class.java)) {
            baseViewModel = NoteDetailViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(
                PdfViewViewModel::class.java
            )) {
            // PdfViewViewModel is built like the other two-argument branches, from the repository
            // and preference manager.
            baseViewModel = PdfViewViewModel(mFireBaseRepository, prefManager) as BaseViewModel<*>
        } else if (modelClass.isAssignableFrom(
                AddRecoveryEmailViewModel::class.java
            )) {
            // AddRecoveryEmailViewModel is the last listed type and takes apiCallMethods. Any
            // class that matches none of the branches falls through to the else below, which
            // throws IllegalArgumentException with the requested class name.
            baseViewModel = AddRecoveryEmailViewModel(mFireBaseRepository, prefManager,apiCallMethods) as BaseViewModel<*>
        } else
            throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)

        // Generics are erased at runtime, so this cast to T is not checked here. It holds because
        // the chosen branch only matched when modelClass is assignable from the built object's
        // class, so the object is already an instance of modelClass.
        @Suppress("UNCHECKED_CAST")
        return baseViewModel as T
    }
}
