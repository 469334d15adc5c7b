// Stand-in for the EaseMob chat SDK: image message body (a local file, its served copy and size).
package com.easemob.chat;

import android.graphics.BitmapFactory;

import java.io.File;

public class ImageMessageBody extends FileMessageBody {
    int width;
    int height;

    public ImageMessageBody(File file) {
        super(file);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        width = options.outWidth;
        height = options.outHeight;
    }

    /** The served image stands as its own thumbnail. */
    public String getThumbnailUrl() {
        return remoteUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    MessageBody receivedCopy(String receiver) {
        ImageMessageBody copy = (ImageMessageBody) copyTo(new ImageMessageBody(new File(localUrl)), receiver);
        copy.width = width;
        copy.height = height;
        return copy;
    }
}
