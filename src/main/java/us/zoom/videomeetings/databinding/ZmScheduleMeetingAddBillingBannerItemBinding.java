/*
 * Gives typed access to a billing-banner list item: an inner content container, a close image
 * button, message and title texts and an upgrade button, all under a ZMPrismConstraintLayout root.
 * inflate builds the layout and passes its root to bind. bind finds the five children in a fixed
 * nested order. It returns a binding only when all are present, otherwise it throws
 * NullPointerException naming the first ID not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * contentContainer and the root share a type but are different views: the container is found by a
 * child lookup, which never returns the root.
 */
public final class ZmScheduleMeetingAddBillingBannerItemBinding implements ViewBinding {
    public final ZMPrismConstraintLayout contentContainer;
    public final ZMPrismImageButton zmBillingBannerCloseBtn;
    public final ZMPrismTextView zmBillingBannerMessage;
    public final ZMPrismTextView zmBillingBannerTitle;
    public final ZMPrismButton zmBillingBannerUpgradeBtn;

    /**
     * Private so that bind, which null-checks every child, is the only way to build one.
     */
    private ZmScheduleMeetingAddBillingBannerItemBinding(ZMPrismConstraintLayout rootView, ZMPrismConstraintLayout contentContainer, ZMPrismImageButton zmBillingBannerCloseBtn, ZMPrismTextView zmBillingBannerMessage, ZMPrismTextView zmBillingBannerTitle, ZMPrismButton zmBillingBannerUpgradeBtn) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.zmBillingBannerCloseBtn = zmBillingBannerCloseBtn;
        this.zmBillingBannerMessage = zmBillingBannerMessage;
        this.zmBillingBannerTitle = zmBillingBannerTitle;
        this.zmBillingBannerUpgradeBtn = zmBillingBannerUpgradeBtn;
    }

    private final ZMPrismConstraintLayout rootView;

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and stays detached.
     */
    public static ZmScheduleMeetingAddBillingBannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmScheduleMeetingAddBillingBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach false makes inflate return the item root; parent, if non-null, only supplies
        // layout params.
        View inflate = inflater.inflate(R.layout.zm_schedule_meeting_add_billing_banner_item, parent, false);
        // The view joins parent before bind runs; a bind failure still leaves it there. A null
        // parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run container, close, message, title, upgrade, and id tracks the latest one. With
     * the first three present and the title missing, id is R.id.zm_billing_banner_title and the
     * message names it.
     */
    public static ZmScheduleMeetingAddBillingBannerItemBinding bind(View rootView) {
        int id = R.id.contentContainer;
        ZMPrismConstraintLayout contentContainer = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentContainer != null) {
            id = R.id.zm_billing_banner_close_btn;
            ZMPrismImageButton zmBillingBannerCloseBtn = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
            if (zmBillingBannerCloseBtn != null) {
                id = R.id.zm_billing_banner_message;
                ZMPrismTextView zmBillingBannerMessage = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                if (zmBillingBannerMessage != null) {
                    id = R.id.zm_billing_banner_title;
                    ZMPrismTextView zmBillingBannerTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                    if (zmBillingBannerTitle != null) {
                        id = R.id.zm_billing_banner_upgrade_btn;
                        ZMPrismButton zmBillingBannerUpgradeBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
                        if (zmBillingBannerUpgradeBtn != null) {
                            // The root is cast last, after all five children are known to exist.
                            return new ZmScheduleMeetingAddBillingBannerItemBinding((ZMPrismConstraintLayout) rootView, contentContainer, zmBillingBannerCloseBtn, zmBillingBannerMessage, zmBillingBannerTitle, zmBillingBannerUpgradeBtn);
                        }
                    }
                }
            }
        }
        // Reached only on a null child; getResourceName gives the readable name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
