// Stand-in for the video player SDK's DWMediaPlayer (com.bokecc): a MediaPlayer that asks the app's server for the play URL of a video id and plays it.
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.qualatec.iyaya.net.NetConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The play info of a video (its id, the owner's user id and API key) is looked up at
 * {@code <server>/video/<videoId>?userid=..&apikey=..&definition=..} on the server the app talks
 * to; the answer is the URL that is then played.
 */
public class DWMediaPlayer extends MediaPlayer {

    public static final Integer NORMAL_DEFINITION = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String videoId;
    private String userId;
    private String apiKey;
    private Integer definition = NORMAL_DEFINITION;
    private OnErrorListener errorListener;

    public void setVideoPlayInfo(String videoId, String userId, String apiKey, Context context) {
        this.videoId = videoId;
        this.userId = userId;
        this.apiKey = apiKey;
    }

    public void setDefaultDefinition(Integer definition) {
        this.definition = definition;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        super.setOnErrorListener(listener);
        errorListener = listener;
    }

    /** Looks the play URL up off the main thread, then prepares it on the main thread. */
    @Override
    public void prepareAsync() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = null;
                try {
                    url = fetchPlayUrl();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final String playUrl = url;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        play(playUrl);
                    }
                });
            }
        }).start();
    }

    private void play(String url) {
        try {
            if (url == null) {
                throw new IOException("no play url for video " + videoId);
            }
            setDataSource(url);
            super.prepareAsync();
        } catch (Exception e) {
            if (errorListener != null) {
                errorListener.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
            }
        }
    }

    private String fetchPlayUrl() throws IOException {
        Uri server = Uri.parse(NetConfig.getServerUrl());
        URL url = new URL(server.getScheme() + "://" + server.getEncodedAuthority() + "/video/"
                + URLEncoder.encode(videoId, "UTF-8") + "?userid=" + URLEncoder.encode(userId, "UTF-8")
                + "&apikey=" + URLEncoder.encode(apiKey, "UTF-8") + "&definition=" + definition);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8").trim();
        } finally {
            connection.disconnect();
        }
    }
}
