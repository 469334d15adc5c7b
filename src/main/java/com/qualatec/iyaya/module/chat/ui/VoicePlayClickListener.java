/*
 * Click handler for one voice message row that plays the message's local audio file with its own
 * MediaPlayer and records itself in VoicePlayer's static fields. onClick first stops whatever is
 * playing, so starting one message ends the previous one, and a second click on the same message
 * only stops it. play sets up the player, then the shared state, the icon and the listened flag.
 * stop runs from a later click or from onCompletion; it releases the player and clears the shared
 * state.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.VoiceMessageBody;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.logging.LogGate;

import java.io.File;

/**
 * Plays a voice message from its file, or stops it when it is the one playing. The icon is
 * selected while it plays; a received message is marked listened and loses its dot.
 */
class VoicePlayClickListener implements View.OnClickListener, MediaPlayer.OnCompletionListener {

    private static final String TAG = VoicePlayClickListener.class.getSimpleName();

    final EMMessage message;
    final ImageView voiceIcon;
    final ImageView unreadDot;
    final ChatMessageAdapter adapter;
    final Activity activity;
    final String conversationId;
    /**
     * A new player is made for each play; it is null while idle and after a failed start.
     */
    private MediaPlayer mediaPlayer;

    VoicePlayClickListener(EMMessage message, ImageView voiceIcon, ImageView unreadDot,
            ChatMessageAdapter adapter, Activity activity, String conversationId) {
        this.message = message;
        this.voiceIcon = voiceIcon;
        this.unreadDot = unreadDot;
        this.adapter = adapter;
        this.activity = activity;
        this.conversationId = conversationId;
    }

    @Override
    public void onClick(View v) {
        if (VoicePlayer.playing) {
            // The ids are compared before stop, because stop clears VoicePlayer.player.
            boolean same = VoicePlayer.player.message.getMsgId().equals(message.getMsgId());
            VoicePlayer.player.stop();
            if (same) {
                return;
            }
        }
        // A missing local file only shows a toast, and nothing starts.
        String path = ((VoiceMessageBody) message.getBody()).getLocalUrl();
        if (!new File(path).exists()) {
            ToastUtils.showToast(R.string.chat_voice_not_found);
            return;
        }
        play(path);
    }

    private void play(String path) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            LogGate.error(TAG, "play voice failed: " + e);
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        // The shared state is set only after start succeeded.
        VoicePlayer.player = this;
        VoicePlayer.playing = true;
        voiceIcon.setSelected(true);
        // Only a received message that has not been listened to is marked, and only then is its
        // dot hidden, so a replay changes nothing.
        if (message.direct == EMMessage.Direct.RECEIVE && !message.isListened()) {
            message.setListened(true);
            unreadDot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Works when mediaPlayer is already null. It always deselects the icon and clears VoicePlayer,
     * so the static fields never point to a stopped listener.
     */
    void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        voiceIcon.setSelected(false);
        VoicePlayer.playing = false;
        VoicePlayer.player = null;
    }

    /**
     * The end of the file runs the same cleanup as a stopping click.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        stop();
    }
}
