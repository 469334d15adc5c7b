/*
 * Plays one ParentLectureBean video in a DWMediaPlayer drawn on a SurfaceView, with a portrait
 * half-screen mode and a landscape full-screen mode. onCreate takes the lecture from the intent or
 * requests it from the server, attaches this package's listener classes to the views and the
 * player, and calls loadVideo. loadVideo parses the credentials out of the play URL and prepares
 * the player right away only on Wi-Fi or with auto-play on; otherwise the user confirms through a
 * dialog first. The listeners act on this activity through package-private fields and methods such
 * as playerReady, gestureMode, togglePlayback, setFullScreen and the seek, volume and brightness
 * gesture handlers. A one-second Timer started in initPlayer runs a progress task until onDestroy
 * cancels it.
 */
package com.qualatec.iyaya.module.feed.video;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.common.dialog.DeleteDialogCallback;
import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.utils.NetworkUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.support.ImageLoaderUtils;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.module.feed.bean.ParentLectureBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.base.BaseActivity;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.DisplayUtils;
import com.qualatec.iyaya.utils.DurationUtils;
import com.qualatec.iyaya.utils.EncodingUtils2;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.iyaya.utils.SharedPrefsUtils;
import com.qualatec.thrift.account.UserRole;

import java.math.BigDecimal;
import java.net.URI;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements DeleteDialogCallback so the play-confirm dialog reports back through onDialogResult.
 */
public class PlayerActivity extends BaseActivity implements DeleteDialogCallback
{
    public static final int MAX_RETRY_COUNT = 4;
    
    /**
     * Intent extra holding a serialized ParentLectureBean. When it is absent, onCreate fetches the
     * lecture from the server instead.
     */
    public static final String PARENT_LECTURE_KEY = "ParentLectureBean";
    static final String TAG = PlayerActivity.class.getSimpleName();

    /**
     * 手势操作模式定义
     */
    enum GestureMode
    {
        /**
         * The int values are only returned by getValue; code in this class compares the enum
         * constants directly.
         */
        None(0), Volume(1), Brightness(2), Progress(3);

        GestureMode(int value)
        {
            this.value = value;
        }

        private final int value;

        public int getValue()
        {
            return value;
        }
    };
    private RelativeLayout lectureLayout;
    private SurfaceView videoView;
    /**
     * Half-screen size computed by adjustVideoSize; setFullScreen(false) reapplies it to the video
     * and cover, and bindLectureView reads its width and height for the cover URL.
     */
    private ViewGroup.LayoutParams videoLayoutParams;
    private View controllerLayout;
    TextView totalDurationText;
    TextView playTimeText;
    private Button playButton;
    private Button fullScreenButton;
    private RelativeLayout landTitleBar;
    private LinearLayout favoriteLayout;

    private ProgressBar progressBar;
    private ImageView playImage;
    private ImageView unusedImage;
    ImageView collectImage;
    TextView collectText;
    private TextView titleText, lectorerText, detailText;

    private LinearLayout gestureLayout;
    private ImageView gestureImage;
    private TextView gestureHintText;
    
    /**
     * 运行状态相关定义
     */
    // UI手势数据
    GestureDetector gestureDetector;
    /**
     * Chooses which hint showGestureHint displays; None hides the hint layout.
     */
    PlayerActivity.GestureMode gestureMode;
    /**
     * Set by initScreenWidth, which initData calls.
     */
    float halfScreenWidth;
    AudioManager audioManager;
    private View placeholderView , favoriteButton;

    // 播放相关数据
    SeekBar seekBar;
    /**
     * Last clamped position chosen by seekByGesture; this class only writes it.
     */
    long seekTarget = 0;

    // 显示模式相关
    boolean fullScreen = false;
    /**
     * Gates togglePlayback, seekByGesture and the progress hint; while it is false, pressing play
     * only shows the loading layout.
     */
    boolean playerReady = false;
    /**
     * Mirrors the last start or pause issued by togglePlayback.
     */
    private boolean playing = false;

