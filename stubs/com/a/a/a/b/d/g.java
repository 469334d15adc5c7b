// Stand-in for the cloud upload SDK: an object upload, sent by HTTP PUT to <endpoint>/<key> on a worker thread.
package com.a.a.a.b.d;

import com.a.a.a.b.a.j;
import com.a.a.a.b.c.h;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;
import java.util.TimeZone;

public class g {
    private final e bucket;
    private final String key;
    private File file;
    private String contentType;

    public g(e bucket, String key) {
        this.bucket = bucket;
        this.key = key;
    }

    public void k() {
    }

    public void m() {
    }

    public void c(String path, String contentType) throws FileNotFoundException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new FileNotFoundException(path);
        }
        this.file = source;
        this.contentType = contentType;
    }

    public m b(final j callback) {
        final m task = new m();
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(task, callback);
            }
        }, "upload-" + key).start();
        return task;
    }

    private void upload(m task, j callback) {
        if (file == null) {
            callback.a(key, new h("no file to upload", null));
            return;
        }
        String resource = "/" + bucket.name + "/" + key;
        HttpURLConnection connection = null;
        try {
            String endpoint = bucket.service.endpoint;
            connection = (HttpURLConnection) new URL((endpoint.contains("://") ? endpoint : "http://" + endpoint) + "/" + key)
                    .openConnection();
            connection.setConnectTimeout(bucket.service.config.connectTimeout);
            connection.setReadTimeout(bucket.service.config.socketTimeout);
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            String date = format.format(new Date());
            connection.setRequestProperty("Date", date);
            connection.setRequestProperty("Content-Type", contentType);
            if (bucket.service.signer != null) {
                connection.setRequestProperty("Authorization",
                        bucket.service.signer.a("PUT", "", contentType, date, "", resource));
            }
            int total = (int) file.length();
            connection.setFixedLengthStreamingMode(total);
            InputStream in = new FileInputStream(file);
            OutputStream out = connection.getOutputStream();
            try {
                byte[] buffer = new byte[8192];
                int done = 0;
                for (int n; (n = in.read(buffer)) > 0;) {
                    if (task.cancelled) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    callback.a(key, done, total);
                }
            } finally {
                in.close();
                out.close();
            }
            int status = connection.getResponseCode();
            if (status / 100 == 2) {
                callback.a(key);
            } else {
                InputStream error = connection.getErrorStream();
                Scanner body = error == null ? null : new Scanner(error, "UTF-8").useDelimiter("\\A");
                String code = body != null && body.hasNext() ? body.next().trim() : null;
                callback.a(key, new h("upload failed: HTTP " + status, code));
            }
        } catch (Exception e) {
            callback.a(key, new h(e.toString(), null));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
