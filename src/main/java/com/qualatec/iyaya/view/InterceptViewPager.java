/*
 * Behaves exactly as ViewPager. Both constructors only pass the context, and the XML attributes
 * when given, to the superclass.
 */
package com.qualatec.iyaya.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class InterceptViewPager extends ViewPager {

    public InterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptViewPager(Context context) {
        super(context);
    }
    
}
