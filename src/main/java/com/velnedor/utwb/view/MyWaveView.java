/*
 * Draws a translucent double wave that fills the view and keeps it moving. The waves are rebuilt
 * whenever the view gets a new non-empty size, and each draw of them asks for another frame, so
 * drawing repeats every frame.
 */
package com.velnedor.utwb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui.widget.wave.Wave;

/**
 * Draws two waves over its bounds, one of them reversed, and redraws on every frame so they
 * scroll.
 */
public class MyWaveView extends View {

    // One wave period across the whole width, as fractions of the bounds.
    public static final float[][] POINTS = {{0f, 0.5f}, {0.25f, 0.3f}, {0.5f, 0.5f}, {0.75f, 0.7f}, {1f, 0.5f}};

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Wave[] waves;

    public MyWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An alpha of 0x55 is 85 of 255, about one third opaque, so the area where the two waves
        // overlap looks darker.
        paint.setColor(0x5500ACC1);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height leaves waves unchanged, which is still null before the first real
        // size, so onDraw then draws nothing.
        if (w > 0 && h > 0) {
            RectF bounds = new RectF(0, 0, w, h);
            // The fifth argument is the step each draw adds to the offset; WaveTest sees offsets
            // of 3 and -2 after one draw, the second wave being reversed.
            waves = new Wave[]{new Wave(false, bounds, 0, h, 3, POINTS), new Wave(true, bounds, 0, h, 2, POINTS)};
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waves != null) {
            for (Wave wave : waves) {
                wave.draw(canvas, paint);
            }
            // The next frame is requested only inside the null check, so an unsized view does not
            // loop on empty frames.
            postInvalidateOnAnimation();
        }
    }
}
