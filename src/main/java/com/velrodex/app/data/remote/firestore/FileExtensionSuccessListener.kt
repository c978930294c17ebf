/*
 * A single shared OnSuccessListener object that receives the StorageMetadata of a completed
 * Firebase Storage metadata request.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.StorageMetadata

object FileExtensionSuccessListener : OnSuccessListener<StorageMetadata> {
     override fun onSuccess(metaData: StorageMetadata) {
        metaData.name
    }
}
