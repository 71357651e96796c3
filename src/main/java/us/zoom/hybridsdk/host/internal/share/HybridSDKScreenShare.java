/*
 * Singleton that captures the device screen through MediaProjection and passes RGBA frames, errors
 * and start/stop events to one listener, always on the main thread. Calls must come in order:
 * initialize registers the consent launcher, sizes the capture and starts a background
 * HandlerThread; requestScreenCapturePermission shows the system consent screen and stores its
 * result; startCapture then posts startCaptureInternal to the background thread, which builds the
 * MediaProjection, ImageReader and VirtualDisplay. Each frame reaches the ImageReader listener on
 * that thread, is copied into a new direct buffer and posted to the main thread. stopCapture and
 * cleanup release those objects on the same background thread.
 */
package us.zoom.hybridsdk.host.internal.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import java.nio.ByteBuffer;

import us.zoom.hybridsdk.host.api.IZMHybridSDKHostConfMgr;
import us.zoom.hybridsdk.host.export.HybridSDKHostFactory;
import us.zoom.hybridsdk.host.internal.ZMHybridSDKHostConfMgr;
import us.zoom.proguard.AppContextProvider;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;

/**
 * Screen sharing manager.
 * Captures the screen via MediaProjection and delivers raw RGBA frames.
 */
@Keep
public class HybridSDKScreenShare {

    private static final String TAG = "HybridSDKScreenShare";
    private static final String VIRTUAL_DISPLAY_NAME = "HybridSDK-ScreenShare";

    /**
     * The upper bound applies only to width and the lower bound only to height, both in
     * initScreenParameters.
     */
    private static final int MIN_CAPTURE_RESOLUTION = 540;
    private static final int MAX_CAPTURE_RESOLUTION = 1920;
    private static final int DEFAULT_SCREEN_DPI = 160;

    /**
     * Capture size after scaling, used for both the ImageReader and the VirtualDisplay; stays zero
     * if initScreenParameters returns early.
     */
    private int mScreenWidth = 0;
    private int mScreenHeight = 0;
    private int mScreenDensity;

    private Context mContext;
    private MediaProjectionManager mProjectionManager;
    private MediaProjection mMediaProjection;
    private VirtualDisplay mVirtualDisplay;
    private ImageReader mImageReader;

    private Handler mBackgroundHandler;
    private HandlerThread mBackgroundThread;

    private ScreenCaptureListener mCallback;

    /**
     * Filled by the launcher callback; startCapture refuses to run unless this is RESULT_OK and
     * mResultData is non-null.
     */
    private int mResultCode = Activity.RESULT_CANCELED;
    private Intent mResultData;

    /**
     * Set true only after the VirtualDisplay exists and cleared first in stopCaptureInternal; the
     * frame listener and posted frame runnables check it to drop frames outside that window.
     */
    private boolean mIsCapturing = false;
    private boolean mIsInitialized = false;
    /**
     * Set on the calling thread before the start task is posted and cleared after it runs, so a
     * second startCapture before the first task runs is rejected.
     */
    private volatile boolean mStartPending = false;

    /**
     * Every listener callback is posted through this handler, so listeners never run on the
     * background thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    // Activity Result Launcher for screen capture permission
    private ActivityResultLauncher<Intent> mScreenCaptureLauncher;

    // MediaProjection lifecycle callback
    private MediaProjectionCallback mMediaProjectionCallback;

    /**
     * Screen capture listener interface
     */
    public interface ScreenCaptureListener {
        /**
         * stride is the plane's row stride in bytes, which can be larger than width * 4, and
         * buffer is a fresh direct copy positioned at zero.
         */
        void onFrame(int width, int height, int stride, ByteBuffer buffer);
        void onError(int errorCode, String errorMessage);
        void onCaptureStarted();
        void onCaptureStopped();
    }

    /**
     * Error codes for screen capture
     */
    public static class ErrorCode {
        /**
         * These codes reach the listener through notifyError as the errorCode of onError.
         */
        public static final int ERROR_PERMISSION_DENIED = 1001;
        public static final int ERROR_PROJECTION_UNAVAILABLE = 1002;
        public static final int ERROR_VIRTUAL_DISPLAY = 1003;
        public static final int ERROR_CAPTURE_RESERVED = 1004;
        public static final int ERROR_START_FAILED = 1005;
        public static final int ERROR_ALREADY_CAPTURING = 1006;
        public static final int ERROR_NOT_INITIALIZED = 1007;
        public static final int ERROR_LAUNCHER_NOT_REGISTERED = 1008;
    }

