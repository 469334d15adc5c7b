/*
 * Adds a pull-to-refresh header row and a load-more footer row to a ListView and reports both
 * actions through OnXListListener. The header starts at zero height and grows as the user drags
 * down at the top. Releasing past one row height starts a refresh, which the caller ends with
 * stopRefresh. The footer loads more on tap or, when enabled, when scrolling stops at the end; the
 * caller ends that with stopLoadMore. Scroll callbacks are taken internally and forwarded to any
 * listener set through setOnScrollListener.
 */
package com.qualatec.iyaya.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的ListView
 */
public class XListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {

	private final TextView header;
	private final TextView footer;
	private final int rowHeight;
	private OnXListListener listener;
	private OnScrollListener scrollListener;
	private boolean pullRefreshEnabled = true;
	private boolean pullLoadEnabled = true;
	private boolean autoLoadEnabled = true;
	private boolean refreshing;
	private boolean loading;
	private boolean pulling;
	private float lastY = -1;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Full row height: 50dp in pixels, e.g. 150px at density 3. It is also the pull distance
		// needed to trigger a refresh.
		rowHeight = (int) (50 * getResources().getDisplayMetrics().density);
		header = createRow(context);
		footer = createRow(context);
		footer.setText("查看更多");
		footer.setOnClickListener(this);
		// Header and footer are added as non-selectable list rows; the header keeps the zero
		// height from createRow until pulled.
		addHeaderView(header, null, false);
		addFooterView(footer, null, false);
		// The footer starts visible because pull-load is enabled by default.
		setRowHeight(footer, rowHeight);
		super.setOnScrollListener(this);
	}

	private static TextView createRow(Context context) {
		TextView row = new TextView(context);
		row.setGravity(Gravity.CENTER);
		// Rows start collapsed at zero height; showing one means setting a height through
		// setRowHeight.
		row.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
		return row;
	}

	private static void setRowHeight(View row, int height) {
		// Changes the row's existing layout params in place, so the row must already carry them,
		// as createRow ensures.
		row.getLayoutParams().height = height;
		row.requestLayout();
	}

	public void setXListViewListener(OnXListListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnabled = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnabled = enable;
		// Disabling collapses the footer, and onScrollStateChanged then stops auto-loading too.
		setRowHeight(footer, enable ? rowHeight : 0);
	}

	public void setAutoLoadEnable(boolean enable) {
		autoLoadEnabled = enable;
	}

	/**
	 * 显示刷新状态并通知监听者刷新
	 */
	public void startRefresh() {
		refreshing = true;
		// The listener is notified even when pull-refresh is disabled; only the header display
		// depends on the flag.
		if (pullRefreshEnabled) {
			header.setText("正在刷新...");
			setRowHeight(header, rowHeight);
			// Scrolls to the top so the expanded header is visible.
			setSelection(0);
		}
		if (listener != null) {
			listener.onRefresh();
		}
	}

	/**
	 * autoRefresh, refresh and refreshList all just call startRefresh.
	 */
	public void autoRefresh() {
		startRefresh();
	}

	public void refresh() {
		startRefresh();
	}

	public void refreshList() {
		startRefresh();
	}

	public void stopRefresh() {
		refreshing = false;
		// Collapses the header and allows the next pull; reset, onRefreshSucceeded and
		// onRefreshFailed do the same.
		setRowHeight(header, 0);
	}

	public void reset() {
		stopRefresh();
	}

	public void onRefreshSucceeded() {
		stopRefresh();
	}

	public void onRefreshFailed() {
		stopRefresh();
	}

	/**
	 * 显示加载状态并通知监听者加载下一页
	 */
	public void loadMore() {
		// The loading flag blocks further tap and auto loads until stopLoadMore.
		loading = true;
		footer.setText("正在加载...");
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	public void stopLoadMore() {
		loading = false;
		footer.setText("查看更多");
	}

	public void onLoadMoreFinished() {
		stopLoadMore();
	}

	@Override
	public void onClick(View v) {
		// Ignores taps while a load is in progress.
		if (!loading) {
			loadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Raw screen y does not shift when the list content moves under the finger as the
			// header grows.
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// -1 marks a gesture whose DOWN was not seen here; the first move then only sets the
			// reference point.
			if (lastY < 0) {
				lastY = ev.getRawY();
			}
			float dy = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			int height = header.getLayoutParams().height;
			// A pull applies only at the top of the list and when not already refreshing. It also
			// needs a downward move or a header already open, so an open header can be pushed back
			// up.
			if (pullRefreshEnabled && !refreshing && getFirstVisiblePosition() == 0 && (height > 0 || dy > 0)) {
				pulling = true;
				// The header grows by half the finger travel, so a 40px drag adds 20px; it never
				// drops below zero.
				height = Math.max(0, height + (int) (dy / 2));
				header.setText(height >= rowHeight ? "松开刷新" : "下拉刷新");
				setRowHeight(header, height);
				setSelection(0);
				// Consuming the move keeps the list itself from scrolling during a pull.
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			lastY = -1;
			if (pulling) {
				pulling = false;
				// Releasing at or beyond one row height refreshes; anything shorter snaps the
				// header closed.
				if (header.getLayoutParams().height >= rowHeight) {
					startRefresh();
				} else {
					setRowHeight(header, 0);
				}
				// 拉动结束，不当作点击
				ev.setAction(MotionEvent.ACTION_CANCEL);
			}
			break;
		default:
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		scrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// getCount includes the header and footer rows, so this fires when the footer is the last
		// visible row once scrolling stops.
		if (scrollState == SCROLL_STATE_IDLE && autoLoadEnabled && pullLoadEnabled && !loading
				&& getLastVisiblePosition() == getCount() - 1) {
			loadMore();
		}
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	/**
	 * Callbacks for the two user actions; each is meant to be answered later with stopRefresh or
	 * stopLoadMore.
	 */
	public interface OnXListListener {
		void onRefresh();

		void onLoadMore();
	}
}
