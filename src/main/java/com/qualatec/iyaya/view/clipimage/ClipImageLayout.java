/*
 * Hosts a UrlTouchImageView in cover mode and draws over it a dimmed area with a white-ringed
 * clear circle. The circle's diameter is the shorter side minus a 20dp margin on each side. clip()
 * renders the image view into a full-size bitmap and cuts out the centred square whose side equals
 * that diameter, so the result is the square around the circle, not a round image.
 */
package com.qualatec.iyaya.view.clipimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.qualatec.iyaya.view.gallery.touchview.UrlTouchImageView;

/**
 * 裁剪头像：图片可缩放拖动，clip() 取中间正方形框内显示的部分
 */
public class ClipImageLayout extends RelativeLayout {

	private final UrlTouchImageView imageView;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path mask = new Path();
	private final int margin;

	public ClipImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		margin = (int) (20 * getResources().getDisplayMetrics().density);
		imageView = new UrlTouchImageView(context);
		imageView.setCover(true);
		addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setImageDrawable(Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
	}

	private int frameSize() {
		return Math.min(getWidth(), getHeight()) - 2 * margin;
	}

	public Bitmap clip() {
		// Only imageView is drawn into this bitmap, so the dimming from dispatchDraw does not
		// appear in the cut image.
		Bitmap shown = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		imageView.draw(new Canvas(shown));
		int size = frameSize();
		// E.g. 1080×1500 pixels at density 3: margin 60, size 960, and the cut starts at (60,
		// 270).
		return Bitmap.createBitmap(shown, (getWidth() - size) / 2, (getHeight() - size) / 2, size, size);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		float radius = frameSize() / 2f;
		mask.reset();
		// The inverse fill covers everything outside the circle, so the dimming leaves the circle
		// clear.
		mask.setFillType(Path.FillType.INVERSE_WINDING);
		mask.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xAA000000);
		canvas.drawPath(mask, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.WHITE);
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
	}
}
