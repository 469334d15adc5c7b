/*
 * A ViewPager that reports horizontal drags to an optional listener while keeping normal paging.
 * onTouchEvent records the x position on the down event. On each later move that has travelled
 * more than 32 px from it, the listener's onSlide is called. Every event then goes on to
 * ViewPager.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager extends ViewPager {

  	public interface OnSlideListener {  
         public void onSlide();  
  	}  
      
  	
    /**
     * Recorded on ACTION_DOWN, so the offset is getX() measured from the touch start.
     */
    private float touchStartX = 0;  

    private OnSlideListener slideListener;  
	
	public MyViewPager(Context context) {
		super(context);
	}
	
	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override  
    public boolean onTouchEvent(MotionEvent event) {  
      
        switch (event.getAction()) {   
        case MotionEvent.ACTION_DOWN:
            touchStartX = event.getX();
            break;
        case MotionEvent.ACTION_MOVE:  
        	 if (slideListener != null) {
        		 float xOffset = event.getX() - touchStartX;
        		 // This fires on every qualifying move, not once per gesture. For example, a start
        		 // at 100 calls onSlide at x = 140 (offset 40) and again at 150.
        		 if (Math.abs(xOffset) > 32) {
        			 slideListener.onSlide(); 
        		 }
        	 }
            break;  

        default:  
            break;  
        }  

        // Handing every event to the superclass keeps ViewPager's own swiping intact.
        return super.onTouchEvent(event);  
    } 
	
	public void setOnSlideListener(OnSlideListener listener) {
		this.slideListener = listener;
	}
}