    /**
     * volatile so a thread reading the unsynchronized first check sees a fully constructed
     * instance.
     */
    private static volatile HybridSDKScreenShare sInstance;

    private HybridSDKScreenShare() {
        // Private constructor
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, the inner
     * one stops two racing threads from both creating it.
     */
    public static HybridSDKScreenShare getInstance() {
        if (sInstance == null) {
            synchronized (HybridSDKScreenShare.class) {
                if (sInstance == null) {
                    sInstance = new HybridSDKScreenShare();
                }
            }
        }
        return sInstance;
    }

    /**
     * Initialize for MediaProjection-based screen capture
     * @param componentActivity ComponentActivity instance (for registering ActivityResultLauncher)
     * @param callback Screen capture callback
     */
    public void initialize(ComponentActivity componentActivity, ScreenCaptureListener callback) {
        // A second call returns early and keeps the first callback; call cleanup before
        // initializing again. registerForActivityResult throws once the activity is STARTED, so
        // this must run early in the activity's lifecycle.
        Logger4.i(TAG, "initialize() called");

        if (mIsInitialized) {
            Logger4.w(TAG, "Already initialized");
            return;
        }

        // Only the application context is kept, so the activity itself is not held by the
        // singleton.
        mContext = componentActivity.getApplicationContext();
        mCallback = callback;

        mProjectionManager = (MediaProjectionManager) mContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);

        // Register ActivityResultLauncher
        registerScreenCaptureLauncher(componentActivity);

        // Order matters: screen parameters need mContext, and the background thread must exist
        // before any start, stop or ImageReader listener can be posted to it.
        initScreenParameters();
        initBackgroundThread();
        initMediaProjectionCallback();

        mIsInitialized = true;
        Logger4.i(TAG, "initialize() completed");
    }

    /**
     * Initialize MediaProjection lifecycle callback
     */
    private void initMediaProjectionCallback() {
        mMediaProjectionCallback = new MediaProjectionCallback();
    }

    /**
     * Initialize screen parameters
     */
    private void initScreenParameters() {
        // An early return here leaves width and height at zero, which the ImageReader and
        // VirtualDisplay would later receive.
        if (mContext == null) {
            return;
        }

        // Get screen metrics
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return;
        }

        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();

        // getRealMetrics reports the full physical display, including areas covered by system
        // bars.
        display.getRealMetrics(metrics);

        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        mScreenDensity = metrics.densityDpi;

        // Scale down if the width exceeds the maximum
        if (mScreenWidth > MAX_CAPTURE_RESOLUTION) {
            // Example: a 2560x1600 screen gives scale 0.75, so the capture becomes 1920x1200; a
            // 1080x2400 portrait screen is left unchanged.
            float scaleFactor = (float) MAX_CAPTURE_RESOLUTION / mScreenWidth;
            mScreenWidth = MAX_CAPTURE_RESOLUTION;
            mScreenHeight = (int) (mScreenHeight * scaleFactor);
        }

        // Ensure minimum resolution
        if (mScreenHeight < MIN_CAPTURE_RESOLUTION) {
            // Example: a 1280x480 screen gives scale 1.125, so the capture becomes 1440x540.
            float scaleFactor = (float) MIN_CAPTURE_RESOLUTION / mScreenHeight;
            mScreenWidth = (int) (mScreenWidth * scaleFactor);
            mScreenHeight = MIN_CAPTURE_RESOLUTION;
        }

