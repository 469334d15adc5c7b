/*
 * Profile card for one user, identified by the EXTRA_PERSONAL_USER_ID string. Unless the id is 0,
 * initData takes the person from PersonCache, or starts with a placeholder PersonBean and asks
 * RequestManager for the user info, and it requests the latest album either way. bindPerson copies
 * the person into the views. Which contact buttons appear, and their labels, depend on the current
 * account's role compared with the viewed person's role. Taps open the enlarged avatar, the growth
 * record, a phone call, or a private chat keyed by an id built from the user id and creation time.
 */
package com.qualatec.iyaya.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.util.EmptyUtils;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.PersonCache;
import com.qualatec.iyaya.data.bean.PersonBean;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.module.chat.MessageUtils;
import com.qualatec.iyaya.module.chat.ui.PrivateChatActivity;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.IntentLauncher;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.view.CardImageView;
import com.qualatec.iyaya.view.CircleUrlImageView;
import com.qualatec.thrift.account.Gender;
import com.qualatec.thrift.account.UserRole;

import java.util.ArrayList;
import java.util.List;

public class PersonalCardActivity extends TitleBarActivity {
	public static final String EXTRA_PERSONAL_USER_ID = "personal_user_id";
	private static final String TAG = PersonalCardActivity.class.getSimpleName();

	@ViewInject(R.id.layout_feed_preview)
	private RelativeLayout feedPreviewLayout;

	@ViewInject(R.id.personal_card_avatar)
	private CircleUrlImageView avatarView;

	@ViewInject(R.id.personal_card_name)
	private TextView nameView;

	@ViewInject(R.id.personal_card_campus)
	private TextView campusView;

	@ViewInject(R.id.layout_contact_info)
	private RelativeLayout contactLayout;

	@ViewInject(R.id.personal_card_phone)
	private TextView phoneView;

	@ViewInject(R.id.personal_card_btn_msg)
	private Button msgButton;
	
	@ViewInject(R.id.personal_card_btn_call)
	private Button callButton;

	@ViewInject(R.id.personal_card_ivs)
	CardImageView cardImages;
	
	/**
	 * Viewed user: null for id 0, an empty placeholder until the user-info request fills it,
	 * otherwise the cached bean.
	 */
	PersonBean person;
	private String userId;
	List<String> imageUrls = new ArrayList<String>();

	@Override
	public void loadData() {
		setTitleRes(R.string.personal_card);
		showBackButton();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_personal_card;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		userId = getIntent().getStringExtra(EXTRA_PERSONAL_USER_ID);

		// Id 0 starts no request and leaves person null; bindPerson treats a null person by hiding
		// the preview and both buttons.
		if(Long.parseLong(userId) == 0) {
			feedPreviewLayout.setVisibility(View.GONE);
			msgButton.setVisibility(View.GONE);
		} else {
			person = PersonCache.getInstance().getPerson(Long.parseLong(userId));

			if(person == null) {
				// An empty bean keeps person non-null while the user-info request started with
				// UserInfoCallback is running.
				person = new PersonBean();
				RequestManager.getInstance().fetchUserInfo(new UserInfoCallback(this),Long.parseLong(userId));
			}
			// The album request starts from an empty image list.
			imageUrls.clear();
			RequestManager.getInstance().fetchUserLatestAlbum(new AlbumCallback(this),Long.parseLong(userId));
		}
	}

	@Override
	public void initViews() {
		bindPerson();
	}

	/**
	 * Rebinds every view from person. A missing phone number is treated like a missing person: the
	 * feed preview and both buttons are hidden, and contactLayout is left as it was.
	 */
	final void bindPerson() {
		if(person == null || !EmptyUtils.isNotEmpty(person.tel)) {
			feedPreviewLayout.setVisibility(View.GONE);
			msgButton.setVisibility(View.GONE);
			callButton.setVisibility(View.GONE);
		} else {
			feedPreviewLayout.setVisibility(View.VISIBLE);
			updateActionButtons(person.role);
			avatarView.setUrl(person.avatarUrl);
			nameView.setText(person.name);
			showGenderIcon(person.gender);
			campusView.setText(person.note);
			phoneView.setText(person.tel);
			// Card images are set only when the list exists; otherwise whatever images were shown
			// before stay.
			if(person.imageList != null) {
				cardImages.setImageUrls(person.imageList);
			}
		}
	}

