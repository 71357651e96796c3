/*
 * Copies an input stream into a file under the app's private files directory, in a ZDAttachments
 * folder, keeping only the base name of the given file name. ZDFileChooserUtil.getInputStream
 * creates the shared instance when it is first needed, calls saveStream, then builds the same path
 * again to return the File.
 */
package com.zoho.desk.filechooser;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

public final class AttachmentWriter {
    /**
     * Shared instance that ZDFileChooserUtil.getInputStream creates on first use; it keeps the
     * Context it was first built with.
     */
    public static AttachmentWriter instance;

    public final Context context;

    public AttachmentWriter(Context context) {
        this.context = context;
    }

    public final void saveStream(InputStream in,String fileName) {
        File rootDir = context.getFilesDir();
        File directory = new File(rootDir, "ZDAttachments");
        if (!directory.exists()) {
            directory.mkdir();
        }
        // getName() drops any directory part, so a name such as "a/b/c.pdf" is written as
        // ZDAttachments/c.pdf.
        File outputFile = new File(directory, new File(fileName).getName());

        InputStream inputStream = in;
        OutputStream outputStream = null;
        // Every failure is logged and swallowed, and a partly written file is deleted.
        try {
            // Nothing is written unless the canonical path lies inside the directory; the finally
            // block still closes the input stream on this early return.
            if (!outputFile.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator)) {
                return;
            }
            outputFile.createNewFile();

            byte[] buffer = new byte[4 * 1024];
            URLConnection.guessContentTypeFromStream(in);
            outputStream = new FileOutputStream(outputFile);
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
        }
        catch (Exception e) {
            Log.e("AttachmentWriter", "Failed to save attachment", e);
            if (outputStream != null) {
                outputFile.delete();
            }
        }
        finally {
            // The caller's stream is closed on every path, so callers must not use it after this
            // method returns.
            if (inputStream != null) {
                try { inputStream.close(); } catch (IOException e) { }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
