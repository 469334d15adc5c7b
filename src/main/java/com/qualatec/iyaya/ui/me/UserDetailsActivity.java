/*
 * Shows the logged-in user's profile, lets the user replace the avatar and offers logout. An
 * avatar change runs in stages. AlbumActivity returns a file, and UploadManager uploads it with an
 * AvatarUploadCallback, whose success calls uploadAvatar to change the user info with an
 * AvatarUpdateCallback. That callback posts a ValueHolder, and onEventMainThread closes the
 * progress dialog and, for a non-null value, shows and stores the new URL. The activity registers
 * with EventBus in initData and unregisters in onDestroy. avatarUploading carries the need for a
 * dialog from onActivityResult to onPostResume.
 */
package com.qualatec.iyaya.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.model.FlagHolder;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.LoginActivity;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.AlbumActivity;
import com.qualatec.iyaya.support.UploadManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.view.ActionSheetDialog;
import com.qualatec.iyaya.view.CircleUrlImageView;
import com.qualatec.thrift.account.UserInfoV1;
import com.qualatec.thrift.account.UserRole;
import com.qualatec.thrift.account.VerifyType;

import de.greenrobot.event.EventBus;

public class UserDetailsActivity extends TitleBarActivity implements ActionSheetDialog.DialogClickListener {

	private static final String TAG = UserDetailsActivity.class
			.getSimpleName();
	/**
	 * Tag used to find the progress dialog, so it is shown at most once and dismissed only when
	 * present or finishing.
	 */
	private static final String PROGRESS_DIALOG_TAG = "progressDialogFragments";

	@ViewInject(R.id.userdetails_childInfo)
	private View childInfoView;

	@ViewInject(R.id.divider_hide_line1)
	private View dividerLine1;

	@ViewInject(R.id.divider_hide_line2)
	private View dividerLine2;

	@ViewInject(R.id.user_class_right_arrow)
	private ImageView classArrow;

	@ViewInject(R.id.user_class)
	private TextView classText;

	@ViewInject(R.id.item_exitlogin)
	private View logoutItem;

	@ViewInject(R.id.titleBar_left_btn)
	private ImageButton backButton;

	@ViewInject(R.id.user_image_avatar)
	private CircleUrlImageView avatarView;

	@ViewInject(R.id.user_account)
	private TextView accountText;

	@ViewInject(R.id.user_name)
	private TextView nameText;

	@ViewInject(R.id.user_campus)
	private TextView campusText;

	@ViewInject(R.id.user_class_list_layout)
	private RelativeLayout classListLayout;

	@ViewInject(R.id.userinfo_part2)
	private View infoPart2;

	@ViewInject(R.id.userinfo_part3)
	private View infoPart3;

	/**
	 * Set when an upload starts in onActivityResult; onPostResume shows the dialog and clears the
	 * flag.
	 */
	private boolean avatarUploading = false;

	@Override
	public void loadData() {
		setTitleRes(R.string.user_info);
		showBackButton();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_teacher_userinfo;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Registered before any upload can start, so every ValueHolder reaches onEventMainThread;
		// onDestroy unregisters.
		EventBus.getDefault().register(this);

		AccountManager accountManager = AccountManager.getInstance();
		if (accountManager.isLoggedIn()) {
			UserInfoV1 userInfo = accountManager
					.getCurrentUser();

			// Role values 1 and 2, plus UserRole.SchoolManager, share the fuller layout below.
			// Value 0 gets the layout with a cleaned nickname. Any other role leaves the fields
			// unfilled.
			boolean flag = (accountManager.getCurrentRole().getValue() == 1);
			boolean isMaster = (accountManager.getCurrentRole().getValue() == 2);
			
			// The single | on two booleans gives the same result as ||.
			if (flag | isMaster
					|| UserRole.SchoolManager.getValue() == accountManager
							.getCurrentRole().getValue()) {
				// Avatar errors are logged, and the remaining fields are still filled.
				try {
					avatarView.setUrl(userInfo.getUser().getAvatarUrl()); 
				} catch (Exception e) {
					LogGate.info(TAG, "头像暂不显示", e);
				}
				accountText.setText(userInfo.getUser().getUserName());
				nameText.setText(userInfo.getUser().getNickName());
				campusText.setText(userInfo.getSchoolName());
				if (EmptyUtils.isNotEmpty(userInfo.getClassNames())) {
					// More than one comma-separated class, for example "A,B", hides the text and
					// shows an arrow whose row click goes to UserDetailsClickListener. A single
					// class, for example "A", is shown as text. An empty value leaves both views
					// as laid out.
					if (userInfo.getClassNames().split(",").length > 1) {
						classText.setVisibility(View.GONE);
						classArrow.setVisibility(View.VISIBLE);

						classListLayout
								.setOnClickListener(new UserDetailsClickListener(this));

					} else {
						classText.setVisibility(View.VISIBLE);
						classArrow.setVisibility(View.GONE);
						classText.setText(userInfo.getClassNames());
					}
				}
			} else if (accountManager.getCurrentRole().getValue() == 0) {
				try {
					avatarView.setUrl(userInfo.getUser().getAvatarUrl());	
				} catch (Exception e) {
					LogGate.info(TAG, "头像暂不显示", e);
				}
				accountText.setText(userInfo.getUser().getUserName());
				String intentNickname = userInfo.getUser().getNickName().trim();
				if (!TextUtils.isEmpty(intentNickname)) {
					// Every occurrence of 家长 is removed and the rest trimmed, so "X家长" is shown as
					// "X".
					String nickName = intentNickname.replace("家长", "").trim();
					nameText.setText(nickName);
				}else {
					nameText.setText("");
				}
				campusText.setText(userInfo.getSchoolName());

			}
		} else {

			// When no one is logged in, only a toast is shown and no field is filled.
			ToastUtils.showToast(R.string.no_userinfo);
		}
	}

