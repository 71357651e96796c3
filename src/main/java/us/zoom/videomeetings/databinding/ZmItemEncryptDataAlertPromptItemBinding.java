/*
 * Wraps one inflated alert-prompt row and gives callers typed references to its action button,
 * alert icon, subtitle and title. Both inflate overloads funnel into bind, which looks up each
 * child by id and builds the binding only when all four are found. Otherwise it throws, naming the
 * first id it could not find. getRoot returns the same ZMPrismConstraintLayout that bind received,
 * so every field belongs to that one view tree.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmItemEncryptDataAlertPromptItemBinding implements ViewBinding {
    public final ZMPrismButton actionButton;
    public final ZMPrismImageView alertIcon;
    private final ZMPrismConstraintLayout rootView;
    public final ZMPrismTextView subtitle;
    public final ZMPrismTextView title;

    public static ZmItemEncryptDataAlertPromptItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated detached, so the inflater returns the new row itself rather
     * than the parent, and bind can read the row's children. When attachToParent is true the row
     * is then added by hand, which requires a non-null viewGroup.
     */
    public static ZmItemEncryptDataAlertPromptItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_item_encrypt_data_alert_prompt_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmItemEncryptDataAlertPromptItemBinding(ZMPrismConstraintLayout rootView, ZMPrismButton actionButton, ZMPrismImageView alertIcon, ZMPrismTextView subtitle, ZMPrismTextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.alertIcon = alertIcon;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Ids are checked in the order actionButton, alertIcon, subtitle, title. id is overwritten
     * before each lookup, so the exception at the end names exactly the lookup that returned null:
     * if subtitle is absent, the message names the subtitle id. The root cast fails if view is not
     * a ZMPrismConstraintLayout.
     */
    public static ZmItemEncryptDataAlertPromptItemBinding bind(View view) {
        int id = R.id.actionButton;
        ZMPrismButton actionButton = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = R.id.alertIcon;
            ZMPrismImageView alertIcon = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
            if (alertIcon != null) {
                id = R.id.subtitle;
                ZMPrismTextView subtitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    id = R.id.title;
                    ZMPrismTextView title = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        return new ZmItemEncryptDataAlertPromptItemBinding((ZMPrismConstraintLayout) view, actionButton, alertIcon, subtitle, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
