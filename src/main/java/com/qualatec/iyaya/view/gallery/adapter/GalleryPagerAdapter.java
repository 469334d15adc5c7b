/*
 * PagerAdapter that uses each page view itself as the page key. isViewFromObject compares by
 * identity and destroyItem removes that view, so a subclass's instantiateItem must add its view to
 * the container and return it. The page count is the size of the URL list, or zero when the list
 * is null.
 */
package com.qualatec.iyaya.view.gallery.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 图片浏览的适配器，子类在 instantiateItem 中创建页面
 */
public class GalleryPagerAdapter extends PagerAdapter {

	protected Context context;
	protected List<String> items;

	public GalleryPagerAdapter(Context context, List<String> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
