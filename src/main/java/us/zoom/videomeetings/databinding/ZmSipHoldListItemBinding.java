/*
 * Binds the views of layout zm_sip_hold_list_item to typed fields with a ZMPrismRelativeLayout
 * root. The inflate overloads inflate the layout and pass it to bind. bind resolves seven
 * descendants by id, each guarded by the previous null check, and builds the instance only when
 * all are present. The instance holds only these final references, and getRoot returns the root
 * typed as ZMPrismRelativeLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

public final class ZmSipHoldListItemBinding implements ViewBinding {
    public final ZMPrismButton ivAction;
    public final ZMPrismButton ivAction2;
    public final IMPresenceStateView presenceStateView;
    /**
     * Root of the bound tree, kept private and returned by getRoot.
     */
    private final ZMPrismRelativeLayout rootView;
    public final ZMPrismLinearLayout subLabelLayout;
    public final ZMPrismTextView txtLabel;
    public final ZMPrismTextView txtSubLabel;
    public final ZMPrismTextView verifiedCallerText;
    
    /**
     * Private, so every instance comes from bind, which passes only non-null views.
     */
    private ZmSipHoldListItemBinding(final ZMPrismRelativeLayout rootView, final ZMPrismButton ivAction, final ZMPrismButton ivAction2, final IMPresenceStateView presenceStateView, final ZMPrismLinearLayout subLabelLayout, final ZMPrismTextView txtLabel, final ZMPrismTextView txtSubLabel, final ZMPrismTextView verifiedCallerText) {
        this.rootView = rootView;
        this.ivAction = ivAction;
        this.ivAction2 = ivAction2;
        this.presenceStateView = presenceStateView;
        this.subLabelLayout = subLabelLayout;
        this.txtLabel = txtLabel;
        this.txtSubLabel = txtSubLabel;
        this.verifiedCallerText = verifiedCallerText;
    }
    
    /**
     * Order of lookups: ivAction, ivAction2, presenceStateView, subLabelLayout, txtLabel,
     * txtSubLabel, verifiedCallerText. A missing view stops the chain there, so only the first one
     * absent is reported. A view of the wrong class under one of these ids fails at its cast with
     * ClassCastException instead.
     */
    public static ZmSipHoldListItemBinding bind(final View view) {
        // Holds the id of the view being looked up, so a failure reports the missing one
        int id = R.id.ivAction;
        final ZMPrismButton zmPrismButton = (ZMPrismButton)ViewBindings.findChildViewById(view, id);
        if (zmPrismButton != null) {
            id = R.id.ivAction2;
            final ZMPrismButton zmPrismButton2 = (ZMPrismButton)ViewBindings.findChildViewById(view, id);
            if (zmPrismButton2 != null) {
                id = R.id.presenceStateView;
                final IMPresenceStateView imPresenceStateView = (IMPresenceStateView)ViewBindings.findChildViewById(view, id);
                if (imPresenceStateView != null) {
                    id = R.id.subLabelLayout;
                    final ZMPrismLinearLayout zmPrismLinearLayout = (ZMPrismLinearLayout)ViewBindings.findChildViewById(view, id);
                    if (zmPrismLinearLayout != null) {
                        id = R.id.txtLabel;
                        final ZMPrismTextView zmPrismTextView = (ZMPrismTextView)ViewBindings.findChildViewById(view, id);
                        if (zmPrismTextView != null) {
                            id = R.id.txtSubLabel;
                            final ZMPrismTextView zmPrismTextView2 = (ZMPrismTextView)ViewBindings.findChildViewById(view, id);
                            if (zmPrismTextView2 != null) {
                                id = R.id.verifiedCallerText;
                                final ZMPrismTextView zmPrismTextView3 = (ZMPrismTextView)ViewBindings.findChildViewById(view, id);
                                if (zmPrismTextView3 != null) {
                                    // The root cast comes after every lookup, so a root of another
                                    // class fails only once all seven children were found.
                                    return new ZmSipHoldListItemBinding((ZMPrismRelativeLayout)view, zmPrismButton, zmPrismButton2, imPresenceStateView, zmPrismLinearLayout, zmPrismTextView, zmPrismTextView2, zmPrismTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the lookup that returned null, which getResourceName turns into a
        // name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static ZmSipHoldListItemBinding inflate(final LayoutInflater layoutInflater) {
        // A null parent means the root's layout_ attributes get no layout params until the view is
        // added to a container.
        return inflate(layoutInflater, null, false);
    }
    
    public static ZmSipHoldListItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing viewGroup with false lets the root take layout params from that parent without
        // being added to it; addView runs only when attachToParent is true, and then viewGroup
        // must not be null.
        final View inflate = layoutInflater.inflate(R.layout.zm_sip_hold_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public ZMPrismRelativeLayout getRoot() {
        return this.rootView;
    }
}
