package com.qualatec.iyaya.module.chat.ui;

/**
 * The voice message playing now, if any.
 */
class VoicePlayer {

    static VoicePlayClickListener player;

    static boolean playing;
}
