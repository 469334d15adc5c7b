package com.qualatec.iyaya.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.qualatec.iyaya.DeviceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUrlUtils {

    /**
     * An uploaded image is known by its object key and is served where it was uploaded, under the
     * upload endpoint. Anything with a scheme is returned as it is.
     */
    public static String getImageUrl(String key) {
        if (TextUtils.isEmpty(key) || key.contains("://")) {
            return key;
        }
        return DeviceInfo.ossDatacenter + "/" + (key.startsWith("/") ? key.substring(1) : key);
    }

    public static String getFullUrl(String key) {
        return getImageUrl(key);
    }

    /** A local path, also from a file:// URI. */
    public static String toLocalPath(String url) {
        return url != null && url.startsWith("file://") ? url.substring("file://".length()) : url;
    }

    /**
     * Decodes the file at path, sampled down so its longer side is about maxSize when scaleDown is
     * set, then turned by rotation degrees plus, when readExif is set, the rotation its EXIF data
     * records.
     */
    public static Bitmap decodeBitmap(String path, BitmapFactory.Options options, int maxSize, boolean scaleDown,
                                      int rotation, boolean readExif) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        if (scaleDown && maxSize > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSize) {
                sample *= 2;
            }
            options.inSampleSize = sample;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (readExif) {
            rotation += exifRotation(path);
        }
        if (bitmap == null || rotation % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static int exifRotation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** The largest centred circle of the bitmap, transparent outside. */
    public static Bitmap toCircleBitmap(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, (size - source.getWidth()) / 2f, (size - source.getHeight()) / 2f, paint);
        return output;
    }

    /** Writes the bitmap to file as PNG when the name ends in .png, else JPEG; the path, or null on failure. */
    public static String saveBitmap(Bitmap bitmap, File file) {
        Bitmap.CompressFormat format = file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        file.getParentFile().mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(format, 90, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
