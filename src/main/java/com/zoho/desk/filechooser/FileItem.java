/*
 * Holds one media file's name, path, MIME type and two flags.
 */
package com.zoho.desk.filechooser;

public final class FileItem {
    public String fileName;
    public String path;
    public String mimeType;
    public boolean isSelected;
    public boolean isGCEnabled;
}
