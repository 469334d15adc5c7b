/*
 * Image picker over the MediaStore. initData reads the clip flag and the count the caller already
 * holds, then AlbumLoadTask queries images newest first off the UI thread. The task builds the
 * folder list on the first unfiltered load, fills imagePaths for the current folder, and
 * onPostExecute attaches the grid adapter and click listeners. When the "hide" string arrives on
 * EventBus, onEventMainThread reads currentFolderIndex and reloads if the folder changed. Results
 * go back on the launching intent: picked paths, a path clipped by ClipActivity, or a camera file.
 */
package com.qualatec.iyaya.ui.common;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.common.AppContext;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.support.ImageLoaderUtils;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.DisplayUtils;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 相册：按文件夹浏览设备上的图片，多选（最多 9 - 已选数量）后以 RESULT_OK 返回 selected_pic 列表；
 * 裁剪模式下单选，裁成圆形后以 selected_pic 返回一个路径；拍照以结果码 1 返回 camera_file。
 */
public class AlbumActivity extends TitleBarActivity {

    /**
     * This extra carries the camera photo path and is returned under result code 1 rather than
     * RESULT_OK.
     */
    public static final String EXTRA_CAMERA_FILE = "camera_file";
    /**
     * This input says how many pictures the caller already holds; the button shows a cap of 9
     * minus this.
     */
    public static final String EXTRA_SELECTED_PIC_COUNT = "selected_pic_count";
    /**
     * This result extra is a string list in multi-pick mode and a single string after clipping.
     */
    public static final String EXTRA_SELECTED_PIC = "selected_pic";
    public static final String EXTRA_CLIP_PIC = "clip_pic"; // 裁剪图片模式
    /**
     * Both request codes are matched in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 202;
    private static final int REQUEST_CLIP = 204;
    /**
     * This Bundle key lets the camera path survive the activity being recreated while the camera
     * app is in front.
     */
    private static final String KEY_CAMERA_PATH = "cameraPhotoPath";
    /**
     * This marker is not a file path; the grid draws it as the camera tile.
     */
    private static final String CAMERA = "Camera";
    /**
     * The EventBus string that onEventMainThread treats as a folder choice.
     */
    private static final String ACTION_HIDE = "hide";

    @ViewInject(R.id.gv_media_in_folder)
    private GridView mediaGrid;
    @ViewInject(R.id.btn_media_finish)
    private Button finishButton;
    @ViewInject(R.id.tv_media_folder_switch)
    private TextView folderSwitchText;

    private View footerBar; // 底部栏
    /**
     * 当前文件夹的图片，未选文件夹时第 0 项为拍照入口 "Camera"
     */
    ArrayList<String> imagePaths;
    /**
     * 选中的图片
     */
    List<String> selectedPaths;
    /**
     * 已选数量
     */
    int alreadySelectedCount;
    /**
     * 当前文件夹路径，空为所有图片
     */
    String currentFolder;
    /**
     * 弹窗中选中的文件夹
     */
    int currentFolderIndex;
    /**
     * It is saved and restored across recreation and returned as camera_file after REQUEST_CAMERA
     * succeeds.
     */
    String cameraPhotoPath;
    /**
     * 单选（裁剪头像）
     */
    boolean singleChoice;

