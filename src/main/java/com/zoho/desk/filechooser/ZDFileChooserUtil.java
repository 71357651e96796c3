/*
 * Static helpers for the file chooser. They build a MIME-type filter for MediaStore queries, read
 * a color attribute and a content URI's display name, and format durations. Others copy a content
 * URI into app storage through the shared AttachmentWriter, open a file in another app through a
 * FileProvider URI, and set an action bar's back icon and title.
 */
package com.zoho.desk.filechooser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.TypedValue;
import android.webkit.MimeTypeMap;

import androidx.annotation.AttrRes;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ZDFileChooserUtil {

    public static final int SEND_CODE = 100;
    public static final String CROP_FOLDER_NAME = "cropped_folder";

    public static String buildMimeTypeQuery(ArrayList<String> mimetypes) {
        // A null or empty list returns null, which callers can pass as "no filter".
        if (mimetypes == null || mimetypes.isEmpty()) {
            return null;
        }
        String mimetypesList = mimetypes.toString().replace("[", "").replace("]", "");
        // For example, the list [image/png, video/mp4] loses its brackets, each comma becomes ',',
        // and the spaces are removed, giving mime_type in('image/png','video/mp4').
        return MediaStore.Files.FileColumns.MIME_TYPE + " in('" + mimetypesList.replaceAll(",","\',\'").replaceAll(" ","") + "')";
    }

    public static int getColorFromAttr(@AttrRes int attrColor, Context context) {
        TypedValue typedValue = new TypedValue();
        int[] attr = {attrColor};
        TypedArray typedArray = context.obtainStyledAttributes(typedValue.data, attr);
        // Reads the single requested attribute, falling back to black when it is not set.
        int color = typedArray.getColor(0, Color.BLACK);
        typedArray.recycle();
        return color;
    }

    public static String getDataColumn(Context context, Uri uri) {
        Cursor cursor = null;
        String name = "";
        final String[] projection = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                cursor.moveToFirst();
                // An empty cursor makes this getString throw; the catch below then leaves name as
                // "", which is also the result when the query returns null.
                name = cursor.getString(column_index);
            }
        } catch (Exception e) {
            // Falls back to the name read so far
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return name;
    }

    public static String getDuration(long lenght) {
        long hms = lenght;
        String time;
        // Under an hour the result is MM:SS, otherwise HH:MM:SS; for example, 125000 ms gives
        // "02:05" and 3725000 ms gives "01:02:05".
        if (TimeUnit.MILLISECONDS.toHours(hms) == 0) {
            time = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(hms) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(hms)),
                    TimeUnit.MILLISECONDS.toSeconds(hms) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(hms)));
        } else {
            time = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(hms), TimeUnit.MILLISECONDS.toMinutes(hms) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(hms)),
                    TimeUnit.MILLISECONDS.toSeconds(hms) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(hms)));
        }
        return time;
    }

    public static File getInputStream(Context context, Uri uri, String fileName) {

        // The shared writer is created with the first Context passed in and is reused after that.
        if (AttachmentWriter.instance == null) {
            AttachmentWriter.instance = new AttachmentWriter(context);
        }
        AttachmentWriter attachmentWriter = AttachmentWriter.instance;
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in != null) {
                attachmentWriter.saveStream(in, fileName);
                // Builds the same path that saveStream wrote to. saveStream reports no failure, so
                // this File is returned whether or not the copy succeeded.
                File file = new File(attachmentWriter.context.getFilesDir() + File.separator + "ZDAttachments" + File.separator + new File(fileName).getName());
                return file;
            }
            // The result is null when the resolver returns no stream or throws
            // FileNotFoundException.
            return null;
        } catch (FileNotFoundException ex) {
            return null;
        }
    }

    public static void openIntentChooser(Context context, File file) {
        String extension = null;
        String type = null;
        try {
            // The name is URL-encoded before the extension lookup so characters such as spaces do
            // not stop it; the encoder's '+' for a space becomes %20.
            String encodedFileName = URLEncoder.encode(file.getName(), "UTF-8").replace("+", "%20");
            extension = MimeTypeMap.getFileExtensionFromUrl(encodedFileName);
        } catch (UnsupportedEncodingException e) {
            extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        }
        if (!TextUtils.isEmpty(extension))
            extension = extension.toLowerCase();
        // An unknown extension gives a null type, and the intent is then sent with only the URI.
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (!TextUtils.isEmpty(type))
            type = type.toLowerCase();
        // The authority, the package name plus ".gcprovider", must match a FileProvider the app
        // declares, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".gcprovider", file);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, type);
            // The read grant lets the receiving app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can open this file
        }
    }

    public static void setActionBarIcon(int idRes, androidx.appcompat.app.ActionBar actionBar, String title) {
        // A null action bar is left untouched.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(idRes);
            actionBar.setTitle(title);
        }
    }
}
