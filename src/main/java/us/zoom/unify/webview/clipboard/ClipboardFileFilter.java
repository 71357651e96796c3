/*
 * Accepts exactly the files for which UnifyWebViewClipboardUtil.isCacheFile returns true, wherever
 * a FileFilter is taken.
 */
package us.zoom.unify.webview.clipboard;

import java.io.File;
import java.io.FileFilter;

public final class ClipboardFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return UnifyWebViewClipboardUtil.isCacheFile(file);
    }
}
