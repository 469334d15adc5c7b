/*
 * SeekBar turned a quarter turn. Width and height are swapped when measuring and on size changes,
 * and the canvas is rotated so SeekBar's horizontal drawing runs from bottom to top. Touches are
 * handled here instead of by SeekBar: the finger's y is mapped to progress and reported to this
 * class's own listener interface.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 竖直的拖动条，底部为 0
 */
public class VerticalSeekBar extends SeekBar {

	private OnSeekBarChangeListener listener;

	public VerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		// Rotating by -90 degrees moves the drawing above the view; translating by minus the
		// height brings it back, so progress 0 is drawn at the bottom.
		canvas.rotate(-90);
		canvas.translate(-getHeight(), 0);
		super.onDraw(canvas);
	}

	@Override
	public synchronized void setProgress(int progress) {
		super.setProgress(progress);
		// Running onSizeChanged again makes SeekBar lay out its thumb and track for the new
		// progress in the swapped dimensions.
		onSizeChanged(getWidth(), getHeight(), 0, 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (listener != null) {
				listener.onStartTrackingTouch(this);
			}
			// fall through
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			// y grows downward, so it is inverted; e.g. max 100, height 200 and y 50 give 100 - 25
			// = 75, and a y above or below the bar is clamped to 0..max on the next line.
			int progress = getMax() - (int) (getMax() * event.getY() / getHeight());
			setProgress(Math.max(0, Math.min(getMax(), progress)));
			if (listener != null) {
				listener.onProgressChanged(this, getProgress(), true);
				if (event.getAction() == MotionEvent.ACTION_UP) {
					listener.onStopTrackingTouch(this);
				}
			}
			break;
		default:
			break;
		}
		return true;
	}

	public interface OnSeekBarChangeListener {
		void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser);

		void onStartTrackingTouch(VerticalSeekBar seekBar);

		void onStopTrackingTouch(VerticalSeekBar seekBar);
	}
}
