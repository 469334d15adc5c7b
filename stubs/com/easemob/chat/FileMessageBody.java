// Stand-in for the EaseMob chat SDK: a body carrying a file, kept locally and on the chat server.
package com.easemob.chat;

import java.io.File;
import java.io.IOException;

public abstract class FileMessageBody extends MessageBody {
    String localUrl;
    String remoteUrl;

    FileMessageBody(File file) {
        localUrl = file.getAbsolutePath();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    /** Puts the file (and any other file of the body) on the chat server. */
    void upload() throws IOException {
        remoteUrl = ChatServer.upload(new File(localUrl));
    }

    /** Where the receiver keeps its copy of a file: the service's folder for that user. */
    static String receivedPath(String receiver, String url) {
        return new File(EMChat.getInstance().getContext().getFilesDir(), "easemob/" + receiver + "/"
                + url.substring(url.lastIndexOf('/') + 1)).getAbsolutePath();
    }

    FileMessageBody copyTo(FileMessageBody copy, String receiver) {
        copy.remoteUrl = remoteUrl;
        copy.localUrl = receivedPath(receiver, remoteUrl);
        return copy;
    }
}
