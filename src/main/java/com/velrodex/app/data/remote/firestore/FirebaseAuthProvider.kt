/*
 * Singleton function object that returns the default FirebaseAuth instance each time it is
 * invoked.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.auth.FirebaseAuth

object FirebaseAuthProvider : () -> FirebaseAuth {
    override fun invoke() = FirebaseAuth.getInstance()
}