    /**
     * It starts null, so the first choice, even all pictures with path "", reloads once; choosing
     * the same folder again later does not reload.
     */
    private String lastFolder;
    /**
     * It stays null until the first unfiltered load, and showFolderPopup does nothing while it is
     * null.
     */
    private ArrayList<Folder> folders;
    /**
     * It is built on the background thread and attached to the grid on the UI thread.
     */
    private BaseAdapter mediaAdapter;
    /**
     * This is the launching intent itself, so results travel back together with the input extras
     * it arrived with.
     */
    private Intent resultIntent;
    private PopupWindow popupWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraPhotoPath = savedInstanceState.getString(KEY_CAMERA_PATH);
        }
        // Registered to receive the hide action string; it is unregistered in onDestroy.
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CAMERA_PATH, cameraPhotoPath);
    }

    @Override
    public void loadData() {
        showBackButton();
        setTitleText("所有图片");
        // 裁剪模式点图即返回，没有完成按钮
        if (singleChoice) {
            finishButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        footerBar = findViewById(R.id.rl_album_footer_bar);
        folderSwitchText.setText("所有图片");
        updateSureButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        resultIntent = getIntent();
        // Clip mode means single choice.
        singleChoice = resultIntent.getBooleanExtra(EXTRA_CLIP_PIC, false);
        alreadySelectedCount = resultIntent.getIntExtra(EXTRA_SELECTED_PIC_COUNT, 0);
        // currentFolder is still unset here, so the first query is unfiltered and builds the
        // folders.
        new AlbumLoadTask().execute();
    }

    /**
     * 更新确定按钮：已选数 / 可选数
     */
    final void updateSureButton() {
        if (selectedPaths == null || selectedPaths.size() <= 0) {
            finishButton.setText(getResources().getString(R.string.album_sure));
        } else {
            // For example, 2 chosen while 3 are already held fills the format with 2 and 6.
            finishButton.setText(String.format(getResources().getString(R.string.album_sure_format),
                    selectedPaths.size(), 9 - alreadySelectedCount));
        }
    }

    @Override
    public void onLeftClick(View v) {
        // Cancel hands back the launching intent unchanged.
        setResult(RESULT_CANCELED, resultIntent);
        finish();
    }

    @OnClick(R.id.btn_media_folder)
    public void selectFolder(View v) {
        showFolderPopup();
    }

    @OnClick(R.id.tv_media_folder_switch)
    public void switchFolder(View v) {
        showFolderPopup();
    }

    @OnClick(R.id.rl_album_footer_bar)
    public void switchFolder_rl(View v) {
        showFolderPopup();
    }

    /**
     * 完成，向调用方返回选中的图片
     */
    @OnClick(R.id.btn_media_finish)
    public void sure(View v) {
        // A null selection returns an empty list, never a missing extra.
        ArrayList<String> paths = new ArrayList<String>();
        if (selectedPaths != null) {
            paths.addAll(selectedPaths);
        }
        resultIntent.putStringArrayListExtra(EXTRA_SELECTED_PIC, paths);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * 裁剪模式：先裁成圆形，裁好的路径在 onActivityResult 中返回
     */
    void returnSingleImage(String path) {
        // ClipActivity gets the original path, and its circle path comes back through
        // onActivityResult.
        Intent intent = new Intent(this, ClipActivity.class);
        intent.putExtra(ClipActivity.EXTRA_ORIGINAL_PATH, path);
        startActivityForResult(intent, REQUEST_CLIP);
    }

    /**
     * 查看大图
     */
    void previewImages(ArrayList<String> paths, int index) {
        ArrayList<String> uris = new ArrayList<String>();
        for (String path : paths) {
            uris.add(ImageDownloader.Scheme.FILE.wrap(path));
        }
        Intent intent = new Intent(this, ImageViewPagerActivity.class);
        intent.putStringArrayListExtra(ImageViewPagerActivity.EXTRA_PAGE_IMAGES, uris);
        intent.putExtra(ImageViewPagerActivity.EXTRA_PAGE_INDICATOR, index);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 lets the caller tell a new photo from picked ones. Other request codes,
        // and results other than RESULT_OK, fall through and the album stays open.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            resultIntent.putExtra(EXTRA_CAMERA_FILE, cameraPhotoPath);
            setResult(1, resultIntent);
            finish();
        } else if (requestCode == REQUEST_CLIP && resultCode == RESULT_OK) {
            // data is read only after RESULT_OK from the clip screen.
            resultIntent.putExtra(EXTRA_SELECTED_PIC, data.getStringExtra(ClipActivity.EXTRA_CIRCLE_PATH));
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    private void showFolderPopup() {
        if (folders == null) {
            return;
        }
        View popupView = View.inflate(AppContext.getContext(), R.layout.pop_album, null);
        ListView popupListView = (ListView) popupView.findViewById(R.id.lv_pop_album);
        popupListView.setAdapter(new FolderAdapter(this, AppContext.getContext(), R.layout.pop_album_item, folders));

        // 按第一行的高度计算，最多显示 5 个文件夹
        View listItem = popupListView.getAdapter().getView(0, null, popupListView);
        // The first row is measured unconstrained to get its natural height.
        listItem.measure(0, 0);
        int num = Math.min(folders.size(), 5);
        // For example, 8 folders with 60px rows give num 5, so the height is 300px plus dp2px(24).
        int height = listItem.getMeasuredHeight() * num + DisplayUtils.dp2px(20 + num - 1);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.setFocusable(true);
        // Being focusable and touchable outside, with a background set, lets a tap outside close
        // the popup.
        popupWindow.setOutsideTouchable(true);
        // The popup drops down below the footer bar.
        popupWindow.showAsDropDown(footerBar);
    }

    /**
     * 文件夹弹窗选中后：关闭弹窗，文件夹变了就重新加载
     */
    public void onEventMainThread(String action) {
        if (ACTION_HIDE.equals(action)) {
            popupWindow.dismiss();
            // currentFolderIndex must already name the chosen row when the hide action arrives.
            Folder folder = folders.get(currentFolderIndex);
            currentFolder = folder.path;
            setTitleText(folder.name);
            folderSwitchText.setText(folder.name);
            // currentFolder is "" for all pictures, never null here, since every Folder gets a
            // path.
            if (!currentFolder.equals(lastFolder)) {
                new AlbumLoadTask().execute();
            }
            lastFolder = currentFolder;
        }
    }

    /**
     * 第一次加载时按所在目录建文件夹列表，第 0 项为所有图片（路径 ""），以最新一张为封面
     */
    private void loadFolders(Cursor cursor) {
        folders = new ArrayList<Folder>();
        HashMap<String, Folder> folderMap = new HashMap<String, Folder>();
        Folder allFolder = new Folder();
        allFolder.name = "所有图片";
        allFolder.path = "";
        // Each row counts toward the all folder and toward the folder of its parent directory,
        // which is created on first sight. Because rows come newest first, the first row of a
        // directory supplies its cover, e.g. /sdcard/DCIM/Camera/a.jpg creates folder Camera with
        // path /sdcard/DCIM/Camera.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            // A zero count means this is the first row, the newest image overall.
            if (allFolder.count == 0) {
                allFolder.thumbnailUri = ImageDownloader.Scheme.FILE.wrap(path);
            }
            allFolder.count++;
            String dirPath = new File(path).getParentFile().getAbsolutePath();
            Folder folder = folderMap.get(dirPath);
            if (folder == null) {
                folder = new Folder();
                folder.name = dirPath.substring(dirPath.lastIndexOf(File.separator) + 1);
                folder.path = dirPath;
                folder.thumbnailUri = ImageDownloader.Scheme.FILE.wrap(path);
                folderMap.put(dirPath, folder);
                folders.add(folder);
            }
            folder.count++;
        }
        // All pictures is inserted at index 0 after the loop, so the popup's row 0 always means
        // the unfiltered view.
        folders.add(0, allFolder);
    }

    /**
     * 当前文件夹的图片，文件不存在的不显示
     */
    private void loadImages(Cursor cursor) {
        imagePaths = new ArrayList<String>();
        // Only the all-pictures view gets the camera tile.
        if (TextUtils.isEmpty(currentFolder)) {
            imagePaths.add(CAMERA);
        }
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            File file = new File(path);
            // The LIKE query can also match deeper paths that contain the folder text, so each
            // file's parent must equal currentFolder exactly; files missing on disk are dropped
            // too.
            if (file.exists() && (TextUtils.isEmpty(currentFolder)
                    || currentFolder.equals(file.getParentFile().getAbsolutePath()))) {
                imagePaths.add(path);
            }
        }
    }

    /**
     * 文件夹
     */
    class Folder {
        /**
         * name is shown in the popup and title, path is "" for all pictures, thumbnailUri is a
         * file URI, and count is the number of images.
         */
        public String name;
        public String path;
        public String thumbnailUri;
        public int count;
    }

    /**
     * 加载图片任务
     */
    class AlbumLoadTask extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            DialogHelper.getInstance().show("加载照片...", getHostView());
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            if (isCancelled()) {
                runOnUiThread(new AlbumDismissRunnable(this));
            }
            Cursor cursor = null;
            try {
                // Folders are built only on the first unfiltered load and are kept for later
                // loads.
                if (TextUtils.isEmpty(currentFolder)) {
                    cursor = MediaStore.Images.Media.query(getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                    if (folders == null) {
                        loadFolders(cursor);
                    }
                } else {
                    // The filter matches any image path containing the folder path, newest first.
                    cursor = MediaStore.Images.Media.query(getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            null, MediaStore.Images.Media.DATA + " like ?", new String[]{"%" + currentFolder + "%"},
                            MediaStore.Images.Media.DATE_ADDED + " DESC");
                }
                // loadFolders and loadImages each rewind with moveToFirst, so one cursor serves
                // both.
                loadImages(cursor);
                mediaAdapter = new ImageGridAdapter(AlbumActivity.this, R.layout.item_album, imagePaths);
                // false means success, and true flags an error.
                return false;
            } catch (Exception e) {
                Log.e("test", "加载错误", e);
                return true;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        @Override
        protected void onPostExecute(Boolean isError) {
            // On error the grid keeps its previous adapter and listeners.
            if (isError) {
                ToastUtils.show("加载错误，请重试", Toast.LENGTH_SHORT);
            } else {
                mediaGrid.setAdapter(mediaAdapter);
                // Image loading pauses only during a fling, not during a normal scroll.
                mediaGrid.setOnScrollListener(new PauseOnScrollListener(imageLoader, false, true));
                mediaGrid.setOnItemClickListener(new AlbumItemClickListener(AlbumActivity.this));
                folderSwitchText.setEnabled(true);
            }
            // The loading dialog closes on success and on error.
            DialogHelper.getInstance().dismiss();
        }
    }

    class ImageGridAdapter extends BaseListAdapter<String> {

        ImageGridAdapter(Context context, int layoutId, List<String> data) {
            super(context, layoutId, data);
        }

        @Override
        protected void bindItem(ViewHolder holder, String path) {
            int index = holder.getPosition();
            View convertView = holder.getConvertView();
            AbsListView.LayoutParams params = (AbsListView.LayoutParams) convertView.getLayoutParams();
            // 三列，宽高相同
            params.width = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(3)) / 3;
            params.height = params.width;
            convertView.setLayoutParams(params);

            CheckBox chk = (CheckBox) holder.getView(R.id.chk_media_select);
            LinearLayout llcb = (LinearLayout) holder.getView(R.id.ll_chk_media_select_wrap);
            ImageView imageView = (ImageView) holder.getView(R.id.imgView_media_thumb);
            // The tags carry the position so the click listeners can find the item.
            chk.setTag(index);
            llcb.setTag(index);

            // The camera tile has no checkbox. Cancelling the display task keeps a pending load
            // for a reused view from overwriting the camera icon.
            if (CAMERA.equals(path) && TextUtils.isEmpty(currentFolder)) { // 拍照
                llcb.setVisibility(View.GONE);
                imageLoader.cancelDisplayTask(imageView);
                imageView.setImageResource(R.drawable.album_camera);
                return;
            }
            imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(path), imageView, ImageLoaderUtils.getPicOptions());
            if (singleChoice) {
                // Single choice hides the checkbox, because a tap returns the picture directly.
                llcb.setVisibility(View.GONE);
            } else {
                llcb.setVisibility(View.VISIBLE);
                // The checked state is recomputed from selectedPaths on every bind, so a reused
                // view shows the right state for its path.
                chk.setChecked(selectedPaths != null && selectedPaths.contains(path));
                holder.setOnClickListener(R.id.chk_media_select, new AlbumCheckClickListener(AlbumActivity.this));
                holder.setOnClickListener(R.id.ll_chk_media_select_wrap, new AlbumThumbClickListener(AlbumActivity.this, chk, index));
            }
        }
    }
}
