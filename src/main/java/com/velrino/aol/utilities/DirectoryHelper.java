/*
 * Creates the folder if it is missing; mkdirs also makes any missing parents, and a failure is
 * only logged through Tracer, not thrown.
 */
package com.velrino.aol.utilities;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Makes the folder that downloaded wallpapers go into (pictures/DownloadManager). */
public class DirectoryHelper {
    private static final String TAG = "DirectoryHelper";

    public static void createDirectory(Context context) {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DownloadManager");
        // When the folder already exists the check short-circuits, so mkdirs is not called.
        if (!directory.exists() && !directory.mkdirs()) {
            Tracer.warning(TAG, "Could not create " + directory.getAbsolutePath());
        }
    }
}
