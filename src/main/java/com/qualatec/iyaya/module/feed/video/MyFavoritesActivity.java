/*
 * Lists the user's favorited lectures from the same ParentLectureBean table as the history screen,
 * selecting rows whose isHistroy is false and favorited is true. Like the history screen, it
 * serves as a ListPager data source, counting and slicing cached rows and fetching from the server
 * through RequestManager. It differs in that pull-up loading is off and every request fetches
 * favorites with no page context, so the whole list is always reloaded. A refresh deletes only the
 * matching favorite rows before saving the new ones through FavoritesSaveTask.
 */
package com.qualatec.iyaya.module.feed.video;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.module.feed.bean.ParentLectureBean;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.listview.XListView;

import java.util.ArrayList;
import java.util.List;

public class MyFavoritesActivity extends TitleBarActivity implements ListPager.DataSource<ParentLectureBean> {

    private Context context;

    @ViewInject(R.id.xlv_favorite_lecture)
    XListView listView;

    @ViewInject(R.id.mine_message_empty_view_fl)
    FrameLayout emptyView;

    List<ParentLectureBean> favoriteList = new ArrayList<ParentLectureBean>();

    private BaseListAdapter<ParentLectureBean> adapter;

    private ListPager loader;

    @Override
    public void loadData() {
        setTitleRes(R.string.my_favorite);
        setLeftIcon(R.drawable.ic_titlebar_back);
    }

    @Override
    public void initViews() {
        super.initViews();
        context = this;
        // Reuses the history item layout, so favorites and history rows look alike.
        adapter = new FavoritesAdapter(this, this, R.layout.activity_lecture_history_item, favoriteList);
        listView.setAdapter(adapter);
        listView.setAutoLoadEnable(false);
        // Pull-up loading is off because requestPage cannot ask for a next page; only pull-down
        // refresh reloads the list.
        listView.setPullLoadEnable(false);
        listView.setOnItemClickListener(new FavoritesItemClickListener(this));
        loader = new ListPager<ParentLectureBean>(this, listView, adapter, favoriteList);
        emptyView.setVisibility(View.GONE);
        if (listView != null)
            listView.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorite_lecture;

    }

    /**
     * Nothing is read from savedState; the list is filled by the refresh started in initViews.
     */
    @Override
    public void initData(Bundle savedState) {

    }

    @Override
    public int getTotalCount() {
        int count = 0;
        // Both conditions must hold, so a favorited lecture stored as a history row is not
        // counted; an exception leaves the count at 0 and shows the empty view.
        try {
            QueryBuilder<ParentLectureBean, Long> builder = UserDatabaseHelper.getHelper().getParentLectureDao().queryBuilder();
            Where<ParentLectureBean, Long> where = builder.where();
            where.eq("isHistroy", false).and().eq("favorited", true);
            count = (int) builder.countOf();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (count == 0)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);
        return count;
    }

    @Override
    public List<ParentLectureBean> loadRange(long offset, long size) {
        try {
            QueryBuilder<ParentLectureBean, Long> builder = UserDatabaseHelper.getHelper().getParentLectureDao().queryBuilder();
            Where<ParentLectureBean, Long> where = builder.where();
            where.eq("isHistroy", false).and().eq("favorited", true);

            // Ordered by the local id column descending, unlike history, which orders by
            // lectureId.
            return builder.orderBy("id", false).offset(offset).limit(size).query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void requestPage(final ListPager.LoadCallback<ParentLectureBean> callback, boolean isRefresh) {
        emptyView.setVisibility(View.GONE);
        // isRefresh is ignored and no page context is passed, so every call asks for the full
        // favorites list.
        RequestManager.getInstance().fetchParentLectureFavorites(new FavoritesCallback(this, callback));
    }

    @Override
    public void saveRefreshed(List<ParentLectureBean> newlyItems) {
        try {
            // The delete condition matches the query exactly, so history rows in the shared table
            // survive a favorites refresh.
            DeleteBuilder<ParentLectureBean, Long> deleteBuilder = UserDatabaseHelper.getHelper().getParentLectureDao().deleteBuilder();
            Where<ParentLectureBean, Long> where = deleteBuilder.where();
            where.eq("isHistroy", false).and().eq("favorited", true);
            deleteBuilder.delete();

            saveAppended(newlyItems);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveAppended(List<ParentLectureBean> moreItems) {
        try {
            // Runs FavoritesSaveTask through callBatchTasks so the whole list is written as one
            // batch; failures are only printed.
            UserDatabaseHelper.getHelper().getParentLectureDao().callBatchTasks(new FavoritesSaveTask(this, moreItems));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
