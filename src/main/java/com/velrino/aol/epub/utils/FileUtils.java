package com.velrino.aol.epub.utils;

import android.content.Context;

import java.io.File;

/** Where the e-book engine keeps its data (unpacked books, caches): the app's own files folder. */
public class FileUtils {
    public static File getAppFilesDir(Context context) {
        File dir = context.getFilesDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
