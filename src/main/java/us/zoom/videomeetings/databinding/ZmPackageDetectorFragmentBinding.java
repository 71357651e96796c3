package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

/**
 * Holds the views of zm_package_detector_fragment. bind returns only when all seven children are
 * found, so every field is non-null.
 */
public final class ZmPackageDetectorFragmentBinding implements a_2 {
    public final ZMPrismButton btnBrightness;

    public final ZMPrismButton btnCapture;

    public final PreviewView cameraPreview;

    public final View cropFrame;

    public final RelativeLayout packageDetectorBottomBar;

    public final FrameLayout packageDetectorTitleBar;

    public final ProgressBar progressBar;

    private final ConstraintLayout rootView;

    public static ZmPackageDetectorFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent, so the root is not attached and has no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static ZmPackageDetectorFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the parent's layout params are applied while adding is left
        // to the flag. A true flag with a null viewGroup fails at addView.
        View root = layoutInflater.inflate(R.layout.zm_package_detector_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPackageDetectorFragmentBinding(ConstraintLayout rootView, ZMPrismButton btnBrightness, ZMPrismButton btnCapture, PreviewView cameraPreview, View cropFrame, RelativeLayout packageDetectorBottomBar, FrameLayout packageDetectorTitleBar, ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnBrightness = btnBrightness;
        this.btnCapture = btnCapture;
        this.cameraPreview = cameraPreview;
        this.cropFrame = cropFrame;
        this.packageDetectorBottomBar = packageDetectorBottomBar;
        this.packageDetectorTitleBar = packageDetectorTitleBar;
        this.progressBar = progressBar;
    }

    public static ZmPackageDetectorFragmentBinding bind(View view) {
        // id is reassigned before every lookup, and lookups stop at the first null. The exception
        // therefore names exactly the first missing view.
        int id = R.ViewIds.btn_brightness;
        ZMPrismButton btnBrightness = (ZMPrismButton) b_2.a(id, view);
        if (btnBrightness != null) {
            id = R.ViewIds.btn_capture;
            ZMPrismButton btnCapture = (ZMPrismButton) b_2.a(id, view);
            if (btnCapture != null) {
                id = R.ViewIds.camera_preview;
                PreviewView cameraPreview = (PreviewView) b_2.a(id, view);
                if (cameraPreview != null) {
                    id = R.ViewIds.crop_frame;
                    // crop_frame is held as a plain View with no cast, so any view type carrying
                    // that ID satisfies it.
                    View cropFrame = b_2.a(id, view);
                    if (cropFrame != null) {
                        id = R.ViewIds.package_detector_bottom_bar;
                        RelativeLayout bottomBar = (RelativeLayout) b_2.a(id, view);
                        if (bottomBar != null) {
                            id = R.ViewIds.package_detector_title_bar;
                            FrameLayout titleBar = (FrameLayout) b_2.a(id, view);
                            if (titleBar != null) {
                                id = R.ViewIds.progress_bar;
                                ProgressBar progressBar = (ProgressBar) b_2.a(id, view);
                                if (progressBar != null) {
                                    // The root cast runs only after all children are found. A
                                    // non-ConstraintLayout root fails here with
                                    // ClassCastException, not the missing-view message.
                                    return new ZmPackageDetectorFragmentBinding((ConstraintLayout) view, btnBrightness, btnCapture, cameraPreview, cropFrame, bottomBar, titleBar, progressBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
