package com.zoho.desk.filechooser;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * mediaLiveData is raw-typed, so readers must cast its values.
 */
public final class PreviewViewModel extends ViewModel {

    public final MutableLiveData mediaLiveData = new MutableLiveData<>();

    public boolean hasChanged = false;

    /**
     * The files of a media query, in its order: each row's name, path and MIME type (the items keep the
     * chooser's guided-chat flag, hasChanged), posted to mediaLiveData; the cursor is closed.
     */
    public void getFiles(Cursor cursor) {
        ArrayList<FileItem> files = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                FileItem item = new FileItem();
                item.fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                item.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
                item.mimeType = mimeType == null ? "" : mimeType;
                item.isGCEnabled = hasChanged;
                files.add(item);
            }
        } finally {
            cursor.close();
        }
        mediaLiveData.postValue(files);
    }

}
