/*
 * Binds the zm_device_test_result_sheet layout: a ConstraintLayout root with close and end-test
 * buttons, a header, a help text, camera and microphone status images, and access and permission
 * texts for each of the two. Both inflate overloads create the root unattached, optionally add it
 * to the given parent, and delegate to bind. bind casts the root first, then resolves ten children
 * by id in a fixed order, stopping at the first missing one and throwing a NullPointerException
 * that names it. The binding is built only when all ten are found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmDeviceTestResultSheetBinding implements ViewBinding {
    /**
     * Unlike the other public fields, this one is not looked up by id. It holds the same object as
     * rootView, so changing its visibility or layout params affects the whole sheet.
     */
    public final ConstraintLayout actionSheetContainer;

    public final ImageView btnClose;

    public final Button btnEndTest;

    public final TextView help;

    public final ImageView statusCamera;

    public final ImageView statusMicroPhone;

    private final ConstraintLayout rootView;

    public final TextView tvHeader;

    public final TextView txtCameraAccess;

    public final TextView txtCameraPermission;

    public final TextView txtMicroPhoneAccess;

    public final TextView txtMicroPhonePermission;

    private ZmDeviceTestResultSheetBinding(ConstraintLayout rootView, ConstraintLayout actionSheetContainer, ImageView btnClose, Button btnEndTest, TextView help, ImageView statusCamera, ImageView statusMicroPhone, TextView tvHeader, TextView txtCameraAccess, TextView txtCameraPermission, TextView txtMicroPhoneAccess, TextView txtMicroPhonePermission) {
        this.rootView = rootView;
        this.actionSheetContainer = actionSheetContainer;
        this.btnClose = btnClose;
        this.btnEndTest = btnEndTest;
        this.help = help;
        this.statusCamera = statusCamera;
        this.statusMicroPhone = statusMicroPhone;
        this.tvHeader = tvHeader;
        this.txtCameraAccess = txtCameraAccess;
        this.txtCameraPermission = txtCameraPermission;
        this.txtMicroPhoneAccess = txtMicroPhoneAccess;
        this.txtMicroPhonePermission = txtMicroPhonePermission;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ZmDeviceTestResultSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false; the one-argument overload passes
     * null together with false.
     */
    public static ZmDeviceTestResultSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_device_test_result_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Here the root is cast before any child lookup. A root that is not a ConstraintLayout
     * therefore throws a ClassCastException before any missing child can be reported.
     */
    public static ZmDeviceTestResultSheetBinding bind(View view) {
        int id;
        // The root layout doubles as the action sheet container.
        ConstraintLayout root = (ConstraintLayout) view;
        // The lookup order is btnClose, btnEndTest, help, statusCamera, statusMicroPhone,
        // tvHeader, then the camera access and permission texts, then the microphone access and
        // permission texts. This order decides which id is reported when several are absent.
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (btnClose != null) {
            Button btnEndTest = (Button) ViewBindings.findChildViewById(view, R.id.btnEndTest);
            if (btnEndTest != null) {
                TextView help = (TextView) ViewBindings.findChildViewById(view, R.id.help);
                if (help != null) {
                    ImageView statusCamera = (ImageView) ViewBindings.findChildViewById(view, R.id.statusCamera);
                    if (statusCamera != null) {
                        ImageView statusMicroPhone = (ImageView) ViewBindings.findChildViewById(view, R.id.statusMicroPhone);
                        if (statusMicroPhone != null) {
                            TextView tvHeader = (TextView) ViewBindings.findChildViewById(view, R.id.tvHeader);
                            if (tvHeader != null) {
                                TextView txtCameraAccess = (TextView) ViewBindings.findChildViewById(view, R.id.txtCameraAccess);
                                if (txtCameraAccess != null) {
                                    TextView txtCameraPermission = (TextView) ViewBindings.findChildViewById(view, R.id.txtCameraPermission);
                                    if (txtCameraPermission != null) {
                                        TextView txtMicroPhoneAccess = (TextView) ViewBindings.findChildViewById(view, R.id.txtMicroPhoneAccess);
                                        if (txtMicroPhoneAccess != null) {
                                            TextView txtMicroPhonePermission = (TextView) ViewBindings.findChildViewById(view, R.id.txtMicroPhonePermission);
                                            if (txtMicroPhonePermission != null) {
                                                // Reached only after all ten lookups succeed, so
                                                // every public field of the returned binding is
                                                // non-null.
                                                return new ZmDeviceTestResultSheetBinding(root, root, btnClose, btnEndTest, help, statusCamera, statusMicroPhone, tvHeader, txtCameraAccess, txtCameraPermission, txtMicroPhoneAccess, txtMicroPhonePermission);
                                            }
                                            id = R.id.txtMicroPhonePermission;
                                        } else {
                                            id = R.id.txtMicroPhoneAccess;
                                        }
                                    } else {
                                        id = R.id.txtCameraPermission;
                                    }
                                } else {
                                    id = R.id.txtCameraAccess;
                                }
                            } else {
                                id = R.id.tvHeader;
                            }
                        } else {
                            id = R.id.statusMicroPhone;
                        }
                    } else {
                        id = R.id.statusCamera;
                    }
                } else {
                    id = R.id.help;
                }
            } else {
                id = R.id.btnEndTest;
            }
        } else {
            id = R.id.btnClose;
        }
        // For example, if everything up to statusMicroPhone is found but tvHeader is missing, id
        // is R.id.tvHeader, the four access and permission texts are never looked up, and the
        // message names the tvHeader resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
