/*
 * Bridges a native WebView service and Android: it answers platform queries and actions through
 * UnifyWebViewDelegateApi, and returns the results of asynchronous work to native code through
 * native methods, keyed by the caller's callback id. Per-webview state is a map from webview id to
 * a registered UnifyWebViewCallback, which is read to find a host fragment, a context or a
 * first-page flag. ensureJni calls nativeInitImpl until one call succeeds. Replies to native code
 * are dropped while UnifyWebViewManager is not initialized. Host actions such as dialogs and
 * sandbox downloads go to the manager's UnifyWebViewHost and do nothing when no host is set.
 */
package us.zoom.unite.jni;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.proguard.AppContextProvider;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.FileNameUtils;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.UnifyWebViewCallback;
import us.zoom.proguard.UnifyWebViewDelegateApi;
import us.zoom.proguard.UnifyWebViewManager;
import us.zoom.unify.webview.UnifyWebView;
import us.zoom.unify.webview.UnifyWebViewController;
import us.zoom.unify.webview.UnifyWebViewData;
import us.zoom.unify.webview.UnifyWebViewHost;
import us.zoom.unify.webview.UnifyWebViewSelectDownloadPathByDialogHandler;
import us.zoom.unify.webview.UnifyWebViewUtil;
import us.zoom.unify.webview.clipboard.UnifyWebViewClipboardUtil;
import us.zoom.unify.webview.internal.UnifyWebViewShareUtil;
import us.zoom.unify.webview.internal.UnifyWebViewSystemConfigInterfaceImpl;
import us.zoom.unite.base.IFilePickerCallback;
import us.zoom.unite.base.UnifyWebviewFileInfo;

@Keep
public class Delegate implements UnifyWebViewDelegateApi {
    private static final String TAG = "UnifyWebView.Delegate";

    /**
     * Set only after nativeInitImpl returns true, so a failed init is tried again on the next
     * ensureJni call.
     */
    private boolean hasInitJni = false;
    /**
     * One handler per Delegate, used for every selectDownloadPathByDialog request.
     */
    private final UnifyWebViewSelectDownloadPathByDialogHandler selectDownloadPathByDialogHandler = new UnifyWebViewSelectDownloadPathByDialogHandler();

    private native boolean nativeInitImpl();

    /**
     * result is passed through from FilePickerCallback.onPick; callbackId names the pending native
     * request the reply belongs to.
     */
    private native boolean nativeFilePickerCallback(String webviewId, int result,
                                                    List<UnifyWebviewFileInfo> fileInfo, long callbackId);

    private native void nativeOnSelectDownloadPathByDialog(String webviewId, long callbackId,
                                                           String selectedPath, int isOverwrite);

    /**
     * result is 0 on success and 12 on failure, as getClipboardContents sends it; contentsMap maps
     * each MIME type to its data.
     */
    private native void nativeOnGetClipboardContents(long callbackId, int result,
                                                     Map<String, String> contentsMap);

    /**
     * Throws UnsatisfiedLinkError when the native library is not loaded, and isJniAvailable turns
     * that into false.
     */
    private native boolean nativeIsJniAvailable();

    /**
     * Carries one file-picker result back to native code for a fixed webview id and callback id.
     * It holds the Delegate weakly, so a picker that is still open does not keep the Delegate
     * reachable.
     */
    @Keep
    public static class FilePickerCallback implements IFilePickerCallback {

        private final String mWebViewID;
        private long mNativeFunctionID;

        private WeakReference<Delegate> mDelegateRef;

        public FilePickerCallback(final Delegate delegate, String webviewId, long callbackId) {
            this.mDelegateRef = new WeakReference<>(delegate);
            this.mWebViewID = webviewId;
            this.mNativeFunctionID = callbackId;
        }

        @Override
        public void onPick(int result, List<UnifyWebviewFileInfo> fileInfoList) {
            // The result is dropped when the Delegate has been collected or the service is not
            // initialized, and native code then gets no reply for this callback id.
            Delegate delegate = mDelegateRef.get();
            if (delegate == null || !isServiceInitFor(delegate)) {
                return;
            }

            invokeNativeFilePickerCallback(delegate, mWebViewID, result,
                    fileInfoList, mNativeFunctionID);
        }
    }

