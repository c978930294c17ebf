/*
 * Draws the image clipped to a circle centred in the view, whose diameter is the view's shorter
 * side.
 */
package com.velrodex.app.util.circularImage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that draws its picture clipped to a circle.
 */
class CircularImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        clip.reset()
        // For example, in a 200×100 view the circle sits at (100,50) with radius 50.
        clip.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        // save and restore limit the clip to this draw, so later drawing on the canvas is not
        // clipped.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
