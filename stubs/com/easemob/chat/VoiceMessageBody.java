// Stand-in for the EaseMob chat SDK: voice message body (a local file and its length in seconds).
package com.easemob.chat;

import java.io.File;

public class VoiceMessageBody extends MessageBody {
    final File file;
    final int length;

    public VoiceMessageBody(File file, int length) {
        this.file = file;
        this.length = length;
    }
}