    @ViewInject(R.id.histroy_icon)
    private ImageView historyIcon;
    @ViewInject(R.id.collect_icon)
    private ImageView collectIcon;
    @ViewInject(R.id.imageview_cover)
    private ImageView coverImage;
    @ViewInject(R.id.titleBar_video)
    private View titleBar;


    LinearLayout progressLayout;

    /*影视单信息*/
    ParentLectureBean lecture;
    
    /**
     * 影视频相关数据
     */
    DWMediaPlayer player;
    /**
     * Replaced by parsePlayUrl when lecture.playUrl parses; loadVideo passes all three values to
     * the player.
     */
    private String userId = "YOUR_CC_USER_ID";
    private String apiKey = "YOUR_CC_API_KEY";
    private String videoId = "88648819D8404F8D9C33DC5901307461";
    /**
     * Copy of lecture.favorited, kept in step by updateFavoriteState.
     */
    private boolean favorited;
    
    /**
     * 网络请求相关数据
     */
    boolean favoriteRequested = false;
    
    /**
     * UI内部控制变量
     */
    boolean controlsShown = false; // 用于监听隐藏菜单尝试
    /**
     * showControls resets this countdown to 4 each time the controls are shown.
     */
    int controlsTimeout = 5; // 隐藏菜单超时计时
    boolean controlsVisible = true; // 菜单当前显示与否

    boolean autoPlay = true; // 自动播放设置
    /**
     * Read once in initData and not refreshed here, so a network change while the screen is open
     * leaves it unchanged.
     */
    boolean wifiConnected = false; // WIFI是否连接标志
    
    // 横竖屏状态相关
    int orientationState = Configuration.ORIENTATION_PORTRAIT;
    boolean userClicked = false; // 用户主动切换全屏
    
    // 手势操作参数配置。
    int volumeStep = 20;
    int brightnessStep = 20;
    
    /**
     * Baselines that the volume and brightness gestures add their deltas to; this class reads them
     * but does not assign them.
     */
    int currentVolume = 0;
    float currentBrightness = 0;
    
    private long lectureId = 0;

    /**
     * 横竖屏方向监听。
     */
    private OrientationEventListener orientationListener;
    /**
     * initPlayer schedules timerTask on the timer, and onDestroy cancels both.
     */
    Handler handler = new PlayerProgressHandler(this); 
    Timer timer = null;
    /**
     * A cancelled TimerTask cannot be scheduled again, so this instance serves a single initPlayer
     * call per activity.
     */
    TimerTask timerTask = new PlayerProgressTask(this);

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //intent
        lecture = (ParentLectureBean) getIntent().getSerializableExtra(PARENT_LECTURE_KEY);

        lectureLayout = (RelativeLayout)findViewById(R.id.layout_lecture);

        playButton = (Button)findViewById(R.id.button_play);
        seekBar = (SeekBar)findViewById(R.id.seekbar);
        fullScreenButton = (Button)findViewById(R.id.radiobutton_full);
        
        videoView = (SurfaceView)findViewById(R.id.myVideoView);

        favoriteButton = findViewById(R.id.favorite_press);
        collectImage = (ImageView)findViewById(R.id.collect_img);
        collectText = (TextView)findViewById(R.id.collect_text);
        favoriteLayout = (LinearLayout)findViewById(R.id.collect_favorite);

        controllerLayout = findViewById(R.id.layout_controller);
        
        playTimeText = (TextView)findViewById(R.id.play_time);
        totalDurationText = (TextView)findViewById(R.id.total_duration);
        landTitleBar = (RelativeLayout)findViewById(R.id.titleBar_video_land);
        // Pushes the landscape title bar below the status bar with a top margin equal to the
        // status bar height.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = DisplayUtils.getStatusBarHeight();
        landTitleBar.setLayoutParams(lp);

