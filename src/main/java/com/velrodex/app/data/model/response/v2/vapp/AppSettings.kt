/*
 * Holds playback preferences, all mutable and defaulting to off or zero.
 */
package com.velrodex.app.data.model.response.v2.vapp

data class AppSettings(
    var autoNextLesson: Boolean = false,
    var autoPlay: Boolean = false,
    var playbackSpeed: Int = 0
)
