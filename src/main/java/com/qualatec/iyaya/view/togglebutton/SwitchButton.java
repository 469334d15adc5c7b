/*
 * Draws an on/off switch as a rounded track with a round white thumb, using the checked state that
 * CompoundButton keeps and toggles on click.
 */
package com.qualatec.iyaya.view.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关按钮，点击切换选中状态
 */
public class SwitchButton extends CompoundButton {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF track = new RectF();

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Lets the view receive clicks, which CompoundButton turns into a checked toggle.
		setClickable(true);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// Default size is 50x30dp, e.g. 150x90px at density 3, unless the parent's spec asks for
		// less or an exact size.
		setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
				resolveSize((int) (30 * density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Half the height, so the track ends are full semicircles and the thumb spans the height.
		float radius = getHeight() / 2f;
		track.set(0, 0, getWidth(), getHeight());
		paint.setColor(isChecked() ? 0xFF4CB050 : 0xFFCCCCCC);
		canvas.drawRoundRect(track, radius, radius, paint);
		paint.setColor(Color.WHITE);
		// The thumb sits at the right end when checked and at the left end when not.
		float cx = isChecked() ? getWidth() - radius : radius;
		// Shrinking the radius by 2px leaves a rim of track color around the thumb.
		canvas.drawCircle(cx, radius, radius - 2, paint);
	}
}
