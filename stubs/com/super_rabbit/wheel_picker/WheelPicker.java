// Stand-in for super_rabbit's WheelPicker (com.super_rabbit.wheel_picker): a vertical picker over the indices
// min..max, showing wheelItemCount rows around the selected one (text from the adapter, or the index itself);
// dragging moves the selection.
package com.super_rabbit.wheel_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class WheelPicker extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private int min;
    private int max;
    private int selected;
    private int wheelItemCount = 3;
    private int selectedTextColor;
    private float lastY;
    private float dragged;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        scrollTo(selected);
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
        scrollTo(selected);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    /** A colour resource id. */
    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int colorRes) {
        selectedTextColor = colorRes;
        invalidate();
    }

    public int getWheelItemCount() {
        return wheelItemCount;
    }

    public void setWheelItemCount(int count) {
        wheelItemCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public String getCurrentItem() {
        return valueAt(selected);
    }

    /** Selects the row at this index (kept within min..max). */
    public void scrollTo(int index) {
        selected = Math.max(min, Math.min(max, index));
        invalidate();
    }

    private String valueAt(int index) {
        return adapter != null ? adapter.getValue(index) : String.valueOf(index);
    }

    private float rowHeight() {
        return paint.getFontSpacing() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String widest = adapter != null ? adapter.getTextWithMaximumLength() : String.valueOf(max);
        int width = (int) paint.measureText(widest == null ? "" : widest) + getPaddingLeft() + getPaddingRight();
        int height = (int) (rowHeight() * wheelItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = (float) getHeight() / wheelItemCount;
        int middle = wheelItemCount / 2;
        int color = selectedTextColor != 0 ? getContext().getColor(selectedTextColor) : Color.BLACK;
        for (int i = 0; i < wheelItemCount; i++) {
            int index = selected + i - middle;
            if (index < min || index > max) continue;
            String text = valueAt(index);
            paint.setColor(i == middle ? color : Color.GRAY);
            float baseline = row * i + row / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text == null ? "" : text, getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - event.getY();
                lastY = event.getY();
                float row = (float) getHeight() / wheelItemCount;
                int steps = row > 0 ? (int) (dragged / row) : 0;
                if (steps != 0) {
                    dragged -= steps * row;
                    scrollTo(selected + steps);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
