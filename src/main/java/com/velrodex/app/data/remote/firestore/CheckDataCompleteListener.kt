/*
 * Checks an entered code against the verificationCode of a fetched user document. A match is
 * reported as verified, and any other result as a wrong code.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class CheckDataCompleteListener(
    var smsCode: String,
    var callBack: FirebaseNetworkCallBack
) :
    OnCompleteListener<DocumentSnapshot> {
    override fun onComplete(task: Task<DocumentSnapshot>) {
        // A failed read is reported by CheckDataFailureListener, not as a wrong code.
        if (!task.isSuccessful) return
        val userModel = task.result?.toObject(UserModel::class.java)
        // A missing document or field gives a null model or code. That never equals the non-null
        // smsCode, so it is reported as Wrong OTP.
        if (userModel?.verificationCode == smsCode) {
            callBack.onSuccess("Phone Number Verified")
        } else {
            callBack.onError("Wrong OTP")
        }
    }

}
