/*
 * Records a short portrait video into a new file. surfaceCreated opens the camera, picks a video
 * size and starts the preview. record toggles between startRecording, which hands the unlocked
 * camera to a MediaRecorder and posts the first countdown message, and stopRecording plus
 * finishRecording, which return the file. A non-null mediaRecorder marks a recording in progress,
 * and stopRecording and releaseCamera both check for null, so surfaceDestroyed and onDestroy can
 * each call them. CameraFocusTrigger reads camera directly, so releasing the camera also nulls the
 * field.
 */
package com.qualatec.iyaya.ui.common;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.base.BaseActivity;
import com.qualatec.iyaya.utils.FileUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * 录制小视频：点按开始，再点或倒计时到 0 结束，以 RESULT_OK 返回 videoPath 和 duration（毫秒）
 */
public class RecorderActivity extends BaseActivity implements SurfaceHolder.Callback {
    public static final String EXTRA_VIDEO_PATH = "videoPath";
    public static final String EXTRA_DURATION = "duration";

    @ViewInject(R.id.surface_recorder)
    private SurfaceView surfaceView;
    @ViewInject(R.id.tv_recorder_countdown)
    TextView countdownText;
    @ViewInject(R.id.ll_recorder_countdown)
    View countdownLayout;

    Camera camera;
    MediaRecorder mediaRecorder;
    private SurfaceHolder surfaceHolder;
    private Camera.Size videoSize;
    private String videoPath;
    /** 已录秒数 */
    int recordedSeconds;
    /** 最长录制秒数 */
    int maxRecordSeconds = 10;
    /**
     * Messages with what 300001 drive the countdown; startRecording posts the first with
     * maxRecordSeconds, and finishRecording and onDestroy drop pending ones.
     */
    Handler countdownHandler = new CountdownHandler(this);

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initViews() {
        surfaceView.getHolder().addCallback(this);
        surfaceView.setOnClickListener(new CameraFocusTrigger(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recorder;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        try {
            // Any failure here, including a device without a usable camera, ends in the catch,
            // which releases what was opened and closes the screen.
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            // 取不小于 640 宽的最小尺寸
            if (sizes != null && !sizes.isEmpty()) {
                Collections.sort(sizes, new CameraSizeComparator(this));
                // Falls back to the last size when none is 640 wide; e.g. if the comparator orders
                // the widths 320, 480, 720, 1280 the pick is 720, and with only 320 and 480 it is
                // 480.
                videoSize = sizes.get(sizes.size() - 1);
                for (Camera.Size size : sizes) {
                    if (size.width >= 640) {
                        videoSize = size;
                        break;
                    }
                }
            }
            // Rotates the preview for portrait; setOrientationHint later tags the file with the
            // same 90 degrees so players show it upright.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            ToastUtils.show("无法打开相机");
            releaseCamera();
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopRecording();
        releaseCamera();
    }

    /**
     * 开始或结束录制
     */
    @OnClick(R.id.btn_recorder)
    public void record(View v) {
        // A live recorder means this tap ends the take; without an open camera the tap does
        // nothing.
        if (mediaRecorder != null) {
            stopRecording();
            finishRecording();
        } else if (camera != null) {
            startRecording();
        }
    }

    private void startRecording() {
        videoPath = new File(FileUtils.getDirectory(this, "Video"), System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            // unlock lets MediaRecorder take the camera; sources must be set before the output
            // format and encoders after it, or MediaRecorder throws IllegalStateException.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setOnErrorListener(new RecorderErrorListener(this));
            mediaRecorder.setOnInfoListener(new RecorderInfoListener(this));
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            if (videoSize != null) {
                mediaRecorder.setVideoSize(videoSize.width, videoSize.height);
            }
            mediaRecorder.setOrientationHint(90);
            mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
            mediaRecorder.setOutputFile(videoPath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            ToastUtils.show("录制失败");
            // Releases any half-built recorder and relocks the camera; if a recorder was created,
            // stop throws because it never started, so videoPath is cleared too.
            stopRecording();
            return;
        }
        // Reached only after a successful start, because the catch returns early.
        Message msg = countdownHandler.obtainMessage(300001, Integer.valueOf(maxRecordSeconds));
        countdownHandler.sendMessage(msg);
    }

    void stopRecording() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // 录制时间太短时没有数据
                new File(videoPath).delete();
                videoPath = null;
            }
            mediaRecorder.release();
            mediaRecorder = null;
            // Returns the camera to this app for the preview and the next take.
            camera.lock();
        }
    }

    void finishRecording() {
        // Drops any pending countdown message so none is delivered after the screen finishes.
        countdownHandler.removeMessages(300001);
        if (videoPath == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_VIDEO_PATH, videoPath);
        // Counted seconds times 1000, e.g. 7 seconds give 7000.
        data.putExtra(EXTRA_DURATION, recordedSeconds * 1000);
        setResult(RESULT_OK, data);
        finish();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The calls below do nothing when surfaceDestroyed already ran, as each checks for null.
        countdownHandler.removeMessages(300001);
        stopRecording();
        releaseCamera();
        super.onDestroy();
    }
}
