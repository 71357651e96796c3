/*
 * Binds a caller-action list item built from the prism widgets: a ZMPrismRelativeLayout root
 * holding a divider view, an action button and a text label. inflate inflates the item, attaches
 * it to the parent if asked, and passes it to bind. bind resolves divider, ivAction and txtLabel
 * in that order, with each lookup guarded so the constructor runs only when all three views are
 * present. The first missing view ends the chain with a NullPointerException naming its resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmSipAgentStatusCallerActionListItemBinding implements ViewBinding {
    private final ZMPrismRelativeLayout rootView;

    public final ZMPrismView divider;

    public final ZMPrismButton ivAction;

    public final ZMPrismTextView txtLabel;

    /**
     * With no parent, the returned item is detached, and the caller must add getRoot to a
     * container itself.
     */
    public static ZmSipAgentStatusCallerActionListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSipAgentStatusCallerActionListItemBinding inflate(LayoutInflater layoutInflater,
                                                                      ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_sip_agent_status_caller_action_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ZMPrismRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The constructor is private, so instances come only from bind, which ensures every argument
     * is non-null.
     */
    private ZmSipAgentStatusCallerActionListItemBinding(ZMPrismRelativeLayout zMPrismRelativeLayout,
                                                        ZMPrismView zMPrismView,
                                                        ZMPrismButton zMPrismButton,
                                                        ZMPrismTextView zMPrismTextView) {
        this.rootView = zMPrismRelativeLayout;
        this.divider = zMPrismView;
        this.ivAction = zMPrismButton;
        this.txtLabel = zMPrismTextView;
    }

    public static ZmSipAgentStatusCallerActionListItemBinding bind(View view) {
        // id always holds the view being looked up, so the error names the missing one
        int id = R.id.divider;
        ZMPrismView zMPrismView = (ZMPrismView) ViewBindings.findChildViewById(view, id);
        if (zMPrismView != null) {
            id = R.id.ivAction;
            ZMPrismButton zMPrismButton = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
            if (zMPrismButton != null) {
                id = R.id.txtLabel;
                ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                if (zMPrismTextView != null) {
                    // The root is cast to ZMPrismRelativeLayout only here, after all three
                    // children are found.
                    return new ZmSipAgentStatusCallerActionListItemBinding((ZMPrismRelativeLayout) view, zMPrismView, zMPrismButton, zMPrismTextView);
                }
            }
        }
        // For instance, with divider and ivAction present but txtLabel absent, id is R.id.txtLabel
        // at this point and the message reports that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
