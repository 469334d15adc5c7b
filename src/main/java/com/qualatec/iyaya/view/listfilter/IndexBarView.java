/*
 * Draws one label per list group down its height and turns touches into list jumps. bind supplies
 * the ListView, a per-row title list and the row positions of the group headers. onDraw spaces the
 * header titles evenly. onTouchEvent maps the touch height to a group and scrolls the list to it.
 * For a PinnedHeaderListView, it also shows or hides the centered preview.
 */
package com.qualatec.iyaya.view.listfilter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表右侧的字母索引条；触摸某个字母时列表跳到该分组
 */
public class IndexBarView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ListView listView;
	/** 与列表各行一一对应的标题，分组标题行即为字母 */
	private List<String> titles = new ArrayList<String>();
	/** 分组标题行在列表中的位置 */
	private List<Integer> positions = new ArrayList<Integer>();

	public IndexBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 12sp converted to pixels, so the labels follow the user's font scale.
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(0xFF888888);
	}

	public void bind(ListView listView, ArrayList<String> titles, ArrayList<Integer> positions) {
		this.listView = listView;
		this.titles = titles;
		this.positions = positions;
		// The lists are kept by reference, not copied, so later changes to them show on the next
		// draw.
		invalidate();
	}

	/**
	 * setData and setup both just forward to bind.
	 */
	public void setData(ListView listView, ArrayList<String> titles, ArrayList<Integer> positions) {
		bind(listView, titles, positions);
	}

	public void setup(ListView listView, ArrayList<String> titles, ArrayList<Integer> positions) {
		bind(listView, titles, positions);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Preferred width is twice the text size (24px for 12px text), limited by the parent's
		// spec; height takes whatever the parent offers.
		setMeasuredDimension(resolveSize((int) (paint.getTextSize() * 2), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Height per group; the max with 1 avoids dividing by zero when there are no groups.
		// Example: 260px and 13 groups give 20px slots.
		float slot = (float) getHeight() / Math.max(positions.size(), 1);
		for (int i = 0; i < positions.size(); i++) {
			// titles is indexed by list row, so each header position picks its group's title. The
			// baseline sits at the slot top plus half of (slot + text size), which roughly centers
			// the text in its slot.
			canvas.drawText(titles.get(positions.get(i)), getWidth() / 2f, slot * i + (slot + paint.getTextSize()) / 2, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With no groups the touch is consumed and nothing else happens.
		if (positions.isEmpty()) {
			return true;
		}
		// Scales the touch height to a group index: y=105 on a 260px bar with 13 groups gives
		// 105*13/260 = 5.
		int index = (int) (event.getY() * positions.size() / getHeight());
		// Clamping keeps drags above or below the bar on the first or last group.
		int position = positions.get(Math.max(0, Math.min(positions.size() - 1, index)));
		listView.setSelection(position);
		if (listView instanceof PinnedHeaderListView) {
			// Lifting or cancelling the touch hides the preview by passing null; every other event
			// shows the current group's title.
			boolean end = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
			((PinnedHeaderListView) listView).showPreview(end ? null : titles.get(position));
		}
		return true;
	}
}
