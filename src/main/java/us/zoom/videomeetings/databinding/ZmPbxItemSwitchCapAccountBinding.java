/*
 * Binds the zm_pbx_item_switch_cap_account layout built from prism widgets: a
 * ZMPrismConstraintLayout root, a ZMPrismView divider, a ZMPrismImageView ivSelect, two
 * ZMPrismTextViews, tvPresenceStatus and txtExt, and a ZMSimpleEmojiTextView txtName. inflate
 * hands the layout to bind, whose null checks back the @NonNull annotation on every field, and the
 * private constructor leaves bind the only way to build an instance.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmPbxItemSwitchCapAccountBinding implements ViewBinding {
    /**
     * Typed as ZMPrismConstraintLayout because bind casts the root to that class; getRoot()
     * returns it with the same type.
     */
    @NonNull
    private final ZMPrismConstraintLayout rootView;

    @NonNull
    public final ZMPrismView divider;

    @NonNull
    public final ZMPrismImageView ivSelect;

    @NonNull
    public final ZMPrismTextView tvPresenceStatus;

    @NonNull
    public final ZMPrismTextView txtExt;

    @NonNull
    public final ZMSimpleEmojiTextView txtName;

    @NonNull
    public static ZmPbxItemSwitchCapAccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ZmPbxItemSwitchCapAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the inflater never attaches; attachToParent true adds the
        // view through addView and then requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_pbx_item_switch_cap_account, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxItemSwitchCapAccountBinding(@NonNull ZMPrismConstraintLayout zMPrismConstraintLayout, @NonNull ZMPrismView zMPrismView, @NonNull ZMPrismImageView zMPrismImageView, @NonNull ZMPrismTextView zMPrismTextView, @NonNull ZMPrismTextView zMPrismTextView2, @NonNull ZMSimpleEmojiTextView zMSimpleEmojiTextView) {
        this.rootView = zMPrismConstraintLayout;
        this.divider = zMPrismView;
        this.ivSelect = zMPrismImageView;
        this.tvPresenceStatus = zMPrismTextView;
        this.txtExt = zMPrismTextView2;
        this.txtName = zMSimpleEmojiTextView;
    }

    /**
     * Lookups run divider, ivSelect, tvPresenceStatus, txtExt, txtName; two locals share the
     * ZMPrismTextView type, so the first found is tvPresenceStatus and the second txtExt, matching
     * the constructor's parameter order. If txtExt is missing, id is R.id.txtExt at the failed
     * check, txtName is never looked up, and the message names txtExt's resource.
     */
    @NonNull
    public static ZmPbxItemSwitchCapAccountBinding bind(@NonNull View view) {
        String str;
        int id = R.id.divider;
        ZMPrismView zMPrismView = (ZMPrismView) ViewBindings.findChildViewById(view, id);
        if (zMPrismView != null) {
            id = R.id.ivSelect;
            ZMPrismImageView zMPrismImageView = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
            if (zMPrismImageView != null) {
                id = R.id.tvPresenceStatus;
                ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                if (zMPrismTextView != null) {
                    id = R.id.txtExt;
                    ZMPrismTextView zMPrismTextView2 = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                    if (zMPrismTextView2 != null) {
                        id = R.id.txtName;
                        ZMSimpleEmojiTextView zMSimpleEmojiTextView = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(view, id);
                        if (zMSimpleEmojiTextView != null) {
                            return new ZmPbxItemSwitchCapAccountBinding((ZMPrismConstraintLayout) view, zMPrismView, zMPrismImageView, zMPrismTextView, zMPrismTextView2, zMSimpleEmojiTextView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into a package:type/entry string for the message,
        // and throws Resources.NotFoundException if the ID has no name.
        str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
