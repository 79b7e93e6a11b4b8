/*
 * Builds a closed Android path for one animated wave from points given as fractions of a bounds
 * rectangle, then draws it shifted by a scrolling offset. The constructor turns the points into
 * pixel Bézier control points using a tension factor. It then traces two copies of the period one
 * wave width apart, so shifting by up to one width still shows a full curve. Each draw call paints
 * at the current offset, then moves the offset by speed and wraps it to zero after about one
 * period.
 */
package app.ui.widget.wave;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import lib.app.core.util.StringDecoder;

public class Wave {

	/**
	 * Area the normalized points are scaled into: x multiplies the width only, and y multiplies
	 * the height and adds top.
	 */
	public RectF bounds;

	/**
	 * Pixel y where the outline starts and ends, closing the filled region below or above the
	 * curve.
	 */
	public int baseY;

	/**
	 * Horizontal canvas translation in pixels, advanced by draw on every call.
	 */
	public int offset;
	public float waveWidth;
	/**
	 * Pixels moved per draw call; the constructor stores it negated when reverse is true.
	 */
	public int speed;

	public float lastScale;

	public boolean reverse = true;
	/**
	 * Fraction of the neighbouring point deltas used for the handle lengths; the constructor keeps
	 * 0.12 unless it is passed a positive value.
	 */
	public float tension = 0.12f; //贝塞尔平滑模式

	/**
	 * One row per input point in pixels: handle one, handle two and end point; row 0 and the last
	 * two rows fill only indices 0 and 1.
	 */
	public float[][] controlPoints;
	public Path path = new Path();

