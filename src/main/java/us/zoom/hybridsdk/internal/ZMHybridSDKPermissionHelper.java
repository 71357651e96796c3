/*
 * Requests camera or microphone permission for native callers and reports the outcome to
 * onPermissionChangedImpl with the caller's handle. requestPermission maps type 1 to CAMERA and 2
 * to RECORD_AUDIO. It records a PermissionCallback for the top activity and launches the request
 * through that activity's launcher or plain requestPermissions. It also starts watching the
 * matching app op. The launcher callback and the app-op change both resolve the pending entry and
 * stop watching. Access to pendingRequests is synchronized on the map itself.
 */
package us.zoom.hybridsdk.internal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

import compat.AppOpsWatcher;

import us.zoom.proguard.Logger4;
import us.zoom.proguard.TopActivityProvider;
import us.zoom.proguard.AppContextProvider;

public class ZMHybridSDKPermissionHelper implements AppOpsManager.OnOpChangedListener {
    private final static String LOG_TAG = "HybridSDKPermissionHelper";

    private final AppOpsManager appOpsManager;

    /**
     * getRequestCode holds the type given to requestPermission (1 or 2). setResult gets 0 or -1
     * from the launcher path, or a checkSelfPermission value from the app-op path.
     */
    public interface PermissionRequest {
        String getPermission();
        int getRequestCode();
        long getHandle();
        void setResult(int result);
    }

    /**
     * 权限请求队列，key是activity
     */
    private final Map<Activity, PermissionRequest> pendingRequests = new HashMap<>();

    /**
     * Filled by registerLauncher for ComponentActivity instances only; an activity with no entry
     * falls back to Activity.requestPermissions, whose result goes to the activity rather than to
     * onPermissionResult.
     */
    private final Map<Activity, ActivityResultLauncher<String>> launchers = new HashMap<>();

    private static native void onPermissionChangedImpl(long handle, int result, int grantResult);

    /**
     * Built when the class loads, so AppContextProvider must already return an application context
     * at that moment or the constructor's getSystemService call fails.
     */
    private final static ZMHybridSDKPermissionHelper instance = new ZMHybridSDKPermissionHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final int reserved;

    @Keep
    public static ZMHybridSDKPermissionHelper getInstance() {
        return instance;
    }

    public ZMHybridSDKPermissionHelper() {
        reserved = 0;
        appOpsManager = AppContextProvider.getAppContext().getSystemService(AppOpsManager.class);
    }

    Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Turns the launcher's Boolean into 0 for granted or -1 for denied and hands it to the pending
     * request, which posts the native report to the main thread; the entry is removed and app-op
     * watching stops even when no request was pending.
     */
    private void onPermissionResult(Activity activity, Boolean isGranted) {
        Logger4.info(LOG_TAG, "permission granted=%s", String.valueOf(isGranted));
        synchronized (pendingRequests) {
            PermissionRequest request = pendingRequests.get(activity);
            if (request != null) {
                request.setResult(isGranted ? 0 : -1);
            }
            pendingRequests.remove(activity);
        }
        stopWatchingPermission();
    }

