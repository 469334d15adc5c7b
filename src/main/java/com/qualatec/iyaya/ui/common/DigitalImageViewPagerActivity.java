/*
 * Variant of the image pager with its own layout. It injects the pager and indicator into its own
 * fields, and its initData reads the extras itself without calling the parent's version.
 */
package com.qualatec.iyaya.ui.common;

import android.os.Bundle;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.view.PageIndicatorView;
import com.qualatec.iyaya.view.gallery.touchview.GalleryViewPager;

public class DigitalImageViewPagerActivity extends ImageViewPagerActivity {

	public static final String EXTRA_PAGE_INDICATOR2 = "page_indicator";
	public static final String EXTRA_PAGE_IMAGES2 = "page_images";
	
	@ViewInject(R.id.vPager_image)
	protected GalleryViewPager viewPager2;
	
	@ViewInject(R.id.pageindicator)
	protected PageIndicatorView pageIndicator2;

	
	/**
	 * Keeps the indicator injected in this class in step with the selected page.
	 */
	@Override
	public void onPageSelected(int position) {
		pageIndicator2.setCurrentPage(position);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The two keys hold the same strings as the parent's keys, so one set of launch extras
		// works for both screens.
		initialPage = getIntent().getIntExtra(EXTRA_PAGE_INDICATOR2, 0);
		imageUrls = getIntent().getStringArrayListExtra(EXTRA_PAGE_IMAGES2);
		viewPager2.setAdapter(new ImagePagerAdapter(DigitalImageViewPagerActivity.this, imageUrls));
		viewPager2.setOnPageChangeListener(this);
		
		// With a null or empty list the pager already has its adapter, but the indicator count and
		// the start page are left unset.
		if(imageUrls == null || imageUrls.size() == 0){
			return;
		}
		
		pageIndicator2.setTotalPage(imageUrls.size());
		pageIndicator2.setCurrentPage(initialPage);
		viewPager2.setCurrentItem(initialPage);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_digital_imageview_pager;
	}

}
