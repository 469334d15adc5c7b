/*
 * Shows which members of a class or group have confirmed reading a notice. fetchMembers asks the
 * server for the check feedback of feedBackId in one class. onFeedbackLoaded caches the reply
 * under the selected option's id, marks matching members as checked, and redraws the list. The
 * summary line uses a teacher or non-teacher format string.
 */
package com.qualatec.iyaya.module.notice;

import android.util.LongSparseArray;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.common.BaseFeedbackActivity;
import com.qualatec.thrift.notice.GetNoticeCheckFeedbackRsp;
import com.qualatec.thrift.feed.HomeworkFeedback;

import java.util.ArrayList;
import java.util.List;

public class NoticeFeedbackActivity extends BaseFeedbackActivity<HomeworkFeedback> {

	@Override
	protected void initData() {
		// The title becomes a dropdown only when the first option is a group or a class and there
		// is more than one option to switch between.
		if((hasGroups(0) || hasClasses(0)) && options.size() > 1 ) {
			showTitleArrow();
			setTitleText(options.get(0).name);
		} else {
			setTitleRes(R.string.homework_feedback);
		}
	}

	@Override
	protected void fetchMembers(long classId) {
		showTip(getString(R.string.homework_feedback_request));
		RequestManager.getInstance().fetchNoticeCheckFeedback(
				new NoticeFeedbackCallback(this), feedBackId, classId);
	}

	protected void onFeedbackLoaded(GetNoticeCheckFeedbackRsp resp) {
		if (cachedItems == null) {
			// The cache is created on first use and then kept, one entry per option id.
			cachedItems = new LongSparseArray<>();
		}

		List<HomeworkFeedback> items = null;
		if (resp != null) {
			items = resp.feedbackList;
		}

		// A null response or a null list becomes an empty list. The option is still cached and no
		// member's checked state changes.
		if (items == null) {
			items = new ArrayList<HomeworkFeedback>();
		}

		// Uses the option selected now, so the reply is filed under whichever option is selected
		// when it arrives.
		cachedItems.put(options.get(selectedIndex).id, items);

		List<CheckItem> checkItems = (List<CheckItem>) memberMap
				.get(options.get(selectedIndex).id);

		// Matches each feedback to members by user id; with 30 feedbacks and 30 members that is
		// 900 checks. A matched member's checked flag copies the feedback's finished value.
		for (HomeworkFeedback item : items) {
			for (CheckItem member : checkItems) {
				if (isValidFeedback(item) && isValidItem(member))
					if (item.student.userId == member.user.userId)
						member.checked = item.finished;
			}
		}
		refreshCheckItems();
	}

	@Override
	protected String formatSummary(int checkedCount, int count, boolean isTeacher) {
		// Both formats take the checked count and then the total, e.g. 12 and 30.
		return isTeacher ?
				String.format(getResources().getString(R.string.notice_feedback_summery_teacher), checkedCount, count) :
				String.format(getResources().getString(R.string.notice_feedback_summery), checkedCount, count);
	}


}