	/**
	 * 是否是老师的的家长
	 */
	private boolean isTeacherOf(UserRole role) {
		return isParent() && role == UserRole.Teacher;
	}

	/**
	 * Compares the thrift enum's numeric value with the role value held by AccountManager;
	 * isTeacher and isSchoolManager work the same way.
	 */
	private boolean isParent() {
		return UserRole.Parent.getValue() == AccountManager.getInstance().getCurrentRoleValue();
	}

	private boolean isTeacher() {
		return UserRole.Teacher.getValue() == AccountManager.getInstance().getCurrentRoleValue();
	}

	private boolean isSchoolManager() {
		return UserRole.SchoolManager.getValue() == AccountManager.getInstance().getCurrentRoleValue();
	}

	/**
	 * Starts by showing the contact row and both buttons, so each call fully resets their
	 * visibility. A parent viewing a Teacher gets the teacher message label, while a parent
	 * viewing anyone else loses all three views. A teacher or school manager viewing a Parent or
	 * Student gets the parent label, and anyone else the teacher label. Any other current role
	 * keeps all three views visible with the layout's text.
	 */
	private void updateActionButtons(UserRole role) {
		contactLayout.setVisibility(View.VISIBLE);
		msgButton.setVisibility(View.VISIBLE);
		callButton.setVisibility(View.VISIBLE);
		if(isParent()) {
			if(isTeacherOf(role)) {
				msgButton.setText("给老师留言");
			} else { // 不是自己老师，不能联系
				contactLayout.setVisibility(View.GONE);
				msgButton.setVisibility(View.GONE);
				callButton.setVisibility(View.GONE);
			}
		} else if(isTeacher() || isSchoolManager()){
			msgButton.setText("联系老师");
			if (role == UserRole.Parent || role == UserRole.Student) {
				msgButton.setText("联系家长");
			}
		}
	}

	private void showGenderIcon(Gender gender) {
		// Only Male and Female put an icon on the right of the name; a null or other gender leaves
		// the name's drawables unchanged.
		if(!EmptyUtils.isNull(gender)) {
			switch(gender) {
			case Male:
				nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.personal_male), null);
				break;
			case Female:
				nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.personal_female), null);
				break;
			default:
				break;
			}
		}
	}

	@OnClick(R.id.personal_card_avatar)
	public void magnifyAvatar(View v) {
		// Without a person nothing opens.
		if(person != null) {
			Intent intent = new Intent(this, OriginalAvatarActivity.class);
			intent.putExtra(OriginalAvatarActivity.EXTRA_ORIGINAL_AVATAR_URL, person.avatarUrl);
			startActivity(intent);
		}
	}

	@OnClick(R.id.layout_feed_preview)
	public void enterFeed(View v) {
		// Uses the id, avatar and name from person, so person must be non-null when the preview is
		// tapped.
		IntentLauncher.startGrowRecord(this, person.userId, person.avatarUrl, person.name);
	}

	@OnClick(R.id.personal_card_btn_call)
	public void call(View v) {
		try {
			UmengEvent.USER_MAIN_CALLING.sendUmengEvent();

			// Dials the number shown on screen, for example tel:12345. ACTION_CALL needs the
			// phone-call permission, and any exception, including a refused permission, ends in a
			// toast.
			String phoneNumber = phoneView.getText().toString().trim();
			startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
		}catch(Exception e) {
			ToastUtils.show((CharSequence) "无法拨打电话！");
		}
	}

	@OnClick(R.id.personal_card_btn_msg) 
	public void sendMessage(View v) {
		// The chat id is built before the checks, so person must be non-null here. A user id of 0
		// or an empty chat id returns without opening a chat.
		String chatId = MessageUtils.buildChatId(person.userId, person.createTime);

		if(Long.parseLong(userId) == 0 || "".equals(chatId)) { //非法的当前聊天对象，回退
			return;
		}

		UmengEvent.USER_MAIN_SEND_MESSAGE.sendUmengEvent();

		Intent intent = new Intent(this, PrivateChatActivity.class);
		intent.putExtra("conversationId", chatId);
		startActivity(intent);
	}
}
