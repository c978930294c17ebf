/*
 * Receiver-first wrappers that only forward to Fragment, View and Application extensions, a
 * ViewModelFactory built from the Velrodex application's services, and a move to the app-choosing
 * screen. @JvmName separates the twins whose static signatures would collide with an extension's.
 */
package com.velrodex.app.util

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.velrodex.app.application.Velrodex
import com.velrodex.app.module.base.ViewModelFactory
import com.velrodex.app.module.choose_app.ChooseAppActivity

// Call forms of the FragmentExt helpers with the receiver as first argument (and other names),
// and screen navigation.

@JvmName("showToastOn")
fun showToast(fragment: Fragment, @StringRes resId: Int?, message: String?) = fragment.showToast(resId, message)

/**
 * The named argument binds msg to the message parameter.
 */
fun Fragment.showToast(msg: String?) = showToast(message = msg)

fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

fun hideSoftKeyBoard(view: View) = view.hideSoftKeyBoard()

fun showAlertDialog(
    fragment: Fragment,
    message: String,
    okListener: DialogInterface.OnClickListener,
    cancelListener: DialogInterface.OnClickListener?
) = fragment.showAlertDialog(message, okListener, cancelListener)

/**
 * The cast throws ClassCastException when the application is not a Velrodex.
 */
fun Application.getViewModelFactory(): ViewModelFactory =
    ViewModelFactory(
        (this as Velrodex).getFirebaseRepository(),
        prefManager, Velrodex.getApiCallMethods(), getAuthenticationService()
    )

@JvmName("viewModelFactoryOf")
fun getViewModelFactory(application: Application): ViewModelFactory = application.getViewModelFactory()

fun getViewModelFactory(context: Fragment, application: Application): ViewModelFactory =
    context.getViewModelFactory(application)

/**
 * finish() right after startActivity closes the current screen, so Back from the chooser does not
 * return to it.
 */
fun Activity.navigateToChooseAppScreen() {
    startActivity(Intent(this, ChooseAppActivity::class.java))
    finish()
}