	public Wave(boolean reverse, RectF bounds,
				float tension, int baseY, int speed, float[]... points) {

		this.reverse = reverse;
		this.baseY = baseY;


		if (tension > 0) {
			this.tension = tension;
		}

		this.bounds = bounds;
		// The path code reads rows length-2 and length-1 as well as cubic rows starting at 1, so
		// fewer than four points are rejected.
		if (points.length < 4) {
			throw new RuntimeException(StringDecoder.decode("\u62401\u67091\u70b92\u4e0d7\u80fd5\u5c0f2\u4e8e841\u4e2a-"));
		}

		if (this.bounds == null) {
			throw new RuntimeException(StringDecoder.decode("\u6ca11\u67091\u7ed82\u52367\u533a5\u57df2\u5c318\u6ca11\u6709-\u7ed86\u52364"));
		}
		if (this.controlPoints == null) {
			this.controlPoints = new float[points.length][6];
		}

		// The x of the last point gives the share of the width taken by one wave period
		lastScale = points[points.length - 1][0];
		// For example, a width of 400 and a last point x of 0.5 give waveWidth 200 px, the
		// distance between the two drawn copies.
		waveWidth = this.bounds.width() * lastScale;

		float x = Float.NaN;
		float y = Float.NaN;
		float prevX = Float.NaN;
		float prevY = Float.NaN;
		float prev2X= Float.NaN;
		float prev2Y= Float.NaN;
		float nextX = Float.NaN;
		float nextY = Float.NaN;
		int i = 0;
		int length = points.length;
		// Only the first pass reads x and the previous points from the array; later passes reuse
		// the values shifted at the end of the loop.
		while (i<length) {
			// Calculate control points
			if(Float.isNaN(x)){
				x = points[i][0];
				y = points[i][1];
			}
			if(Float.isNaN(prevX)){
				if(i > 0){
					prevX = points[i-1][0];
					prevY = points[i-1][1];
				} else {
					// If present point is first point, then prev point is the present one.
					prevX = x;
					prevY = y;
				}
			}
			if(Float.isNaN(prev2X)){
				if( i > 1){
					prev2X = points[i][0];
					prev2Y = points[i][1];
				} else {
					// If present point is the first or second point, then prev2 point is prevX and prevY.
					prev2X = prevX;
					prev2Y = prevY;
				}
			}
			// Find next point.
			if (i < length-1){
				nextX = points[i + 1][0];
				nextY = points[i + 1][1];
			} else {
				// If present point is last point, then next point is the present one.
				nextX = x;
				nextY = y;
			}
			// Handles are computed only for rows 1 through length-3; the first row and the last
			// two rows keep only the scaled point, for moveTo, lineTo and the closing quadTo.
			if (i != 0 && i < points.length - 2) {
				float t = tension;
				// Example with tension 0.12, prev2 (0,0.5), prev (0.1,0.4), x (0.2,0.5) and next
				// (0.3,0.6): c1 = (0.124,0.4) and c3 = (0.2-0.2*0.12, 0.5-0.2*0.12) =
				// (0.176,0.476).
				float c1x = prevX + (x - prev2X) * t, c1y = prevY + (y - prev2Y) * t;
				float c3x = x - (nextX - prevX) * t, c3y = y - (nextY - prevY) * t;
				float c4x = x, c4y = y;
				this.controlPoints[i][0] = bounds.width() * c1x;
				this.controlPoints[i][1] = bounds.height() * c1y + bounds.top;
				this.controlPoints[i][2] = bounds.width() * c3x;
				this.controlPoints[i][3] = bounds.height() * c3y + bounds.top;
				this.controlPoints[i][4] = bounds.width() * c4x;
				this.controlPoints[i][5] = bounds.height() * c4y + bounds.top;
			} else {
				this.controlPoints[i][0] = bounds.width() * x;
				this.controlPoints[i][1] = bounds.height() * y + bounds.top;
			}

			prev2X = prevX;
			prev2Y = prevY;
			prevX = x;
			prevY = y;
			x = nextX;
			y = nextY;
			i++;
		}
		if (reverse) {
			// A negative speed makes draw move the offset leftward.
			this.speed = -speed;
		} else {
			this.speed = speed;
		}
		
		// start path
		
		this.path.reset();

		int j = 0;
		// Reverse traces the original period and then a copy shifted right by waveWidth, so
		// translating left by up to one width still covers the start.
		if (this.reverse) {
			// one period, then the same curve shifted right by one wave width
			path.moveTo(controlPoints[0][0], baseY);
			path.lineTo(controlPoints[0][0], controlPoints[0][1]);

		j = 1;
		while(j<controlPoints.length - 2){
				path.cubicTo(controlPoints[j][0], controlPoints[j][1],
						controlPoints[j][2], controlPoints[j][3],
						controlPoints[j][4], controlPoints[j][5]);
				++j;
		}	
		// The second-to-last row acts as the quadratic control and the last row as its end; that
		// end lies at x = waveWidth.
		path.quadTo(controlPoints[controlPoints.length - 2][0], controlPoints[controlPoints.length - 2][1],
						controlPoints[controlPoints.length - 1][0], controlPoints[controlPoints.length - 1][1]);
		// The shifted copy starts where the first one ended, which lines up when the first point's
		// x is 0.
		j = 1;
		while(j<controlPoints.length - 2){
				path.cubicTo(controlPoints[j][0] + waveWidth, controlPoints[j][1],
						controlPoints[j][2] + waveWidth, controlPoints[j][3],
						controlPoints[j][4] + waveWidth, controlPoints[j][5]
				);
				++j;
			}
			path.lineTo(controlPoints[controlPoints.length - 1][0] + waveWidth, baseY);
		} else {
			// one period shifted left by one wave width, then the unshifted curve
			path.moveTo(controlPoints[0][0] - waveWidth, baseY);
			path.lineTo(controlPoints[0][0] - waveWidth, controlPoints[0][1]);
			//中间点
		j = 1;
		while(j<controlPoints.length - 2){
				path.cubicTo(controlPoints[j][0] - waveWidth, controlPoints[j][1],
						controlPoints[j][2] - waveWidth, controlPoints[j][3],
						controlPoints[j][4] - waveWidth, controlPoints[j][5]);
				++j;
			}

		path.quadTo(controlPoints[controlPoints.length - 2][0] - waveWidth, controlPoints[controlPoints.length - 2][1],
						controlPoints[controlPoints.length - 1][0] - waveWidth, controlPoints[controlPoints.length - 1][1]);

		j = 1;
		while(j<controlPoints.length - 2){
				path.cubicTo(controlPoints[j][0], controlPoints[j][1],
						controlPoints[j][2], controlPoints[j][3],
						controlPoints[j][4], controlPoints[j][5]
				);
				++j;
			}
			path.lineTo(controlPoints[controlPoints.length - 1][0], baseY);
		}
		
		// Closing joins the final baseY point back to the starting baseY point, so the outline can
		// be filled.
		path.close();
		
		// end path
		
	}
	
	public void draw(Canvas c, Paint p) {
		// Save and restore keep the translation from affecting later drawing on the same canvas.
		c.save();
		c.translate(offset, 0);

		c.drawPath(this.path, p);
		if (this.reverse) {
			// With waveWidth 200 and speed -5, offset steps to -200; there 0 < 5, so it resets to
			// 0.
			if (offset + waveWidth < Math.abs(this.speed)) {
				offset = 0;
			} else {
				offset += speed;
			}
		} else {
			// With waveWidth 200 and speed 5, offset steps to 200; there 0 < 5, so it resets to 0.
			if (waveWidth - offset < this.speed) {
				offset = 0;
			} else {
				offset += speed;
			}			
		}
		c.restore();
	}
}
