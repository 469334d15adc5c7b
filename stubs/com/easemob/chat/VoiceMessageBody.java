// Stand-in for the EaseMob chat SDK: voice message body (a local file and its length in seconds).
package com.easemob.chat;

import java.io.File;

public class VoiceMessageBody extends FileMessageBody {
    final int length;

    public VoiceMessageBody(File file, int length) {
        super(file);
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    /** The receiver's copy is fetched with the message, as the service does for voice. */
    @Override
    MessageBody receivedCopy(String receiver) {
        FileMessageBody copy = copyTo(new VoiceMessageBody(new File(localUrl), length), receiver);
        try {
            ChatServer.download(remoteUrl, new File(copy.localUrl), null);
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return copy;
    }
}