	@Override
	public void initListeners() {
		// The Parent role removes the top margins of two info sections, shows the child section
		// and hides both dividers. Other roles keep the inflated layout.
		UserRole role = AccountManager.getInstance().getCurrentRole();
		switch (role) {
		case Parent:
			((LinearLayout.LayoutParams) infoPart2.getLayoutParams()).topMargin = 0;
			((LinearLayout.LayoutParams) infoPart3.getLayoutParams()).topMargin = 0;
			childInfoView.setVisibility(View.VISIBLE);
			dividerLine1.setVisibility(View.GONE);
			dividerLine2.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	@OnClick(R.id.user_image_avatar)
	public void changeAvatar(View view) {
		// Camera, and Choose One, Photo
		Intent intent = new Intent(UserDetailsActivity.this,
				AlbumActivity.class);
		intent.putExtra("clip_pic", true); // 需要裁剪
		// Uses the same request code 203 that onActivityResult matches.
		startActivityForResult(intent, 203);
	}

	@Override
	protected void onPostResume() {
		// to make sure that FragmentDialog is visible after resume
		super.onPostResume();
		// The flag is cleared first so the dialog is offered once per upload; the tag lookup
		// prevents a second dialog.
		if (avatarUploading) {
			avatarUploading = false;
			if (getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG) == null) {
				DialogHelper.getInstance().showProgress("头像上传中...", getSupportFragmentManager(), PROGRESS_DIALOG_TAG);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // Unlike UploadAvatarActivity, super runs before the result is handled.
	    super.onActivityResult(requestCode, resultCode, data);
		String avatarUrl = null;
		switch (requestCode) {
			case 203: { 
				// 可能来自照相机或图库
				if (resultCode == 1) { 
					avatarUrl = data.getStringExtra("camera_file");				
				} else if (resultCode == Activity.RESULT_OK) {
					avatarUrl = data.getStringExtra("selected_pic");
				}
				if (avatarUrl != null && !"".equals(avatarUrl)) { 
					// Only the flag is set here; the dialog appears in onPostResume, which runs
					// after the result is delivered.
					avatarUploading  = true;
					UploadManager.getInstance().uploadAvatar(new AvatarUploadCallback(this, avatarUrl), avatarUrl);
				}
				break;
			}
			default:
				break;
		}
	}
	
	final void dismissProgressIfNeeded() {
		// Dismisses when the tagged dialog exists, or whenever the activity is finishing.
		if (isFinishing() || getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG) != null) {
			DialogHelper.getInstance().dismissProgress();
		}
	}

	public void onEventMainThread(ValueHolder event) {
		dismissProgressIfNeeded();
		if (event.value != null) {
			avatarView.setUrl(event.value);
			// The new value goes to both the view and AccountManager.
			AccountManager.getInstance().setAvatarUrl(event.value);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistered after super so no further events arrive once the activity is destroyed.
		EventBus.getDefault().unregister(this);
	}

	void uploadAvatar(final String imageFileUrl) {
		// The address is the value for VerifyType.Avatar, with empty strings and an actionId of 0
		// for the other arguments; AvatarUpdateCallback reports the outcome by event.
		RequestManager.getInstance().updateUserInfo(new AvatarUpdateCallback(this, imageFileUrl), VerifyType.Avatar, imageFileUrl, "", "", Long.valueOf(0L));
	}

	@OnClick(R.id.item_exitlogin)
	public void loginOut(View view) {
		showLogoutDialog();
	}

	public void showLogoutDialog(){
		// A one-item sheet; item 0 is the logout entry, handled in onDialogButtonClick.
		ActionSheetDialog.create(this, getSupportFragmentManager())
		.setCancelText("取消")
		.addItems(
				new String[] { "退出登录" })
				.setItemColor(getResources().getColor(R.color.btn_text_red))
				.setCancelable(true).setListener(this)
				.show();
	}

	@Override
	public void onDialogCheckChanged(ActionSheetDialog dialog, boolean isCLicked) {
		
	}

	@Override
	public void onDialogButtonClick(ActionSheetDialog dialog, int whichButton) {
		switch (whichButton) {
		case 0:
			
			// 退出账号
			AccountManager.getInstance().logout();
			startActivity(new Intent(this, LoginActivity.class));
			finish();
			// Posted after finish(), while the activity is still registered, so that other
			// EventBus subscribers learn of the logout.
			EventBus.getDefault().post(new FlagHolder());
			break;

		default:
			break;
		}		
	}			
}
