// Stand-in for the EaseMob chat SDK: the folders the chat service keeps its files in.
package com.easemob.util;

import com.easemob.chat.EMChat;

import java.io.File;

public class PathUtil {
    private static final PathUtil instance = new PathUtil();

    public static PathUtil getInstance() {
        return instance;
    }

    public File getImagePath() {
        return folder("image");
    }

    public File getVoicePath() {
        return folder("voice");
    }

    private File folder(String name) {
        File dir = new File(EMChat.getInstance().getContext().getFilesDir(), "easemob/" + name);
        dir.mkdirs();
        return dir;
    }
}
