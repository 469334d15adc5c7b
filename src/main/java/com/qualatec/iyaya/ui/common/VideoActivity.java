/*
 * Video picker screen. A background AsyncTask queries external MediaStore video rows newest first,
 * groups them by parent directory into folders headed by an all-videos entry, and fills a
 * three-column grid with the videos of the current folder. When a "hide" String arrives on the
 * EventBus, onEventMainThread reads selectedFolderIndex, dismisses the folder popup and reloads
 * only if the folder path changed. mediaItems, selectedItems and selectedFolderIndex are
 * package-private state shared with the item listeners, and sure returns selectedItems as a
 * Serializable extra on the launch intent.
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
import android.widget.AdapterView;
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

import com.easemob.util.TextFormater;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.qualatec.common.AppContext;
import com.qualatec.util.EmptyUtils;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.chat.media.thumbnail.ThumbnailLoader;
import com.qualatec.iyaya.module.chat.media.thumbnail.ThumbnailConfig.ThumbnailOptions;
import com.qualatec.iyaya.support.ImageLoaderUtils;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.DisplayUtils;
import com.qualatec.iyaya.utils.DurationUtils;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoActivity extends TitleBarActivity {

    /**
     * Keys for intent extras. EXTRA_CLIP_PIC is read in initData, and EXTRA_SELECTED_VIDEO carries
     * the result in sure.
     */
    public static final String EXTRA_LOAD_PATH = "load_path";
    public static final String EXTRA_CAMERA_FILE = "camera_file";
    public static final String EXTRA_SELECTED_PIC_COUNT = "selected_pic_count";
    public static final String EXTRA_SELECTED_VIDEO = "selected_video";
    public static final String EXTRA_FOLDER_NAME = "folder_name";
    public static final String EXTRA_CLIP_PIC = "clip_pic"; // 裁剪图片模式
    /**
     * Bundle key under which captureFile is saved and restored.
     */
    private static final String KEY_CAPTURE_FILE = "captureFile";
    /**
     * 对应文件夹的ListView
     */
    private ListView popupListView;
    /**
     * 所有文件夹的View
     */
    private View popupView;
    /**
     * 所有视频的View
     */
    @ViewInject(R.id.gv_media_in_folder)
    private GridView mediaGrid;
    @ViewInject(R.id.btn_media_finish)
    private Button finishButton;
    @ViewInject(R.id.tv_media_folder_switch)
    private TextView folderSwitchText;

    private View footerBar; // 底部栏
    /**
     * 当前文件夹的视频
     */
    ArrayList<VideoItem> mediaItems;
    /**
     * 所有文件夹
     */
    private ArrayList<Folder> folders;
    /**
     * 视频列表的适配器
     */
    private BaseAdapter mediaAdapter;
    /**
     * 选中的视频
     */
    List<VideoItem> selectedItems;
    /**
     * 选中的文件夹名字
     */
    private String selectedFolderName;
    /**
     * 选中的文件夹路径
     */
    private String selectedFolderPath;
    /**
     * 上一次加载视频所在文件夹
     */
    private String lastFolderPath;

    /**
     * 已选数量
     */
    int alreadySelectedCount;

    /**
     * 当前宿主activity的result intent；
     */
    private Intent resultIntent;
    /**
     * 当前选中文件夹
     */
    int selectedFolderIndex;
    /**
     * 文件夹弹窗
     */
    private static PopupWindow popupWindow;
    /**
     * Rebuilt from the current folders list each time the popup is displayed.
     */
    private BaseListAdapter<Folder> folderAdapter;
    /**
     * 消息通知
     */
    private static final String ACTION_HIDE = "hide";

    /**
     * 缩略图尺寸
     */
    private int maxSize;
    /**
     * 最大选中数
     */
    private int maxCount;

    /**
     * Created in initData with maxSize and a 0.25 scale option. The grid adapter draws every
     * thumbnail through it.
     */
    private ThumbnailLoader thumbnailLoader;

    private int pendingIndex;
    private int pendingCount;

    /**
     * Restored in onCreate and written in onSaveInstanceState, so the file reference survives
     * activity recreation.
     */
    protected File captureFile;

    /**
     * A single listener instance, attached to the grid after each successful load.
     */
    private AdapterView.OnItemClickListener itemClickListener = new VideoItemClickListener(this);

    /**
     * Set from EXTRA_CLIP_PIC in initData. When true, the finish button and the per-item
     * checkboxes are hidden.
     */
    private boolean clipPic = false; // 裁剪图片模式

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a non-null saved file replaces captureFile, so a missing key leaves the field as it
        // was.
        if (savedInstanceState != null) {
            File f = (File) savedInstanceState.getSerializable(KEY_CAPTURE_FILE);
            if (f != null) {
                captureFile = f;
            }
        }
        // Registration lets onEventMainThread receive posted String events. It is paired with the
        // unregister call in onDestroy.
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
        outState.putSerializable(KEY_CAPTURE_FILE, captureFile);
    }

    @Override
    public void loadData() {
        setTitleText("所有视频");
        // In clip mode the finish button is hidden. The right title text is cleared in both modes.
        if (clipPic) {
            this.finishButton.setVisibility(View.GONE);
            setRightText("");
        } else {
            setRightText("");
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        footerBar = findViewById(R.id.rl_album_footer_bar);

        folderSwitchText.setText("所有视频");
    }

    /**
     * 更新确定按钮状态
     */
    final void updateSureButton() {
        // With nothing selected, the button shows the plain album_sure text. Otherwise
        // album_sure_format gets the selected count and 1 - alreadySelectedCount; for example, 1
        // selected and 0 already selected gives the arguments 1 and 1.
        if (selectedItems == null || selectedItems.size() <= 0) {
            finishButton.setText(getResources().getString(R.string.album_sure));
            return;
        } else {
            finishButton.setText(String.format(getResources().getString(R.string.album_sure_format), selectedItems.size(), 1 - alreadySelectedCount));
        }
    }

    @Override
    public void onLeftClick(View v) {
        // Cancelling hands back the launch intent unchanged as the result.
        setResult(RESULT_CANCELED, resultIntent);
        finish();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The launch intent is kept as the result intent, so extras added in sure return on it
        // alongside the original ones.
        resultIntent = getIntent();
        clipPic = resultIntent.getBooleanExtra(EXTRA_CLIP_PIC, false);
        // A thumbnail size of 100 and a single selectable video are fixed here rather than read
        // from the intent.
        maxSize = 100;
        maxCount = 1;

        ThumbnailOptions options = new ThumbnailOptions();
        options.setScale(0.25f);

        // The loader is built and initialised before LoadMediaTask starts, because the grid
        // adapter that task creates displays thumbnails through it.
        thumbnailLoader = new ThumbnailLoader(this, maxSize);
        thumbnailLoader.setDefaultImage(R.drawable.pic_default);
        thumbnailLoader.init(getHostView(), options);

        // 加载所有视频
        new LoadMediaTask().execute();
    }

    /**
     * 选择文件夹
     */
    @OnClick(R.id.btn_media_folder)
    public void selectFolder(View v) {
        // 下拉显示所有文件夹
        showFolderPopup();
    }

    /**
     * 切换文件夹
     */
    @OnClick(R.id.tv_media_folder_switch)
    public void switchFolder(View v) {
        // Same action as selectFolder, bound to the folder switch text.
        showFolderPopup();
    }

    /**
     * 切换文件夹
     */
    @OnClick(R.id.rl_album_footer_bar)
    public void switchFolder_rl(View v) {
        // Same action as selectFolder, bound to the footer bar.
        showFolderPopup();
    }

    /**
     * 完成，向调用方返回结果
     */
    @OnClick(R.id.btn_media_finish)
    public void sure(View v) {
        // An empty list is substituted so the result extra is never null, even when nothing was
        // picked.
        if (selectedItems == null) {
            selectedItems = new ArrayList<VideoItem>();
        }
        Bundle data = new Bundle();
        // The list goes out through a cast to Serializable. Receivers read it back under
        // EXTRA_SELECTED_VIDEO.
        data.putSerializable(EXTRA_SELECTED_VIDEO, (Serializable) selectedItems);
        resultIntent.putExtras(data);
        setResult(RESULT_OK, resultIntent);
        this.finish();
    }

    /**
     * Adds the item with its path and byte size only when the file exists and is under 10 * 1024 *
     * 1024 = 10485760 bytes. Missing or larger files are dropped silently.
     */
    private void addSelectedItem(VideoItem item, String path) {
        File f = new File(path);
        if (f.exists()) {
            if (f.length() < 10 * 1024 * 1024) {
                item.setPath(path);
                // The length is narrowed to int, which holds any size below the limit checked
                // above.
                item.setSize((int)f.length());

                selectedItems.add(item);
            }
        }
    }

    private void showFolderPopup() {
        // No folders until a load has listed them; a failed one may leave the list empty.
        if (EmptyUtils.isNotEmpty(folders)) {
            displayFolderPopup(footerBar, folders);
        }
    }

    /**
     * Builds the folder list only on the first call, while folders is null; later calls reuse it.
     * Every call then hands the cursor to loadVideos. The first load from initData queries all
     * videos, so the folder counts reflect the whole library.
     */
    private void loadFolders(Cursor cursor) {
        if (folders == null) {
            folders = new ArrayList<Folder>();

            HashMap<String, Folder> folderMap = new HashMap<String, Folder>();
            Folder folder = null;
            // The all-videos entry has an empty path. Choosing it clears selectedFolderPath, which
            // makes LoadMediaTask query without a folder filter.
            Folder allFolder = new Folder();
            allFolder.name = "所有视频";
            allFolder.path = "";

            // 取第一个视频的路径作为缩略图，按添加时间倒序即最新的
            folders.clear();

            int count = cursor.getCount();
            // The cursor is rewound before reading. Rows arrive newest first because of the
            // DATE_ADDED DESC sort.
            cursor.moveToFirst();

            for (int i = 0; i < count; i++) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                if (i == 0) {
                    allFolder.thumbnailUri = ImageDownloader.Scheme.FILE.wrap(path);
                }

                allFolder.count += 1;

                File file = new File(path);
                String dirPath = file.getParentFile().getAbsolutePath();
                // Folders are keyed by absolute parent path. For example, /sdcard/DCIM/a.mp4 and
                // /sdcard/DCIM/b.mp4 give one folder named DCIM with count 2, and its thumbnail is
                // the first-seen, newer file.
                if (folderMap.containsKey(dirPath)) {
                    folderMap.get(dirPath).count++;
                } else {
                    folder = new Folder();
                    // The name is the last path segment after the final separator.
                    folder.name = dirPath.substring(dirPath.lastIndexOf(File.separator) + 1);
                    folder.thumbnailUri = ImageDownloader.Scheme.FILE.wrap(path);
                    folder.count = 1;
                    folder.path = dirPath;
                    folderMap.put(dirPath, folder);
                    // folders keeps first-seen order, so the folder holding the newest video comes
                    // first. The map only speeds up lookups.
                    folders.add(folder);
                }

                cursor.moveToNext();
            }

            // Inserted at index 0 after the loop, so the all-videos entry heads the list.
            folders.add(0, allFolder);
        }

        // loadVideos closes the cursor, so the cursor must not be used after this call.
        loadVideos(cursor);
    }

    /**
     * Acts only on the "hide" string and ignores any other posted String. It expects folders to be
     * loaded and selectedFolderIndex to point into it.
     */
    public void onEventMainThread(String action) {
        if (ACTION_HIDE.equals(action)) {
            popupWindow.dismiss();
            // For the all-videos entry the path is "", which both LoadMediaTask and loadVideos
            // treat as no folder filter through TextUtils.isEmpty.
            selectedFolderPath = folders.get(selectedFolderIndex).path;
            selectedFolderName = folders.get(selectedFolderIndex).name;
            if (!TextUtils.isEmpty(selectedFolderName)) {
                setTitleText(selectedFolderName);
                folderSwitchText.setText(selectedFolderName);
            }
            // lastFolderPath starts as null, so the first choice triggers a reload even when it is
            // the all-videos entry with path "".
            if (selectedFolderPath != null) {
                //文件夹改变，重新加载
                if (!selectedFolderPath.equals(lastFolderPath)) {
                    new LoadMediaTask().execute();
                }
                lastFolderPath = selectedFolderPath;
            }
        }
    }

    /**
     * 显示视频文件夹
     */
    public void displayFolderPopup(View parent, List<Folder> folders) {
        // A new view, adapter and PopupWindow are built on every call, and the static popupWindow
        // reference is replaced.
        popupView = View.inflate(AppContext.getContext(), R.layout.pop_album, null);
        popupListView = (ListView) popupView.findViewById(R.id.lv_pop_album);

        folderAdapter = new VideoFolderAdapter(this, AppContext.getContext(), R.layout.pop_album_item, folders);
        popupListView.setAdapter(folderAdapter);

        int height = 0;
        // Row 0 is measured with unspecified constraints to get one row height. showFolderPopup
        // only calls this with a non-empty list, so index 0 exists.
        View listItem = popupListView.getAdapter().getView(0, null, popupListView);
        listItem.measure(0, 0);
        //文件夹显示不超过5个
        int num = folders.size();
        // The height covers at most five rows. Three folders give 3 row heights plus dp2px(22).
        // Five or more give 5 row heights plus dp2px(24), which equals the first formula at
        // exactly five, and the list scrolls for the rest.
        if (num < 5) {
            height = listItem.getMeasuredHeight() * num + DisplayUtils.dp2px(20 + num - 1);
        } else {
            height = listItem.getMeasuredHeight() * 5 + DisplayUtils.dp2px(24);
        }
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, height);

        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Focusable and outside-touchable with a background set, so touches outside the popup and
        // the back key dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // Anchored below parent, which is the footer bar when the popup is opened through
        // showFolderPopup.
        popupWindow.showAsDropDown(parent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 加载视频列表
     */
    private List<VideoItem> loadVideos(Cursor cursor) {
        // A new list each time: the adapter on screen keeps reading its own until onLoadFinished
        // sets the one created afterwards.
        mediaItems = new ArrayList<VideoItem>();

        // Rewound again because loadFolders may already have walked the cursor to its end.
        int count = cursor.getCount();
        cursor.moveToFirst();

        for (int i = 0; i < count; i++) {
            VideoItem item = new VideoItem();

            // TITLE, DURATION and SIZE use getColumnIndexOrThrow, so a missing column throws an
            // exception, which doInBackground reports as a load error.
            item.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
            item.path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            // MediaStore gives DURATION in milliseconds, and DurationUtils formats it in the grid.
            item.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
            item.size = (int) cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));

            // 文件不存在不加显示
            File file = new File(item.getPath());
            // With selectedFolderPath /sdcard/DCIM, a row at /sdcard/DCIM/Camera/v.mp4 matches the
            // LIKE query but fails this check, because its parent directory differs.
            if (!file.exists() || (!TextUtils.isEmpty(selectedFolderPath)
                    && !selectedFolderPath.equals(file.getParentFile().getAbsolutePath()))) {
                // Rows whose file no longer exists on disk, or that lie outside the chosen folder,
                // are skipped, but the cursor still advances.
                cursor.moveToNext();
                continue;
            }

            mediaItems.add(item);
            cursor.moveToNext();
        }


        // Closing here also ends the cursor's use by loadFolders, which passed it in.
        cursor.close();
        return mediaItems;
    }

    /**
     * 文件夹item显示数据
     *
     */
    class Folder {
        public String name;
        /**
         * Absolute directory path, or "" for the all-videos entry.
         */
        public String path;
        public String thumbnailUri;
        /**
         * Number of videos under this entry. For the all-videos entry it is the total row count.
         */
        public int count;
        public boolean selected;
    }

    /**
     * 加载视频任务
     */
    class LoadMediaTask extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            // The dialog shown here is dismissed in onLoadFinished on both success and error.
            DialogHelper.getInstance().show("加载照片...", getHostView());
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // A cancelled task only queues a dialog dismissal on the UI thread. The query below
            // still runs.
            if (isCancelled()) {
                runOnUiThread(new DismissDialogRunnable(this));
            }

            // The task's Boolean result is true when loading failed.
            boolean isError = false;
            Cursor cursor = null;

            try {
                if (TextUtils.isEmpty(selectedFolderPath)) {
                    // Without a folder, every external video is queried newest first. On the first
                    // run this branch also builds folders.
                    cursor = MediaStore.Images.Media.query(getContentResolver(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
                    loadFolders(cursor);
                } else {
                    // With a folder, rows whose DATA contains the path anywhere are fetched, and
                    // loadVideos then keeps only the folder's direct children.
                    String condition = MediaStore.Video.Media.DATA + " like ?";
                    String[] args = new String[]{"%" + selectedFolderPath + "%"};
                    cursor = MediaStore.Images.Media.query(getContentResolver(),
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, condition, args, MediaStore.Video.Media.DATE_ADDED + " DESC");
                    loadFolders(cursor);
                }
                // The adapter is built off the UI thread over the mediaItems list that loadVideos
                // just filled. onLoadFinished attaches it later.
                mediaAdapter = new VideoGridAdapter(VideoActivity.this, R.layout.item_album_video, mediaItems);
            } catch (Exception e) {
                Log.e("test", "加载错误", e);
                isError = true;
            }

            return isError;
        }

        @Override
        protected void onPostExecute(Boolean isError) {
            super.onPostExecute(isError);

            onLoadFinished(isError);
        }

        /**
         * Runs on the UI thread through onPostExecute. On success it installs the new adapter; on
         * error the grid keeps its previous adapter.
         */
        protected void onLoadFinished(Boolean isError) {
            if (isError) {
                ToastUtils.show("加载错误，请重试", Toast.LENGTH_SHORT);
            } else {
                showBackButton();
                // 启用文件夹切换
                folderSwitchText.setEnabled(true);
                mediaGrid.setAdapter(mediaAdapter);
                // With both flags false, image loading pauses neither during scrolling nor during
                // flinging.
                mediaGrid.setOnScrollListener(new PauseOnScrollListener(imageLoader, false, false));
                mediaGrid.setOnItemClickListener(itemClickListener);
            }
            DialogHelper.getInstance().dismiss();
        }
    }

    class VideoGridAdapter extends BaseListAdapter<VideoItem> {

        public VideoGridAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        public VideoGridAdapter(Context context, int layoutId, List<VideoItem> data) {
            super(context, layoutId, data);
        }

        @Override
        protected void bindItem(ViewHolder holder, VideoItem item) {
            // The holder's position is set as the tag on the checkbox and its wrapper, so click
            // handlers can find the item's index.
            int index = holder.getPosition();

            View convertView = holder.getConvertView();
            // Cells are square, each one third of the screen width after a 3dp allowance. For
            // example, a 1080px screen at 3x density gives (1080 - 9) / 3 = 357px.
            AbsListView.LayoutParams params = (AbsListView.LayoutParams) convertView.getLayoutParams();
            // 设置宽度
            params.width = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(3)) / 3;
            // 高度与宽度相同
            params.height = params.width;
            convertView.setLayoutParams(params);

            CheckBox chk = (CheckBox) holder.getView(R.id.chk_media_select);
            LinearLayout llcb = (LinearLayout) holder.getView(R.id.ll_chk_media_select_wrap);
            ImageView imageView = (ImageView) holder.getView(R.id.imgView_media_thumb);
            chk.setTag(index);
            llcb.setTag(index);

            TextView lengthTv = (TextView) holder.getView(R.id.chatting_length_iv);
            TextView sizeTv = (TextView) holder.getView(R.id.chatting_size_iv);
            // Size shows the byte count narrowed from the SIZE column. Duration shows the
            // milliseconds from DURATION.
            sizeTv.setText(TextFormater.getDataSize(item.size));
            lengthTv.setText(DurationUtils.format(item.duration));

            String path = item.path;

            // A path of "Camera" marks a capture tile. It has no checkbox and shows a fixed
            // drawable instead of a thumbnail.
            if (path.equals("Camera")) { // 拍照
                chk.setVisibility(View.GONE);
                String uri = ImageDownloader.Scheme.DRAWABLE.wrap("2130837714");
                imageLoader.displayImage(uri, imageView, ImageLoaderUtils.getDefaultOptions());
            } else { // 图库

                // 显示缩略图
                thumbnailLoader.display(path, imageView);

                // In clip mode, items show no checkbox and get no selection listeners.
                if (clipPic) {

                    chk.setVisibility(View.GONE);

                } else {
                    chk.setVisibility(View.VISIBLE);
                    // item的背景，点击事件，选择事件
                    if (selectedItems != null && selectedItems.size() > 0) {
                        // The checked state is set on every bind because views are recycled. A
                        // reused view would otherwise keep another item's check mark.
                        if (selectedItems.contains(item)) {
                            chk.setChecked(true);
                        } else {
                            chk.setChecked(false);
                        }

                    } else {
                        chk.setChecked(false);
                    }

                    // New listeners are created on each bind with the current item, so a recycled
                    // view acts on the item it now shows.
                    holder.setOnClickListener(R.id.chk_media_select,// 点击选择框的处理（直接勾选或取消）
                            new VideoCheckClickListener(VideoActivity.this, item));
                    holder.setOnClickListener(R.id.ll_chk_media_select_wrap,// 点击整个项，则勾选或取消了按钮
                            new VideoThumbClickListener(VideoActivity.this, chk, item, index));
                }
            }
        }
    }

}
