/*
 * setDefaultImage and init must run before display, since display reads the cache that init
 * creates. display shows a cached bitmap at once, or shows the default image while a task on the
 * AsyncTask pool builds one. The ImageView's tag holds the path it last asked for, so a result for
 * an older path is cached but not shown.
 */
package com.qualatec.iyaya.module.chat.media.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.util.LruCache;
import android.widget.ImageView;

/**
 * 视频缩略图：后台从视频取一帧，缩成 size x size，放进内存缓存后显示；取不到时显示默认图。
 */
public class ThumbnailLoader {

    private final int size;
    private int defaultImage;
    private LruCache<String, Bitmap> cache;

    public ThumbnailLoader(Context context, int size) {
        this.size = size;
    }

    public void setDefaultImage(int resId) {
        defaultImage = resId;
    }

    /**
     * 缓存大小为可用内存的 options.scale
     */
    public void init(FragmentManager fragmentManager, ThumbnailConfig.ThumbnailOptions options) {
        // Units are KB: with a 256 MB heap limit and scale 0.1, 262144 × 0.1 gives 26214 KB, with
        // a floor of 1.
        int kb = (int) (Runtime.getRuntime().maxMemory() / 1024 * options.scale);
        cache = new LruCache<String, Bitmap>(Math.max(kb, 1)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Each bitmap counts as its byte size in KB, rounded down but at least 1; 160000
                // bytes count as 156.
                return Math.max(value.getByteCount() / 1024, 1);
            }
        };
    }

    public void display(String path, ImageView imageView) {
        imageView.setTag(path);
        Bitmap bitmap = cache.get(path);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        imageView.setImageResource(defaultImage);
        new LoadTask(path, imageView).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class LoadTask extends AsyncTask<Void, Void, Bitmap> {
        private final String path;
        private final ImageView imageView;

        LoadTask(String path, ImageView imageView) {
            this.path = path;
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap frame = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
            // When no frame can be taken, as for an unreadable file, the task returns null and the
            // default image stays; the full frame is recycled after cropping.
            return frame == null ? null : ThumbnailUtils.extractThumbnail(frame, size, size, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            cache.put(path, bitmap);
            // 视图已被复用给别的视频时不再显示
            if (path.equals(imageView.getTag())) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
