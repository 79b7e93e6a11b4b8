/*
 * Tests Wave both through MyWaveView and directly, on one 100 by 50 bitmap canvas. Each draw adds
 * the step to the offset, a reversed wave moves the other way, and the offset returns to zero once
 * it passes one full width.
 */
package app.ui.widget.wave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.velnedor.utwb.view.MyWaveView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WaveTest {
    /**
     * The canvas is shared; the tests check offsets only, not pixels.
     */
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));

    @Test
    public void waveViewDrawsTwoMovingWaves() {
        MyWaveView view = new MyWaveView(RuntimeEnvironment.getApplication(), null);
        // layout triggers onSizeChanged, which creates the waves. Without it waves stays null and
        // nothing moves.
        view.layout(0, 0, 100, 50);
        view.draw(canvas);
        assertEquals(2, view.waves.length);
        // One draw moves the first wave by its step of 3 and the reversed one by -2. A second draw
        // brings the first to 6.
        assertEquals(3, view.waves[0].offset);
        assertEquals(-2, view.waves[1].offset);
        view.draw(canvas);
        assertEquals(6, view.waves[0].offset);
    }

    @Test
    public void refusesTooFewPointsAndNullBounds() {
        // Three points are refused, while MyWaveView.POINTS has five.
        float[][] three = {{0f, 0.5f}, {0.5f, 0.2f}, {1f, 0.5f}};
        // Wave's own RuntimeException, not a failure further on such as a NullPointerException.
        assertEquals(RuntimeException.class, assertThrows(RuntimeException.class, () -> new Wave(false, new RectF(0, 0, 100, 50), 0, 50, 10, three)).getClass());
        // Null bounds are refused at construction too.
        assertEquals(RuntimeException.class, assertThrows(RuntimeException.class, () -> new Wave(false, null, 0, 50, 10, MyWaveView.POINTS)).getClass());
    }

    @Test
    public void offsetWrapsAfterOneWaveWidthBothWays() {
        Wave forward = new Wave(false, new RectF(0, 0, 100, 50), 0, 50, 10, MyWaveView.POINTS);
        Wave reverse = new Wave(true, new RectF(0, 0, 100, 50), 0, 50, 10, MyWaveView.POINTS);
        // Ten draws at step 10 give 10 * 10 = 100, exactly the 100 px width, which is still kept.
        // The eleventh draw sets both waves back to 0 rather than to 110 or -110.
        for (int i = 0; i < 10; i++) {
            forward.draw(canvas, new Paint());
            reverse.draw(canvas, new Paint());
        }
        assertEquals(100, forward.offset);
        assertEquals(-100, reverse.offset);
        forward.draw(canvas, new Paint());
        reverse.draw(canvas, new Paint());
        assertEquals(0, forward.offset);
        assertEquals(0, reverse.offset);
    }
}
