/*
 * Walks the app through its screens under Robolectric and fails on any shown control or text that
 * is 0 px, off the window or not reached by a touch. `launch` seeds the sample data and starts the
 * launcher activity. `start` and `touch` each follow any activity the app started, so `activity`
 * always holds the newest screen. `root` picks the showing dialog over that activity, and `check`
 * walks the view tree from there, collecting every fault into one assertion per screen. The test
 * is a fixed order of touches, and each step needs the screen the one before it left.
 */
package com.velrodex.app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.velrodex.stubs.s3.S3Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The app on a 360 x 740 dp phone, started from its launcher and followed by touch (sign-in options,
 * the home list, a course and its lesson, each tab, a message, the drawer). On each screen every shown
 * control and text has a size, lies on the screen, and a touch at its centre reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Replaced by every `start`; `root`, `firstRow` and the toolbar and drawer lookups all read
     * the current screen through it.
     */
    private lateinit var activity: Activity

    @Test
    fun everyScreenWithinThreeTouchesOfTheStartIsUsable() {
        launch(signedOut = true)
        check("sign-in options")
        touch(R.id.btnSignIn)
        check("sign-in by phone")
        // Back, then settle, so the phone sign-in screen is gone before `btnRegisterAccount` is
        // looked up in the root.
        activity.onBackPressed(); settle()
        touch(R.id.btnRegisterAccount)
        check("register pop-up")
        touch(R.id.btnRegPopUpCancel)

        launch(signedOut = false)
        check("home")
        // Home comes last, so the drawer and the list below are used from the home tab.
        for (tab in listOf(R.id.navigation_messages, R.id.navigation_favorites, R.id.navigation_video, R.id.navigation_store, R.id.navigation_home)) {
            touch(tab)
            check("tab ${app.resources.getResourceEntryName(tab)}")
        }
        // The toolbar's first `ImageButton` child is taken as the drawer toggle; `first` throws if
        // the toolbar has none.
        touch(activity.findViewById<Toolbar>(R.id.toolbar).children().first { it is ImageButton })
        assertTrue(activity.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(Gravity.START))
        check("drawer")
        touch(R.id.navAppSettings)
        check("app settings")
        activity.onBackPressed(); settle()
        // `firstRow` takes child 0 as laid out, so the list must already hold a row; otherwise the
        // touch gets null.
        touch(firstRow(R.id.recyclerView))
        assertEquals("CourseActivity", activity.javaClass.simpleName)
        check("course")
        touch(firstRow(R.id.recycleViewLessons))
        check("lesson")

        // A fresh launch, so the messages tab is reached from home rather than from the lesson
        // screen.
        launch(signedOut = false)
        touch(R.id.navigation_messages)
        touch(firstRow(R.id.rvMessages))
        check("message")
    }

    private fun launch(signedOut: Boolean) {
        ShadowDialog.reset() // what the last screen left open belongs to it
        AppStart.seedSample(signedOut)
        // Set on every launch, so the app is pointed at the backend just started; the value
        // `start(0)` returns is used as the port.
        System.setProperty("app.s3_endpoint", "http://127.0.0.1:${S3Backend.start(0)}")
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        settle()
        // Recursive: a screen that starts another at once, as a launcher may, is replaced until no
        // started activity remains.
        shadowOf(app).nextStartedActivity?.let { start(it) }
    }

    /** Lets work and animations run; each round draws a frame, as the display would (a drawer slides only while drawn). */
    private fun settle() = repeat(20) {
        // The real sleep lets work on other threads move on, while the looper's clock jumps 300
        // ms. Twenty rounds give 6 s of app time for about 0.4 s of wall time.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Drawing is skipped before the first activity exists and while the root is not yet laid
        // out (width 0).
        if (::activity.isInitialized) root().let { if (it.width > 0) it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
    }

    /**
     * A dialog that was dismissed no longer counts, so `root` falls back to the activity.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun root(): View = dialog()?.window?.decorView ?: activity.window.decorView

    /**
     * The id is looked up in the current root, so a control inside a showing dialog is found
     * there.
     */
    private fun touch(id: Int) = touch(root().findViewById<View>(id))

    private fun firstRow(list: Int): View = activity.findViewById<ViewGroup>(list).getChildAt(0)

    /** A tap as the finger gives it: down and up at the view's centre, sent to the window's root. */
    private fun touch(view: View) {
        val (x, y) = centre(view)
        // Events enter at the window's root, so anything drawn over the view can take them first,
        // as on a device.
        val root = view.rootView
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0))
        settle()
        // A tap that opens a screen moves the walk onto it, just as `launch` does.
        shadowOf(app).nextStartedActivity?.let { start(it) }
    }

    /** The centre of the part of the view that shows (a list or scroll view may cut it). */
    private fun centre(view: View): Pair<Float, Float> {
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        return shown.exactCenterX() to shown.exactCenterY()
    }

    /** Each shown control and text on the screen: not 0 px, inside the window unless a list scrolls it, reached by a touch. */
    private fun check(screen: String) {
        val root = root()
        // Given in the root's own coordinates, to match `getLocationInWindow` below.
        val window = Rect(0, 0, root.width, root.height)
        val faults = mutableListOf<String>()
        fun visit(view: View, scrolled: Boolean) {
            if (view.visibility != View.VISIBLE) return
            val parent = view.parent
            // a closed drawer lies off the screen; an open one covers the content
            if (parent is DrawerLayout && ((view.layoutParams as DrawerLayout.LayoutParams).gravity != 0) != parent.isDrawerOpen(Gravity.START)) return
            val name = describe(view)
            val used = view.isClickable || (view is TextView && !view.text.isNullOrBlank())
            // Below a scrolling parent, only views with some part showing are checked, so rows
            // scrolled out of sight pass.
            if (used && (!scrolled || view.getGlobalVisibleRect(Rect()))) {
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                val box = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
                when {
                    view.width == 0 || view.height == 0 -> faults += "$name is 0 px"
                    !scrolled && !window.contains(box) -> faults += "$name lies off the screen at $box"
                    // Disabled controls are not probed, since they would not take a press.
                    view.isClickable && view.isEnabled && !reached(view) -> faults += "$name is not reached by a touch"
                }
            }
            // Once true, the flag stays true for the whole subtree. Only rightward horizontal
            // scrolling is tested.
            val scrolls = scrolled || view.canScrollVertically(1) || view.canScrollVertically(-1) || view.canScrollHorizontally(1)
            if (view is ViewGroup) for (child in view.children()) visit(child, scrolls)
        }
        visit(root, false)
        assertTrue("$screen: ${faults.joinToString("; ")}", faults.isEmpty())
    }

    /** A finger put down at the view's centre presses the view itself (nothing on top takes the touch). */
    private fun reached(view: View): Boolean {
        val (x, y) = centre(view)
        val root = view.rootView
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Time is advanced so that a press held back inside a scrolling container is applied
        // before `isPressed` is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val pressed = view.isPressed
        // Cancel rather than up, so the probe presses the view without clicking it.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_CANCEL, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        return pressed
    }

    private fun describe(view: View): String {
        // Views with no id, or an id with no resource name, get an empty name after `#`.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        return "${view.javaClass.simpleName}#$id$text"
    }

    private fun View.children(): List<View> = if (this is ViewGroup) (0 until childCount).map { getChildAt(it) } else emptyList()
}
