/*
 * Takes any Throwable and returns Unit without acting on it.
 */
package com.velrodex.app.module.article

internal object PlaybackStateErrorHandler : Function1<Throwable, Unit> by {}
