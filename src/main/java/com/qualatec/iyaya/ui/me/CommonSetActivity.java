/*
 * A settings screen with entries to change the password, open the about page, clear the image disk
 * cache and check the version, plus an auto-play switch. initData reads the auto-play flag stored
 * per user under commonset_play_ plus the current user id, defaulting to false, and measures the
 * image loader's disk cache directory. initViews shows that size, builds a "new" badge anchored to
 * the version text and starts an update check with a CommonSetUpdateCallback. Clearing goes
 * through an action sheet whose only item, position 0, shows a success tip, schedules its
 * dismissal one second later, clears the cache and displays zero. onConfirm with type 1, the type
 * set on the update dialog in checkVersion, installs the update.
 */
package com.qualatec.iyaya.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.common.dialog.DeleteDialogCallback;
import com.qualatec.base.dialog.TipDialogFragment;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.jsbridge.WebActivity;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.support.UpdateManager;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.DisplayUtils;
import com.qualatec.iyaya.utils.FileUtils;
import com.qualatec.iyaya.utils.SharedPrefsUtils;
import com.qualatec.iyaya.view.ActionSheetDialog;
import com.qualatec.iyaya.view.TipPopup;
import com.qualatec.iyaya.view.togglebutton.SwitchButton;

import java.io.File;

public class CommonSetActivity extends TitleBarActivity
        implements DeleteDialogCallback, ActionSheetDialog.DialogClickListener {
    private static final String TAG = CommonSetActivity.class.getSimpleName();

    @ViewInject(R.id.item_changepsw)
    private View changePswItem;
    @ViewInject(R.id.item_checkversion)
    private View checkVersionItem;
    @ViewInject(R.id.check_version)
    private TextView checkVersionText;
    TipPopup badgeView;
    @ViewInject(R.id.version_name)
    TextView versionName;
    @ViewInject(R.id.schBtn_commonset_play_control)
    private SwitchButton playSwitch;
    @ViewInject(R.id.item_clearcache)
    private View clearCacheItem;
    @ViewInject(R.id.current_cachesize)
    private TextView cacheSizeText;
    /**
     * Passed as the content of the update dialog in checkVersion.
     */
    String url = "";
    /**
     * Stays 0 when the cache directory is missing, its path is blank or measuring it throws.
     */
    private long cacheSize = 0l;

    /**
     * The initial true is overwritten in initData by the stored value, whose default is false.
     */
    boolean autoPlay = true;
    private static final int MSG_DISMISS = 2;
    /**
     * Handles the delayed MSG_DISMISS that closes the progress tip after clearing the cache.
     */
    private Handler handler = new CommonSetHandler(this);
    DialogFragment progressDialog;

    @Override
    public void loadData() {
        setTitleRes(R.string.commonsetting);
        showBackButton();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        autoPlay = (boolean) SharedPrefsUtils.get(this, "commonset_play_" + AccountManager.getInstance().getCurrentUserId(), false);
        computeCacheSize();
    }

    private void computeCacheSize() {
        try {
            // Any exception while locating or measuring the directory is printed and leaves
            // cacheSize unchanged.
            File file = imageLoader.getDiskCache().getDirectory();
            if (file != null) {
                String cachePath = file.getAbsolutePath().trim();
                if (!TextUtils.isEmpty(cachePath)) {
                    cacheSize = FileUtils.getSize(new File(cachePath));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String formatCacheSize(long cacheSize) {
        // Produces the cache label: a fixed prefix followed by the size formatted by FileUtils.
        return ("当前缓存:" + FileUtils.formatSize(cacheSize)).trim();
    }

    @Override
    public void initViews() {
        // The badge is built only when the version text view was injected; the y offset of 2dp is
        // measured from that text view.
        if (checkVersionText != null) {
            badgeView = new TipPopup(CommonSetActivity.this, checkVersionText);
            int gapOffset = DisplayUtils.dp2px(2.0F);
            badgeView.setOffset(0, gapOffset);
            badgeView.setWidth(DisplayUtils.dp2px(27.0F));
            badgeView.setHeight(DisplayUtils.dp2px(16.0F));
            badgeView.setText("new");
            badgeView.setTextSize(10.0F);
            badgeView.setGravity(Gravity.CENTER);
            badgeView.setPadding(0, 0, 0, DisplayUtils.dp2px(4.0F));
        }
        // 获取检查更新结果 并显示“new版本”提示
        UpdateManager.getInstance().checkForUpdate(CommonSetActivity.this, new CommonSetUpdateCallback(this), true);
        // Shows the size measured in initData, which is 0 if measuring failed.
        cacheSizeText.setText(formatCacheSize(cacheSize));
        playSwitch.setChecked(autoPlay);
        // The listener is attached after setChecked, so restoring the stored state cannot trigger
        // it.
        playSwitch.setOnCheckedChangeListener(new CommonSetCheckListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commonset;
    }

    @OnClick(R.id.item_changepsw)
    public void changePswActivity(View v) {
        UmengEvent.USER_MAIN_SET_PASSWORD.sendUmengEvent();
        Intent intent = new Intent(CommonSetActivity.this, ChangePswActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.item_aboutyunbaobei)
    public void aboutCloudcampus(View v) {
        UmengEvent.USER_MAIN_ABOUT.sendUmengEvent();
        WebActivity.start(CommonSetActivity.this, "关于云宝贝", "http://h5.kidcare.example/about.html");
    }

    @OnClick(R.id.item_clearcache)
    public void clearCache(View v) {
        UmengEvent.USER_MAIN_CLEAR_CACHE.sendUmengEvent();
        showClearCacheDialog();
    }

    @OnClick(R.id.item_checkversion)
    public void checkVersion(View v) {
        UmengEvent.USER_MAIN_CHECK_UPDATE.sendUmengEvent();
        // Relies on UpdateManager's availability flag; without an available update, the user only
        // sees a toast.
        if (UpdateManager.getInstance().isUpdateAvailable()) {
            DialogHelper.getInstance().setTitle("版本更新").setType(1).show(getDialogContext(), url);
        } else {
            ToastUtils.show(R.string.no_updata_version);
        }
    }

    @Override
    public void onItemChecked(ActionSheetDialog actionSheetDialog, boolean b) {

    }

    @Override
    public void onItemSelected(ActionSheetDialog actionSheetDialog, int position) {
        // The sheet has a single item, so position 0 is the confirm-clear choice and any other
        // position does nothing.
        switch (position) {
            case 0:
                progressDialog = TipDialogFragment.create(this, getDialogContext()).setMessage(R.string.progressbar_cleared_catch)
                        .setIcon(R.drawable.g_hollow_out_success).show();
                // The dismissal is queued before the clearing so the tip closes about one second
                // after it appears.
                handler.sendEmptyMessageDelayed(MSG_DISMISS, 1000);
                imageLoader.clearDiskCache();
                // The label is set to zero directly rather than measuring the directory again.
                cacheSizeText.setText(formatCacheSize(0L));
                break;
        }
    }

    /**
     * 清除缓存Dialog
     */
    public void showClearCacheDialog() {
        ActionSheetDialog.create(this, getDialogContext())
                .setCancelText("取消")
                .setItems(new String[]{"确定清除缓存"})
                .setItemTextColor(getResources().getColor(R.color.btn_text_red))
                .setCancelable(true)
                .setDialogClickListener(this).show();
    }

    @Override
    public void onConfirm(int type) {
        // Only type 1 installs; other confirm types are ignored.
        if (type == 1) {
            UpdateManager.getInstance().installUpdate();
        }

    }

    @Override
    public void onCancel(int type) {

    }

}
