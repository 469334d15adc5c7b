/*
 * Extends ListView with three views that are not list children: a pinned group header, a
 * right-side index bar and a centered preview. They are measured and laid out with the list, drawn
 * over it in dispatchDraw, and updated from scroll events through configureHeaderView. A touch
 * that starts on the index bar goes to the IndexBarView, as does every touch while a preview is
 * showing; the bar in turn calls showPreview. Header content and state come from the adapter when
 * it is a BaseSectionAdapter.
 */
package com.qualatec.iyaya.view.listfilter;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.qualatec.iyaya.view.adapter.BaseSectionAdapter;

/**
 * 分组标题置顶的ListView，带右侧字母索引条和居中的字母预览
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

	private View headerView;
	private IndexBarView indexBar;
	private View previewView;
	private String previewText;
	private OnScrollListener scrollListener;
	private boolean headerVisible;
	private int headerOffset;

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Registers itself with the base class. The override below keeps the caller's listener
		// separately, so header updates run before that listener is called.
		super.setOnScrollListener(this);
	}

	public void setPinnedHeaderView(View view) {
		headerView = view;
		// These views are sized and placed in onMeasure and onLayout, hence the relayout request.
		requestLayout();
	}

	public void setIndexBarView(IndexBarView view) {
		indexBar = view;
		requestLayout();
	}

	public void setPreviewView(View view) {
		previewView = view;
		requestLayout();
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		scrollListener = l;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Header and preview are measured against the list's own final size.
		int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
		if (headerView != null) {
			measureChild(headerView, width, height);
		}
		if (indexBar != null) {
			// AT_MOST lets the index bar choose its own width, up to the list width; its height is
			// the full list height.
			indexBar.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST), height);
		}
		if (previewView != null) {
			measureChild(previewView, width, height);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (headerView != null) {
			headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
			// Recomputes the header state once the list's rows are in place.
			configureHeaderView(getFirstVisiblePosition());
		}
		if (indexBar != null) {
			// The bar is pinned to the right edge over the full height; its left edge is later
			// used for drawing and for touch hit tests.
			indexBar.layout(getWidth() - indexBar.getMeasuredWidth(), 0, getWidth(), getHeight());
		}
		if (previewView != null) {
			// Centers the preview in the list.
			int left = (getWidth() - previewView.getMeasuredWidth()) / 2;
			int top = (getHeight() - previewView.getMeasuredHeight()) / 2;
			previewView.layout(left, top, left + previewView.getMeasuredWidth(), top + previewView.getMeasuredHeight());
		}
	}

	/**
	 * 按第一个可见行更新置顶标题（适配器为 BaseSectionAdapter 时）；下一行是分组标题时把它向上推
	 */
	public void configureHeaderView(int position) {
		ListAdapter adapter = getAdapter();
		// Without a header view or a BaseSectionAdapter the state is GONE and nothing is pinned.
		int state = headerView != null && adapter instanceof BaseSectionAdapter
				? ((BaseSectionAdapter<?>) adapter).getPinnedHeaderState(position) : BaseSectionAdapter.PINNED_HEADER_GONE;
		headerVisible = state != BaseSectionAdapter.PINNED_HEADER_GONE;
		headerOffset = 0;
		View first = getChildAt(0);
		if (state == BaseSectionAdapter.PINNED_HEADER_PUSHED_UP && first != null) {
			// When the next group pushes the header up, it shifts by how far the first row's
			// bottom falls short of the header height. A bottom of 30 with a 50px header gives
			// -20; a bottom at or past the header height leaves 0.
			headerOffset = Math.min(0, first.getBottom() - headerView.getHeight());
		}
		// The cast holds because a state other than GONE only comes from a BaseSectionAdapter.
		if (headerVisible) {
			((BaseSectionAdapter<?>) adapter).configurePinnedHeader(headerView, position);
		}
		invalidate();
	}

	void showPreview(String text) {
		// A null text hides the preview, since dispatchDraw draws it only while previewText is
		// non-null; it also ends the routing of touches to the index bar in onTouchEvent.
		previewText = text;
		if (text != null && previewView instanceof TextView) {
			((TextView) previewView).setText(text);
		}
		// Relayout re-centers the preview after its text, and so its size, may have changed.
		requestLayout();
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Draws the list rows first so the header, bar and preview appear over them.
		super.dispatchDraw(canvas);
		if (headerVisible) {
			drawAt(canvas, headerView, 0, headerOffset);
		}
		if (indexBar != null) {
			drawAt(canvas, indexBar, indexBar.getLeft(), 0);
		}
		if (previewView != null && previewText != null) {
			drawAt(canvas, previewView, previewView.getLeft(), previewView.getTop());
		}
	}

	private static void drawAt(Canvas canvas, View view, int x, int y) {
		// Saving and restoring keeps each translation from carrying over into the next drawing.
		canvas.save();
		canvas.translate(x, y);
		view.draw(canvas);
		canvas.restore();
	}

	private boolean onIndexBar(MotionEvent ev) {
		// Only a press that starts at or right of the bar's left edge counts. Later events of that
		// gesture reach the bar because the preview is then showing.
		return indexBar != null && ev.getAction() == MotionEvent.ACTION_DOWN && ev.getX() >= indexBar.getLeft();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Claiming the press here keeps list rows from receiving a gesture meant for the index
		// bar.
		return onIndexBar(ev) || super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (onIndexBar(ev) || previewText != null) {
			// Shifts x into the bar's own coordinates; y needs no change since the bar starts at
			// the list's top.
			ev.offsetLocation(-indexBar.getLeft(), 0);
			return indexBar.onTouchEvent(ev);
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Updates the pinned header on every scroll before forwarding.
		configureHeaderView(firstVisibleItem);
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}
}
