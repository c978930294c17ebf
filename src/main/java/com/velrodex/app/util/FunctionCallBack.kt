package com.velrodex.app.util

/**
 * Result of a one-off repository call (audio notes).
 */
interface FunctionCallBack {
    /**
     * any may be null even on success.
     */
    fun onSuccess(any: Any?)
    fun onError(errorMessages: String)
}
