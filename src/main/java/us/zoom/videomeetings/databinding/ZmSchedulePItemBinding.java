/*
 * Wraps the zm_schedule_p_item layout, a LinearLayout holding an ImageView and a ZMCommonTextView,
 * and exposes those two views as final fields. Both inflate overloads go through bind, which looks
 * up each child by ID and throws if either is absent, so a returned binding never holds a null
 * child view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSchedulePItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgP;

    public final us.zoom.uicommon.widget.view.ZMCommonTextView tvP;

    public static ZmSchedulePItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only so it can build layout params for the root, and attaching
     * is done afterwards with addView. This means parent must be non-null whenever attachToParent
     * is true, or addView throws NullPointerException.
     */
    public static ZmSchedulePItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_schedule_p_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmSchedulePItemBinding(LinearLayout rootView, ImageView imgP,
                                   us.zoom.uicommon.widget.view.ZMCommonTextView tvP) {
        this.rootView = rootView;
        this.imgP = imgP;
        this.tvP = tvP;
    }

    /**
     * Lookups run in field order and id keeps the last ID tried, so breaking out of the labeled
     * block reports the first missing view. For example, if imgP is found but tvP is absent, the
     * message carries the resource name of R.id.tvP. The final cast throws ClassCastException if
     * the root is not a LinearLayout.
     */
    public static ZmSchedulePItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imgP;
            ImageView imgP = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgP == null) {
                break missingId;
            }

            id = R.id.tvP;
            us.zoom.uicommon.widget.view.ZMCommonTextView tvP =
                    (us.zoom.uicommon.widget.view.ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvP == null) {
                break missingId;
            }

            return new ZmSchedulePItemBinding((LinearLayout) rootView, imgP, tvP);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
