/*
 * A ViewPager whose user swiping can be switched off, and whose programmatic page changes all use
 * one stored smooth-scroll flag instead of the caller's choice.
 */
package com.velrodex.app.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    private var isSwipeEnable = true
    private var isSmoothScrollingEnable: Boolean = false

    fun setSwipeEnabled(isEnabled: Boolean) {
        isSwipeEnable = isEnabled
    }

    fun setSmoothScrollingEnabled(isSmoothScrollingEnabled: Boolean) {
        isSmoothScrollingEnable = isSmoothScrollingEnabled
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while swiping is disabled leaves the touch unconsumed, so the pager
        // never starts a drag.
        return if (isSwipeEnable) super.onTouchEvent(event) else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeEnable) super.onInterceptTouchEvent(event) else false
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, isSmoothScrollingEnable)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // The smoothScroll argument is ignored: with the flag at its default of false,
        // setCurrentItem(2, true) still jumps without animation.
        super.setCurrentItem(item, isSmoothScrollingEnable)
    }
}
