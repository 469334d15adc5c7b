/*
 * Login screen that also lets the user pick a stored account by avatar. initData loads the stored
 * accounts and takes the first as the last one used. initViews relies on those to build one avatar
 * item per account with a usable current user, create the pager adapter, pre-fill the name box and
 * sync the pager. refreshLoginButton ties the name box to the pager. login validates the input and
 * passes it to AccountManager with a LoginCallback, and openNextScreen opens password setup or the
 * main screen.
 */
package com.qualatec.iyaya.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.DebugFlags;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.util.ClickThrottle;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.account.model.AccountInfo;
import com.qualatec.iyaya.module.stat.LoginTimer;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.net.NetConfig;
import com.qualatec.iyaya.support.ImageLoaderUtils;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.me.ForgetPasswordActivity;
import com.qualatec.iyaya.ui.me.SettingPasswordAcivity;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.iyaya.utils.PasswordValidator;
import com.qualatec.iyaya.utils.SharedPrefsUtils;
import com.qualatec.iyaya.utils.ViewUtils;
import com.qualatec.iyaya.view.ActionSheetDialog;
import com.qualatec.iyaya.view.CircleUrlImageView;
import com.qualatec.thrift.account.UserInfoV1;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录
 */
public class LoginActivity extends TitleBarActivity implements View.OnClickListener,
        ActionSheetDialog.DialogClickListener {

    static final int PASSWORD_MIN_LENGTH = 6;
    static final int PASSWORD_MAX_LENGTH = 16;

    protected static final String TAG = LoginActivity.class.getSimpleName();

    @ViewInject(R.id.edit_login_username)
    EditText accountEdit;

    // 当前登录的密码
    private String password;

    @ViewInject(R.id.edit_login_password)
    TextView passwordEdit;

    // 忘记密码
    @ViewInject(R.id.tv_login_forget)
    private TextView forgetPasswordView;

    // 登录按钮
    @ViewInject(R.id.btn_login)
    private Button loginButton;

    /**
     * Read only by refreshLoginButton here, which enables the login button only when both are
     * true.
     */
    boolean usernameValid = false;
    boolean passwordValid = false;

    LoginTimer statsHelper = new LoginTimer();

    @ViewInject(R.id.login_avatar_view_pager)
    ViewPager avatarPager;

    AccountAvatarAdapter avatarAdapter;

    private List<AccountInfo> accounts;

    /**
     * The first stored account. Its token and refresh token go with the login request, or empty
     * strings are sent when it is null.
     */
    private AccountInfo lastAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void loadData() {
        this.setTitleRes(R.string.login_title_center);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        checkNetEnvironment();

        // The first entry of the stored list is taken as the last account used.
        accounts = AccountManager.getInstance().getAllAccounts();
        if (accounts != null && accounts.size() > 0) {
            lastAccount = accounts.get(0);
        }
    }

    /**
     * In a debug build with no saved netEnvironment preference, opens an action sheet whose picks
     * land in onItemClick below.
     */
    public void checkNetEnvironment() {
        boolean isExists = SharedPrefsUtils.contains(this, "netEnvironment");
        LogGate.debug(TAG, "isExists:" + isExists);
        // debug版本, 并且没有设置默认网络环境, 弹框提示
        if (DebugFlags.isDebug() && !isExists) {
            DialogHelper.getInstance().with(i()).showActionSheet(this, this);
        }
    }

    @Override
    public void initViews() {
        ViewUtils.setUnderlineText(forgetPasswordView, getString(R.string.login_forget_password));
        // 设置用户名输入框 密码输入框 内容修改监听器
        accountEdit.addTextChangedListener(new UsernameWatcher(this));
        passwordEdit.addTextChangedListener(new PasswordWatcher(this));

        // Accounts without a usable current user are skipped, so positions in accountItems need
        // not match positions in accounts.
        if (EmptyUtils.isNotEmpty(accounts)) {
            for (AccountInfo account : accounts) {
                if (hasUser(account)) {
                    final String accountName = account.accountName;
                    final String avatarUrl = account.userInfoList.get(account.currentUserIndex).userInfo.getUser()
                            .getAvatarUrl();
                    accountItems.add(new AccountItem(accountName, avatarUrl));
                }
            }
        }
        // The placeholder keeps the pager from being empty when no account qualifies; its name
        // starts out empty.
        if (accountItems.size() == 0) {
            accountItems.add(emptyAccountItem);
        }

        // The name's watcher may add the placeholder through the adapter, so it exists first.
        avatarAdapter = new AccountAvatarAdapter(accountItems);
        if (lastAccount != null) {
            // 设置用户名编辑框内容
            accountEdit.setText(lastAccount.accountName);
            // 粗略的把光标放到输入框的末尾
            accountEdit.setSelection(lastAccount.accountName.length());
        }

        setupAvatarPager();
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);

    }

    private void setupAvatarPager() {
        avatarPager.setAdapter(avatarAdapter);

        // This local AccountItem shadows the AccountInfo field of the same name, which is read
        // through this.lastAccount. A null result sends selectAccountItem down the placeholder
        // path.
        final AccountItem lastAccount = accountItemOf(this.lastAccount);
        selectAccountItem(lastAccount);

        avatarPager.setOnPageChangeListener(new LoginPageChangeListener(this));
    }

    @ViewInject(R.id.login_avatar_left_arrow)
    ImageView leftArrow;
    @ViewInject(R.id.login_avatar_right_arrow)
    ImageView rightArrow;

    /**
     * Shows only the arrows that lead to another page. Example with three items: position 0 shows
     * just the right arrow, 2 just the left, and 1 both. A single item or a position of -1 shows
     * neither.
     */
    void updateArrows(int pos) {
        if (accountItems.size() == 1) {
            hideArrows();
        } else if (pos == 0) {
            leftArrow.setVisibility(View.INVISIBLE);
            rightArrow.setVisibility(View.VISIBLE);
        } else if (pos == (accountItems.size() - 1)) {
            leftArrow.setVisibility(View.VISIBLE);
            rightArrow.setVisibility(View.INVISIBLE);
        } else if (pos > 0 && pos < (accountItems.size() - 1)) {
            leftArrow.setVisibility(View.VISIBLE);
            rightArrow.setVisibility(View.VISIBLE);
        } else {
            hideArrows();
        }
    }

    /**
     * Shrinks and fades pages as they move off centre. For a position p in [-1, 1] the scale is
     * max(0.85, 1 - |p|), and the alpha runs linearly from 0.5 at scale 0.85 to 1 at scale 1.
     * Outside that range the page is fully transparent.
     */
    class AvatarPageTransformer {

        private static final float MIN_SCALE = 0.85f;
        private static final float HALF_ALPHA = 0.5f;

        /**
         * The View alpha, translation and scale setters used below need API level 11.
         */
        @SuppressLint("NewApi")
        public void transformPage(View view, float position) {

            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1){ // [-Infinity,-1)
                view.setAlpha(0);
            } else if (position <= 1){ // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // Example: a 200 by 200 page at p = 0.1 gets scale 0.9 and margins of 10. Its
                // translation is -5, toward the centre, and its alpha is 0.5 + (0.05 / 0.15) *
                // 0.5, about 0.67.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                if (position < 0){
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

                // Fade the page relative to its size.
                view.setAlpha(HALF_ALPHA+  (scaleFactor - MIN_SCALE)
                        / (1 - MIN_SCALE) * HALF_ALPHA);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }



    /**
     * Pager adapter over the same list object as accountItems, so items appended there show up
     * after notifyDataSetChanged.
     */
    class AccountAvatarAdapter extends PagerAdapter {

        List<AccountItem> items;

        public AccountAvatarAdapter(List<AccountItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each call inflates a fresh avatar view; nothing is cached between pages.
            View itemView = (View)getLayoutInflater().inflate(R.layout.login_avatar_img, null);
            CircleUrlImageView avatar = (CircleUrlImageView)itemView.findViewById(R.id.login_avatar_img_view);
            String avatarUrl = null;
            AccountItem item = items.get(position);
            // A null item or an empty URL falls back to the default avatar drawable.
            if (!EmptyUtils.isNull(item)) {
                avatarUrl = item.avatarUrl;
            } else {
                avatarUrl = "";
            }
            if (EmptyUtils.isNotEmpty(avatarUrl)) {
                String formatUrl = ImageUrlUtils.getImageUrl(avatarUrl);
                ImageLoader.getInstance().displayImage(formatUrl, avatar, ImageLoaderUtils.getAvatarOptions());
            } else {
                avatar.setImageResource(R.drawable.login_avatar);
            }
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page only when the container is a ViewPager and the key is a View, which
            // is what instantiateItem returns.
            if (container instanceof ViewPager && object instanceof View) {
                ((ViewPager)container).removeView((View)object);
                LogGate.debug(TAG, "container instanceof ViewPager");
            }
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on each
            // notifyDataSetChanged, so appended items appear.
            return POSITION_NONE;
        }
    }

    /**
     * Avatar pages in pager order. Lookups into this list go through AccountItem.equals, so they
     * match by name.
     */
    List<AccountItem> accountItems = new ArrayList<AccountItem>();

    /**
     * One shared placeholder page for names with no stored account; selectAccountItem overwrites
     * its name with the typed text.
     */
    AccountItem emptyAccountItem = new AccountItem("", "");

    class AccountItem {
        String accountName;
        String avatarUrl;

        AccountItem(String accountName, String avatarUrl) {
            this.accountName = accountName;
            this.avatarUrl = avatarUrl;
        }

        /**
         * Two items are equal when they have the same accountName; otherwise equality falls back
         * to identity. Example: indexOf with a fresh item for a stored name finds the page built
         * in initViews.
         */
        @Override
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            }
            return (o instanceof AccountItem) && accountName.equals((((AccountItem)o).accountName)) ? true : super
                    .equals(o);
        }

    }

    /**
     * The name comes from AccountInfo.accountName and the avatar from the current user's record.
     * Returns null when the account has no usable user.
     */
    private AccountItem accountItemOf(AccountInfo account) {
        AccountItem item = null;
        if (hasUser(account)) {
            UserInfoV1 userInfo = account.userInfoList.get(account.currentUserIndex).userInfo;
            final String name = account.accountName;
            final String avatarUrl = userInfo.getUser().avatarUrl;
            item = new AccountItem(name, avatarUrl);
        }
        return item;
    }

    /**
     * Null means the typed name has no stored account. In that case the placeholder is appended
     * when the last page is not already equal to it, and the pager jumps to the last page.
     * Otherwise the item is found by name and shown, with the arrows updated for its index.
     */
    private void selectAccountItem(AccountItem item) {
        if (EmptyUtils.isNull(item)) {
            hideArrows();
            if (!accountItems.get(accountItems.size() - 1).equals(emptyAccountItem)) {
                emptyAccountItem.accountName = accountEdit.getText().toString().trim();
                accountItems.add(emptyAccountItem);
                avatarAdapter.notifyDataSetChanged();
            }
            // This overrides the hideArrows call above, so the left arrow shows again when other
            // pages come before the placeholder.
            updateArrows(accountItems.size() - 1);
            avatarPager.setCurrentItem(accountItems.size() - 1);
        } else {
            int index = accountItems.indexOf(item);
            updateArrows(index);
            // A miss leaves the current page unchanged, and updateArrows has already hidden both
            // arrows for -1.
            if (index >= 0) {
                avatarPager.setCurrentItem(index);
            }
        }
    }

    private void hideArrows() {
        leftArrow.setVisibility(View.INVISIBLE);
        rightArrow.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_avatar_left_arrow:
                // ViewPager clamps the index, so pressing an arrow at either end leaves the page
                // where it is.
                avatarPager.setCurrentItem(avatarPager.getCurrentItem() - 1);
                break;
            case R.id.login_avatar_right_arrow:
                avatarPager.setCurrentItem(avatarPager.getCurrentItem() + 1);
                break;
        }
    }

    private boolean hasUser(AccountInfo account) {
        return account != null && account.currentUserIndex > -1 && EmptyUtils.isNotEmpty(account.userInfoList)
                && account.userInfoList.get(account.currentUserIndex) != null;
    }

    /**
     * Enables the login button from the two flags, then moves the avatar pager to match the name
     * box. Example: typing a stored name shows its avatar, while any other name, or an empty box,
     * selects the placeholder.
     */
    final void refreshLoginButton() {
        loginButton.setEnabled(usernameValid && passwordValid);
        final String accountName = accountEdit.getText().toString();
        final AccountInfo account = findAccountByName(accountName);
        final AccountItem accountItem = accountItemOf(account);
        selectAccountItem(accountItem);
    }

    private AccountInfo findAccountByName(String accountName) {
        if (EmptyUtils.isNotEmpty(accountName) && EmptyUtils.isNotEmpty(accounts)) {
            for (AccountInfo account : accounts) {
                // Matching is exact and case-sensitive, and the first equal name wins.
                if (account.accountName.equals(accountName)) {
                    return account;
                }
            }
        }
        return null;
    }

    // 忘记密码
    @OnClick(R.id.tv_login_forget)
    public void forgetPassword(View v) {
        UmengEvent.FORGET_PASSWD.sendUmengEvent();
        Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
        // 把当前输入框的用户名传到' 忘记密码 '界面
        intent.putExtra("userId", accountEdit.getText().toString());
        startActivity(intent);
    }

    // 登录
    @OnClick(R.id.btn_login)
    public void login(View v) {
        if (!ClickThrottle.allowClick()) {
            return;
        }

        // 获取输入框中的用户名
        String username = accountEdit.getText().toString().trim();

        // The checks run in order: empty name, empty password, then format. The password field is
        // assigned only once a name is present, and a badly formed password clears the box.
        if (TextUtils.isEmpty(username)) {
            ToastUtils.show(R.string.login_no_username);
        } else if (TextUtils.isEmpty((password = passwordEdit.getText().toString().trim()))) {
            ToastUtils.show(R.string.login_no_password);
        } else if (!PasswordValidator.isValid(password)) {
            ToastUtils.show(R.string.format_dialog_txt);
            passwordEdit.setText("");
        } else {
            statsHelper.start();
            // The click time is handed to LoginCallback along with this activity.
            long clickTimestamp = System.currentTimeMillis();
            // 没有上次登录的账号时, token 和 refreshToken传空串
            AccountManager.getInstance().login(new LoginCallback(this, clickTimestamp), username, password,
                    lastAccount != null ? lastAccount.token : "", lastAccount != null ? lastAccount.refreshToken : "");

            DialogHelper.getInstance().showProgress(getString(R.string.progressbar_dialog_txt), i());
        }
    }

    /**
     * A first login opens password setup with the password just entered, and any other login goes
     * to the main screen. This screen finishes either way.
     */
    void openNextScreen(boolean isFirstLogin) {
        Intent intent;
        if (isFirstLogin) {
            // 需要修改密码
            LogGate.debug(TAG, "isFirstLogin");
            intent = new Intent(LoginActivity.this, SettingPasswordAcivity.class);
            intent.putExtra("password", password);
            startActivity(intent);
        } else {
            LogGate.debug(TAG, "is not FirstLogin");
            // 直接跳主页
            intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
        }
        // 关闭当前的界面
        finish();
    }

    @Override
    public void onDismiss(ActionSheetDialog d, boolean isCancel) {
    }

    // 网络环境切换的dialog
    @Override
    public void onItemClick(ActionSheetDialog d, int index) {
        // The picked index selects an entry of the net_env_addr array, which is passed to
        // NetConfig as the server address.
        String netEnv = getResources().getStringArray(R.array.net_env_addr)[index];

        NetConfig.setServerUrl(netEnv);

    }

}
