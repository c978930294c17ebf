package com.velrodex.app.module.base

/**
 * What a BaseViewModel calls back on its screen; each screen's actor extends it.
 */
interface BaseViewActor