    @Override
    public void ensureJni() {
        // After one successful nativeInitImpl call, later calls return at once.
        if (hasInitJni) {
            return;
        }

        if (nativeInitImpl()) {
            hasInitJni = true;
            Logger4.info(TAG, "nativeInitImpl completed successfully");
        } else {
            Logger4.error(TAG, "nativeInitImpl failed - delegate was not successfully set to service");
        }
    }

    @Override
    public String getWebViewVersionInUse() {
        return UnifyWebViewUtil.INSTANCE.getWebViewVersionInUse(AppContextProvider.getApplicationContext());
    }

    /**
     * Builds a new UnifyWebViewSystemConfigInterfaceImpl on every call and binds it to this
     * webview's context and controller, so no config object is shared between calls.
     */
    @Deprecated
    public Map<String, String> getSystemParam(String webViewId) {
        Context context = getContextForWebView(webViewId);
        UnifyWebViewSystemConfigInterfaceImpl systemInterface = new UnifyWebViewSystemConfigInterfaceImpl(context);
        UnifyWebViewController controller = getControllerForWebView(webViewId);
        systemInterface.bindController(controller);
        return systemInterface.getSystemParams();
    }

    /**
     * Uses the same context and controller lookup as getSystemParam, but asks for one value by its
     * integer key.
     */
    public String getSystemParamValue(String webViewId, int key) {
        Context context = getContextForWebView(webViewId);
        UnifyWebViewController controller = getControllerForWebView(webViewId);
        return UnifyWebViewUtil.INSTANCE.getSystemParamValue(key, context, controller);
    }

    @Override
    public int getThemeMode() {
        return UnifyWebViewUtil.INSTANCE.getThemeMode(AppContextProvider.getApplicationContext());
    }

    /**
     * Prefers the controller bound to the live webview. Otherwise it makes a new controller and
     * copies the first-page flag from the registered callback, if one exists. Returns null only
     * for a null or empty id.
     */
    private UnifyWebViewController getControllerForWebView(String webViewId) {
        if (StringUtils.isEmptyOrNull(webViewId)) {
            return null;
        }
        UnifyWebView webView = UnifyWebViewManager.INSTANCE.getWebView(webViewId);
        UnifyWebViewController controller = null;
        if (webView != null) {
            controller = webView.getBoundController();
        }
        if (controller == null) {
            controller = new UnifyWebViewController();
            UnifyWebViewCallback callback = callbackHashMap.get(webViewId);
            if (callback != null) {
                controller.setFromFirstPage(callback.isFromFirstPage());
            }
        }
        return controller;
    }

    /**
     * Tries the live webview's context first, then the context of the registered callback's
     * fragment, and falls back to the application context; a null or empty id goes straight to the
     * fallback.
     */
    private Context getContextForWebView(String webViewId) {
        if (StringUtils.isEmptyOrNull(webViewId)) {
            return AppContextProvider.getApplicationContext();
        }

        // get context from webview
        UnifyWebView webView = UnifyWebViewManager.INSTANCE.getWebView(webViewId);
        if (webView != null) {
            Context context = webView.getContext();
            if (context != null) {
                return context;
            }
        }
        UnifyWebViewCallback callback = callbackHashMap.get(webViewId);
        // get context from callback fragment
        if (callback != null) {
            Fragment fragment = callback.getFragment();
            if (fragment != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    return context;
                }
            }
        }