    public void registerLauncher(Activity activity) {
        if (activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) activity;
            // The lambda captures this activity so the result is matched to its own pending entry;
            // AndroidX requires registerForActivityResult before the activity reaches STARTED, so
            // this must be called early in its lifecycle.
            ActivityResultLauncher<String> launcher = componentActivity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> ZMHybridSDKPermissionHelper.this.onPermissionResult(componentActivity, granted));
            launchers.put(activity, launcher);
        } else {
            Logger4.warn(LOG_TAG, "%s is not a ComponentActivity", activity.getClass().getSimpleName());
        }
    }

    public void unregisterLauncher(Activity activity) {
        ActivityResultLauncher<String> launcher = launchers.get(activity);
        if (launcher != null) {
            // Releases the launcher from the activity's result registry; the map entry is dropped
            // whether or not one existed.
            launcher.unregister();
        }
        launchers.remove(activity);
    }

    private void stopWatchingPermission() {
        // A failure here is only logged, so a resolved request is never undone by an error while
        // stopping the watch.
        try {
            appOpsManager.stopWatchingMode(this);
        } catch (Exception e) {
            Logger4.error(LOG_TAG, "Failed to stop watching permissions: %s", e.getMessage());
        }
    }

    /**
     * Reports the activity's current checkSelfPermission value straight to native code on the
     * calling thread, bypassing the main-thread handler, then drops the pending entry; with no
     * pending entry nothing is reported.
     */
    public void notifyPendingPermission(Activity activity) {
        synchronized (pendingRequests) {
            PermissionRequest request = pendingRequests.get(activity);
            if(request != null) {
                int result = activity.checkSelfPermission(request.getPermission());
                onPermissionChangedImpl(request.getHandle(), request.getRequestCode(), result);
                pendingRequests.remove(activity);
            }
        }
    }

    @SuppressLint("UnsafeToast")
    public void requestPermissionForActivity(Activity activity, String permission) {
        boolean permissionNeeded = false;
        String op = null;
        // Only RECORD_AUDIO and CAMERA can set permissionNeeded; any other permission falls
        // through to notifyPendingPermission.
        if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
            // A dialog is requested only when no rationale should be shown; for example, after a
            // first denial the rationale flag is true, so no dialog appears and the current status
            // is reported instead.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
                permissionNeeded = true;
                op = AppOpsManager.OPSTR_RECORD_AUDIO;
            }

            if (permissionNeeded) {
                Toast.makeText(activity, "Sample App requires microphone permission", Toast.LENGTH_SHORT).show();
            }
        } else if (permission.equals(Manifest.permission.CAMERA)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                permissionNeeded = true;
                op = AppOpsManager.OPSTR_CAMERA;
            }

            if (permissionNeeded) {
                Toast.makeText(activity, "Sample App requires camera permission", Toast.LENGTH_SHORT).show();
            }
        }

        if (!permissionNeeded) {
            Logger4.warn(LOG_TAG, "should not to request permission %s", permission);
            notifyPendingPermission(activity);
            return;
        }

        ActivityResultLauncher<String> launcher = launchers.get(activity);
        if (launcher == null) {
            Logger4.error(LOG_TAG, "can't find permission launcher for %s, use traditional request permission mode", activity.getClass().getSimpleName());
            // On this path the outcome reaches the activity's onRequestPermissionsResult with
            // request code 0, so the pending entry is resolved only by the app-op watcher or a
            // later notifyPendingPermission call.
            activity.requestPermissions(new String[]{permission}, 0);
        } else {
            launcher.launch(permission);
        }

        // op is never null here because it is set together with permissionNeeded; from Android Q
        // the watch goes through AppOpsWatcher with the same op, package and listener.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppOpsWatcher.startWatchingMode(appOpsManager, op, AppContextProvider.getAppContext().getPackageName(), this);
        } else {
            appOpsManager.startWatchingMode(op, AppContextProvider.getAppContext().getPackageName(), this);
        }
    }

    @Override
    public void onOpChanged(String op, String packageName) {
        // Resolves at most one request per change. It picks the first pending entry whose code
        // matches the op, 2 for audio and 1 for camera, and gives it a fresh checkMediaPermission
        // value. That value comes from the top activity, not the keyed one. Removal happens after
        // the loop, so the map is not modified while it is iterated.
        synchronized (pendingRequests) {
            Activity finishedActivity = null;
            for (Activity activity : pendingRequests.keySet()) {
                PermissionRequest request = pendingRequests.get(activity);
                if (request == null) {
                    continue;
                }
                if (AppOpsManager.OPSTR_RECORD_AUDIO.equals(op) && request.getRequestCode() == 2) {
                    request.setResult(checkMediaPermission(2));
                    finishedActivity = activity;
                    break;
                } else if (AppOpsManager.OPSTR_CAMERA.equals(op) && request.getRequestCode() == 1) {
                    request.setResult(checkMediaPermission(1));
                    finishedActivity = activity;
                    break;
                }
            }

            if (finishedActivity != null) {
                pendingRequests.remove(finishedActivity);
                stopWatchingPermission();
            }
        }
    }

    /**
     * Pending requests are discarded without reporting any result to native code, and launchers
     * are dropped from the map without being unregistered.
     */
    public void clearPendingRequests() {
        launchers.clear();
        synchronized (pendingRequests) {
            pendingRequests.clear();
        }
    }

    /**
     * Reached on the main thread from PermissionResultTask via PermissionCallback; only reorders
     * the arguments into the native handle-first signature.
     */
    static void onPermissionChanged(int requestCode, int result, long handle) {
        onPermissionChangedImpl(handle, requestCode, result);
    }
    
    @Keep
    public int checkMediaPermission(int type) {
        String permission = null;
        if (type == 1) {
            permission = Manifest.permission.CAMERA;
        } else if (type == 2) {
            permission = Manifest.permission.RECORD_AUDIO;
        }

        if (permission == null) {
            return -1;
        }

        Logger4.info(LOG_TAG, "checkMediaPermission %s", permission);
        Activity activity = TopActivityProvider.getInstance().getTopActivity();
        if (activity == null) {
            Logger4.error(LOG_TAG, "can't find the usable activity");
            return -1;
        }

        return activity.checkSelfPermission(permission);
    }

    @Keep
    public void requestPermission(int type, long handle) {
        String permission = null;
        if (type == 1) {
            permission = Manifest.permission.CAMERA;
        } else if (type == 2) {
            permission = Manifest.permission.RECORD_AUDIO;
        }

        if (permission == null) {
            return;
        }

        Logger4.info(LOG_TAG, "requestPermission %s", permission);
        Activity activity = TopActivityProvider.getInstance().getTopActivity();
        if (activity != null) {
            Logger4.info(LOG_TAG, "top activity is %s", activity.getClass().getSimpleName());
            synchronized (pendingRequests) {
                if (!pendingRequests.containsKey(activity)) {
                    PermissionRequest request = new PermissionCallback(this, permission, type, handle);
                    pendingRequests.put(activity, request);
                }
            }

            requestPermissionForActivity(activity, permission);
        } else {
            Logger4.warn(LOG_TAG, "can't find top activity");
        }
    }
}
