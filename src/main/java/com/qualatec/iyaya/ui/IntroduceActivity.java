/*
 * Shows a four-page introduction pager with a circle indicator. initViews inflates every page up
 * front and gives the last one a different layout with an enter button, whose click listener
 * receives this activity. It then hands the prebuilt views to an adapter that only attaches and
 * detaches them. goToMain and goToLogin start the next screens.
 */
package com.qualatec.iyaya.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.base.BaseActivity;
import com.qualatec.iyaya.view.indicator.CirclePageIndicator;
import com.qualatec.iyaya.view.indicator.IndicatorAdapter;
import com.qualatec.iyaya.view.indicator.PageIndicator;

import java.util.ArrayList;
import java.util.List;

public class IntroduceActivity extends BaseActivity {

	private PagerAdapter pagerAdapter;
	private ViewPager viewPager;
	private PageIndicator indicator;
	/**
	 * images is static, so it is set before this instance field reads its length, even though it
	 * is declared below.
	 */
	private List<View> pageViews = new ArrayList<View>(images.length);

	/**
	 * Both the page order and the page count come from this array, so it has to line up with the
	 * four views built in initViews.
	 */
	private final static int[] images = { R.drawable.introduce1, R.drawable.introduce2,
			R.drawable.introduce3, R.drawable.introduce4 };

	@Override
	public int getLayoutId() {
		return R.layout.activity_introduce;
	}

	@Override
	public void initViews() {
		View item1 = getLayoutInflater().inflate(R.layout.activity_introduce_item, null);
		ImageView imageView1 = (ImageView)item1.findViewById(R.id.img);
		imageView1.setImageResource(images[0]);
		pageViews.add(item1);
		View item2 = getLayoutInflater().inflate(R.layout.activity_introduce_item, null);
		ImageView imageView2 = (ImageView)item2.findViewById(R.id.img);
		imageView2.setImageResource(images[1]);
		pageViews.add(item2);
		View item3 = getLayoutInflater().inflate(R.layout.activity_introduce_item, null);
		ImageView imageView3 = (ImageView)item3.findViewById(R.id.img);
		imageView3.setImageResource(images[2]);
		pageViews.add(item3);
		// The final page uses its own layout, which holds the enter button.
		View item4 = getLayoutInflater().inflate(R.layout.activity_introduce_item3, null);
		ImageView imageView4 = (ImageView)item4.findViewById(R.id.img);
		imageView4.setImageResource(images[3]);
		Button btnEnter = (Button)item4.findViewById(R.id.btn_enter);
		btnEnter.setOnClickListener(new IntroduceClickListener(this));
		pageViews.add(item4);

		pagerAdapter = new IntroPagerAdapter(pageViews);
		viewPager = (ViewPager)findViewById(R.id.pager);
		viewPager.setAdapter(pagerAdapter);
		indicator = (CirclePageIndicator)findViewById(R.id.indicator);
		indicator.setViewPager(viewPager);
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	/**
	 * Neither method finishes this activity, so it stays on the back stack.
	 */
	final void goToMain() {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	final void goToLogin() {
		Intent intent = new Intent(this, LoginActivity.class);
		startActivity(intent);
	}

	public class IntroPagerAdapter extends PagerAdapter implements IndicatorAdapter {

		private List<View> pageViews;

		public IntroPagerAdapter(List<View> pageViews) {
			this.pageViews = pageViews;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(pageViews.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The prebuilt view is added and returned as its own key, so isViewFromObject can
			// compare by identity. destroyItem only detaches it, so the same view is reattached
			// later.
			container.addView(pageViews.get(position), 0);
			return pageViews.get(position);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public int getIconResId(int position) {
			return images[position];
		}

		@Override
		public int getCount() {
			return images.length;
		}

	}

}
