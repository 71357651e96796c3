package us.zoom.proguard;

import us.zoom.unite.base.IFilePickerCallback;

/**
 * Stand-in for what the unify web view's native engine calls on its Java delegate (not in this
 * tree; the engine is not here): {@code unite.jni.Delegate} implements it.
 */
public interface UnifyWebViewDelegateApi {
    void ensureJni();

    boolean isJniAvailable();

    String getWebViewVersionInUse();

    int getThemeMode();

    String getLanguageCode();

    String getOriginalUserAgent();

    void closeWebViewDialog(String webViewId);

    void registerCallback(String webviewId, UnifyWebViewCallback callback);

    void unregisterCallback(String webviewId);

    boolean openFilePicker(String webViewId, int pickType, boolean multiSelect, int fileType, IFilePickerCallback callback);

    boolean selectDownloadPathByDialog(String webviewId, String title, long callbackId);

    void onSelectDownloadPathByDialog(String webviewId, long callbackId, String path, int isOverwrite);

    String getDefaultDownloadPath();

    boolean openSandboxDownloadDirectory();

    boolean clearSandboxDownloadFiles();
}
