/*
 * Binds one zm_custom_status_preset_item row. inflate creates it from the layout, and bind
 * resolves the divider, subtitle and title views by ID, throwing a NullPointerException that names
 * the first missing one. The root must be a ZMPrismLinearLayout, exposed through getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmCustomStatusPresetItemBinding implements ViewBinding {
    private final ZMPrismLinearLayout rootView;
    public final ZMPrismView presetDivider;
    public final ZMPrismTextView presetSubtitle;
    public final ZMSimpleEmojiTextView presetTitle;

    public static ZmCustomStatusPresetItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies layout params only. Attachment happens through addView when
     * attachToParent is true, which needs a non-null viewGroup.
     */
    public static ZmCustomStatusPresetItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_custom_status_preset_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up presetDivider, presetSubtitle and presetTitle in that order. id is updated before
     * each lookup, so it names whichever one returned null.
     */
    public static ZmCustomStatusPresetItemBinding bind(View view) {
        int id = R.id.presetDivider;
        ZMPrismView presetDivider = (ZMPrismView) ViewBindings.findChildViewById(view, id);
        if (presetDivider != null) {
            id = R.id.presetSubtitle;
            ZMPrismTextView presetSubtitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (presetSubtitle != null) {
                id = R.id.presetTitle;
                ZMSimpleEmojiTextView presetTitle = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(view, id);
                if (presetTitle != null) {
                    // All three found: the root is cast to ZMPrismLinearLayout, which throws
                    // ClassCastException if the layout root is another class.
                    return new ZmCustomStatusPresetItemBinding((ZMPrismLinearLayout) view, presetDivider, presetSubtitle, presetTitle);
                }
            }
        }
        // Example: with presetDivider present and presetSubtitle absent, the message is the prefix
        // plus the resource name of R.id.presetSubtitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private ZmCustomStatusPresetItemBinding(ZMPrismLinearLayout rootView, ZMPrismView presetDivider, ZMPrismTextView presetSubtitle, ZMSimpleEmojiTextView presetTitle) {
        this.rootView = rootView;
        this.presetDivider = presetDivider;
        this.presetSubtitle = presetSubtitle;
        this.presetTitle = presetTitle;
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }
}
