/*
 * Hosts outgoing sharing: init inflates a container, each set* method stores one pending share
 * action, and start adds a ShareOutUiFragmentWrapper to the host FragmentActivity and runs that
 * action in the same transaction callback. Every set* call replaces shareOutRunnable, records the
 * content type and sets camera share mode, which is on only for camera; each returns false when
 * the context is not a FragmentActivity. destroy stops the share through the share-out API,
 * removes the fragment, clears the container, turns camera mode off and deletes any cached image.
 * A set* call must come before start, because start only runs the action already stored.
 */
package com.belrozo.videobox.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.ui.share.ShareCombineInitializer;
import com.belrozo.videobox.conference.ui.share.view.ShareOutUiFragmentWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.ConfInjector;
import us.zoom.proguard.ContextChecks;
import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.SafeTransaction;
import us.zoom.proguard.ShareCameraSettings;
import us.zoom.proguard.ShareOutConfig;
import us.zoom.proguard.ShareOutOptionType;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.ZoomSDK;
import us.zoom.videomeetings.R;

public class SDKShareOutView extends BaseAnnotateView {
    private static final String TAG = "SDKShareOutView";
    private ShareOutUiFragmentWrapper shareOutUiFragmentWrapper;
    private File mShareImageFile;
    private ViewGroup mShareOutContainer;
    /**
     * Starts as NONE and is set by each successful set* call.
     */
    private SDKShareOutView.ShareContentType mShareContentViewType;
    /**
     * Holds only the latest set* action; it is never cleared after running, so a second start
     * repeats it.
     */
    private Runnable shareOutRunnable;

    public SDKShareOutView(Context context) {
        super(context);
        // These assignments run after the base constructor has already called init.
        this.mShareContentViewType = SDKShareOutView.ShareContentType.NONE;
        this.shareOutRunnable = null;
    }

