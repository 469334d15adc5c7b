/*
 * Full-screen image gallery. initData reads a start index and a list of image paths from the
 * intent, wraps them in ImagePagerAdapter, and keeps a PageIndicatorView in step with the pager
 * through the page-change callbacks. Each page is a UrlTouchImageView that loads the full URL of
 * its path, with tap and long-press listeners attached. showSaveDialog opens a one-item action
 * sheet whose choice goes to SaveImageListener together with the pressed image view.
 */
package com.qualatec.iyaya.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.common.AppContext;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.base.BaseActivity;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.iyaya.view.PageIndicatorView;
import com.qualatec.iyaya.view.gallery.adapter.GalleryPagerAdapter;
import com.qualatec.iyaya.view.gallery.touchview.GalleryViewPager;
import com.qualatec.iyaya.view.gallery.touchview.UrlTouchImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示界面
 * 
 */
public class ImageViewPagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

	public static final String EXTRA_PAGE_INDICATOR = "page_indicator";
	public static final String EXTRA_PAGE_IMAGES = "page_images";
	
	@ViewInject(R.id.vPager_image)
	protected GalleryViewPager viewPager;
	
	@ViewInject(R.id.pageindicator)
	protected PageIndicatorView pageIndicator;
	
	/**
	 * Page to show first, taken from EXTRA_PAGE_INDICATOR; it is 0 when the extra is absent.
	 */
	protected int initialPage;
	/**
	 * Image paths from EXTRA_PAGE_IMAGES; each one is turned into a full URL only when its page is
	 * built.
	 */
	protected ArrayList<String> imageUrls;
	
	/**
	 * 长按保存按钮的点击事件回调
	 */
	public void showSaveDialog(UrlTouchImageView touchImageView){
		// Builds a cancellable action sheet with a single save item; SaveImageListener receives
		// this activity and the pressed image view.
		String[] saveopers = {"保存"};
        com.qualatec.iyaya.view.ActionSheetDialog.createBuilder(AppContext.getContext(), getSupportFragmentManager())
        .setCancelable(true).setCancelText("取消")
        .setItems(saveopers)
        .setItemColor(AppContext.getContext().getResources().getColor(
                R.color.pagerTab_Indicator)).setItemColorEnabled(true)
        .setListener(new SaveImageListener(ImageViewPagerActivity.this, touchImageView))
        .show();
	}
	
	@Override
	public void onPageSelected(int position) {
		pageIndicator.setCurrentPage(position);
	}

	@Override
	public void initViews() {
		
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		initialPage = getIntent().getIntExtra(EXTRA_PAGE_INDICATOR, 0);
		imageUrls = getIntent().getStringArrayListExtra(EXTRA_PAGE_IMAGES);
		// The indicator is sized from the list before the adapter is attached, so the list must be
		// non-null at this point.
		pageIndicator.setTotalPage(imageUrls.size());
		pageIndicator.setCurrentPage(initialPage);
		viewPager.setAdapter(new ImagePagerAdapter(ImageViewPagerActivity.this, imageUrls));
		viewPager.setOnPageChangeListener(this);
		// The jump to the start page happens after the adapter holds the list and the listener is
		// attached.
		viewPager.setCurrentItem(initialPage);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_imageview_pager;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}
	
	/**
	 * viewpager适配器
	 *
	 */
	class ImagePagerAdapter extends GalleryPagerAdapter{
		final ImageViewPagerActivity outer = ImageViewPagerActivity.this;

		ImagePagerAdapter(Context context, List<String> entities){
			super(context, entities);
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			UrlTouchImageView touchImageView = new UrlTouchImageView(context);
			touchImageView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// The new view is added to the container, and the same view is returned as the object
			// the ViewPager keeps for this position.
			container.addView(touchImageView, 0);
			touchImageView.setUrl(ImageUrlUtils.getFullUrl(items.get(position)));
			// Both listeners receive this adapter; the long-press listener also receives the
			// page's own view.
			touchImageView.getImageView().setOnClickListener(new ImageCloseClickListener(this));  
			touchImageView.getImageView().setOnLongClickListener(new ImageLongClickListener(this,touchImageView));
			return touchImageView;
		}
		
		
	}
}
