/*
 * A GridView that draws a one-pixel border around every visible child cell after the cells are
 * drawn. It also measures its height without a limit, so all rows lay out at full height instead
 * of scrolling.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.qualatec.iyaya.R;

/**
 * 绘制gridview的框架
 */
public class LineGridView extends GridView {

	/** Controls whether or not to draw the grid lines. */
    private boolean drawGridLines = true;
    
	public LineGridView(Context context) {
		super(context);
	}

	public LineGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LineGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	/**
	 * Lines are drawn after super.dispatchDraw, so they sit on top of the cells. Only children
	 * currently attached are outlined.
	 */
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (drawGridLines) {
			View localView = getChildAt(0);
			if (localView != null) {
				int w = getWidth();
				// The column count comes from integer division of the grid width by the first
				// cell's width. For example, 720 / 240 gives 3.
				int card = w / localView.getWidth();
				int childCount = getChildCount();
				Paint localPaint = new Paint();
				localPaint.setStyle(Paint.Style.STROKE);
				localPaint.setStrokeWidth(1.0F);
				localPaint.setColor(getContext().getResources().getColor(R.color.line_color));
				for (int i = 0; i < childCount; i++) {
					View cellView = getChildAt(i);
					// 画顶部
					if (i / card == 0) {
						canvas.drawLine(cellView.getLeft(), cellView.getTop(), cellView.getRight(),
								cellView.getTop(), localPaint);
					}
					// 画底部
					canvas.drawLine(cellView.getLeft(), cellView.getBottom(),
							cellView.getRight(), cellView.getBottom(), localPaint);
					// 画左边
					canvas.drawLine(cellView.getLeft(), cellView.getTop(),
							cellView.getLeft(), cellView.getBottom(), localPaint);
					// 画右边
					if ((i + 1) % card == 0 || i == childCount - 1) {
						canvas.drawLine(cellView.getRight(), cellView.getTop(),
								cellView.getRight(), cellView.getBottom(),
								localPaint);
					}
				}
			}
		}
		
	}
	
	/**
	 * Controls whether or not to draw the grid lines.
	 * @param drawGridLines the new flag
	 */
	public void setDrawGridLines(boolean drawGridLines) {
		this.drawGridLines = drawGridLines;
	}
	
/*
 * 高度按AT_MOST最大值测量，使GridView展开显示全部内容
 */
protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
    // Integer.MAX_VALUE >> 2 is the largest size that fits the 30-bit size field of a MeasureSpec.
    // With AT_MOST, the grid may grow to its full content height.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,  
            MeasureSpec.AT_MOST);  
    super.onMeasure(widthMeasureSpec, expandSpec);  
}  
}
