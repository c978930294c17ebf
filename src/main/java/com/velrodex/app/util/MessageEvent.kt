package com.velrodex.app.util

/** EventBus event carrying a short message between screens. */
class MessageEvent(val message: String)
