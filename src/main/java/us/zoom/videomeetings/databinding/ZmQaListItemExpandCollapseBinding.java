/*
 * Binds the zm_qa_list_item_expand_collapse layout to typed fields for a dropdown image, a
 * PListNameRoleLayout and a more-feedback text button. inflate builds the tree and hands the root
 * to bind. bind checks the three children in order and builds the object only if all are present,
 * otherwise it throws and names the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.PListNameRoleLayout;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmQaListItemExpandCollapseBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgDropdown;

    public final PListNameRoleLayout plMoreFeedback;

    public final ZMTextButton txtMoreFeedback;

    /**
     * Private, so bind is the only way to get an instance, and it always supplies non-null views.
     */
    private ZmQaListItemExpandCollapseBinding(LinearLayout rootView, ImageView imgDropdown, PListNameRoleLayout plMoreFeedback, ZMTextButton txtMoreFeedback) {
        this.rootView = rootView;
        this.imgDropdown = imgDropdown;
        this.plMoreFeedback = plMoreFeedback;
        this.txtMoreFeedback = txtMoreFeedback;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmQaListItemExpandCollapseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmQaListItemExpandCollapseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // An inflated but unattached root is bound the same way as one added to parent. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.zm_qa_list_item_expand_collapse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmQaListItemExpandCollapseBinding bind(View rootView) {
        // Order of checks: imgDropdown, plMoreFeedback, txtMoreFeedback. Because id is overwritten
        // just before each lookup, a missing plMoreFeedback leaves id at R.id.plMoreFeedback for
        // the error message.
        int id = R.id.imgDropdown;
        ImageView imgDropdown = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgDropdown != null) {
            id = R.id.plMoreFeedback;
            PListNameRoleLayout plMoreFeedback = (PListNameRoleLayout) ViewBindings.findChildViewById(rootView, id);
            if (plMoreFeedback != null) {
                id = R.id.txtMoreFeedback;
                ZMTextButton txtMoreFeedback = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
                if (txtMoreFeedback != null) {
                    // The root cast comes after all three children are found and throws
                    // ClassCastException if the layout root is not a LinearLayout.
                    return new ZmQaListItemExpandCollapseBinding((LinearLayout) rootView, imgDropdown, plMoreFeedback, txtMoreFeedback);
                }
            }
        }
        // The failure is raised as a NullPointerException with the resource name of the missing id
        // appended to a fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
