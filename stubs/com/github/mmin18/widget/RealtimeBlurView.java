// Stand-in for mmin18's RealtimeBlurView (com.github.mmin18.widget): a plain View drawn as a translucent
// overlay (no real blur); a radius of 0 draws nothing.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private float blurRadius = 10f;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills with a fixed color; no blur.
        if (blurRadius > 0) canvas.drawColor(0xAAFFFFFF);
    }
}
