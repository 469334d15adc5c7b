/*
 * ImageView drawn through its own Matrix. resetMatrix fits the drawable to the view, filling it in
 * cover mode and otherwise showing the whole image, centres it and calls that scale 1. Pinch,
 * double tap and drag then change the matrix, and fitTranslation pulls the image back into place
 * after each change. scale is the zoom relative to that fit and is kept between 1 and 4. Touches
 * go to the scale detector first and reach the gesture detector only while no pinch is in
 * progress. canScrollHorizontally tells a parent whether the zoomed image can still pan.
 */
package com.qualatec.iyaya.view.gallery.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.iyaya.view.UrlImageView;

/**
 * 可双指缩放、拖动、双击放大的图片，按地址（网络地址或本地路径）加载
 */
public class UrlTouchImageView extends ImageView {

	private static final float MAX_SCALE = 4f;
	private final Matrix matrix = new Matrix();
	private final RectF bounds = new RectF();
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;
	private float scale = 1f;
	/** true: 初始时铺满控件；false: 完整显示在控件内 */
	private boolean cover;
	private String url;

	public UrlTouchImageView(Context context) {
		this(context, null);
	}

	public UrlTouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Returning true on down keeps the detector tracking the gesture, so scrolls, taps
				// and long presses are reported.
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// The distances are the previous position minus the current one, so they are
				// negated to move the image with the finger.
				matrix.postTranslate(-distanceX, -distanceY);
				fitTranslation();
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				return performClick();
			}

			@Override
			public void onLongPress(MotionEvent e) {
				performLongClick();
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// Double tap toggles the zoom: when zoomed in, factor 1/scale goes back to 1;
				// otherwise the image zooms to 2x around the tapped point.
				zoom(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
				return true;
			}
		});
	}

	public void setUrl(String url) {
		this.url = url != null && url.startsWith("/") ? "file://" + url : url;
		ImageLoader.getInstance().displayImage(this.url, this, UrlImageView.OPTIONS);
	}

	public String getUrl() {
		return url;
	}

	public ImageView getImageView() {
		return this;
	}

	public void setCover(boolean cover) {
		this.cover = cover;
		resetMatrix();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// Any new drawable resets zoom and position to the fit.
		resetMatrix();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		resetMatrix();
	}

	private void resetMatrix() {
		Drawable d = getDrawable();
		// Waits until there is a drawable of known size and a laid-out width; onSizeChanged and
		// setImageDrawable call this again later.
		if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
			return;
		}
		float dw = d.getIntrinsicWidth();
		float dh = d.getIntrinsicHeight();
		// E.g. view 1000×800 and image 500×500: cover takes max(2, 1.6) = 2, giving 1000×1000 at
		// offset (0, -100); fit takes 1.6, giving 800×800 at offset (100, 0).
		float base = cover ? Math.max(getWidth() / dw, getHeight() / dh) : Math.min(getWidth() / dw, getHeight() / dh);
		matrix.setScale(base, base);
		matrix.postTranslate((getWidth() - dw * base) / 2, (getHeight() - dh * base) / 2);
		scale = 1f;
		setImageMatrix(matrix);
	}

	private void zoom(float factor, float focusX, float focusY) {
		// The target is clamped and the matrix scaled by target/scale; e.g. at scale 3 a factor of
		// 2 asks for 6 and gets 4, so the matrix scales by 4/3.
		float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
		matrix.postScale(target / scale, target / scale, focusX, focusY);
		scale = target;
		fitTranslation();
	}

	private RectF imageBounds() {
		Drawable d = getDrawable();
		// Maps the drawable's rectangle through the matrix into view coordinates. The result
		// reuses one RectF, so it must be read before the next call, and callers must check first
		// that a drawable is set.
		bounds.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		matrix.mapRect(bounds);
		return bounds;
	}

	/**
	 * 比控件小的一边居中，比控件大的一边不留空白
	 */
	private void fitTranslation() {
		if (getDrawable() == null) {
			return;
		}
		RectF r = imageBounds();
		matrix.postTranslate(shift(r.left, r.right, getWidth()), shift(r.top, r.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	private static float shift(float start, float end, int size) {
		// Translation for one axis. A span no larger than the view is centred, e.g. 0..600 in 800
		// moves by 100. A larger span only moves to close a gap, e.g. a left edge at 50 moves by
		// -50, and a right edge at 700 in 800 moves by 100.
		if (end - start <= size) {
			return (size - (end - start)) / 2 - start;
		}
		if (start > 0) {
			return -start;
		}
		return end < size ? size - end : 0;
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		if (getDrawable() == null) {
			return false;
		}
		RectF r = imageBounds();
		// The one-pixel slack stops rounding errors from reporting room to pan when the image edge
		// already meets the view edge.
		return direction < 0 ? r.left < -1 : r.right > getWidth() + 1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getPointerCount() > 1 && getParent() != null) {
			// With more than one finger down, the parent, such as a pager, is stopped from
			// intercepting the pinch.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		scaleDetector.onTouchEvent(event);
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		// Every event is consumed, so this view receives the whole gesture.
		return true;
	}
}
