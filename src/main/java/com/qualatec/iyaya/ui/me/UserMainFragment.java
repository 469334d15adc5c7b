/*
 * Shows the "me" tab: the current user's avatar, name, school and role, plus entries for details,
 * growth record, amusement, feedback, settings, role switching, sharing and logout. Views and
 * click handlers are bound by injection in createContentView, so the fields are set only after it
 * has run. Account data is read from the AccountManager singleton when needed. Logout goes through
 * an action sheet whose first item logs out and returns to login. Sharing sets up handlers and
 * per-platform content on the social service obtained for SHARE_PLATFORM_KEY.
 */
package com.qualatec.iyaya.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.util.EmptyUtils;
import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.account.model.UserInfoBundle;
import com.qualatec.iyaya.module.feed.classfeed.ClassAmusementActivity;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.ui.IntentLauncher;
import com.qualatec.iyaya.ui.LoginActivity;
import com.qualatec.iyaya.ui.base.TitleBarFragment;
import com.qualatec.iyaya.utils.DisplayUtils;
import com.qualatec.iyaya.view.ActionSheetDialog;
import com.qualatec.iyaya.view.CircleUrlImageView;
import com.qualatec.iyaya.view.TipPopup;
import com.qualatec.thrift.account.UserInfoV1;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.util.List;

public class UserMainFragment extends TitleBarFragment  implements ActionSheetDialog.DialogClickListener {
    private static final String TAG = "serMainFragment";
    /**
     * Key passed to UMServiceFactory to get the social service controller. The title, content,
     * target URL and image keys are looked up per share, and all but the image fall back to string
     * resources in getShareString.
     */
    public static final String SHARE_PLATFORM_KEY = "com.umeng.share";
    public static final String SHARE_TITLE_KEY = "share_title";
    public static final String SHARE_CONTENT_KEY = "share_content";
    public static final String SHARE_TARGET_URL_KEY = "share_target_url";
    public static final String SHARE_IMAGE_URL_KEY = "share_image_url";

    private View rootView;

    /**
     * Left unchanged when there is no current user, so the role label is then formatted with
     * whatever it held before, empty at first.
     */
    private String currentRoleName = "";//当前角色名字
    @ViewInject(R.id.trans_user_role)
    private View roleSwitchView;//切换用户
    @ViewInject(R.id.current_role)
    private TextView currentRoleText;//当前角色

    /**
     * Created in initListeners, so setNewBadgeVisible may only be called after that method has
     * run.
     */
    private TipPopup newBadge;
    private UserMainFragment cachedFragment;

    @ViewInject(R.id.imgView_user_avatar)
    private CircleUrlImageView avatarView;
    @ViewInject(R.id.tv_user_name)
    private TextView userNameText;
    @ViewInject(R.id.tv_school_name)
    private TextView schoolNameText;
    @ViewInject(R.id.tv_class_name)
    private TextView classNameText;

    @ViewInject(R.id.textview_commonset)
    private TextView commonSetText;

    /**
     * The avatar URL is read again on every resume, so a change made on another screen shows on
     * return.
     */
    @Override
    public void onResume() {
        super.onResume();
        avatarView.setUrl(AccountManager.getInstance().getAvatarUrl());
    }

    @Override
    public void initViews() {
        setTitleRes(R.string.module_me);
    }

    @Override
    public void initData(Bundle bundle) {
        // The header is filled only for a logged-in user, and then the class name is always
        // cleared. Otherwise only a toast is shown and the views keep their layout text.
        AccountManager account =  AccountManager.getInstance();
        if(account.isLoggedIn()){
            UserInfoV1 userInfo  = account.getCurrentUser();
            avatarView.setUrl(userInfo.getUser().avatarUrl);
            userNameText.setText(userInfo.getUser().name);
            schoolNameText.setText(userInfo.getSchoolName());
            classNameText.setText("");
        }else {
            ToastUtils.showMessage(R.string.no_userinfo);
        }
    }

