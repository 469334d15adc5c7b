/*
 * Lets the user page through a list of image files, see a position counter, and delete the current
 * image after a confirm dialog. files, read from EXTRA_ORIGN_FILES, is the list returned to the
 * caller, while the adapter works on its own copy. A deletion removes the same index from both
 * lists, and the adapter then drops the deleted page by matching each view's tag. Every exit goes
 * through finish, which writes the remaining files back into the launching intent and returns it
 * with RESULT_OK, including when the last file is deleted.
 */
package com.qualatec.iyaya.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.common.dialog.DeleteDialogCallback;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.base.BaseActivity;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.view.gallery.adapter.GalleryPagerAdapter;
import com.qualatec.iyaya.view.gallery.touchview.GalleryViewPager;
import com.qualatec.iyaya.view.gallery.touchview.UrlTouchImageView;

import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener, DeleteDialogCallback {

	@ViewInject(R.id.vPager_selected_image)
	private GalleryViewPager viewPager;

	@ViewInject(R.id.imgBtn_back)
	private ImageButton backButton;

	@ViewInject(R.id.tv_delete)
	private TextView deleteButton;

	@ViewInject(R.id.tv_counter)
	private TextView counterView;

	private PreviewPagerAdapter pagerAdapter;

	/**
	 * The launching intent, reused as the result intent.
	 */
	private Intent intent;
	public static final String EXTRA_ORIGN_FILES = "orign_files";
	public static final String EXTRA_FILE_INDEX = "file_index";
	private ArrayList<String> files;
	private int currentIndex;
	private static final int DELETE_CONFIRM_CODE = 0;

	@Override
	public void initViews() {
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		intent = getIntent();
		files = intent.getStringArrayListExtra(EXTRA_ORIGN_FILES);
		currentIndex = intent.getIntExtra(EXTRA_FILE_INDEX, 0);
		// A separate list for the adapter, so files and this copy must always be changed together
		// to stay in step.
		ArrayList<String> originUrls = new ArrayList<String>();
		originUrls.addAll(files);

		pagerAdapter = new PreviewPagerAdapter(this, originUrls);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
		viewPager.setCurrentItem(currentIndex);
		updateCounter();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_preview;
	}

	@OnClick(R.id.tv_delete)
	public void delete(View v) {
		showDeleteConfirm();
	}

	private void showDeleteConfirm() {
		// Request code 0 is what onDialogConfirm checks to recognise this confirm dialog.
		DialogHelper.getInstance().setRequestCode(DELETE_CONFIRM_CODE).showConfirmDialog(this.getSupportFragmentManager(), "确定删除这张照片吗?");
	}

	@OnClick(R.id.imgBtn_back)
	public void back(View v) {
		this.finish();
	};

	@Override
	public void finish() {
		intent.putStringArrayListExtra(EXTRA_ORIGN_FILES, files);
		this.setResult(RESULT_OK, intent);
		super.finish();
	}

	@Override
	public void onPageScrollStateChanged(int position) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		updateCounter();
	}

	private void removeCurrentFile() {
		// Both removals read the current item before any notify, so they hit the same index. For
		// example, with 3 files on page 1, the second file leaves both lists.
		files.remove(viewPager.getCurrentItem());
		pagerAdapter.removeItem(viewPager.getCurrentItem());
		// An empty list closes the screen and returns the empty list to the caller.
		if(files.size() == 0) {// 图片已全部删除
			this.finish();
		} else if (files.size() >= 1){
            updateCounter();
            // The counter is refreshed before notify; getItemPosition then tells the pager which
            // pages moved or disappeared.
            pagerAdapter.notifyDataSetChanged();
        }
	}

	@Override
	public void onDialogConfirm(int requestCode) {
		switch(requestCode) {
		// Only DELETE_CONFIRM_CODE leads to a removal; any other code is ignored.
		case DELETE_CONFIRM_CODE:
			removeCurrentFile();
			break;
		}
	}

	@Override
	public void onDialogCancel(int requestCode) {
	}

	private void updateCounter() {
		if(files != null && files.size() > 0) {
			// Shows a one-based position, so page index 2 of 5 files reads 3/5. Nothing changes
			// when files is null or empty.
			counterView.setText(String.format("%d/%d", viewPager.getCurrentItem() + 1, files.size()));
		}
	}


	/**
	 * viewpager适配器
	 *
	 */
	class PreviewPagerAdapter extends GalleryPagerAdapter {

		public PreviewPagerAdapter(Context context, List<String> entities) {
			super(context, entities);
		}

		/**
		 * Called with the index just removed from files; nothing happens on a null or empty list.
		 */
		public void removeItem(int position) {
			if(items!=null && items.size() > 0){
				items.remove(position);
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			UrlTouchImageView touchImageView = new UrlTouchImageView(context);
			touchImageView.setUrl(items.get(position));
			touchImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// The path is stored as the tag so getItemPosition can find this page again after a
			// deletion.
			touchImageView.setTag(items.get(position));
			container.addView(touchImageView, 0);
			return touchImageView;
		}

		/**
		 * 解决删除页面重复显示的问题
		 */
		@Override
		public int getItemPosition(Object object) {
			// Each page's tag is its file path, and its index in the shortened list is its new
			// position. A deleted page gets -2, ViewPager's POSITION_NONE, so the pager removes
			// it. With duplicate paths the first match wins. For example, with items a, b, c and b
			// deleted, the view for c returns 1 and the view for b returns -2.
			Object tag = ((View)object).getTag();
			int index = -2;
			for(int i = 0; i < items.size(); i++){
				if(tag.equals(items.get(i))){
					index = i;
					break;
				}
			}
			return index;
		}
	}
}
