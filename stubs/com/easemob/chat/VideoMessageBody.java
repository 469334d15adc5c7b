// Stand-in for the EaseMob chat SDK: video message body (file, thumbnail path, length in seconds, file size).
package com.easemob.chat;

import java.io.File;
import java.io.IOException;

public class VideoMessageBody extends FileMessageBody {
    String localThumb;
    String thumbnailUrl;
    final int length;
    final long fileLength;

    public VideoMessageBody(File file, String thumbPath, int length, long fileLength) {
        super(file);
        this.localThumb = thumbPath;
        this.length = length;
        this.fileLength = fileLength;
    }

    public int getLength() {
        return length;
    }

    public long getVideoFileLength() {
        return fileLength;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    void upload() throws IOException {
        super.upload();
        if (localThumb != null && new File(localThumb).exists()) {
            thumbnailUrl = ChatServer.upload(new File(localThumb));
        }
    }

    /** The receiver gets the thumbnail URL and downloads the video itself when it is tapped. */
    @Override
    MessageBody receivedCopy(String receiver) {
        VideoMessageBody copy = (VideoMessageBody) copyTo(new VideoMessageBody(new File(localUrl), null, length, fileLength), receiver);
        copy.thumbnailUrl = thumbnailUrl;
        return copy;
    }
}
