/*
 * Binds the zm_toolbar_recycle_button layout, which has the same five children as
 * ZmToolbarButtonBinding but types its icon as AppCompatImageView. inflate builds the tree and
 * calls bind. bind resolves icon, title, txtNoteBubble, txtNumberBubble and unreadBubble in that
 * order, and returns a binding only when all five exist, otherwise throwing NullPointerException
 * with the missing view's resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmToolbarRecycleButtonBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * bind casts this view to AppCompatImageView, so the layout's icon must be of that type or a
     * subclass.
     */
    public final AppCompatImageView icon;

    public final ZMCommonTextView title;

    public final ZMCommonTextView txtNoteBubble;

    public final AppCompatTextView txtNumberBubble;

    public final ImageView unreadBubble;

    private ZmToolbarRecycleButtonBinding(RelativeLayout rootView,
            AppCompatImageView icon, ZMCommonTextView title,
            ZMCommonTextView txtNoteBubble, AppCompatTextView txtNumberBubble,
            ImageView unreadBubble) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.txtNoteBubble = txtNoteBubble;
        this.txtNumberBubble = txtNumberBubble;
        this.unreadBubble = unreadBubble;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ZmToolbarRecycleButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmToolbarRecycleButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout params; addView attaches the root later
        // when requested and needs parent to be non-null.
        View root = inflater.inflate(R.layout.zm_toolbar_recycle_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmToolbarRecycleButtonBinding bind(View rootView) {
        // id keeps the last id tried; e.g. with icon and title present but txtNoteBubble absent,
        // the lookup stops there and the message names txtNoteBubble.
        int id;
        id = R.id.icon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.title;
            ZMCommonTextView title = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.txtNoteBubble;
                ZMCommonTextView txtNoteBubble = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                if (txtNoteBubble != null) {
                    id = R.id.txtNumberBubble;
                    AppCompatTextView txtNumberBubble = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtNumberBubble != null) {
                        id = R.id.unreadBubble;
                        ImageView unreadBubble = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (unreadBubble != null) {
                            // The root must be a RelativeLayout or this cast throws
                            // ClassCastException.
                            return new ZmToolbarRecycleButtonBinding((RelativeLayout) rootView, icon,
                                    title, txtNoteBubble, txtNumberBubble, unreadBubble);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the name comes from the id left by the chain above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
