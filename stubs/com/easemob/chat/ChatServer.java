// Stand-in for the EaseMob chat SDK: the service's server calls, made to the replacement server
// (GET /chat/groups for a user's groups, PUT and GET /upload/chat/... for message files).
package com.easemob.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

class ChatServer {

    /** A group as the server lists it: id, name and the members' chat user names. */
    static class GroupEntry {
        String id;
        String name;
        List<String> members;
    }

    /** Receives the share of a download done so far, in percent. */
    interface Progress {
        void onProgress(int percent);
    }

    private static String base() throws IOException {
        String base = EMChat.getInstance().serverBase();
        if (base == null) {
            throw new IOException("no chat server set");
        }
        return base;
    }

    static List<EMGroup> groups(String user) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(base() + "/chat/groups?user="
                + URLEncoder.encode(user, "UTF-8")).openConnection();
        try (InputStream in = conn.getInputStream()) {
            List<GroupEntry> entries = new Gson().fromJson(new InputStreamReader(in, "UTF-8"),
                    new TypeToken<List<GroupEntry>>() { }.getType());
            List<EMGroup> groups = new ArrayList<EMGroup>();
            for (GroupEntry entry : entries) {
                groups.add(new EMGroup(entry.id, entry.name, entry.members));
            }
            return groups;
        } finally {
            conn.disconnect();
        }
    }

    /** Puts the file on the server and returns the URL it is served from. */
    static String upload(File file) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(base() + "/upload/chat/"
                + UUID.randomUUID() + "-" + file.getName()).openConnection();
        conn.setRequestMethod("PUT");
        conn.setDoOutput(true);
        try {
            try (OutputStream out = conn.getOutputStream(); InputStream in = new FileInputStream(file)) {
                copy(in, out, file.length(), null);
            }
            if (conn.getResponseCode() != 200) {
                throw new IOException("upload failed: " + conn.getResponseCode());
            }
            try (InputStream in = conn.getInputStream()) {
                java.io.ByteArrayOutputStream url = new java.io.ByteArrayOutputStream();
                copy(in, url, -1, null);
                return url.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }

    /** Fetches the URL into the file, reporting progress as it goes. */
    static void download(String url, File to, Progress progress) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (conn.getResponseCode() != 200) {
                throw new IOException("download failed: " + conn.getResponseCode());
            }
            to.getParentFile().mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(to)) {
                copy(in, out, conn.getContentLength(), progress);
            }
        } finally {
            conn.disconnect();
        }
    }

    private static void copy(InputStream in, OutputStream out, long total, Progress progress) throws IOException {
        byte[] buf = new byte[8192];
        long done = 0;
        for (int n; (n = in.read(buf)) > 0; ) {
            if (Thread.currentThread().isInterrupted()) {
                throw new IOException("cancelled");
            }
            out.write(buf, 0, n);
            done += n;
            if (progress != null && total > 0) {
                progress.onProgress((int) (done * 100 / total));
            }
        }
    }
}