        Logger4.i(TAG, "Screen parameters: " + mScreenWidth + "x" + mScreenHeight + ", density: " + mScreenDensity);
    }

    /**
     * Initialize background thread
     */
    private void initBackgroundThread() {
        // This single thread runs start, stop, the frame listener and projection callbacks, so
        // these steps never overlap one another.
        mBackgroundThread = new HandlerThread("ScreenShareThread");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * Request screen capture permission
     * Must be called after initialize(ComponentActivity, ScreenCaptureListener)
     */
    public void requestScreenCapturePermission() {
        // The grant arrives later in the launcher callback, not here; the caller must wait for
        // that result before calling startCapture.
        Logger4.i(TAG, "requestScreenCapturePermission() called");

        if (!mIsInitialized) {
            notifyError(ErrorCode.ERROR_NOT_INITIALIZED, "Not initialized");
            return;
        }

        if (mScreenCaptureLauncher == null) {
            notifyError(ErrorCode.ERROR_LAUNCHER_NOT_REGISTERED, "ActivityResultLauncher not registered. Please use initialize(ComponentActivity, callback) method");
            return;
        }

        if (mProjectionManager == null) {
            notifyError(ErrorCode.ERROR_PROJECTION_UNAVAILABLE, "MediaProjectionManager is null");
            return;
        }

        Intent captureIntent;
        Intent permissionIntent = mProjectionManager.createScreenCaptureIntent();
        captureIntent = permissionIntent;

        mScreenCaptureLauncher.launch(captureIntent);
    }

    /**
     * Start screen capture after permission granted
     */
    public void startCapture() {
        Logger4.i(TAG, "startCapture() called");

        if (!mIsInitialized) {
            notifyError(ErrorCode.ERROR_NOT_INITIALIZED, "Not initialized");
            return;
        }

        // Checking mStartPending as well covers the gap between posting a start and mIsCapturing
        // becoming true.
        if (mIsCapturing || mStartPending) {
            notifyError(ErrorCode.ERROR_ALREADY_CAPTURING, "Already capturing");
            return;
        }

        // A denied or never-requested consent fails here without touching the background thread.
        if (mResultCode != Activity.RESULT_OK || mResultData == null) {
            notifyError(ErrorCode.ERROR_PERMISSION_DENIED, "No screen capture permission");
            return;
        }

        if (mBackgroundHandler != null) {
            // Set before posting so the flag is already visible to a second call on this thread;
            // if the handler is null after cleanup, nothing is posted and no error is sent.
            mStartPending = true;
            mBackgroundHandler.post(() -> {
                startCaptureInternal();
                // Cleared whether startCaptureInternal succeeded, failed or threw, since it
                // catches its own exceptions.
                mStartPending = false;
            });
        }
    }

    /**
     * Stop screen capture
     */
    public void stopCapture() {
        Logger4.i(TAG, "stopCapture() called");

        // Also lets a stop through while a start is only queued; the stop then runs after that
        // start on the same thread.
        if (!mIsCapturing && !mStartPending) {
            Logger4.w(TAG, "Not capturing");
            return;
        }

        if (mBackgroundHandler != null) {
            // Posting keeps teardown on the same thread as setup and frame handling.
            mBackgroundHandler.post(() -> stopCaptureInternal());
        }
    }

    /**
     * Get MediaProjection instance
     * @return MediaProjection instance, or null if not capturing
     */
    public MediaProjection getMediaProjection() {
        return mMediaProjection;
    }

    /**
     * Check if currently capturing
     */
    public boolean isCapturing() {
        return mIsCapturing;
    }

    /**
     * Clean up all resources
     */
    public void cleanup() {
        // The projection manager, launcher and stored consent result are kept; only the thread,
        // callback and context are cleared.
        Logger4.i(TAG, "cleanup() called");

        // Stop capture
        stopCapture();

        // Wait for background thread to finish
        if (mBackgroundThread != null) {
            // quitSafely lets already queued messages run, so the stop posted just above executes
            // before the thread ends, and join blocks the caller until it has.
            mBackgroundThread.quitSafely();
            try {
                mBackgroundThread.join();
            } catch (InterruptedException e) {
                // An interrupt is only logged; the thread references are still cleared below.
                Logger4.e(TAG, "Error joining background thread", e);
            }
            mBackgroundThread = null;
            mBackgroundHandler = null;
        }

        // Clear references
        mContext = null;
        mCallback = null;
        mIsInitialized = false;

        Logger4.i(TAG, "cleanup() completed");
    }

    // ==================== Private Methods ====================

    /**
     * Create ImageReader and register OnImageAvailableListener
     */
    private void createImageReader() {
        // Two buffers let acquireLatestImage hand over the newest frame while another is being
        // written; listener calls run on the background handler.
        mImageReader = ImageReader.newInstance(mScreenWidth, mScreenHeight, PixelFormat.RGBA_8888, 2);
        mImageReader.setOnImageAvailableListener(mOnImageAvailableListener, mBackgroundHandler);
    }

    /**
     * Create VirtualDisplay
     */
    private void createVirtualDisplay() {
        // Must run after createImageReader and after the projection is obtained, because the
        // display renders into the reader's surface.
        if (mMediaProjection == null || mImageReader == null) {
            notifyError(ErrorCode.ERROR_VIRTUAL_DISPLAY, "MediaProjection or ImageReader is null");
            return;
        }

        int virtualDisplayFlags;
        // On Android 14 and later VIRTUAL_DISPLAY_FLAG_PUBLIC is added to the flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            virtualDisplayFlags = DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC | DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY;
        } else {
            virtualDisplayFlags = DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY;
        }

        // The ImageReader's surface is the render target, so every frame composed on this display
        // becomes an Image in the reader.
        mVirtualDisplay = mMediaProjection.createVirtualDisplay(
                VIRTUAL_DISPLAY_NAME,
                mScreenWidth,
                mScreenHeight,
                mScreenDensity,
                virtualDisplayFlags,
                mImageReader.getSurface(),
                null,
                mBackgroundHandler);

        // The caller checks mVirtualDisplay itself and tears down after this error.
        if (mVirtualDisplay == null) {
            notifyError(ErrorCode.ERROR_VIRTUAL_DISPLAY, "Failed to create VirtualDisplay");
        }
    }

    /**
     * Actual screen capture startup logic (runs on BackgroundHandler thread)
     */
    private void startCaptureInternal() {
        // Exceptions are caught here and reported as ERROR_START_FAILED; the posting lambda clears
        // mStartPending afterwards.
        Logger4.i(TAG, "startCaptureInternal() called");

        try {
            if (mProjectionManager == null || mResultData == null) {
                notifyError(ErrorCode.ERROR_PROJECTION_UNAVAILABLE, "MediaProjectionManager or result data is null");
                return;
            }

            // Uses the consent result stored by the launcher callback.
            mMediaProjection = mProjectionManager.getMediaProjection(mResultCode, mResultData);
            if (mMediaProjection == null) {
                notifyError(ErrorCode.ERROR_PROJECTION_UNAVAILABLE, "Failed to create MediaProjection");
                return;
            }

            // Register MediaProjection callback for Android 14+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && mMediaProjectionCallback != null) {
                // Android 14 requires a callback to be registered before createVirtualDisplay,
                // which is why this precedes it.
                mMediaProjection.registerCallback(mMediaProjectionCallback, mBackgroundHandler);
                Logger4.i(TAG, "MediaProjection callback registered for Android 14+");
            }

            // Create ImageReader synchronously on background thread
            createImageReader();
            // Create VirtualDisplay
            createVirtualDisplay();
            // stopCaptureInternal releases whatever was created, and also posts onCaptureStopped
            // and the service stop command.
            if (mVirtualDisplay == null) {
                stopCaptureInternal();
                return;
            }

            // Set only now, so the frame listener ignores any image produced before setup
            // finished.
            mIsCapturing = true;

            if (mMainHandler != null) {
                mMainHandler.post(() -> callCaptureStartedCallback());
            }

            Logger4.i(TAG, "Screen capture started successfully");
        } catch (Exception e) {
            Logger4.e(TAG, "Error starting screen capture", e);
            notifyError(ErrorCode.ERROR_START_FAILED, "Failed to start screen capture: " + e.getMessage());
        }
    }

    /**
     * Actual screen capture stop logic (runs on BackgroundHandler thread)
     */
    private void stopCaptureInternal() {
        Logger4.i(TAG, "stopCaptureInternal() called");

        // Cleared first so frames arriving during teardown, and frame runnables already posted,
        // are discarded.
        mIsCapturing = false;

        // Release VirtualDisplay
        if (mVirtualDisplay != null) {
            // The display is released before the reader whose surface it draws into is closed, and
            // the projection is stopped last.
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }

        // Close ImageReader
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }

        // Stop MediaProjection
        if (mMediaProjection != null) {
            // Unregister callback for Android 14+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && mMediaProjectionCallback != null) {
                try {
                    mMediaProjection.unregisterCallback(mMediaProjectionCallback);
                    Logger4.i(TAG, "MediaProjection callback unregistered");
                } catch (Exception e) {
                    Logger4.w(TAG, "Error unregistering MediaProjection callback", e);
                }
            }
            // On Android 14 and later the callback is unregistered before this, so the stop does
            // not trigger onStop back into this class.
            mMediaProjection.stop();
            mMediaProjection = null;
        }

        // Posted on every stop, including the teardown after a failed start.
        if (mMainHandler != null) {
            mMainHandler.post(() -> callCaptureStoppedCallback());
        }

        try {
            // Resolves a service class by the name from the host conf manager and starts it as a
            // foreground service with command_type 3; nothing happens unless the manager is a
            // ZMHybridSDKHostConfMgr with a non-empty name, and only ClassNotFoundException is
            // caught.
            IZMHybridSDKHostConfMgr hostConfMgr = HybridSDKHostFactory.getConfMgr();
            if (hostConfMgr instanceof ZMHybridSDKHostConfMgr) {
                ZMHybridSDKHostConfMgr confMgrService = (ZMHybridSDKHostConfMgr) hostConfMgr;

                String serviceClass = confMgrService.getConfServiceClassName();
                if (!StringUtils.isEmptyOrNull(serviceClass)) {
                    Class<?> confMgr = Class.forName(serviceClass);
                    Intent confMgrServiceIntent = new Intent(AppContextProvider.getAppContext(), confMgr);
                    confMgrServiceIntent.putExtra("command_type", 3);
                    ContextCompat.startForegroundService(AppContextProvider.getAppContext(), confMgrServiceIntent);
                }
            }
        } catch (ClassNotFoundException e) {
            Logger4.i(TAG, e, "stop conf service failed");
        }

        Logger4.i(TAG, "Screen capture stopped");
    }

    /**
     * ImageReader frame callback, executed on background thread
     */
    private final ImageReader.OnImageAvailableListener mOnImageAvailableListener =
        new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                // Frames produced before capture starts or after it stops are not acquired.
                if (!mIsCapturing) {
                    return;
                }

                Image image = null;
                try {
                    // acquireLatestImage discards older queued images, so slow processing skips
                    // frames instead of building a backlog.
                    image = reader.acquireLatestImage();
                    if (image == null) {
                        return;
                    }

                    processImage(image);

                } catch (Exception e) {
                    Logger4.e(TAG, "Error processing image", e);
                } finally {
                    // Closing in finally returns the buffer to the reader even if processing
                    // throws; with only two buffers, unclosed images would stop new frames
                    // arriving.
                    if (image != null) {
                        image.close();
                    }
                }
            }
        };

    /**
     * Copies the single RGBA plane and posts it with width, height and row stride; consumers must
     * step rows by stride, e.g. width 1080 has 4320 bytes of pixels per row but the stride may be
     * larger.
     */
    private void processImage(Image image) {
        Image.Plane[] planes = image.getPlanes();
        if (planes.length == 0) {
            return;
        }

        // RGBA format has only 1 plane
        Image.Plane plane = planes[0];
        ByteBuffer directBuffer = plane.getBuffer();
        // Rewinding makes remaining() cover the whole plane for the copy below.
        directBuffer.rewind();

        // Cache image parameters for safe access in callback
        final int imageWidth = image.getWidth();
        final int imageHeight = image.getHeight();
        final int imageRowStride = plane.getRowStride();

        // Pass a copy of the pixels, because the Image buffer is released when processImage returns
        if (mCallback != null && mMainHandler != null) {
            // A new direct buffer is allocated per frame; put advances its position, so rewind
            // sets it back to zero for the consumer.
            final ByteBuffer frameBuffer = ByteBuffer.allocateDirect(directBuffer.remaining());
            frameBuffer.put(directBuffer);
            frameBuffer.rewind();
            mMainHandler.post(() -> {
                // Rechecked when the runnable runs, because stop or cleanup may have happened
                // after the frame was posted.
                if (mCallback != null && isCapturing()) {
                    mCallback.onFrame(
                        imageWidth,
                        imageHeight,
                        imageRowStride,
                        frameBuffer
                    );
                }
            });
        }
    }

    /**
     * Initialize Activity Result Launcher (internal method)
     * This method is called by initialize(ComponentActivity, callback)
     */
    private void registerScreenCaptureLauncher(ComponentActivity activity) {
        // The launcher is tied to the activity's lifecycle; its callback stores the consent result
        // used by startCapture.
        mScreenCaptureLauncher = activity.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Logger4.i(TAG, "ActivityResultLauncher callback, resultCode: " + result.getResultCode());
                    // Stored whatever the outcome, so a denial overwrites an earlier grant and
                    // startCapture then refuses to run.
                    mResultCode = result.getResultCode();
                    mResultData = result.getData();
                    if (mResultCode == Activity.RESULT_OK) {
                        Logger4.i(TAG, "Screen capture permission granted");
                        // On grant, starts the service named by the host conf manager with
                        // command_type 2 through startService; a missing class is only logged.
                        try {
                            IZMHybridSDKHostConfMgr hostConfMgr = HybridSDKHostFactory.getConfMgr();
                            if (hostConfMgr instanceof ZMHybridSDKHostConfMgr) {
                                ZMHybridSDKHostConfMgr confMgrService = (ZMHybridSDKHostConfMgr) hostConfMgr;

                                String serviceClass = confMgrService.getConfServiceClassName();
                                if (!StringUtils.isEmptyOrNull(serviceClass)) {
                                    Class<?> confMgr = Class.forName(serviceClass);
                                    Intent confMgrServiceIntent = new Intent(AppContextProvider.getAppContext(), confMgr);
                                    confMgrServiceIntent.putExtra("command_type", 2);
                                    AppContextProvider.getAppContext().startService(confMgrServiceIntent);
                                }
                            }
                        } catch (ClassNotFoundException e) {
                            Logger4.i(TAG, e, "start conf service failed");
                        }
                    } else {
                        // A denial leaves mResultCode set to the returned code, which startCapture
                        // later rejects.
                        notifyError(ErrorCode.ERROR_PERMISSION_DENIED, "Screen capture permission denied");
                    }
                }
            }
        );
    }

    /**
     * Notify error (post to main thread)
     */
    private void notifyError(int errorCode, String errorMessage) {
        // Always logged, but only delivered when a callback is set, so errors raised before
        // initialize or after cleanup reach the log only.
        Logger4.e(TAG, "Error: " + errorCode + ", " + errorMessage);
        if (mCallback != null && mMainHandler != null) {
            mMainHandler.post(()-> {
                if (mCallback != null) {
                    mCallback.onError(errorCode, errorMessage);
                }
            });
        }
    }

    /**
     * MediaProjection lifecycle callback
     * Handles system-initiated stop of MediaProjection
     */
    private class MediaProjectionCallback extends MediaProjection.Callback {

        /**
         * Registered only on Android 14 and later and invoked on the background handler; it routes
         * through stopCapture so the usual teardown runs on that thread.
         */
        @Override
        public void onStop() {
            Logger4.i(TAG, "MediaProjection stopped by system");
            if (mIsCapturing) {
                // System stopped MediaProjection, stop our capture as well
                stopCapture();
            }
        }

        /**
         * Only logged; capture continues unchanged.
         */
        @Override
        public void onCapturedContentVisibilityChanged(boolean isVisible) {
            Logger4.i(TAG, "MediaProjection content visibility changed: " + isVisible);
        }

        /**
         * Only logged; the capture size computed at initialize is kept.
         */
        @Override
        public void onCapturedContentResize(int width, int height) {
            Logger4.i(TAG, "MediaProjection content resized: " + width + "x" + height);
        }
    }

    // Callback methods for tasks
    private void callCaptureStartedCallback() {
        // Runs on the main thread, posted after startCaptureInternal sets mIsCapturing.
        if (mCallback != null) {
            mCallback.onCaptureStarted();
        }
    }

    /**
     * Runs on the main thread, posted at the end of each stopCaptureInternal.
     */
    private void callCaptureStoppedCallback() {
        if (mCallback != null) {
            mCallback.onCaptureStopped();
        }
    }
}
