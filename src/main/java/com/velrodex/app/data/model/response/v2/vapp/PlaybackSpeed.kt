package com.velrodex.app.data.model.response.v2.vapp

import com.google.android.exoplayer2.PlaybackParameters

/**
 * Playback speed steps by index, in the order of R.array.playback_speed; step 0 is normal speed.
 */
private val PLAYBACK_SPEEDS = floatArrayOf(1f, 1.25f, 1.5f, 2f)

/**
 * Indexes outside the table are clamped to the nearest end.
 */
private fun Int.toSpeed(): Float = PLAYBACK_SPEEDS[coerceIn(0, PLAYBACK_SPEEDS.size - 1)]

fun Int.toPlaybackParameters(): PlaybackParameters = PlaybackParameters(toSpeed())

/**
 * Index 2 gives "1.5x"; index 0 gives "1x" once ".0" is removed.
 */
fun Int.toPlaybackSpeed(): String = toSpeed().toString().removeSuffix(".0") + "x"