        // 设置视频区域大小
        adjustVideoSize(); 

        // By this point adjustVideoSize has stored videoLayoutParams, which bindLectureView and
        // setFullScreen(false) depend on; it needs videoView to be found first.
        progressLayout = (LinearLayout)findViewById(R.id.lecture_progress_layout);
        progressBar = (ProgressBar)findViewById(R.id.lecture_progressbar);
        
        playImage = (ImageView)findViewById(R.id.lecture_play_image);
        titleText = (TextView)findViewById(R.id.lecture_title_tv);
        lectorerText = (TextView)findViewById(R.id.lecture_lectorer_tv);
        detailText = (TextView)findViewById(R.id.lecture_detail_tv);
        
        gestureLayout = (LinearLayout)findViewById(R.id.lecture_gesture_layout);
        gestureImage = (ImageView)findViewById(R.id.lecture_gesture_image);
        gestureHintText = (TextView)findViewById(R.id.lecture_gesture_hint);

        // Each listener receives this activity and works through its package-private members.
        playImage.setOnClickListener(new PlayPauseClickListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        // Scroll and double-tap callbacks share this one GestureDetector.
        gestureDetector = new GestureDetector(this, new PlayerGestureListener(this));
        gestureDetector.setOnDoubleTapListener(new PlayerDoubleTapListener(this));
        
        videoView.setOnTouchListener(new PlayerTouchListener(this));
        playButton.setOnClickListener(new PlayOnClickListener(this));
        fullScreenButton.setOnClickListener(new FullScreenClickListener(this));
        favoriteButton.setOnClickListener(new PlayerFavoriteClickListener(this));
        
        // 音量键调整媒体音量。
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // 初始化播放器。
        initPlayer();
        
        
        // initPlayer must run before this, because loadVideo calls setVideoPlayInfo on the player.
        // Without an intent lecture, the views stay unbound and loading starts from the request in
        // loadParentLecture.
        if (lecture != null)
        {
            bindLectureView(true);
            loadVideo();
        } else
        {
            loadParentLecture();
        }
    }

    /**
     * 记录半屏宽度，用于区分手势区域。
     */
    final void initScreenWidth()
    {
        // A screen width of 1080 gives 540.
        halfScreenWidth = DisplayUtils.getScreenWidth() / 2;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }
    
    /**
     * 加载视频
     */
    final void loadVideo()
    {
        try
        {
            // Without a lecture nothing is prepared. When neither Wi-Fi nor auto-play holds,
            // preparation is left to onDialogResult after the user confirms.
            if (this.lecture != null)
            {
                // parsePlayUrl runs first so setVideoPlayInfo receives the parsed ids; if parsing
                // fails, the previous values are passed.
                parsePlayUrl();
                player.setVideoPlayInfo(videoId, userId, apiKey, this);
                player.setDefaultDefinition(DWMediaPlayer.NORMAL_DEFINITION);

                // 在Wifi下或开启自动播放时立即准备播放视频
                if (wifiConnected || autoPlay)
                    player.prepareAsync();
            }
        } catch (Exception e)
        {
            // Any failure, including a null player, is only printed and leaves the video
            // unprepared.
            e.printStackTrace();
        }
    }
    
    /**
     * 初始化播放器。
     */
    private void initPlayer()
    {
        // Runs the progress task immediately and then every 1000 ms on the Timer's own background
        // thread, not the UI thread.
        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);
        
