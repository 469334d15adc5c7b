/*
 * Lists attendance sign logs, one row per log, each with a timed sign-in or sign-out line, and
 * adds a guardian photo link for robot sign-outs. The photo link steps through a status kept in
 * each SignLog. A click on an unexpired photo requests its URL, and the reply sets status 1 and
 * binds the rows again. That bind posts a download message, and a later MSG_SHOW_PHOTO sets status
 * 2 and opens the viewer. Messages are handled by SignLogHandler on the thread that built the
 * adapter, and URL checks run on threads of their own.
 */
package com.qualatec.iyaya.module.attendance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.common.ImageViewPagerActivity;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.iyaya.utils.TimeUtils;
import com.qualatec.iyaya.support.ImageLoaderUtils;
import com.qualatec.iyaya.view.ImageGridViewLinearLayout;
import com.qualatec.thrift.checkin.SignLog;
import com.qualatec.thrift.checkin.SignOperation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SignLogAdapter extends BaseAdapter {

    private static final String TAG = SignLogAdapter.class.getSimpleName();
    private static final int MSG_DOWNLOAD_PHOTO = 1;
    private static final int MSG_SHOW_PHOTO = 2;
    private static final int MSG_RETRY_DOWNLOAD = 3;
    /**
     * Shared by every adapter instance and every log, so retries for different photos draw on one
     * counter; it resets on success or once the limit is reached.
     */
    private static int retryCount = 0;

    /**
     * Held by reference, not copied, so the photo-state updates below change the caller's SignLog
     * objects in place.
     */
    private List<SignLog> logs;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Bound to the looper of the thread that created the adapter, which is where downloadPhoto,
     * refreshPhotoState and the retry timing run.
     */
    private SignLogHandler handler;
    PopupWindow photoPopup;

    public SignLogAdapter(Context context, List<SignLog> logs) {
        this.context = context;
        this.logs = logs;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        handler = new SignLogHandler(this);
    }

    @Override
    public int getCount() {
        return logs == null ? 0 : logs.size();
    }

    @Override
    public Object getItem(int position) {
        return getLog(position);
    }

    /**
     * A null list or an out-of-range position yields null instead of throwing.
     */
    public SignLog getLog(int position) {
        SignLog spacePhoto = null;
        if (logs != null) {
            try {
                spacePhoto = logs.get(position);
            } catch (Exception e) {
            }
        }
        return spacePhoto;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Rows are recycled: a new view is inflated and its children are cached in a holder stored
        // as the view's tag, and a recycled view reuses that holder.
        SignLogViewHolder signLogViewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sign_log, null);
            signLogViewHolder = new SignLogViewHolder();
            signLogViewHolder.layoutItem = convertView
                    .findViewById(R.id.layout_item);
            signLogViewHolder.linkPhoto = convertView.findViewById(R.id.link_photo);
            signLogViewHolder.iconView = (ImageView) convertView
                    .findViewById(R.id.imageview_icon);
            signLogViewHolder.descText = (TextView) convertView
                    .findViewById(R.id.textview_sign_desc);
            signLogViewHolder.photoText = (TextView) convertView.findViewById(R.id.textview_photo);
            signLogViewHolder.photoText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            signLogViewHolder.photoText.getPaint().setAntiAlias(true);
            signLogViewHolder.photoGrid = (ImageGridViewLinearLayout) convertView.findViewById(R.id.lv_notice_photos_stub);
            convertView.setTag(signLogViewHolder);
        } else {
            signLogViewHolder = (SignLogViewHolder) convertView.getTag();
        }
        bindView(position, signLogViewHolder);
        return convertView;
    }

    private void bindView(int position, SignLogViewHolder signLogViewHolder) {
        if (signLogViewHolder != null && signLogViewHolder.layoutItem != null) {
            // Calls get directly; with a null list getCount returns 0, so no row is requested.
            SignLog log = logs.get(position);
            if (log != null) {
                // Reset on every bind because a recycled view still carries the previous row's
                // link visibility and label, and the branches below only switch them back on.
                signLogViewHolder.linkPhoto.setVisibility(View.GONE);
                signLogViewHolder.photoGrid.setVisibility(View.GONE);
                signLogViewHolder.photoText.setText("查看照片");
                // Robot and teacher sign-ins render alike; only a robot sign-out names the
                // guardian and can offer a photo.
                if (SignOperation.SIGN_IN_BY_ROBOT == log.signType) {
                    signLogViewHolder.iconView
                            .setImageResource(R.drawable.icon_sign);
                    signLogViewHolder.descText.setText(String.format("%s，签到",
                            TimeUtils.formatTime(log.signTime)));
                } else if (SignOperation.SIGN_OUT_BY_ROBOT == log.signType) {
                    signLogViewHolder.iconView
                            .setImageResource(R.drawable.icon_sign_out);
                    signLogViewHolder.descText.setText(String.format("%s，签退，接送人，%s  ",
                            TimeUtils.formatTime(log.signTime), log.guardianName));

                    // Status 2 is set by refreshPhotoState after the viewer has opened once, so a
                    // click here reopens the URL without a new request.
                    if (2 == log.getGuardianImageStatus() && !EmptyUtils.isEmpty(log.getGuardianImageUrl())) {
                        signLogViewHolder.linkPhoto.setVisibility(View.VISIBLE);
                        signLogViewHolder.linkPhoto
                                .setOnClickListener(new SignLogPhotoClickListener(this, log));
                    } else if (1 == log.getGuardianImageStatus()) {
                        // Status 1 is set by updatePhotoState when the URL arrives; every bind in
                        // this state posts another download message, so the check starts from the
                        // rebind that notifyDataSetChanged triggers.
                        signLogViewHolder.linkPhoto.setVisibility(View.VISIBLE);
                        signLogViewHolder.photoText.setText("正在请求...");
                        postMessage(MSG_DOWNLOAD_PHOTO, log);
                    } else if (0 < log.guardianImageExpiryTime && System.currentTimeMillis() < log.guardianImageExpiryTime) {
                        // Otherwise the photo is offered only while the expiry, compared in epoch
                        // milliseconds, is positive and still ahead; a zero or past expiry gets
                        // the expired label.
                        long logId = log.logId;
                        signLogViewHolder.linkPhoto.setVisibility(View.VISIBLE);
                        signLogViewHolder.linkPhoto.setOnClickListener(new GuardianImageClickListener(
                                this, logId));
                    } else {
                        signLogViewHolder.photoText.setText("照片已销毁");
                    }
                } else if (SignOperation.SIGN_IN_BY_TEACHER == log.signType) {
                    signLogViewHolder.iconView
                            .setImageResource(R.drawable.icon_sign);
                    signLogViewHolder.descText.setText(String.format("%s，签到",
                            TimeUtils.formatTime(log.signTime)));
                } else if (SignOperation.SIGN_OUT_BY_TEACHER == log.signType) {
                    signLogViewHolder.iconView
                            .setImageResource(R.drawable.icon_sign_out);
                    signLogViewHolder.descText.setText(String.format("%s，签退",
                            TimeUtils.formatTime(log.signTime)));
                }
            }
        }
    }

    /**
     * Matches on logId and updates only the first match; with no match nothing changes, but the
     * list is still bound again.
     */
    void updatePhotoState(long logId, String imgUrl) {
        for (SignLog log : logs) {
            if (logId == log.logId) {
                log.guardianImageStatus = 1;
                log.guardianImageUrl = imgUrl;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Matches by id rather than by object identity and sets status 2 so later binds take the
     * reopen branch, then opens the viewer with the URL of the log that was passed in.
     */
    private void refreshPhotoState(SignLog log) {
        for (SignLog sLog : logs) {
            if (log.getLogId() == sLog.logId) {
                sLog.guardianImageStatus = 2;
                break;
            }
        }
        notifyDataSetChanged();
        openImageViewer(log.getGuardianImageUrl());
    }

    /**
     * A URL that EmptyUtils treats as empty opens nothing; otherwise the viewer gets a one-item
     * list under page_images and 0 under page_indicator.
     */
    public void openImageViewer(String imgUrl) {
        if (!EmptyUtils.isEmpty(imgUrl)) {
            Intent intent = new Intent(context, ImageViewPagerActivity.class);
            List<String> imgUriList = new ArrayList<String>();
            imgUriList.clear();
            imgUriList.add(imgUrl);
            intent.putStringArrayListExtra("page_images",
                    (ArrayList<String>) imgUriList);
            intent.putExtra("page_indicator", 0);
            context.startActivity(intent);
        }
    }

    /**
     * The old popup reference is dropped before a new popup is built, so each call inflates a
     * fresh popup for the given URL.
     */
    public void showPhotoPopup(View view, String imgUrl) {
        if (photoPopup != null) {
            photoPopup = null;
        }
        createPhotoPopup(imgUrl);
        // dim the window behind the popup
        setWindowAlpha(0.25f);
        photoPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void createPhotoPopup(String imgUrl) {
        // context must be an Activity here and in setWindowAlpha; any other Context fails the cast
        // with a ClassCastException.
        View view = ((Activity) context).getLayoutInflater().inflate(
                R.layout.popview_guardian_image, null);

        ImageView photoView = (ImageView) view
                .findViewById(R.id.imgView_base_thumbImage);
        String imgUrl2 = ImageUrlUtils.getFullUrl(imgUrl);
        // The image loads asynchronously, so the popup can show before the photo fills in.
        ImageLoader.getInstance().displayImage(imgUrl2, photoView,
                ImageLoaderUtils.getYunbaobeiOptions());
        view.setOnClickListener(new PopupCloseListener(this));

        photoPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        photoPopup.setOnDismissListener(new PopupDismissListener(this));
        photoPopup.setFocusable(true);
        photoPopup.setOutsideTouchable(true);
        photoPopup.setBackgroundDrawable(new BitmapDrawable());
    }

    void setWindowAlpha(float alpha) {
        // The attributes must be written back with setAttributes for the new alpha to take effect;
        // showPhotoPopup passes 0.25.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Each call starts a new thread that runs UrlCheckTask with the expanded URL and the log, so
     * the handler's thread stays free.
     */
    private void downloadPhoto(SignLog log) {
        String imgUrl = ImageUrlUtils.getFullUrl(log.getGuardianImageUrl());
        Thread th = new Thread(new UrlCheckTask(this, imgUrl, log));
        th.start();
    }

    void postMessage(int what, Object obj) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    static class SignLogViewHolder {
        View layoutItem;
        View linkPhoto;
        ImageView iconView;
        TextView descText;
        TextView photoText;
        ImageGridViewLinearLayout photoGrid;
    }

    static class SignLogHandler extends Handler {

        /**
         * Weak, so a pending or delayed message does not keep the adapter and its Activity context
         * alive.
         */
        WeakReference<SignLogAdapter> ownerRef;

        SignLogHandler(SignLogAdapter adapter) {
            ownerRef = new WeakReference<SignLogAdapter>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            // This is null once the adapter has been collected; the NullPointerException that
            // follows is caught and printed below, and the message is dropped.
            SignLogAdapter adapter = ownerRef.get();
            try {
                switch (msg.what) {
                    case MSG_DOWNLOAD_PHOTO:
                        adapter.downloadPhoto((SignLog) msg.obj);
                        break;
                    case MSG_SHOW_PHOTO:
                        adapter.refreshPhotoState((SignLog) msg.obj);
                        // A success clears the shared counter, so the next photo gets the full
                        // number of retries.
                        retryCount = 0;
                        break;
                    case MSG_RETRY_DOWNLOAD:
                        // retry at most five times, 1.5 s apart
                        if (5 > retryCount) {
                            // Delayed rather than slept, so the thread that created the adapter
                            // keeps running meanwhile.
                            sendMessageDelayed(obtainMessage(MSG_DOWNLOAD_PHOTO, msg.obj), 1500);
                            // The counter rises after the download is scheduled: values 0 through
                            // 4 each reschedule one download, five in all, and the next retry
                            // message resets it.
                            retryCount++;
                        } else {
                            // After giving up, the row stays at status 1 and tries again only when
                            // it is next bound.
                            retryCount = 0;
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