    @Override
    public void initListeners() {
        LogGate.debug(TAG, "OnInitView--->>>> UserMainFragment");

        // 初始化账号信息
        UserInfoV1 userInfo = AccountManager.getInstance().getCurrentUser();
        if (!EmptyUtils.isNull(userInfo)) {
            currentRoleName = userInfo.getUser().name;
        }

        // The current_role resource is used as a format string with the role name as its argument.
        currentRoleText.setText(String.format(getResources().getString(R.string.current_role),currentRoleName));
        List<UserInfoBundle> roleList = AccountManager.getInstance().getUserInfoList();

        // The role-switch entry is hidden when there is no role or only one, matching switchRole,
        // which does nothing for a single role.
        if (EmptyUtils.isEmpty(roleList)||roleList.size()<=1) {
            roleSwitchView.setVisibility(View.GONE);
        }

		/* 通用设置 新功能提示 */
        newBadge = new TipPopup(getActivity(), commonSetText);
        newBadge.setBadgeMargin(0, DisplayUtils.dip2px(2));
        newBadge.setWidth(DisplayUtils.dip2px(27));
        newBadge.setHeight(DisplayUtils.dip2px(16));
        newBadge.setText("new");
        newBadge.setTextSize(10);
        newBadge.setGravity(Gravity.CENTER);
        newBadge.setPadding(0, 0, 0, DisplayUtils.dip2px(4));
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        // The view is inflated without a parent. ViewUtils.inject then fills the @ViewInject
        // fields and binds the @OnClick methods, so no view field can be used before this runs.
        rootView = inflater.inflate(R.layout.fragment_user, null);
        ViewUtils.inject(this, rootView);
        return rootView;
    }


    @OnClick({R.id.lv_user_info})
    public void toUserDetails(View view) {
        UmengEvent.USER_MAIN_DETAIL.sendUmengEvent();
        startActivity(new Intent(getActivity(), UserDetailsActivity.class));
    }

		/*成长阶段*/
    @OnClick({R.id.ll_grow})
    public void gotoGrowRecord(View view){
        // Needs a logged-in user for the avatar and the name; without one only a toast shows.
        if (EmptyUtils.isNull(AccountManager.getInstance().getCurrentUser())) {
            ToastUtils.showMessage(R.string.no_userinfo);
            return;
        }
        // The id comes from getCurrentUserId; the avatar URL and the name come from the current
        // user object checked just above.
        IntentLauncher.startGrowRecord(getActivity(), AccountManager.getInstance().getCurrentUserId(),
                AccountManager.getInstance().getCurrentUser().getUser().avatarUrl,
                AccountManager.getInstance().getCurrentUser().getUser().name);
    }

    @OnClick({R.id.lv_amusement})
    public void gotoAmusement(View view){
        startActivity(new Intent(getActivity(), ClassAmusementActivity.class));
    }


    @OnClick({R.id.feedback})
    public void feedback(View view){
        UmengEvent.USER_MAIN_FEEDBACK.sendUmengEvent();
        startActivity(new Intent(getActivity(), FeedbackActivity.class));
    }

    @OnClick({R.id.lv_common_set})
    public void gotoCommonSetActivity(View view){
        UmengEvent.USER_MAIN_SET.sendUmengEvent();
        startActivity(new Intent(getActivity(), CommonSetActivity.class));
    }

    @OnClick({R.id.item_exitlogin})
    public void loginOut(View view) {
        showLogoutDialog();
    }

    /**
     * The logout row id is routed to loginOut, which opens the same dialog as the annotated
     * handler; any other id goes only to the base class.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.item_exitlogin:
                loginOut(v);
                break;
        }
    }



    /**
     * 角色切换
     */
    @OnClick(R.id.trans_user_role)
    public void switchRole(View view) {
        List<UserInfoBundle> roleList = AccountManager.getInstance().getUserInfoList();
        // A null or empty list shows an error toast, a single role does nothing, and two or more
        // roles open SwitchUserActivity.
        if (EmptyUtils.isEmpty(roleList)) {
            ToastUtils.showMessage("role list error");
        } else {
            if (roleList.size() == 1) {
                return;
            }
            startActivity(new Intent(getActivity(), SwitchUserActivity.class));
        }
    }

