/*
 * Wraps the zm_customize_order layout in a binding with one final field for each of five children
 * under a LinearLayout root: a divider view, a more-options button, a shortcuts RecyclerView, a
 * top bar and a description text. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up all five children once and fails fast with a NullPointerException naming the first one
 * absent, so a built binding never holds a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmCustomizeOrderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final View divDescription;

    public final ZMPrismButton moreOptionsBtn;

    public final RecyclerView shortcutsRV;

    public final ZMPrismDefaultTopBar topBar;

    public final ZMTextView txtDescription;

    private ZmCustomizeOrderBinding(LinearLayout rootView, View divDescription, ZMPrismButton moreOptionsBtn, RecyclerView shortcutsRV, ZMPrismDefaultTopBar topBar, ZMTextView txtDescription) {
        this.rootView = rootView;
        this.divDescription = divDescription;
        this.moreOptionsBtn = moreOptionsBtn;
        this.shortcutsRV = shortcutsRV;
        this.topBar = topBar;
        this.txtDescription = txtDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmCustomizeOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is given attachToRoot false so that it returns the layout root rather than the
     * parent, which is what bind must receive; a non-null parent still supplies layout params. The
     * view is added by hand only when attachToParent is true, and viewGroup must then be non-null.
     */
    public static ZmCustomizeOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_customize_order, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Children are checked in field order and the chain stops at the first missing one. For
     * example, if divDescription and moreOptionsBtn are found but shortcutsRV is not, id becomes
     * R.id.shortcutsRV, topBar and txtDescription are never looked up, and the message names the
     * shortcutsRV resource.
     */
    public static ZmCustomizeOrderBinding bind(View view) {
        int id;
        View divDescription = ViewBindings.findChildViewById(view, R.id.divDescription);
        if (divDescription != null) {
            ZMPrismButton moreOptionsBtn = (ZMPrismButton) ViewBindings.findChildViewById(view, R.id.moreOptionsBtn);
            if (moreOptionsBtn != null) {
                RecyclerView shortcutsRV = (RecyclerView) ViewBindings.findChildViewById(view, R.id.shortcutsRV);
                if (shortcutsRV != null) {
                    ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, R.id.topBar);
                    if (topBar != null) {
                        ZMTextView txtDescription = (ZMTextView) ViewBindings.findChildViewById(view, R.id.txtDescription);
                        if (txtDescription != null) {
                            // The root is cast to LinearLayout only once every child is found, so
                            // a wrong root type surfaces here as a ClassCastException rather than
                            // as a missing-view error.
                            return new ZmCustomizeOrderBinding((LinearLayout) view, divDescription, moreOptionsBtn, shortcutsRV, topBar, txtDescription);
                        }
                        id = R.id.txtDescription;
                    } else {
                        id = R.id.topBar;
                    }
                } else {
                    id = R.id.shortcutsRV;
                }
            } else {
                id = R.id.moreOptionsBtn;
            }
        } else {
            id = R.id.divDescription;
        }
        // Reached only from a failed lookup. getResourceName turns the recorded int id into its
        // resource name so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
