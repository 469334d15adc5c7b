// Stand-in for the EaseMob chat SDK: video message body (file, thumbnail path, length in seconds, file size).
package com.easemob.chat;

import java.io.File;

public class VideoMessageBody extends MessageBody {
    final File file;
    final String thumbPath;
    final int length;
    final long fileLength;

    public VideoMessageBody(File file, String thumbPath, int length, long fileLength) {
        this.file = file;
        this.thumbPath = thumbPath;
        this.length = length;
        this.fileLength = fileLength;
    }
}
