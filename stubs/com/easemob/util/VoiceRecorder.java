// Stand-in for the EaseMob chat SDK: voice recorder. There is no microphone here, so it writes an
// AMR file of silent frames as long as the recording lasted, and reports the level (always the
// lowest, 0) to the handler every 100 ms while recording.
package com.easemob.util;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VoiceRecorder {
    private static final byte[] AMR_HEADER = "#!AMR\n".getBytes();
    /** One 20 ms AMR-NB frame (12.2 kbit/s) of silence: the frame header and 31 zero bytes. */
    private static final byte[] SILENT_FRAME = new byte[32];

    static {
        SILENT_FRAME[0] = 0x3C;
    }

    private final Handler handler;
    private File file;
    private long startTime;
    private boolean recording;

    public VoiceRecorder(Handler handler) {
        this.handler = handler;
    }

    public String startRecording(String appKey, String toChatUser, Context context) {
        file = new File(PathUtil.getInstance().getVoicePath(), toChatUser + System.currentTimeMillis() + ".amr");
        startTime = System.currentTimeMillis();
        recording = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (recording) {
                    handler.sendEmptyMessage(0);
                    handler.postDelayed(this, 100);
                }
            }
        });
        return file.getAbsolutePath();
    }

    /** Ends the recording, writes the file and returns its length in seconds. */
    public int stopRecoding() {
        if (!recording) {
            return 0;
        }
        recording = false;
        long millis = System.currentTimeMillis() - startTime;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(AMR_HEADER);
            for (long t = 0; t < millis; t += 20) {
                out.write(SILENT_FRAME);
            }
        } catch (IOException e) {
            file = null;
            return 0;
        }
        return (int) (millis / 1000);
    }

    public String getVoiceFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }

    /** Drops a recording in progress; a finished one stays. */
    public void discardRecording() {
        if (recording) {
            recording = false;
            file.delete();
            file = null;
        }
    }
}
