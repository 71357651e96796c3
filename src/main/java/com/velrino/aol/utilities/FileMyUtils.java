/*
 * Holds two independent helpers. getImageUri writes a bitmap as a PNG into a new MediaStore image
 * row and returns that row's URI. getFile streams any readable content URI into a new file in the
 * cache folder. Both throw IOException instead of returning null when the content resolver gives
 * no row or no stream.
 */
package com.velrino.aol.utilities;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Puts a picture into the shared image store, and copies a content URI into a file of the app's cache. */
public class FileMyUtils {
    public static Uri getImageUri(Context context, Bitmap bitmap) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "aol_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) throw new IOException("the image store refused the picture");
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) throw new IOException("no stream for " + uri);
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    public static File getFile(Context context, Uri uri) throws IOException {
        // The name ends in .png whatever the source holds; the bytes are copied as they are, not
        // converted.
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".png");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("no stream for " + uri);
            // Copies in 8 KB chunks until read returns -1 at end of stream; try-with-resources
            // closes both streams, even when the copy fails.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
        return file;
    }
}
