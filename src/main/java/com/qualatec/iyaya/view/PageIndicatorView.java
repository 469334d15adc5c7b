/*
 * Draws a centred row of page dots near the bottom of the view, one per page, with the current
 * page shown using the pressed drawable. setTotalPage and setCurrentPage set the two fields that
 * onDraw reads. currentPage starts at -1, so no dot is highlighted until a page is set.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.qualatec.iyaya.R;

/**
 * 翻页指示点
 */
public class PageIndicatorView extends View {

	protected static String TAG = "PageIndicatorView";
	protected int currentPage = -1;
	protected int totalPages = 0;
	
	public PageIndicatorView(Context context) {
		super(context);
	}
 
	public PageIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Shrinking the count clamps the current page to the last one: current 4 with a count of 3
	 * becomes 2, and a count of 0 gives -1. No redraw is requested here.
	 */
	public void setTotalPage(int count) {
		this.totalPages = count;
		if (currentPage >= totalPages) {
			currentPage = totalPages - 1;
		}
	}
	
	public int getCurrentPage() {
		return this.currentPage;
	}
	
	public void setCurrentPage(int page) {
		// Out-of-range or unchanged pages are ignored, so only a real change triggers a redraw.
		if (page >= 0 && page < totalPages && currentPage != page) {
			currentPage = page;
			invalidate();
		}
	}
	
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		
		Rect rect = new Rect();
		this.getDrawingRect(rect);
		int screenWidth = rect.width();
		
		int indicatorSize = 9;
		int indicatorSpace = 12;
		// The row is 9 px per dot plus 12 px per gap. With a width of 480 and 5 pages, 45 + 48 =
		// 93, so the row starts at (480 - 93) / 2 = 193.
		int indicatorLeft = (screenWidth - (indicatorSize * totalPages + indicatorSpace * (totalPages - 1))) / 2;
		// Dots sit 30 px above the bottom edge. A 100 px tall view puts their tops at 61.
		int indicatorTop = rect.height() - indicatorSize - 30;
		
		for (int i = 0; i < totalPages ; i ++) {
			Drawable drawable = this.getResources().getDrawable(R.drawable.indicator_point_nor);
			if (i == currentPage) {
				drawable = this.getResources().getDrawable(R.drawable.indicator_point_press);
			}
			Rect rectImage = new Rect();
			rectImage.left = indicatorLeft;
			rectImage.top = indicatorTop;
			rectImage.right = rectImage.left + indicatorSize;
			rectImage.bottom = rectImage.top + indicatorSize;
			drawable.setBounds(rectImage);
			drawable.draw(canvas);
			
			indicatorLeft += indicatorSize + indicatorSpace;
		}
	}
}
