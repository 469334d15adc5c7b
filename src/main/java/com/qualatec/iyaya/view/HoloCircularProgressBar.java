/*
 * Draws a ring in a square sized by the view's shorter side: first a grey full circle as the
 * track, then a green arc that starts at the top and sweeps 360 times progress degrees clockwise.
 * setProgress stores the value and invalidates, so the ring is redrawn with the new arc.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条，进度取值 0 到 1
 */
public class HoloCircularProgressBar extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private float progress;

	public HoloCircularProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
	}

	public void setProgress(float progress) {
		this.progress = progress;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = Math.min(getWidth(), getHeight());
		float stroke = size / 10;
		paint.setStrokeWidth(stroke);
		oval.set(0, 0, size, size);
		// The stroke is centred on the oval's edge, so insetting by half of it keeps the ring
		// inside the square; e.g. size 100 gives stroke 10 and an oval from 5 to 95.
		oval.inset(stroke / 2, stroke / 2);
		// Centres the square in a non-square view; e.g. 200×100 moves it 50 to the right.
		oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
		paint.setColor(0xFFE0E0E0);
		canvas.drawArc(oval, 0, 360, false, paint);
		paint.setColor(0xFF4CB050);
		canvas.drawArc(oval, -90, 360 * progress, false, paint);
	}
}
