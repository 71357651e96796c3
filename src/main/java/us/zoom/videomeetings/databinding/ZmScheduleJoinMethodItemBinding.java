/*
 * Gives typed access to a join-method list item: a selection image and a content text view under a
 * LinearLayout root. inflate builds the layout and hands it to bind, which looks up the image and
 * then the text. It returns a binding only when both are found and throws otherwise.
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

public final class ZmScheduleJoinMethodItemBinding implements ViewBinding {
    public final ImageView imgSelect;
    public final ZMCommonTextView txtContent;

    /**
     * Private; bind is the only caller and passes only non-null children.
     */
    private ZmScheduleJoinMethodItemBinding(LinearLayout rootView, ImageView imgSelect, ZMCommonTextView txtContent) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.txtContent = txtContent;
    }

    private final LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attach; the caller must add getRoot() to a container, for example a list
     * row host.
     */
    public static ZmScheduleJoinMethodItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmScheduleJoinMethodItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach false keeps the returned view as the item root; addView below needs a non-null
        // parent.
        View inflate = inflater.inflate(R.layout.zm_schedule_join_method_item, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * If imgSelect is found but txtContent is not, id has moved to R.id.txtContent, so the
     * exception names txtContent.
     */
    public static ZmScheduleJoinMethodItemBinding bind(View rootView) {
        int id = R.id.imgSelect;
        ImageView imgSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgSelect != null) {
            id = R.id.txtContent;
            ZMCommonTextView txtContent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtContent != null) {
                // The root is cast to LinearLayout; a root of another type throws
                // ClassCastException.
                return new ZmScheduleJoinMethodItemBinding((LinearLayout) rootView, imgSelect, txtContent);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
