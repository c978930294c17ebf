/*
 * Starts Google sign-in, asking for the user's email, and turns the result into listener calls.
 * doGooglePlusLogin launches the client's sign-in Intent from the activity under request code 34.
 * extractGoogleLoginDetail reads the signed-in account from a result Intent and passes its fields
 * to the listener.
 */
package com.velrodex.app.util

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

class GoogleLoginController(private val activity: Activity?, private val mGoogleLoginListener: GoogleLoginListener) {
    private val mGoogleSignInClient by lazy {
        // Built on first use, so activity must be non-null by then or !! throws.
        GoogleSignIn.getClient(activity!!, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())
    }

    fun doGooglePlusLogin() {
        val signInIntent = mGoogleSignInClient?.signInIntent
        activity!!.startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_PLUS_LOGIN)
    }

    fun extractGoogleLoginDetail(data: Intent?) {
        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            val account = task.getResult(ApiException::class.java)
            // A missing account field becomes an empty string, except the id, which becomes "0".
            mGoogleLoginListener.onGoogleLoginSuccess(account?.displayName ?: "",
                    account?.email ?: "",
                    account?.id ?: "0",
                    account?.photoUrl?.toString() ?: "")
        } catch (e: ApiException) { // Google Sign In failed
            // getResult throws ApiException when sign-in failed, and then a short toast appears.
            Toast.makeText(activity!!, "Error", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val REQUEST_CODE_GOOGLE_PLUS_LOGIN = 34
    }

    interface GoogleLoginListener {
        fun onGoogleLoginSuccess(name: String, email: String, googleID: String, image: String)
        fun onGoogleLoginFaild(message: String)
    }
}
