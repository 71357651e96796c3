/*
 * Inflates the zm_package_detector_fragment layout, a ConstraintLayout holding a CameraX
 * PreviewView, two ZMPrismButtons, a crop frame view, a title bar, a bottom bar and a progress
 * bar, and exposes each as a final field. The inflate overloads build the view tree and hand it to
 * bind. bind resolves the seven children by id and throws at the first one that is absent, so
 * every public field of a returned binding is non-null. getRoot returns the ConstraintLayout the
 * layout was inflated into.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class ZmPackageDetectorFragmentBinding implements ViewBinding {
    public final ZMPrismButton btnBrightness;

    public final ZMPrismButton btnCapture;

    /**
     * The binding only holds this reference; connecting a camera to the preview is done outside
     * this class.
     */
    public final PreviewView cameraPreview;

    /**
     * Typed as plain View, so bind stores it without a cast and any view class under crop_frame is
     * accepted.
     */
    public final View cropFrame;

    public final RelativeLayout packageDetectorBottomBar;

    public final FrameLayout packageDetectorTitleBar;

    public final ProgressBar progressBar;

    /**
     * Root of the inflated tree, kept private and read through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * A null parent means the root's own layout attributes get no parent to build layout params
     * from, and nothing is attached.
     */
    public static ZmPackageDetectorFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The root is always inflated detached and then added by hand when attachToParent is true, so
     * it still gets layout params from viewGroup. A true flag with a null viewGroup cannot reach
     * addView safely.
     */
    public static ZmPackageDetectorFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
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
        // id is reassigned before each lookup in the order btn_brightness, btn_capture,
        // camera_preview, crop_frame, package_detector_bottom_bar, package_detector_title_bar,
        // progress_bar. When the nested checks stop, id still holds the view that failed. For
        // example, a layout lacking only crop_frame fails with id equal to R.id.crop_frame, and
        // the later views are never searched.
        int id = R.id.btn_brightness;
        ZMPrismButton btnBrightness = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
        if (btnBrightness != null) {
            id = R.id.btn_capture;
            ZMPrismButton btnCapture = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
            if (btnCapture != null) {
                id = R.id.camera_preview;
                PreviewView cameraPreview = (PreviewView) ViewBindings.findChildViewById(view, id);
                if (cameraPreview != null) {
                    id = R.id.crop_frame;
                    View cropFrame = ViewBindings.findChildViewById(view, id);
                    if (cropFrame != null) {
                        id = R.id.package_detector_bottom_bar;
                        RelativeLayout bottomBar = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (bottomBar != null) {
                            id = R.id.package_detector_title_bar;
                            FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (titleBar != null) {
                                id = R.id.progress_bar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progressBar != null) {
                                    // The root is cast to ConstraintLayout only after every child
                                    // was found. A root of any other class raises
                                    // ClassCastException rather than the missing-view exception.
                                    return new ZmPackageDetectorFragmentBinding((ConstraintLayout) view, btnBrightness, btnCapture, cameraPreview, cropFrame, bottomBar, titleBar, progressBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; the message carries the resource name of the first
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
