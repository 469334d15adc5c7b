// Stand-in for the EaseMob chat SDK: image message body (a local file).
package com.easemob.chat;

import java.io.File;

public class ImageMessageBody extends MessageBody {
    final File file;

    public ImageMessageBody(File file) {
        this.file = file;
    }
}
