/*
 * Registers the screen ViewModels in a Dagger multibound map and binds ViewModelFactory as the
 * ViewModelProvider.Factory. Each @Binds @IntoMap method adds one map entry. The entry's key is
 * the class named in @ViewModelKey, and its value is the ViewModel that Dagger builds from that
 * class's injectable constructor. The module only declares bindings and constructs nothing itself,
 * which is why it is abstract with no method bodies.
 */
package com.velrodex.app.dagger.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velrodex.app.base.ViewModelFactory
import com.velrodex.app.base.ViewModelKey
import com.velrodex.app.module.appsettings.AppSettingsViewModel
import com.velrodex.app.module.article.ArticleViewModel
import com.velrodex.app.module.authentication.login.email.LoginEmailViewModel
import com.velrodex.app.module.authentication.login.password.LoginPasswordViewModel
import com.velrodex.app.module.authentication.otp_conform.OtpConfirmViewModelV2
import com.velrodex.app.module.authentication.recovery_email.RecoveryEmailViewModel
import com.velrodex.app.module.authentication.register.SignUpViewModel
import com.velrodex.app.module.course.v2.CourseViewModelV2
import com.velrodex.app.module.home.activity.HomeActivityViewModel
import com.velrodex.app.module.home.bottom_fragments.favorite.v2.FavoritesViewModel
import com.velrodex.app.module.home.bottom_fragments.home.v2.BottomHomeViewModelV2
import com.velrodex.app.module.home.bottom_fragments.message.messageDetail.v2.MessageDetailViewModel
import com.velrodex.app.module.home.bottom_fragments.message.v2.BottomMessagesViewModelV2
import com.velrodex.app.module.player_activity.comment.v2.CommentsViewModelV2
import com.velrodex.app.module.player_activity.v2.PlayerViewModelV2
import com.velrodex.app.module.player_activity.view_edit_notes.ViewEditNoteViewModel
import com.velrodex.app.module.splash.SplashViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

  /**
   * Any request for ViewModelProvider.Factory resolves to ViewModelFactory, so callers depend only
   * on the AndroidX interface type.
   */
  @Binds
  internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

  @Binds
  @IntoMap
  @ViewModelKey(SplashViewModel::class)
  internal abstract fun bindSplashVM(viewModel: SplashViewModel): ViewModel

  /**
   * The parameter type is the class Dagger constructs, and the annotation supplies only the key.
   * Both name the same class in every method of this module.
   */
  @Binds
  @IntoMap
  @ViewModelKey(CommentsViewModelV2::class)
  internal abstract fun bindCommentsVM(vm: CommentsViewModelV2): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(PlayerViewModelV2::class)
  internal abstract fun bindPlayerViewModel(vm: PlayerViewModelV2): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(CourseViewModelV2::class)
  internal abstract fun bindCourseVM(viewModel: CourseViewModelV2): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(BottomHomeViewModelV2::class)
  internal abstract fun bindBottomHomeVM(viewModel: BottomHomeViewModelV2): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(BottomMessagesViewModelV2::class)
  internal abstract fun bindBottomMessagesVM(viewModel: BottomMessagesViewModelV2): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(HomeActivityViewModel::class)
  internal abstract fun bindHomeActivityVM(viewModel: HomeActivityViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(AppSettingsViewModel::class)
  internal abstract fun bindAppSettingsVM(viewModel: AppSettingsViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(MessageDetailViewModel::class)
  internal abstract fun bindMessageDetailVM(vm: MessageDetailViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ViewEditNoteViewModel::class)
  internal abstract fun bindViewEditNoteVM(vm: ViewEditNoteViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ArticleViewModel::class)
  internal abstract fun bindArticleVM(vm: ArticleViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(FavoritesViewModel::class)
  internal abstract fun bindFavoritesVM(viewModel: FavoritesViewModel): ViewModel

  // AUTHNTICATION
  @Binds
  @IntoMap
  @ViewModelKey(LoginEmailViewModel::class)
  internal abstract fun bindLoginEmailVM(viewModel: LoginEmailViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(LoginPasswordViewModel::class)
  internal abstract fun bindLoginPasswordVM(viewModel: LoginPasswordViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(OtpConfirmViewModelV2::class)
  internal abstract fun bindOtpConfirmVM(viewModel: OtpConfirmViewModelV2): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(SignUpViewModel::class)
  internal abstract fun bindSignUpVM(viewModel: SignUpViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(RecoveryEmailViewModel::class)
  internal abstract fun bindRecoveryEmailVM(viewModel: RecoveryEmailViewModel): ViewModel

}
