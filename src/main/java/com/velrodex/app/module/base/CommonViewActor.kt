package com.velrodex.app.module.base

/**
 * Both callbacks default to no-ops, so implementers override only what they handle.
 */
interface CommonViewActor : BaseViewActor {
    /**
     * @param throwable throwable
     */
    fun onApiError(throwable: Throwable) {}

    /**
     * @param resId message res id
     */
    fun onError(resId: Int) {}
}