        player = new DWMediaPlayer();
        player.reset();
        player.setOnErrorListener(new PlayerErrorListener(this));
        player.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
        player.setOnSeekCompleteListener(new SeekCompleteListener(this));
        player.setOnCompletionListener(new PlaybackCompletionListener(this));
        player.setOnInfoListener(new PlayerInfoListener(this));
        // Set before any prepareAsync, so a prepare that ends before the surface exists is seen.
        PlayerSurfaceCallback surfaceCallback = new PlayerSurfaceCallback(this);
        player.setOnPreparedListener(new PreparedListener(surfaceCallback));
        // Keeps the screen on while the surface is shown; the push-buffer type is ignored on
        // Android 3.0 and later.
        videoView.getHolder().setKeepScreenOn(true);
        videoView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        videoView.getHolder().addCallback(surfaceCallback);
    }
    
    /**
     * 控制开始暂停播放。
     */
    final void togglePlayback()
    {
        // When ready, a playing video is paused and the play overlay returns; a paused one starts
        // and hides the overlay, the cover and the surface background so the frames show.
        if (playerReady)
        {
            // 如果播放器和视频资源可用，则直接开始播放或暂停。
            if (player.isPlaying())
            {
                playing = false;
                playImage.setVisibility(View.VISIBLE);
                playButton.setBackgroundResource(R.drawable.play_icon);
                player.pause();
            } else
            {
                playing = true;
                playImage.setVisibility(View.GONE);

                // Only the start path hides the cover; pausing does not bring it back.
                coverImage.setVisibility(View.GONE);
                playButton.setBackgroundResource(R.drawable.pause_icon);
                // Removing the SurfaceView background keeps it from being drawn over the video
                // frames.
                videoView.setBackgroundResource(0);
                player.start();
            }
        } else
        {
            // 若播放器或视频资源不可用，显示准备动画。
            controllerLayout.setVisibility(View.VISIBLE);
            // Not ready: the controls stay up, controlsShown is set and the play overlay gives way
            // to the loading layout; nothing starts the player from this branch.
            videoView.setBackgroundResource(0);
            controlsShown = true;
            playImage.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
            progressLayout.bringToFront();
        }
    }
    
    /**
     * 显示或隐藏播放控件。
     */
    synchronized void showControls(boolean show)
    {
        // Showing resets the auto-hide countdown to 4; hiding uses INVISIBLE, so the layout keeps
        // its space.
        if (show)
        {
            controlsTimeout = 4;
            controllerLayout.setVisibility(View.VISIBLE);
            controlsVisible = true;
        } else
        {
            controllerLayout.setVisibility(View.INVISIBLE);
            controlsVisible = false;
        }
    }

    void showProgressLayout(boolean show)
    {
        if (show)
        {
            // bringToFront puts the loading layout above the video surface and cover inside their
            // parent.
            progressLayout.setVisibility(View.VISIBLE);
            progressLayout.bringToFront();
        } else
        {
            progressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 监听手机返回键。
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back in full screen only leaves full screen, and otherwise it finishes. Both cases
        // consume the event, and every other key returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // 当全屏时， 按返回键设置为竖屏。
            if (fullScreen)
                setFullScreen(!fullScreen);
            else
                finish(); // 非全屏状态 按返回时直接退出播放界面
            return true;
        }
        return false;
    }
 
    
    /**
     * 显示或隐藏全屏。
     */
    void setFullScreen(boolean full)
    {
        // Both branches show the controls and reset their timeout through showControls(true).
        fullScreen = full;
        if (full)
        {
            // 设置全屏样式。
            orientationState = Configuration.ORIENTATION_LANDSCAPE;
            // Full screen hides the portrait title bar and favorites row, stretches the video and
            // cover to MATCH_PARENT and lets the sensor pick either landscape direction.
            titleBar.setVisibility(View.GONE);
            showControls(true);
            controllerLayout.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoView.setLayoutParams(params);
            coverImage.setLayoutParams(params);
            
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            favoriteLayout.setVisibility(View.GONE);
            fullScreenButton.setBackgroundResource(R.drawable.smallscreen_icon);
        }else
        {
            // 去除全屏样式。
            orientationState = Configuration.ORIENTATION_PORTRAIT;
            // Leaving full screen restores the half-screen size saved by adjustVideoSize and locks
            // the screen to portrait.
            showControls(true);
            titleBar.setVisibility(View.VISIBLE);
            controllerLayout.setVisibility(View.VISIBLE);
            
            // The landscape title bar is hidden here, but the full-screen branch does not show it.
            landTitleBar.setVisibility(View.INVISIBLE);
            
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            videoView.setLayoutParams(videoLayoutParams);
            coverImage.setLayoutParams(videoLayoutParams);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            favoriteLayout.setVisibility(View.VISIBLE);
            fullScreenButton.setBackgroundResource(R.drawable.fullscreen_icon);
        }
    }
    
    private void adjustVideoSize()
    {
        // Width fills the screen and height is width * 548 / 1080 in integer arithmetic: 1080
        // gives 548, and 720 gives 365 because 365.3 is truncated.
        int width = DisplayUtils.getScreenWidth(this);
        
        // Modifies the view's own LayoutParams object and keeps it; the same instance is given to
        // the cover and later to setFullScreen(false).
        videoLayoutParams = videoView.getLayoutParams();

        // 设置LayoutParams的宽与高。
        videoLayoutParams.width = width;
        videoLayoutParams.height = width * 548 / 1080;
        
        videoView.setLayoutParams(videoLayoutParams);
        coverImage.setLayoutParams(videoLayoutParams);
    }
    
    /**
     * 加载影视单数据。
     */
    private void loadParentLecture()
    {
        LogGate.debug(TAG, "getParentLecture");
        // Any open dialog is dismissed first so only one loading dialog shows.
        DialogHelper.getInstance().dismissDialog();
        DialogHelper.getInstance().showLoading("加载中...",getDialogHost(), "getParentLecture");
        
        // The result arrives in ParentLectureCallback, not here.
        RequestManager.getInstance().fetchParentLecture(new ParentLectureCallback(this), lectureId);
    }

    /**
     * 将影视单绑定给视图。
     */
    final void bindLectureView(boolean bind)
    {
        try
        {
            // true fills the texts, favorite state, duration and cover from lecture, and does
            // nothing if lecture is null; false clears the texts, hides the play overlay and shows
            // the default banner.
            if (bind)
            {
                if (lecture != null)
                {
                    titleText.setText(lecture.title);
                    lectorerText.setText(lecture.lectorer);
                    detailText.setText(lecture.detail);
     
                    updateFavoriteState();
                    
                    // The duration is shown as the bean holds it, through String.valueOf, with no
                    // formatting.
                    String duration = String.valueOf(lecture.duration);
                    
                    totalDurationText.setText(duration);
                    playImage.setVisibility(View.VISIBLE);

                    // The size suffix is written back into lecture.coverUrl, so the field no
                    // longer holds the bare URL; on a 1080-wide screen the suffix asks for 1080w
                    // and 548h.
                    lecture.coverUrl = String.format("%s@%dw_%dh_1e_1c_1o_60Q_1x.jpg", lecture.coverUrl, videoLayoutParams.width, videoLayoutParams.height);
                    ImageLoader.getInstance().displayImage(ImageUrlUtils.getImageUrl(lecture.coverUrl), coverImage, ImageLoaderUtils.getParentsOptions());
                }
            }else
            {
                titleText.setText("");
                lectorerText.setText("");
                detailText.setText("");
                
                playImage.setVisibility(View.GONE);
                coverImage.setImageResource(R.drawable.parents_banner);
            }
        } catch (Exception e)
        {
            // A failure is printed and leaves the views partly bound.
            e.printStackTrace();
        }

    }
    
    /**
     * 收藏或取消收藏时调用本方法，用以变更按钮状态。
     */
    final void updateFavoriteState()
    {
        try
        {
            if (lecture != null)
            {
                // The icon, the label and the favorited field always change together from
                // lecture.favorited; a null lecture leaves all three untouched.
                if (lecture.favorited)
                {
                    collectImage.setBackgroundResource(R.drawable.icon_collected);
                    collectText.setText("已收藏");
                    this.favorited = true;
                } else
                {
                    collectImage.setBackgroundResource(R.drawable.icon_collect_gray);
                    collectText.setText("加入收藏");
                    this.favorited = false;
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 设置当前影视单收藏状态
     */
    void setFavorite(long id, boolean favorite)
    {
        // Set before the request is sent; this class never clears it.
        this.favoriteRequested = true;

        // favorite goes to both the callback and the request, so the callback knows which state
        // was requested.
        RequestManager.getInstance().setParentLectureFavorite(new FavoriteSetCallback(this, favorite), id, favorite);
    }
    
    /**
     * 解析播放Url。
     */
    private void parsePlayUrl()
    {
        try
        {
            // Credentials are read by position, not by name: the query must hold USER_ID, API_KEY
            // and VIDEO_ID as its first, second and third '&'-separated parts.
            String playUrl = lecture.playUrl;

            URI uri = new URI(playUrl);
            
            uri.getScheme();
            String query = uri.getQuery();
            String[] paras = query.split("&");

            // A bad URI, a null query or fewer than three parts throws and is caught; fields
            // assigned before the failure keep their new values, and the rest keep the old ones.
            this.userId = EncodingUtils2.substringBetween(paras[0], "USER_ID=", null);
            this.apiKey = EncodingUtils2.substringBetween(paras[1], "API_KEY=", null);
            this.videoId = EncodingUtils2.substringBetween(paras[2], "VIDEO_ID=", null);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        if (player != null)
        {
            // The player is stopped and released, then nulled so the null checks elsewhere in this
            // class skip it.
            player.stop();
            player.release();
            player = null;
        }
        
        // 取消进度监听定时器。
        if (timerTask != null)
        {
            timerTask.cancel();
            timerTask = null;
        }
        
        if (timer != null)
        {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // orientationListener is created in initData, so initData must have run before the first
        // onResume; onPause disables it again.
        orientationListener.enable();
    } 
    
    /**
     * 获取系统亮度值。
     * 
     */
    private int getScreenBrightness()
    {
        // Returns the system brightness setting, which Android keeps in 0..255, or 0 when it
        // cannot be read.
        ContentResolver contentResolver = this.getContentResolver();
        int defVal = 0;
        
        try
        {
            return Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return defVal;
    }
     
    // 是否播放确认
    final void showPlayConfirm()
    {
        // Dialog type 8 is the same value onDialogResult checks, so the two must change together.
        if (lecture != null)
            DialogHelper.getInstance().withType(8).show(getDialogHost(), getString(R.string.play_confirm_hint));
    }
    @Override
    public void onDialogResult(int type)
    {
        // Confirming prepares the player if a lecture exists and turns autoPlay on, so later taps
        // on the play button skip the dialog. It then calls togglePlayback, which shows the
        // loading layout while playerReady is false.
        if(type == 8)
        {
            if (lecture != null)
            {
                player.prepareAsync();
            }

            autoPlay = true;
            togglePlayback();
        }
    }
    
    @Override
    public void onDialogDismiss(int dialogType)
    {}
    
    void seekByGesture(float distanceX)
    {
        // The controls are shown even when the player is not ready.
        showControls(true);
        
        // 只有在播放器与视频资源可用的情况下才进行处理
        if (player != null && playerReady)
        {
            int currentPosition = player.getCurrentPosition();
            int totalDuration = player.getDuration();
            // Example: at position 10000 with distanceX 15, the target is 13000; it is then
            // clamped to 0..totalDuration.
            int target = currentPosition + (int)(distanceX * 200);

            // The icon compares the raw target, before clamping.
            if (target > currentPosition)
            {
                gestureImage.setImageResource(R.drawable.lecture_gesture_fast_forward);
            } else
            {
                gestureImage.setImageResource(R.drawable.lecture_gesture_rewind_down);
            }

            if (target > totalDuration)
                target = totalDuration;

            if (target < 0)
                target = 0;

            // Only the target is recorded and the seek bar and time label moved; no seek is issued
            // here.
            seekTarget = target;

            String text = DurationUtils.format(target) + "/" + DurationUtils.format(totalDuration);

            gestureHintText.setText(text);
            
            // The long cast keeps max * target from overflowing int; with max 1000, target 30000
            // and duration 120000, the bar goes to 250.
            int position = (int) ((long) seekBar.getMax() * target / totalDuration);
            playTimeText.setText(DurationUtils.format(target));
            seekBar.setProgress(position);
        }
    }
    
    /**
     * 调节亮度
     */
    void adjustBrightness(float distanceY)
    {
        try
        {
            // Each -200 of distanceY adds 1.0: currentBrightness 0.5 with distanceY -40 gives 0.7,
            // which is then clamped to 0..1.
            float brightness = (-distanceY) / 200 + currentBrightness;
            
            // 亮度值只允许 0~1
            brightness = brightness > 1 ? 1 : brightness;
            brightness = brightness < 0 ? 0 : brightness;

            if (Math.abs(brightness) >= 0)
            {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.screenBrightness = Math.abs(brightness);
                getWindow().setAttributes(lp);
            }
            
            // The label reads the value back from the window, so it shows what was applied.
            updateBrightnessText();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    private void updateBrightnessText()
    {
        // screenBrightness is -1 (no override) until a brightness is set, which clamps to 0%;
        // 0.456 gives 45.6, rounded half-up to 46%.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        float brightness = lp.screenBrightness;
        double percent = 100 * brightness;

        // 四舍五入
        BigDecimal re = new BigDecimal(percent);
        int value = re.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();

        value = value > 100 ? 100 : value;
        value = value < 0 ? 0 : value;

        String text = String.valueOf(value) + "%";
        gestureHintText.setText(text);
    }
    
    /**
     * 调节音量
     */
    void adjustVolume(float distanceY)
    {
        try
        {
            // Each -10 of distanceY raises the volume one step: -25 gives +2, while any value
            // between -9 and 9 gives 0 and leaves the volume unchanged.
            int delta = (int)(-distanceY / 10);

            if (Math.abs(delta) > 0)
            {
                LogGate.info(TAG, "setStreamVolume:" + delta);
                
                // The sum starts from currentVolume, not the stream's present level, and only the
                // lower bound 0 is enforced here.
                int volume = currentVolume + delta;
                volume = (volume >= 0) ? volume : 0;

                // Flags 0 means the system volume panel is not shown.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);

                if (Math.abs(volume) == 0)
                {
                    gestureImage.setImageResource(R.drawable.lecture_gesture_silent);
                } else
                {
                    gestureImage.setImageResource(R.drawable.lecture_gesture_volume);
                }
            }

            // The label is refreshed even when delta is 0.
            updateVolumeText();

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    private void updateVolumeText()
    {
        // Percent is the current stream volume over its maximum: 7 of 15 is 46.67, rounded half-up
        // to 47 and clamped to 0..100.
        double percent = (double)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        percent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / percent * 100;

        LogGate.info(TAG, "percent:" + percent);

        BigDecimal bg = new BigDecimal(percent);

        int value = bg.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();

        value = value > 100 ? 100 : value;
        value = value < 0 ? 0 : value;
        String text = String.valueOf(value) + "%";
        gestureHintText.setText(text);
    }

    /***
     * 显示滑动手势提示菜单。
     */
    final void showGestureHint()
    {
        try
        {
            // Progress needs a ready player and shows current/total; Brightness and Volume refresh
            // their labels first; None hides the layout.
            if (gestureMode == GestureMode.Progress)
            {
                // 只有在播放器与视频资源可用的情况下才进行处理
                if (player != null && playerReady)
                {
                    int currentPosition = player.getCurrentPosition();
                    int totalDuration = player.getDuration();
                    
                    String text = DurationUtils.format(currentPosition) + "/" + DurationUtils.format(totalDuration);

                    gestureHintText.setText(text);

                    gestureImage.setImageResource(R.drawable.lecture_gesture_fast_forward);
                    gestureLayout.setVisibility(View.VISIBLE);
                    gestureLayout.bringToFront();
                }

            } else if (gestureMode == GestureMode.Brightness)
            {
                updateBrightnessText();
                gestureImage.setImageResource(R.drawable.lecture_gesture_brightness);
                gestureLayout.setVisibility(View.VISIBLE);
                gestureLayout.bringToFront();
            }else if(gestureMode == GestureMode.Volume)
            {
                updateVolumeText();
                // The icon follows the currentVolume field rather than the stream's level.
                if(currentVolume == 0)
                {
                    gestureImage.setImageResource(R.drawable.lecture_gesture_silent);
                }else
                {
                    gestureImage.setImageResource(R.drawable.lecture_gesture_volume);
                }
                gestureLayout.setVisibility(View.VISIBLE);
                gestureLayout.bringToFront();
                
            }else
            {
                gestureLayout.setVisibility(View.GONE);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    

    @OnClick(R.id.histroy_icon)
    private void onHistoryClick(View v)
    {
        // Sends an analytics event only for parents or teachers; other roles open the history
        // screen without one.
        if(UserRole.Parent == AccountManager.getInstance().getCurrentRole())
        {
            UmengEvent.LECTURE_HISTORY_LIST_PARENT.sendUmengEvent();
        } else if(UserRole.Teacher == AccountManager.getInstance().getCurrentRole())
        {
            UmengEvent.LECTURE_HISTORY_LIST_TEACHER.sendUmengEvent();
        }
        Intent intent = new Intent(this, LectureHistoryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.collect_icon)
    private void onCollectionClick(View v)
    {
        // Same role split as onHistoryClick, for the favorites list.
        if(UserRole.Parent == AccountManager.getInstance().getCurrentRole())
        {
            UmengEvent.LECTURE_COLLECTION_LIST_PARENT.sendUmengEvent();
        } else if(UserRole.Teacher == AccountManager.getInstance().getCurrentRole())
        {
            UmengEvent.LECTURE_COLLECTION_LIST_TEACHER.sendUmengEvent();
        }

        Intent intent = new Intent(this, MyFavoritesActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.radiobutton_full)
    private void onFullScreenClick(View view)
    { 
        // Marks the toggle as user-made, as FullScreenClickListener does.
        userClicked = true;
        setFullScreen(!fullScreen);
    }

    @OnClick(R.id.btn_back_video)
    private void onBackClick(View v)
    {
        this.finish();
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Pausing goes through togglePlayback, so the play overlay and button icon return to their
        // paused look.
        orientationListener.disable();
        // 进入后台时，如果视频正在播放，则停止播放。
        pauseIfPlaying();
    }

    private void pauseIfPlaying()
    {

        try
        {
            // Needs a lecture; a null player throws inside and is caught.
            if(lecture != null)
            {
                if (player.isPlaying())
                {
                    togglePlayback();
                }
            }


        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle bundle) {
        // Sets up what the other handlers depend on: audioManager for volume gestures,
        // halfScreenWidth, autoPlay (stored per user under a key built from the current user id,
        // default false), the Wi-Fi flag and orientationListener.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        initScreenWidth();

        // 自动播放设置
        autoPlay = (Boolean) SharedPrefsUtils.get(this, "commonset_play_" + AccountManager.getInstance().getCurrentUserId(), false);

        // 获取当前无线连接状态
        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType(this);

        // Only Wi-Fi sets the flag; any other network type leaves it false.
        if (NetworkUtils.NetworkType.Wifi == type) {
            wifiConnected = true;
        }


        // Created here, enabled in onResume and disabled in onPause.
        orientationListener = new PlayerOrientationListener(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parents_lecture;
    }
}