    public SDKShareOutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mShareContentViewType = SDKShareOutView.ShareContentType.NONE;
        this.shareOutRunnable = null;
    }

    public SDKShareOutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mShareContentViewType = SDKShareOutView.ShareContentType.NONE;
        this.shareOutRunnable = null;
    }

    public SDKShareOutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mShareContentViewType = SDKShareOutView.ShareContentType.NONE;
        this.shareOutRunnable = null;
    }

    /**
     * Called from the base constructor, before this class's constructor bodies; mShareOutContainer
     * becomes the slot the share fragment is added into.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With no parent given, the root's XML layout_ attributes are not applied, and addView
        // gives it FrameLayout's default match-parent size.
        View root = inflater.inflate(R.layout.zm_sharinglayout_sdk, (ViewGroup)null, false);
        this.mShareOutContainer = (ViewGroup)root.findViewById(R.id.zm_sdk_shareOutContainer);
        this.addView(root);
    }

    @Override
    public void initAnnotateHandle() {
        // The handle is taken only when both the wrapper and its fragment exist; otherwise
        // mAnnotationHandle keeps its previous value, possibly null.
        if (this.shareOutUiFragmentWrapper != null && this.shareOutUiFragmentWrapper.getShareOutFragment() != null) {
            this.mAnnotationHandle = this.shareOutUiFragmentWrapper.getShareOutFragment().getAnnotationHandle();
        }

        super.initAnnotateHandle();
    }

    @Override
    public void destroy() {
        super.destroy();
        // The share-out API is told to stop even if start was never called.
        ConfInjector.INSTANCE.getDi().getShareOutApi().stopShare();
        // Fragment removal is queued only when the context is a FragmentActivity and a wrapper
        // exists.
        if (this.mContext != null && this.mContext instanceof FragmentActivity && this.shareOutUiFragmentWrapper != null) {
            FragmentActivity fragmentActivity = (FragmentActivity)this.mContext;
            FragmentTransactionHelper fragmentTransactionHelper = new FragmentTransactionHelper(fragmentActivity.getSupportFragmentManager());
            fragmentTransactionHelper.execute(this::onDestroyCallback);
        }

        // A later start builds a fresh wrapper because this field is null.
        this.shareOutUiFragmentWrapper = null;
        if (this.mShareOutContainer != null) {
            this.mShareOutContainer.removeAllViews();
        }

        ShareOutConfig.getInstance().setCameraShareMode(false);
        this.cleanupShareImageFile();
    }

    private void onDestroyCallback(SafeTransaction fragmentTransaction) {
        // Reordering is turned off so the removal stays in order with other fragment operations.
        fragmentTransaction.setReorderingAllowed(false);
        fragmentTransaction.remove(this.shareOutUiFragmentWrapper);
    }

    public void start() {
        // Without a FragmentActivity only an error is logged; visibility and the wrapper stay
        // unchanged.
        if (!(this.mContext instanceof FragmentActivity)) {
            String errorMsg = "mContext not support fragment " + this.mContext;
            Logger4.error("SDKShareOutView", errorMsg);
        } else {
            // The wrapper is reused across starts until destroy clears it.
            if (this.shareOutUiFragmentWrapper == null) {
                this.shareOutUiFragmentWrapper = new ShareOutUiFragmentWrapper();
            }

            // The host activity is bound before the fragment is requested, and visibility is set
            // before the transaction.
            ShareCombineInitializer.INSTANCE.bindAttachedActivity((FragmentActivity)this.mContext);

            FragmentActivity fragmentActivity = (FragmentActivity)this.mContext;
            this.setVisibility(VISIBLE);
            FragmentTransactionHelper fragmentTransactionHelper = new FragmentTransactionHelper(fragmentActivity.getSupportFragmentManager());
            fragmentTransactionHelper.execute(this::onStartCallback);
        }
    }

    private void onStartCallback(SafeTransaction fragmentTransaction) {
        fragmentTransaction.setReorderingAllowed(false);
        // The pending share action runs in the same callback, directly after the add is requested;
        // with no prior set* call only the fragment is added.
        fragmentTransaction.add(this.mShareOutContainer.getId(), this.shareOutUiFragmentWrapper);
        if (this.shareOutRunnable != null) {
            this.shareOutRunnable.run();
        }

    }

    public boolean setWhiteboardBackground() {
        if (!(this.mContext instanceof FragmentActivity)) {
            return false;
        } else {
            // Stored, not run: the whiteboard share starts only when start's callback runs it.
            this.shareOutRunnable = new Runnable() {
                public void run() {
                    ConfInjector.INSTANCE.getDi().getShareOutApi().shareWhiteboard();
                }
            };
            ShareOutConfig.getInstance().setCameraShareMode(false);
            this.mShareContentViewType = SDKShareOutView.ShareContentType.WHITEBOARD;
            return true;
        }
    }

    public boolean setUrl(String url) {
        // Uses true for inMeeting.
        return this.setUrl(url, true);
    }

    public boolean setUrl(final String url, boolean inMeeting) {
        if (!(this.mContext instanceof FragmentActivity)) {
            return false;
        } else {
            // The URL is captured by the action now and shared only when start runs it.
            this.shareOutRunnable = new Runnable() {
                public void run() {
                    ConfInjector.INSTANCE.getDi().getShareOutApi().shareUrl(url);
                }
            };
            ShareOutConfig.getInstance().setCameraShareMode(false);
            this.mShareContentViewType = SDKShareOutView.ShareContentType.WEBVIEW;
            return true;
        }
    }

    public boolean setPdf(final String pdfPath, final String title) {
        if (!(this.mContext instanceof FragmentActivity)) {
            return false;
        } else {
            this.shareOutRunnable = new Runnable() {
                public void run() {
                    ConfInjector.INSTANCE.getDi().getShareOutApi().sharePdf(pdfPath, title);
                }
            };
            ShareOutConfig.getInstance().setCameraShareMode(false);
            this.mShareContentViewType = SDKShareOutView.ShareContentType.PDF;
            return true;
        }
    }

    public boolean setImageBitmap(Bitmap image) {
        if (image != null && this.mContext instanceof FragmentActivity) {
            // The new image is saved to a separate file first, and any earlier image is deleted
            // only after that save succeeds, because every image ends up under the same cache file
            // name.
            File cacheDir = this.mContext.getCacheDir();
            final File imageFile = new File(cacheDir, "sdk_share_out_image.jpg");
            File savingFile = new File(cacheDir, "sdk_share_out_image.saving.jpg");
            // Saved at quality 100; on failure the partial file is deleted and the previous image
            // and pending action stay as they were.
            if (!ContextChecks.saveBitmap(image, savingFile.getAbsolutePath(), 100)) {
                savingFile.delete();
                return false;
            } else {
                // Clears mShareImageFile before the new file is assigned below.
                this.cleanupShareImageFile();
                // If the rename fails the image is shared from the .saving.jpg path; then
                // mShareImageFile points at that file, and the next cleanup deletes it.
                this.mShareImageFile = savingFile.renameTo(imageFile) ? imageFile : savingFile;
                this.shareOutRunnable = new Runnable() {
                    public void run() {
                        try {
                            // The authority is the package name plus .fileprovider, so a
                            // FileProvider with that authority covering the cache directory must
                            // be declared; otherwise getUriForFile throws and the error is only
                            // logged.
                            Uri imageUri = FileProvider.getUriForFile(SDKShareOutView.this.mContext, SDKShareOutView.this.mContext.getPackageName() + ".fileprovider", SDKShareOutView.this.mShareImageFile);
                            List<Uri> uris = new ArrayList();
                            uris.add(imageUri);
                            ConfInjector.INSTANCE.getDi().getShareOutApi().shareImages(uris);
                        } catch (Exception e) {
                            String errorMsg = com.google.crypto.tink.jwt.a_2.a("shareOutRunnable error: ", e);
                            Logger4.error("SDKShareOutView", errorMsg);
                        }

                    }
                };
                ShareOutConfig.getInstance().setCameraShareMode(false);
                this.mShareContentViewType = SDKShareOutView.ShareContentType.IMAGE;
                return true;
            }
        } else {
            return false;
        }
    }

    private void cleanupShareImageFile() {
        // A null field or missing file is skipped; a failed delete is only logged, and the field
        // is cleared either way.
        if (this.mShareImageFile != null && this.mShareImageFile.exists() && !this.mShareImageFile.delete()) {
            String msg = "cleanupShareImageFile delete failed: " + this.mShareImageFile.getAbsolutePath();
            Logger4.info("SDKShareOutView", msg);
        }

        this.mShareImageFile = null;
    }

    public boolean setShareCamera(final String cameraId) {
        // A null camera id is rejected before the context check.
        if (cameraId == null) {
            return false;
        } else if (!(this.mContext instanceof FragmentActivity)) {
            return false;
        } else {
            this.shareOutRunnable = new Runnable() {
                public void run() {
                    InMeetingVideoController inMeetingVideoController = SDKShareOutView.this.getInMeetingVideoController();
                    // The id is recorded in ShareCameraSettings first; the switch is skipped when
                    // no video controller is available, yet the camera share still starts.
                    ShareCameraSettings.setCameraId(cameraId);
                    if (inMeetingVideoController != null) {
                        inMeetingVideoController.switchCamera(cameraId);
                    }

                    ConfInjector.INSTANCE.getDi().getShareOutApi().startShare(ShareOutOptionType.Camera.INSTANCE);
                }
            };
            // The only set* method that turns camera share mode on; every other one turns it off.
            ShareOutConfig.getInstance().setCameraShareMode(true);
            this.mShareContentViewType = SDKShareOutView.ShareContentType.CAMERA;
            return true;
        }
    }

    private InMeetingVideoController getInMeetingVideoController() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        // Any null step in the SDK chain yields null, which the camera action tolerates.
        if (zoomSDK == null) {
            return null;
        } else {
            InMeetingService inMeetingService = zoomSDK.getInMeetingService();
            return inMeetingService == null ? null : inMeetingService.getInMeetingVideoController();
        }
    }

    public boolean onMyVideoRotationChangedForShareCamera(int rotation) {
        // The API is notified without the rotation value, and true is returned in every case.
        ConfInjector.INSTANCE.getDi().getShareOutApi().onCameraRotationChanged();
        return true;
    }

    public static enum ShareContentType {
        NONE,
        WEBVIEW,
        IMAGE,
        WHITEBOARD,
        SCREEN,
        PDF,
        CAMERA;

        private ShareContentType() {
        }
    }
}
