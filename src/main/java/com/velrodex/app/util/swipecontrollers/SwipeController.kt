/*
 * An ItemTouchHelper callback that allows only leftward swipes and no drags. onChildDraw records
 * the strip a row uncovers as it moves. onDraw fills that strip red, and onSwiped clears it and
 * passes the row's adapter position to actions.
 */
package com.velrodex.app.util.swipecontrollers

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows swipe to the left; a full swipe runs actions.onLeftClicked(position). onDraw, called from
 * the list's item decoration, paints the area the row uncovers while it is swiped.
 */
class SwipeController(private val actions: SwipeControllerActions, private val resources: Resources) :
    ItemTouchHelper.Callback() {

    /**
     * onChildDraw writes this and onDraw reads it; it is null while no row is offset to the left.
     */
    private var uncovered: RectF? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, ItemTouchHelper.LEFT)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        uncovered = null
        // adapterPosition can be NO_POSITION (-1) if the row has already left the adapter.
        actions.onLeftClicked(viewHolder.adapterPosition)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val item = viewHolder.itemView
        // For example, a row spanning x 0..1080 dragged by dX=-300 uncovers 780..1080.
        uncovered = if (dX < 0) RectF(item.right + dX, item.top.toFloat(), item.right.toFloat(), item.bottom.toFloat()) else null
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    fun onDraw(c: Canvas) {
        // Draws only the last recorded strip, so onChildDraw must run for the swiped row before
        // this is called.
        uncovered?.let { c.drawRect(it, paint) }
    }
}