        // fallback to app context
        return AppContextProvider.getApplicationContext();
    }

    @Override
    public boolean isJniAvailable() {
        try {
            return nativeIsJniAvailable();
        } catch (java.lang.UnsatisfiedLinkError error) {
            Logger4.warn(TAG, "isJniAvailable: native library not loaded");
            return false;
        }
    }

    /**
     * Checked before replying to native code in onSelectDownloadPathByDialog, getClipboardContents
     * and FilePickerCallback.onPick.
     */
    private boolean isServiceInit() {
        UnifyWebViewManager manager = UnifyWebViewManager.INSTANCE;
        return manager.isInitialized();
    }

    /**
     * Returns whether UnifyWebViewShareUtil.canShareContent accepts the data and type. contentData
     * must be non-null, because its length is written to the log.
     */
    public boolean saveImageToAlbum(String webViewId, String contentData, String contentType) {
        boolean result = UnifyWebViewShareUtil.INSTANCE.canShareContent(contentData, contentType);
        Logger4.info(TAG, "saveImageToAlbum result=" + result
                + ": webViewId=" + webViewId
                + ", content=" + contentData.length()
                + ", contentType=" + contentType);
        return result;
    }

    @Override
    public void closeWebViewDialog(String webViewId) {
        UnifyWebViewHost host = UnifyWebViewManager.INSTANCE.getDelegate();
        if (host != null) {
            host.closeWebViewDialog(webViewId);
        }
    }

    /**
     * Parses the protobuf bytes, then asks the host to show a dialog under a newly generated
     * webview id and returns that id. Returns an empty string when no host is registered or when
     * parsing or showing throws.
     */
    public String createWebViewDialog(byte[] dialogParamBytes) {
        UnifyWebViewHost host = UnifyWebViewManager.INSTANCE.getDelegate();
        try {
            ZmHybridProtos.UnifyWebViewDialogParam dialogParamProto =
                    ZmHybridProtos.UnifyWebViewDialogParam.parseFrom(dialogParamBytes);
            if (host != null) {
                // Falls back to the application context when the host gives none. A
                // FragmentManager exists only when that context is a FragmentActivity; otherwise
                // showWebViewDialog gets null.
                Context hostContext = host.getHostCallback();
                if (hostContext == null) {
                    hostContext = AppContextProvider.getApplicationContext();
                }
                FragmentManager manager = null;
                if (hostContext instanceof FragmentActivity) {
                    manager = ((FragmentActivity) hostContext).getSupportFragmentManager();
                }
                UnifyWebViewData.UnifyWebViewDialogParam param =
                        new UnifyWebViewData.UnifyWebViewDialogParam(dialogParamProto);
                String webViewId = UnifyWebViewUtil.INSTANCE.generateWebViewId(hostContext, dialogParamProto, param);
                host.showWebViewDialog(webViewId, param, manager);
                return webViewId;
            }
        } catch (Exception e) {
            // The exception goes to the default uncaught handler and is not rethrown, so the
            // caller gets the empty-string result.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
        return "";
    }

    @Override
    public String getLanguageCode() {
        return UnifyWebViewUtil.INSTANCE.getLanguageCode(AppContextProvider.getApplicationContext());
    }

    @Override
    public void registerCallback(String webviewId, UnifyWebViewCallback callback) {
        // A null id or a null callback is logged and ignored. Registering again for the same id
        // replaces the earlier callback.
        if (null == webviewId) {
            Logger4.warn(TAG, "register callback, webviewId is null");
            return;
        }
        if (null == callback) {
            Logger4.warn(TAG, "register callback, callback is null");
            return;
        }
        callbackHashMap.put(webviewId, callback);
    }

    @Override
    public void unregisterCallback(String webviewId) {
        // Removing an id that was never registered changes nothing.
        if (null == webviewId) {
            Logger4.warn(TAG, "unregister callback, webviewId is null");
            return;
        }
        callbackHashMap.remove(webviewId);
    }

    /**
     * Keyed by webview id; read by the context, controller, file-picker and save-path lookups.
     */
    private final HashMap<String, UnifyWebViewCallback> callbackHashMap = new HashMap<>();

    @Override
    public boolean openFilePicker(final String webViewId, final int pickType, final boolean multiSelect, final int fileType,
            final IFilePickerCallback callback) {
        // The host fragment is null when no callback is registered for webViewId, and the manager
        // is still called with that null.
        UnifyWebViewCallback unifyWebViewCallback = callbackHashMap.get(webViewId);
        Fragment hostFragment = null;
        if (unifyWebViewCallback != null) {
            hostFragment = unifyWebViewCallback.getFragment();
        }
        return UnifyWebViewManager.INSTANCE.openFilePicker(hostFragment, webViewId, pickType, multiSelect, fileType, callback);
    }

    @Override
    public boolean selectDownloadPathByDialog(String webviewId, String title, long callbackId) {
        return selectDownloadPathByDialogHandler.handle(webviewId, title, callbackId);
    }

    @Override
    public void onSelectDownloadPathByDialog(String webviewId, long callbackId, String path, int isOverwrite) {
        // Sends the user's choice to native code under the same callbackId. When the service is
        // not initialized, the reply is dropped and native code never hears back.
        if (!isServiceInit()) {
            Logger4.error(TAG, "onSelectDownloadPathByDialog, service not init");
            return;
        }
        nativeOnSelectDownloadPathByDialog(webviewId, callbackId, path, isOverwrite);
    }

    /**
     * Returns true once the asynchronous read has started. The real result reaches native code
     * later through nativeOnGetClipboardContents: code 0 with the collected map, or code 12 with
     * whatever was collected before the failure.
     */
    public boolean getClipboardContents(long nativeFunctionID) {
        Logger4.info(TAG, "getClipboardContents");
        if (!isServiceInit()) {
            Logger4.error(TAG, "getClipboardContents, service not init");
            return false;
        }
        // The read parameter is an empty JSON object, which serializes to "{}".
        JSONObject json = new JSONObject();
        UnifyWebViewClipboardUtil.preprocessClipboardReadParam(json.toString(), (result, exception) -> {
            Map<String, String> contentsMap = new HashMap<>();
            try {
                // result is parsed as a JSON object, and readFromClipData yields entries that each
                // carry "mime" and "data" strings. When a MIME type repeats, the last entry wins:
                // text/plain "a" followed by text/plain "b" leaves "b" in the map.
                JSONObject clipboardContentObj = new JSONObject(result);
                JSONArray dataArray = UnifyWebViewClipboardUtil.readFromClipData(clipboardContentObj);
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.getJSONObject(i);
                    contentsMap.put(dataObject.getString("mime"), dataObject.getString("data"));
                }

                // Times only the native call, for the log line.
                long start = System.currentTimeMillis();
                nativeOnGetClipboardContents(nativeFunctionID, 0, contentsMap);
                Logger4.info(TAG, "getClipboardContents, OnGetClipboardContents cost: %dms",
                        System.currentTimeMillis() - start);
            } catch (Exception e) {
                Logger4.error(TAG, "getClipboardContents, exception:", e.getMessage());
                nativeOnGetClipboardContents(nativeFunctionID, 12, contentsMap);
            }
        });
        return true;
    }

    /**
     * Returns 0 on success and 12 on null or empty input, malformed JSON or any write failure. The
     * input must be a JSON array, so an object such as {"a":1} throws JSONException and gives 12.
     */
    public int setClipboardContents(String contentsJson) {
        try {
            if (contentsJson == null || contentsJson.isEmpty()) {
                Logger4.warn(TAG, "setClipboardContents: contentsJson is null or empty");
                return 12;
            }

            JSONArray clipboardContentArray = new JSONArray(contentsJson);
            UnifyWebViewClipboardUtil.writeToClipData(clipboardContentArray);
            return 0;

        } catch (JSONException e) {
            Logger4.error(TAG, "setClipboardContents: JSONException occurred", e);
            return 12;
        } catch (Exception e) {
            Logger4.error(TAG, "setClipboardContents: Exception occurred", e);
            return 12;
        }
    }

    public List<String> getShareCapabilities() {
        List<String> result = UnifyWebViewShareUtil.INSTANCE.getAvailableShareTypes();
        Logger4.info(TAG, "getShareCapability: result=" + result);
        return result;
    }

    /**
     * Unlike saveImageToAlbum, which logs only the content length, this log line includes the full
     * contentData and the recipient list.
     */
    public boolean shareContent(String webViewId, String type, String contentData, String contentType,
            String title, List<String> recipient) {
        boolean result = UnifyWebViewShareUtil.INSTANCE.shareContent(type, contentData, contentType, title, recipient);
        StringBuilder sb = new StringBuilder();
        sb.append("shareContent result=");
        sb.append(result);
        sb.append(": webViewId=");
        sb.append(webViewId);
        sb.append(", type=");
        sb.append(type);
        sb.append(", content=");
        sb.append(contentData);
        sb.append(", contentType=");
        sb.append(contentType);
        sb.append(", subject=");
        sb.append(title);
        sb.append(", recipient=");
        sb.append(recipient);
        Logger4.info(TAG, sb.toString());
        return result;
    }

    @Override
    public String getOriginalUserAgent() {
        return UnifyWebViewUtil.INSTANCE.getOriginalUserAgent(AppContextProvider.getApplicationContext());
    }

    public void openUrlInSystemBrowser(String url) {
        // A null or empty URL is ignored. Otherwise the URL is opened with
        // AppContextProvider.getContext(), not the application context used elsewhere.
        if (StringUtils.isEmptyOrNull(url)) {
            return;
        }
        Context context = AppContextProvider.getContext();
        DisplayUtils.openUrl(context, url);
    }

    @Override
    public String getDefaultDownloadPath() {
        // Builds the path <data path>/unifywebview/download; a data path of /d gives
        // /d/unifywebview/download. Returns an empty string when the data path is empty. A failed
        // mkdirs is only logged, so the returned directory may not exist.
        String downloadPath = "";
        Context context = AppContextProvider.getApplicationContext();
        String storagePath = FileNameUtils.getDataPath(context, true, true);
        if (StringUtils.isEmptyOrNull(storagePath)) {
            return downloadPath;
        }
        downloadPath = storagePath + File.separator + "unifywebview" + File.separator + "download";
        File dir = new File(downloadPath);
        if (!dir.exists()) {
            boolean ret = dir.mkdirs();
            Logger4.info(TAG, "mkdir DefaultDownloadPath dir result: " + ret);
        }
        return downloadPath;
    }

    public boolean checkPathExists(String path) {
        return UnifyWebViewUtil.INSTANCE.checkPathExists(path);
    }

    @Override
    public boolean openSandboxDownloadDirectory() {
        // Returns false when no host is registered.
        UnifyWebViewHost host = UnifyWebViewManager.INSTANCE.getDelegate();
        if (host != null) {
            return host.openSandboxDownloadDirectory();
        }
        return false;
    }

    @Override
    public boolean clearSandboxDownloadFiles() {
        // Returns false when no host is registered.
        UnifyWebViewHost host = UnifyWebViewManager.INSTANCE.getDelegate();
        if (host != null) {
            return host.clearSandboxDownloadFiles();
        }
        return false;
    }


    /**
     * Returns false for an empty webview id, an empty sandbox path, or a path whose extracted file
     * name is empty. Otherwise it passes the file name and the host fragment to the manager; the
     * fragment is null when no callback is registered.
     */
    public boolean selectSavePathAndCopyFile(String webviewId, String sandBoxPath) {
        if (StringUtils.isEmptyOrNull(webviewId)) {
            Logger4.error(TAG, "selectSavePathAndCopyFile: webviewId is null or empty");
            return false;
        }

        if (StringUtils.isEmptyOrNull(sandBoxPath)) {
            Logger4.error(TAG, "selectSavePathAndCopyFile: sandBoxPath is null or empty");
            return false;
        }

        String fileName = FileNameUtils.getFileName(sandBoxPath);
        if (StringUtils.isEmptyOrNull(fileName)) {
            Logger4.error(TAG, "selectSavePathAndCopyFile: savedFileName is null or empty");
            return false;
        }

        UnifyWebViewCallback callback = callbackHashMap.get(webviewId);
        Fragment hostFragment = null;
        if (callback != null) {
            hostFragment = callback.getFragment();
        }
        UnifyWebViewManager manager = UnifyWebViewManager.INSTANCE;
        return manager.selectSavePathAndCopyFile(webviewId, hostFragment, sandBoxPath, fileName);
    }

    public UnifyWebviewFileInfo getFileInfo(String path) {
        return UnifyWebViewUtil.INSTANCE.getFileInfo(path);
    }

    /**
     * mDelegate must be non-null; the call reads that Delegate's service-initialized check.
     */
    public static boolean isServiceInitFor(Delegate mDelegate) {
        return mDelegate.isServiceInit();
    }

    /**
     * pickType is passed as the native result argument. No init check happens here; onPick checks
     * isServiceInitFor before it calls this.
     */
    public static void invokeNativeFilePickerCallback(Delegate mDelegate, String webViewId, int pickType,
            List<UnifyWebviewFileInfo> fileInfoList, long nativeFunctionID) {
        mDelegate.nativeFilePickerCallback(webViewId, pickType, fileInfoList, nativeFunctionID);
    }

}
