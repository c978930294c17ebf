package com.velrodex.app.module.welcome

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.module.authentication.AuthenticationActivity

/**
 * First-launch step started by the splash while isFirstTimeLaunch is set: marks the first launch
 * as done and continues to sign-in.
 */
class WelcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared before leaving, so the next launch does not come back here.
        PrefManager.instance.isFirstTimeLaunch = false
        startActivity(Intent(this, AuthenticationActivity::class.java))
        // Finishing removes this activity, so pressing back from sign-in does not return to it.
        finish()
    }
}
