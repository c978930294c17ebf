package com.velrodex.app.module.upload_course.uploadingproress

import com.velrodex.app.module.base.CommonViewActor

/**
 * What UploadingProgressViewModel asks of the upload progress screen.
 */
interface UploadingProgressViewActor : CommonViewActor {
    /** The bottom text: cancel a running upload, or leave once it is done. */
    fun moveBackOrCancelUpload()

    /**
     * Called on "upload another lesson".
     */
    fun navigateBack()

    /** The lesson document now carries the uploaded file's URL. */
    fun onLessonUpdated()
}
