/*
 * Binds the zm_toolbar_button layout: a RelativeLayout root with an icon, a title, a note bubble,
 * a number bubble and an unread-dot image. inflate creates the tree and forwards it to bind, which
 * resolves the five children in a fixed order and returns a binding only when all are present,
 * throwing otherwise. The fields are final and set once, so a binding keeps the references it was
 * built with.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmToolbarButtonBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView icon;

    public final ZMCommonTextView title;

    public final ZMCommonTextView txtNoteBubble;

    public final AppCompatTextView txtNumberBubble;

    public final ImageView unreadBubble;

    private ZmToolbarButtonBinding(RelativeLayout rootView, ImageView icon,
            ZMCommonTextView title, ZMCommonTextView txtNoteBubble,
            AppCompatTextView txtNumberBubble, ImageView unreadBubble) {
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

    public static ZmToolbarButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmToolbarButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the button root as the returned view even when parent is given;
        // parent still supplies layout params, and addView attaches afterwards, needing a non-null
        // parent.
        View root = inflater.inflate(R.layout.zm_toolbar_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmToolbarButtonBinding bind(View rootView) {
        // Lookup order is icon, title, txtNoteBubble, txtNumberBubble, unreadBubble; id keeps the
        // last id tried, e.g. if only unreadBubble is absent, id is R.id.unreadBubble when the
        // exception is built.
        int id;
        id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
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
                            return new ZmToolbarButtonBinding((RelativeLayout) rootView, icon, title,
                                    txtNoteBubble, txtNumberBubble, unreadBubble);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
