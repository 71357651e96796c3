/*
 * Gives typed access to a contact row. inflate creates R.layout.zm_item_contacts_in_zoom and bind
 * resolves the add button and three text views (added, name and number) under the LinearLayout
 * root. The constructor is private, so an instance exists only after all four lookups have
 * returned non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmItemContactsInZoomBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnAdd;

    public final ZMCommonTextView txtAdded;

    public final ZMCommonTextView txtContactName;

    public final ZMCommonTextView txtContactNumber;

    /**
     * Shorthand with a null parent and attachToParent false.
     */
    public static ZmItemContactsInZoomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemContactsInZoomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup lets the inflater derive layout params while attaching stays manual.
        // With attachToParent true, viewGroup must not be null.
        View root = layoutInflater.inflate(R.layout.zm_item_contacts_in_zoom, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmItemContactsInZoomBinding(LinearLayout rootView, Button btnAdd, ZMCommonTextView txtAdded, ZMCommonTextView txtContactName, ZMCommonTextView txtContactNumber) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.txtAdded = txtAdded;
        this.txtContactName = txtContactName;
        this.txtContactNumber = txtContactNumber;
    }

    public static ZmItemContactsInZoomBinding bind(View view) {
        // id tracks the ID currently being checked. If btnAdd and txtAdded are found but
        // txtContactName is missing, the exception message names txtContactName rather than the
        // button.
        int id = R.id.btnAdd;
        Button btnAdd = (Button) ViewBindings.findChildViewById(view, id);
        if (btnAdd != null) {
            id = R.id.txtAdded;
            ZMCommonTextView txtAdded = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (txtAdded != null) {
                id = R.id.txtContactName;
                ZMCommonTextView txtContactName = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                if (txtContactName != null) {
                    id = R.id.txtContactNumber;
                    ZMCommonTextView txtContactNumber = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                    if (txtContactNumber != null) {
                        // The root is cast to LinearLayout last, after every child check has
                        // passed.
                        return new ZmItemContactsInZoomBinding((LinearLayout) view, btnAdd, txtAdded, txtContactName, txtContactNumber);
                    }
                }
            }
        }
        // getResourceName converts the stored ID into its full resource name for the error text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
