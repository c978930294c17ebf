package com.velrodex.app.util.swipecontrollers

/** What a swiped row's button does; rows swipe to the left to reveal it. */
abstract class SwipeControllerActions {
    /**
     * The default does nothing, so a subclass overrides only the action it needs.
     */
    open fun onLeftClicked(position: Int) {}
}
