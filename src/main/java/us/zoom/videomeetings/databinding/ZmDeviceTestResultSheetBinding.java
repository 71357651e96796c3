package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;
import binding.ViewLookup;

import us.zoom.videomeetings.R;

/**
 * Binding for zm_device_test_result_sheet. actionSheetContainer and rootView hold the same
 * ConstraintLayout, so a change through one is seen through the other.
 */
public final class ZmDeviceTestResultSheetBinding implements LayoutBinding {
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

    /**
     * Argument order follows field order. bind passes the same object as both rootView and
     * actionSheetContainer.
     */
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
     * The parent is used only for layout params while inflating; attachToParent true then calls
     * addView and needs a non-null viewGroup.
     */
    public static ZmDeviceTestResultSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_device_test_result_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The root is cast before any lookup, so a root that is not a ConstraintLayout throws
     * ClassCastException even when every child exists. The ten child lookups then run in field
     * order from btnClose to txtMicroPhonePermission; the first missing one is named in the
     * NullPointerException and the rest are skipped.
     */
    public static ZmDeviceTestResultSheetBinding bind(View view) {
        int id;
        // The root layout doubles as the action sheet container.
        ConstraintLayout root = (ConstraintLayout) view;
        ImageView btnClose = (ImageView) ViewLookup.findChild(R.ViewIds.btnClose, view);
        if (btnClose != null) {
            Button btnEndTest = (Button) ViewLookup.findChild(R.ViewIds.btnEndTest, view);
            if (btnEndTest != null) {
                TextView help = (TextView) ViewLookup.findChild(R.ViewIds.help, view);
                if (help != null) {
                    ImageView statusCamera = (ImageView) ViewLookup.findChild(R.ViewIds.statusCamera, view);
                    if (statusCamera != null) {
                        ImageView statusMicroPhone = (ImageView) ViewLookup.findChild(R.ViewIds.statusMicroPhone, view);
                        if (statusMicroPhone != null) {
                            TextView tvHeader = (TextView) ViewLookup.findChild(R.ViewIds.tvHeader, view);
                            if (tvHeader != null) {
                                TextView txtCameraAccess = (TextView) ViewLookup.findChild(R.ViewIds.txtCameraAccess, view);
                                if (txtCameraAccess != null) {
                                    TextView txtCameraPermission = (TextView) ViewLookup.findChild(R.ViewIds.txtCameraPermission, view);
                                    if (txtCameraPermission != null) {
                                        TextView txtMicroPhoneAccess = (TextView) ViewLookup.findChild(R.ViewIds.txtMicroPhoneAccess, view);
                                        if (txtMicroPhoneAccess != null) {
                                            TextView txtMicroPhonePermission = (TextView) ViewLookup.findChild(R.ViewIds.txtMicroPhonePermission, view);
                                            if (txtMicroPhonePermission != null) {
                                                return new ZmDeviceTestResultSheetBinding(root, root, btnClose, btnEndTest, help, statusCamera, statusMicroPhone, tvHeader, txtCameraAccess, txtCameraPermission, txtMicroPhoneAccess, txtMicroPhonePermission);
                                            }
                                            id = R.ViewIds.txtMicroPhonePermission;
                                        } else {
                                            id = R.ViewIds.txtMicroPhoneAccess;
                                        }
                                    } else {
                                        id = R.ViewIds.txtCameraPermission;
                                    }
                                } else {
                                    id = R.ViewIds.txtCameraAccess;
                                }
                            } else {
                                id = R.ViewIds.tvHeader;
                            }
                        } else {
                            id = R.ViewIds.statusMicroPhone;
                        }
                    } else {
                        id = R.ViewIds.statusCamera;
                    }
                } else {
                    id = R.ViewIds.help;
                }
            } else {
                id = R.ViewIds.btnEndTest;
            }
        } else {
            id = R.ViewIds.btnClose;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
