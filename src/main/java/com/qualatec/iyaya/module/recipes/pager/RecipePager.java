/*
 * Shows one pager of food records as a list with pulling switched off, where each row is either a
 * meal-type heading or one or two food icons with names. initView builds the adapter and binds it
 * to the list. The four-argument constructor then appends the given records to the adapter's
 * backing list and stores the title that getPagerTitle and the adapter's getTitle return.
 */
package com.qualatec.iyaya.module.recipes.pager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.data.bean.FoodRecordBean;
import com.qualatec.iyaya.support.ImageLoaderUtils;
import com.qualatec.iyaya.ui.base.BaseItemView;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.iyaya.view.listview.XListView;

import java.util.ArrayList;
import java.util.List;

public class RecipePager extends BaseItemView {
    private FoodRecordAdapter adapter;

    private XListView mListView;

    /**
     * Stays empty when the two-argument constructor is used.
     */
    private String mPagerTitle = "";

    public RecipePager(Context mContext, int tabId) {
        super(mContext, tabId);
    }

    /**
     * adapter is created only by initData from initView, so the addItems call relies on initView
     * having run inside super(...); otherwise adapter is still null here.
     */
    public RecipePager(Context mContext, int tabId,List<FoodRecordBean> dataList,String title) {
        super(mContext, tabId);
        mPagerTitle = title;
        adapter.addItems(dataList);
    }

    @Override
    public View setContentView() {
        return View.inflate(mContext, R.layout.pager_learn, null);
    }

    @Override
    public void initView() {
        // initData must come first, since setAdapter below needs the adapter it creates.
        initData();

        mListView = (XListView) mRootView.findViewById(R.id.list_learn_card);
        mListView.setAdapter(adapter);
        // Pull-to-refresh and load-more are off; rows arrive only through addItems.
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(false);
    }

    private void initData() {
        List<FoodRecordBean> dataList = new ArrayList<FoodRecordBean>();

        // Starts with an empty list; records are added later through addItems.
        adapter = new FoodRecordAdapter(mContext, R.layout.item_list_food, dataList);

    }

    public String getPagerTitle(){
        return mPagerTitle;
    }


    public class FoodRecordAdapter extends BaseListAdapter<FoodRecordBean> {

        /**
         * The same list object handed to the base adapter's constructor, which addItems appends
         * to.
         */
        private List<FoodRecordBean> foodRecords;

        public FoodRecordAdapter(Context context, int res,
                               List<FoodRecordBean> datatList) {
            super(context, res, datatList);
            this.foodRecords = datatList;
        }


        @Override
        protected void convert(ViewHolder holder, FoodRecordBean data) {
            // NotFood rows show the heading layout with the meal type; the text is left unchanged
            // when mealType is empty.
            if(data.type==FoodRecordBean.FoodRecordType.NotFood){
                holder.setVisible(R.id.layout_type,true);
                holder.setVisible(R.id.layout_food,false);
                if(EmptyUtils.isNotEmpty(data.mealType)){
                    holder.setText(R.id.item_meal_type,data.mealType);
                }

            }else if(data.type==FoodRecordBean.FoodRecordType.Food){
                holder.setVisible(R.id.layout_type,false);
                holder.setVisible(R.id.layout_food,true);
                holder.setVisible(R.id.layout_food_1,true);


                // Exactly two foods fill both cells; any other size, e.g. 1 or 3, shows only the
                // first, so foodList must hold at least one entry or get(0) throws.
                if(2==data.foodList.size()){
                    holder.setVisible(R.id.layout_food_2,true);
                    ImageLoader.getInstance().displayImage(ImageUrlUtils.getImageUrl(data.foodList.get(0).iconURL),
                            (ImageView) holder.getView(R.id.item_food_icon_1),
                            ImageLoaderUtils.getDefaultOptions());
                    holder.setText(R.id.item_food_name_1,data.foodList.get(0).name);

                    ImageLoader.getInstance().displayImage(ImageUrlUtils.getImageUrl(data.foodList.get(1).iconURL),
                            (ImageView) holder.getView(R.id.item_food_icon_2),
                            ImageLoaderUtils.getDefaultOptions());
                    holder.setText(R.id.item_food_name_2,data.foodList.get(1).name);
                }else{
                    holder.setVisible(R.id.layout_food_2,false);
                    ImageLoader.getInstance().displayImage(ImageUrlUtils.getImageUrl(data.foodList.get(0).iconURL),
                            (ImageView) holder.getView(R.id.item_food_icon_1),
                            ImageLoaderUtils.getDefaultOptions());
                    holder.setText(R.id.item_food_name_1,data.foodList.get(0).name);
                }

            }
        }

        public void addItems(List<FoodRecordBean> dataList){
            foodRecords.addAll(dataList);
        }

        public String getTitle(){
            return mPagerTitle;
        }
    }

}
