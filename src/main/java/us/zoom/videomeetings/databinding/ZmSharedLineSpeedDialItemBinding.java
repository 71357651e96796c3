/*
 * Gives typed access to the views of the speed dial list item layout: an avatar, a bottom divider,
 * the speed dial button and the alias and number texts. Both inflate overloads pass the built tree
 * to bind, which checks five children in order and throws on the first missing one. The root
 * layout doubles as layoutLineSpeedDial.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmSharedLineSpeedDialItemBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final ZMPrismView bottomDivider;
    public final ZMPrismButton ivSpeedDial;
    /**
     * Same object as rootView; bind passes the cast root here instead of looking up an id.
     */
    public final ZMPrismConstraintLayout layoutLineSpeedDial;
    private final ZMPrismConstraintLayout rootView;
    public final ZMPrismTextView tvAlias;
    public final ZMPrismTextView tvNumber;

    private ZmSharedLineSpeedDialItemBinding(ZMPrismConstraintLayout rootView, ZMPrismAvatarView avatarView, ZMPrismView bottomDivider, ZMPrismButton ivSpeedDial, ZMPrismConstraintLayout layoutLineSpeedDial, ZMPrismTextView tvAlias, ZMPrismTextView tvNumber) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.bottomDivider = bottomDivider;
        this.ivSpeedDial = ivSpeedDial;
        this.layoutLineSpeedDial = layoutLineSpeedDial;
        this.tvAlias = tvAlias;
        this.tvNumber = tvNumber;
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ZmSharedLineSpeedDialItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSharedLineSpeedDialItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so the parent only supplies layout parameters; with z true
        // the view is added afterwards, which requires viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.zm_shared_line_speed_dial_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ZmSharedLineSpeedDialItemBinding bind(View view) {
        // The id variable tracks each lookup in turn so the exception at the end can name
        // whichever child was missing.
        int id = R.id.avatarView;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, id);
        if (avatarView != null) {
            id = R.id.bottom_divider;
            ZMPrismView bottomDivider = (ZMPrismView) ViewBindings.findChildViewById(view, id);
            if (bottomDivider != null) {
                id = R.id.ivSpeedDial;
                ZMPrismButton ivSpeedDial = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                if (ivSpeedDial != null) {
                    // Cast after the first three lookups; a root that is not a
                    // ZMPrismConstraintLayout throws ClassCastException here.
                    ZMPrismConstraintLayout rootView = (ZMPrismConstraintLayout) view;
                    id = R.id.tvAlias;
                    ZMPrismTextView tvAlias = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                    if (tvAlias != null) {
                        id = R.id.tvNumber;
                        ZMPrismTextView tvNumber = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                        if (tvNumber != null) {
                            // rootView fills both the root and layoutLineSpeedDial.
                            return new ZmSharedLineSpeedDialItemBinding(rootView, avatarView, bottomDivider, ivSpeedDial, rootView, tvAlias, tvNumber);
                        }
                    }
                }
            }
        }
        // id holds the last id tried, for example tvNumber when only that child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
