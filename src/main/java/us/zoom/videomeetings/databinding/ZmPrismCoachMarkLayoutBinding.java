/*
 * Binds the coach mark layout's views to typed fields, so callers reach the badge, icon, title,
 * message, both buttons, the button Flow and the container without repeated lookups. inflate adds
 * the layout's views directly into a required parent and hands that parent to bind. bind finds
 * each child by id, casts it, and builds the binding only when all eight are present.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;


import us.zoom.prism.badge.ZMPrismTextBadgeImageView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismCoachMarkLayoutBinding implements ViewBinding {
    /**
     * Holds whatever view bind received. After inflate this is the caller's parent ViewGroup, so
     * getRoot can return a view that holds more than this layout.
     */
    private final View rootView;

    public final ZMPrismTextBadgeImageView badge;

    public final Flow buttonFlow;

    public final ZMPrismLinearLayout coachMarkContainer;

    public final ZMPrismImageView icon;

    public final ZMPrismTextView message;

    public final ZMPrismButton primaryButton;

    public final ZMPrismButton secondaryButton;

    public final ZMPrismTextView title;

    /**
     * Private and reached only from bind, so every instance holds a non-null reference in each of
     * the eight child fields.
     */
    private ZmPrismCoachMarkLayoutBinding(View rootView, ZMPrismTextBadgeImageView badge, Flow buttonFlow, ZMPrismLinearLayout coachMarkContainer, ZMPrismImageView icon, ZMPrismTextView message, ZMPrismButton primaryButton, ZMPrismButton secondaryButton, ZMPrismTextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.buttonFlow = buttonFlow;
        this.coachMarkContainer = coachMarkContainer;
        this.icon = icon;
        this.message = message;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Checks children in a fixed order, badge first and title last, and stops at the first one
     * that is missing; that order decides which id the error names. A child of the wrong type
     * makes its cast throw ClassCastException instead.
     */
    public static ZmPrismCoachMarkLayoutBinding bind(View view) {
        // id is rewritten before each lookup so that, on failure, it still holds the id that was
        // not found.
        int id = R.id.badge;
        ZMPrismTextBadgeImageView badge = (ZMPrismTextBadgeImageView) ViewBindings.findChildViewById(view, id);
        if (badge != null) {
            id = R.id.button_flow;
            Flow buttonFlow = (Flow) ViewBindings.findChildViewById(view, id);
            if (buttonFlow != null) {
                id = R.id.coach_mark_container;
                ZMPrismLinearLayout coachMarkContainer = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                if (coachMarkContainer != null) {
                    id = R.id.icon;
                    ZMPrismImageView icon = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                    if (icon != null) {
                        id = R.id.message;
                        ZMPrismTextView message = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                        if (message != null) {
                            id = R.id.primary_button;
                            ZMPrismButton primaryButton = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                            if (primaryButton != null) {
                                id = R.id.secondary_button;
                                ZMPrismButton secondaryButton = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                                if (secondaryButton != null) {
                                    id = R.id.title;
                                    ZMPrismTextView title = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                    if (title != null) {
                                        return new ZmPrismCoachMarkLayoutBinding(view, badge, buttonFlow, coachMarkContainer, icon, message, primaryButton, secondaryButton, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if badge and button_flow are found but coach_mark_container is not, id
        // still equals R.id.coach_mark_container and that resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ZmPrismCoachMarkLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the new views to viewGroup, which is why bind then
            // runs on viewGroup rather than on a returned view.
            layoutInflater.inflate(R.layout.zm_prism_coach_mark_layout, viewGroup);
            return bind(viewGroup);
        }
        // A null parent has nowhere to receive the views, so it is rejected with the message
        // parent.
        throw new NullPointerException("parent");
    }
}
