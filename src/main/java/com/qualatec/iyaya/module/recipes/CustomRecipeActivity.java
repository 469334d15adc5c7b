/*
 * Shows one week of recipes as swipeable day pages, with a title popup choosing which week to
 * load. initData binds the adapter, pager and indicator and reads recipeTitles, which loadData
 * then indexes, so loadData must run after initData. loadRecipes turns selectedIndex into a week
 * offset and sends the request; CustomRecipeCallback then calls applyWeekRecipes, which rebuilds
 * pagerList, rebinds a fresh adapter and moves to today's page. selectedIndex, currentPage and
 * recipeTitles are package-visible so the sibling callback classes can read and write them.
 */
package com.qualatec.iyaya.module.recipes;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.data.bean.FoodRecordBean;
import com.qualatec.iyaya.module.recipes.pager.RecipePager;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.base.ItemViewCache;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.PluginUtils;
import com.qualatec.iyaya.utils.DateUtils;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.PopupUtils;
import com.qualatec.iyaya.view.indicator.IndicatorAdapter;
import com.qualatec.iyaya.view.indicator.TabPageIndicatorLearn;
import com.qualatec.thrift.cookbook.DayRecipe;
import com.qualatec.thrift.cookbook.GetWeekRecipeExtRsp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CustomRecipeActivity extends TitleBarActivity {

	private static final String CLASS_ID_KEY = "recipes_class_id";

	static final String TAG = CustomRecipeActivity.class.getSimpleName();

	static final int[] CARD_BACKGROUNDS = new int[] {
			R.drawable.selector_learn_card_bg,
			R.drawable.selector_learn_card_bg,
			R.drawable.selector_learn_card_bg,
			R.drawable.selector_learn_card_bg,
			R.drawable.selector_learn_card_bg,
			R.drawable.selector_learn_card_bg,
	};

	@ViewInject(R.id.empty_food_view)
	private TextView emptyView;

    /**
     * Offset sent with the week request, set in loadRecipes from selectedIndex to 1, 0 or -1.
     */
    private long weekOffset = 0L;

    @ViewInject(R.id.vPager_recipe_content)
    private ViewPager viewPager;
    @ViewInject(R.id.recipe_indicator)
    private TabPageIndicatorLearn indicator;

    /**
     * Day pages keyed by position 0..n-1; the adapter reads its count, views and titles from here,
     * so pages must be put before an adapter is bound.
     */
    private ItemViewCache<RecipePager> pagerList;
    private PagerAdapter pagerAdapter;

    /**
     * Written by CustomRecipePageListener each time a page is selected.
     */
    int currentPage = 0;

    private List<String> weekLabels;
    List<String> recipeTitles;
    /**
     * Index into recipeTitles of the chosen week; the starting value 1 maps to offset 0 in
     * loadRecipes, and RecipeTitleCallback changes it.
     */
    int selectedIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_recipe_custom;
    }

    /**
     * Rebuilds weekLabels with one short weekday label per day, read from each date in
     * milliseconds in the device's default time zone. Calendar.DAY_OF_WEEK runs from 1 (Sunday) to
     * 7 (Saturday); a date on a Wednesday gives 4 and so the Wednesday label. Any other value adds
     * no label for that day.
     */
    private void buildWeekLabels(List<DayRecipe> dayRecipes) {
        weekLabels = new ArrayList<String>();

        // 取得日期标签和内容列表长度
        int recipeCount = dayRecipes.size();

        String weekDayLabel = "";
        for(int i = 0; i < recipeCount; i++) {
            long dateTimeStamp = dayRecipes.get(i).date;
            Calendar calendar=Calendar.getInstance();
            calendar.setTimeInMillis(dateTimeStamp);
            switch (calendar.get(Calendar.DAY_OF_WEEK)){
                case 1:
                    weekDayLabel = "周日";
                    break;
                case 2:
                    weekDayLabel = "周一";
                    break;
                case 3:
                    weekDayLabel = "周二";
                    break;
                case 4:
                    weekDayLabel = "周三";
                    break;
                case 5:
                    weekDayLabel = "周四";
                    break;
                case 6:
                    weekDayLabel = "周五";
                    break;
                case 7:
                    weekDayLabel = "周六";
                    break;
                default:
                    continue;
            }
            weekLabels.add(weekDayLabel);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Read before anything else here because loadData and the title popup both index this
        // list.
        recipeTitles = Arrays.asList(getResources().getStringArray(R.array.recipe_title));
        pagerList = new ItemViewCache<RecipePager>(this, RecipePager.class);
        pagerAdapter = new RecipePagerAdapter();
        // The pager gets its adapter before the indicator is attached, and the listener records
        // each selected page into currentPage.
        viewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(new CustomRecipePageListener(this));
    }

    @Override
    public void initViews() {
        super.initViews();
        // The plugin request is made only when counting is enabled for this plugin.
        if (PluginUtils.isCountEnabled("CookbookPlugin")) {
            PluginUtils.requestPlugin("CookbookPlugin");
        }
        loadRecipes();
    }

    @Override
    public void loadData() {
        showBackButton();
        // Uses the starting selectedIndex, so the title matches the week that initViews loads.
        setTitleText(recipeTitles.get(selectedIndex));
        showTitleArrow();
    }

    @Override
    public void onTitleClick(View v) {
        super.onTitleClick(v);
        // Choosing a row goes through RecipeTitleCallback, which changes selectedIndex and
        // reloads.
        PopupUtils.showPopup(v, recipeTitles, R.layout.item_behavior_check_title_pop_item,
                new RecipeTitleCallback(this));
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    void applyWeekRecipes(GetWeekRecipeExtRsp rsp) {
        populatePagers(rsp.weekRecipe);
    }

    public class RecipePagerAdapter extends PagerAdapter implements IndicatorAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page's root view is the key object, so isViewFromObject compares by identity; a
            // missing page returns null and adds nothing to the container.
            RecipePager pager = pagerList.get(position);
            View view = null;
            if (pager == null) {
                return null;
            } else {
                view = pager.getRootView();
                container.addView(view);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Looks the page up by position again instead of using the key object, so pagerList
            // must still hold it.
            container.removeView(pagerList.get(position).getRootView());
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return pagerList.size();
        }

        @Override
        public int getIconResId(int index) {
            return R.drawable.selector_learn_card_bg;
        }

        @Override
        public CharSequence getPageTitle(int index) {
            return pagerList.get(index).getPagerTitle();
        }

        /**
         * POSITION_NONE makes the pager treat every existing page as gone on a data change, so
         * views are recreated from pagerList.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * The text is set only when the empty view is shown; hiding it leaves the text as it was.
     */
    void updateEmptyView(boolean isEmpty) {
        setEmptyViewVisible(isEmpty);
        if (isEmpty) {
            emptyView.setText("暂无食谱");
        }
    }

    public void setEmptyViewVisible(boolean isVisible) {
        if (isVisible) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Maps selectedIndex to an offset: 0 gives 1, 1 gives 0, 2 gives -1, anything else 0. The
     * loading dialog stays up until CustomRecipeCallback dismisses it on success or error.
     */
    public void loadRecipes() {
        switch (selectedIndex) {
            case 0:
                weekOffset = 1;
                break;
            case 1:
                weekOffset = 0;
                break;
            case 2:
                weekOffset = -1;
                break;
            default:
                weekOffset = 0;
                break;
        }
        DialogHelper.getInstance().showLoading("加载中", getContext());
        RequestManager.getInstance().fetchWeekRecipeExt(new CustomRecipeCallback(this), weekOffset);
    }

    /**
     * Rebuilds all day pages from a response. A null list leaves the current pages as they are.
     * Any exception is printed and leaves no pages, with the empty view shown.
     */
    private void populatePagers(List<DayRecipe> dayRecipes) {
        if(dayRecipes != null) {
            try {
                // The adapter is detached and the old views removed before pagerList is cleared,
                // so the pager holds no page views from the previous week.
                viewPager.setAdapter(null);
                viewPager.removeAllViews();
                pagerList.clear();
                // Built before the loop, which reads weekLabels.get(i) for every day, so it needs
                // one label per day.
                buildWeekLabels(dayRecipes);

                // 取得日期标签和内容列表长度
                int recipeCount = dayRecipes.size();

                // 解析日期标签和每日食谱内容
                for (int i = 0; i < recipeCount; i++) {
                    // Converts each day's meal list into the food records shown on that day's
                    // page.
                    List<FoodRecordBean> foodRecords = FoodRecordBean.resolveIntoFoodRecordBean(dayRecipes.get(i).mealRecipe);
                    //取得当天的日期
                    String pageTitle = weekLabels.get(i);

                    // 把每一天的食谱放入一个页面中
                    RecipePager recipePager = new RecipePager(this, i, foodRecords, pageTitle);

                    // The key i is the same position the adapter uses for views and titles.
                    pagerList.put(i, recipePager);
                }

                //设置当天食谱
                pagerAdapter = new RecipePagerAdapter();
                // A new adapter is bound only after every page is put, so getCount sees the full
                // week.
                viewPager.setAdapter(pagerAdapter);
				// Runs after binding because setCurrentItem needs the adapter's pages.
				selectToday();

                //重置indicator
                indicator.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing pages and rebinding leaves an adapter with a count of 0 before the
                // empty view is shown.
                pagerList.clear();
                viewPager.setAdapter(pagerAdapter);
                indicator.notifyDataSetChanged();
                updateEmptyView(true);
            }
        }
    }

	/**
	 * Shows the page whose title equals DateUtils.weekdayShortName(); since findPagerIndex returns
	 * 0 when nothing matches, a week without today opens on its first page.
	 */
	private void selectToday() {
		int index = findPagerIndex(DateUtils.weekdayShortName());
		if(index <= pagerList.size()){
			viewPager.setCurrentItem(index);
			indicator.setCurrentItem(index);
		} else {
			viewPager.setCurrentItem(0);
			indicator.setCurrentItem(0);
		}
	}

	/**
	 * Linear search by page title; an exception from a missing page or title is printed and the
	 * search falls back to 0.
	 */
	private int findPagerIndex(String title) {
        try {
            for(int i=0; i<pagerList.size(); i++){
                if(pagerList.get(i).getPagerTitle().equals(title)){
                    return i;
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
		return 0;
	}
}
