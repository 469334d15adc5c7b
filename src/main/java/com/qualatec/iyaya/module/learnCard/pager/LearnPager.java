/*
 * Shows one page of learning-card courses in a list that cannot be pulled to refresh or load more.
 * initView builds an adapter over an empty list, and the full constructor then appends the given
 * courses into that same list. Each row shows a course's title and unit, plus its objectives and
 * image when they are present. The last row, seen under the Parent role, gets a listener that
 * opens the study card for this pager's scheduler and class ids.
 */
package com.qualatec.iyaya.module.learnCard.pager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.support.ImageLoaderUtils;
import com.qualatec.iyaya.ui.IntentLauncher;
import com.qualatec.iyaya.ui.base.BaseItemView;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.iyaya.view.listview.XListView;
import com.qualatec.thrift.account.UserRole;
import com.qualatec.thrift.scheduler.Course;

import java.util.ArrayList;
import java.util.List;

public class LearnPager extends BaseItemView {

	private CourseAdapter mAdapter;
	long mSchedulerId;
	long mClassId;
	private XListView mListView;
	private String mPagerTitle = "";

	public LearnPager(Context context, int layoutResId) {
		super(context, layoutResId);
	}

	public LearnPager(Context context, int layoutResId,
			long schedulerId,
					  long classId,
			List<Course> courseReps, String pagerTitle) {
		super(context, layoutResId);
		mSchedulerId = schedulerId;
		mPagerTitle = pagerTitle;
		mClassId = classId;
		// mAdapter must already exist here; it is created only in initData, which runs from
		// initView, so the base constructor has to have set up the view before this line.
		this.mAdapter.addCourses(courseReps);
	}

	@Override
	public View setContentView() {
		return View.inflate(mContext, R.layout.pager_learn, null);
	}

	@Override
	public void initView() {
		initData();
		// Requires mRootView to already hold the inflated pager_learn layout, since the list is
		// looked up inside it.
		mListView = (XListView) mRootView.findViewById(R.id.list_learn_card);
		mListView.setAdapter(mAdapter);
		// Both pull gestures are off, so the list shows only the courses handed to the
		// constructor.
		mListView.setPullRefreshEnable(false);
		mListView.setPullLoadEnable(false);
		
	}

	//初始化学习卡片页面数据
	private void initData() {
		List<Course> courseReps = new ArrayList<Course>();
		mAdapter = new CourseAdapter(mContext,R.layout.item_list_learn, courseReps);

	}
	
	public String getPagerTitle()
	{
		return mPagerTitle;
	}

	/**
	 * Keeps its own reference to the list given to the base adapter, so appending here changes the
	 * rows the base adapter shows.
	 */
	class CourseAdapter extends BaseListAdapter<Course> {
		private List<Course> courses;

		public CourseAdapter(Context context, int itemLayoutId,
				List<Course> courses) {
			super(context, itemLayoutId, courses);
			this.courses = courses;
		}

		public void addCourses(List<Course> courseReps) {
			// Adds into the shared backing list; an empty list adds nothing.
			this.courses.addAll(courseReps);
		}

		@Override
		protected void convert(ViewHolder holder, Course course) {
			holder.setText(R.id.tv_learn_title, course.title);
			holder.setText(R.id.tv_learn_unit, course.unit);

			// A null or empty objectives string hides both the text and its hint label. Setting
			// visibility in both branches means a reused row never keeps the previous course's
			// state.
			if(course.getObjectives() != null && !"".equals(course.getObjectives()))
			{
				holder.setVisible(R.id.tv_learn_objectives, true);
				holder.setVisible(R.id.tv_learn_objectives_hint, true);
				holder.setText(R.id.tv_learn_objectives, course.getObjectives());
			}
			else
			{
				holder.setVisible(R.id.tv_learn_objectives, false);
				holder.setVisible(R.id.tv_learn_objectives_hint, false);
			}

			ImageView imageview = (ImageView) holder.getView(R.id.imageview_learn_image);
			// With no image, the image view is GONE, not INVISIBLE, so it takes no space in the
			// row; otherwise the stored image value is turned into a full URL before loading.
			if(course.getImage() != null && !"".equals(course.getImage()))
			{
				holder.setVisible(R.id.tv_learn_image_hint, true);
				imageview.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(ImageUrlUtils.getImageUrl(course.getImage()), imageview, ImageLoaderUtils.getPicOptions());
			}
			else
			{
				holder.setVisible(R.id.tv_learn_image_hint, false);
				imageview.setVisibility(View.GONE);
			}

			// The listener is attached only when this row is the last course and the current role
			// value equals Parent's. For example, with 5 courses only position 4 qualifies.
			if((holder.getPosition() == (courses.size() - 1)) && (UserRole.Parent.getValue() == AccountManager.getInstance().getCurrentRoleValue()))
			{
				holder.setVisible(R.id.ll_learn_message, false);
				holder.setOnClickListener(R.id.ll_learn_message, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
                        IntentLauncher.startStudyCard(mContext, mSchedulerId,mClassId );
					}
				});
			}
			else
				holder.setVisible(R.id.ll_learn_message, false);
		}
	}

}
