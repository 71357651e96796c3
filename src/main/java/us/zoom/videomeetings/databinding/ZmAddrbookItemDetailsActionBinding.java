/*
 * Wraps the address-book action row layout and exposes its image and its text child as typed
 * fields. inflate builds the view tree and passes the new root to bind. bind checks that both
 * children exist before it builds the holder, and throws if either one is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;



import us.zoom.videomeetings.R;

public final class ZmAddrbookItemDetailsActionBinding implements ViewBinding {
    /**
     * This is the top view of the row. The cast in bind requires the layout's root to be a
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView actionImg;

    public final TextView actionTxt;

    public static ZmAddrbookItemDetailsActionBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root gets no parent layout parameters and is not attached to
        // anything.
        return inflate(layoutInflater, null, false);
    }

    public static ZmAddrbookItemDetailsActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the new row view and not the parent.
        // That keeps bind working on the row itself.
        View root = layoutInflater.inflate(R.layout.zm_addrbook_item_details_action, viewGroup, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null viewGroup fails here with a
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmAddrbookItemDetailsActionBinding(LinearLayout rootView, ImageView actionImg, TextView actionTxt) {
        this.rootView = rootView;
        this.actionImg = actionImg;
        this.actionTxt = actionTxt;
    }

    public static ZmAddrbookItemDetailsActionBinding bind(View view) {
        int id = R.id.actionImg;
        ImageView actionImg = (ImageView) ViewBindings.findChildViewById(view, id);
        if (actionImg != null) {
            int actionTxtId = R.id.actionTxt;
            TextView actionTxt = (TextView) ViewBindings.findChildViewById(view, actionTxtId);
            if (actionTxt != null) {
                return new ZmAddrbookItemDetailsActionBinding((LinearLayout) view, actionImg, actionTxt);
            }
            // id now holds actionTxt's id, so the exception below names the view that was actually
            // missing. If actionImg was the one absent, id still holds actionImg's id.
            id = actionTxtId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