    /**
     * 分享
     */
    @OnClick(R.id.bt_share_title)
    private void share(View view) {
        UmengEvent.USER_MAIN_INVITE.sendUmengEvent();

        // Handlers and content are set up after the controller is obtained and before the final
        // call on it, which receives the activity.
        UMSocialService mController = UMServiceFactory.getUMSocialService(SHARE_PLATFORM_KEY);
        initShareSdks();
        configureShareContent(mController);
        // 分享平台：微信、微信朋友圈、QQ、QQ空间
        mController.c()
                .a(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
        // The same four platforms are passed, in the same order, as in the call above.
        mController.c()
                .c(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
        mController.a(getActivity(),false);
    }

    private void initShareSdks() {
        initQqSso();
        initWeixinShare();
    }

    /**
     * Builds one handler for QQ and one for QZone, both with the same app id and key, and calls
     * i() on each.
     */
    private void initQqSso() {
        // 添加QQ平台
        com.umeng.socialize.sso.i qqSsoHandler = new com.umeng.socialize.sso.i(getActivity(), "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");	//创建应用时腾讯提供的Appid 和 Appkey
        qqSsoHandler.i();
        com.umeng.socialize.sso.b_2 qZoneSsoHandler = new com.umeng.socialize.sso.b_2(getActivity(),"YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        qZoneSsoHandler.i();
    }

    private void initWeixinShare() {
        // 添加微信好友和微信朋友圈平台
        com.umeng.socialize.weixin.a.a_2 wxHandler = new com.umeng.socialize.weixin.a.a_2(getActivity(),"YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        wxHandler.i();
        // Both handlers come from the same class with the same credentials; only the second gets
        // d(true) before i().
        com.umeng.socialize.weixin.a.a_2 wxCircleHandler = new com.umeng.socialize.weixin.a.a_2(getActivity(),"YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        wxCircleHandler.d(true);
        wxCircleHandler.i();
    }

    // 设置各平台的分享内容
    private void configureShareContent(UMSocialService mController) {
        // The stored image value decides the picture: when it is empty, the bundled applogo_share
        // drawable is used, and otherwise the string itself is passed to UMImage.
        String uid = com.umeng.a.f.e(getActivity(), SHARE_IMAGE_URL_KEY);
        UMImage image;
        if (EmptyUtils.isEmpty(uid)) {
            image = new UMImage(getActivity(), R.drawable.applogo_share);
        } else {
            image = new UMImage(getActivity(), uid);
        }

        // All four content objects get the same title, content, target URL and image through the
        // same setter calls, so another platform would follow the same pattern.
        WeiXinShareContent weiXinShareContent = new WeiXinShareContent();
        weiXinShareContent.a(getShareString(SHARE_TITLE_KEY));
        weiXinShareContent.d(getShareString(SHARE_CONTENT_KEY));
        weiXinShareContent.b(getShareString(SHARE_TARGET_URL_KEY));
        weiXinShareContent.a((UMediaObject) image);
        mController.a(weiXinShareContent);

        CircleShareContent circleShareContent = new CircleShareContent();
        circleShareContent.a(getShareString(SHARE_TITLE_KEY));
        circleShareContent.d(getShareString(SHARE_CONTENT_KEY));
        circleShareContent.b(getShareString(SHARE_TARGET_URL_KEY));
        circleShareContent.a((UMediaObject) image);
        mController.a(circleShareContent);

        QQShareContent qqShareContent = new QQShareContent();
        qqShareContent.a(getShareString(SHARE_TITLE_KEY));
        qqShareContent.d(getShareString(SHARE_CONTENT_KEY));
        qqShareContent.b(getShareString(SHARE_TARGET_URL_KEY));
        qqShareContent.a((UMediaObject) image);
        mController.a(qqShareContent);

        QZoneShareContent qZoneShareContent = new QZoneShareContent();
        qZoneShareContent.a(getShareString(SHARE_TITLE_KEY));
        qZoneShareContent.d(getShareString(SHARE_CONTENT_KEY));
        qZoneShareContent.b(getShareString(SHARE_TARGET_URL_KEY));
        qZoneShareContent.a((UMediaObject) image);
        mController.a(qZoneShareContent);
    }

    /**
     * Looks the key up first. When the result is not non-empty by EmptyUtils, the title, content
     * and target-URL keys fall back to their string resources and any other key yields "". For
     * example, SHARE_IMAGE_URL_KEY with nothing stored returns "".
     */
    public String getShareString(String key) {
        String value = com.umeng.a.f.e(getActivity(), key);
        if (!EmptyUtils.isNotEmpty(value)) {
            if (key.equals(SHARE_TITLE_KEY)) {
                value = getString(R.string.share_title);
            } else if (key.equals(SHARE_CONTENT_KEY)) {
                value = getString(R.string.share_content);
            } else if (key.equals(SHARE_TARGET_URL_KEY)) {
                value = getString(R.string.share_target_url);
            } else {
                value = "";
            }
        }
        return value;
    }

    /**
     * Only index 0, the single logout button, is handled. It logs out, opens the login screen and
     * finishes the host activity, so Back cannot return to this tab.
     */
    @Override
    public void onDialogItemSelected(ActionSheetDialog dialog, int index) {
        switch (index) {
            case 0:// 退出登陆
                AccountManager.getInstance().logout();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDialogDismiss(ActionSheetDialog dialog, boolean isCancel) {

    }

    /**
     * Builds an action sheet with a cancel button and one red logout button that closes on an
     * outside touch. This fragment is the listener, so the choice comes back to
     * onDialogItemSelected.
     */
    public void showLogoutDialog() {
        ActionSheetDialog.createBuilder(getActivity(), getActivity().getSupportFragmentManager())
                .setCancelButtonTitle("取消").setOtherButtonTitles(new String[]{"退出登录"})
                .setOtherButtonTextColor(getResources().getColor(R.color.btn_text_red))
                .setCancelableOnTouchOutside(true).setListener(this).show();
    }

    public void setNewBadgeVisible(boolean visible) {
        if (visible) {
            newBadge.show();
        } else {
            newBadge.hide();
        }
    }
}
