/*
 * Binds the zm_dynamic_conf_connecting_panel layout to typed fields: a ConstraintLayout root
 * holding a cancel button, a constraint Group, a plain View, a progress bar, a tip layer, a
 * toolbar and a status text. inflate creates the tree from the layout and passes it to bind, which
 * checks each child by ID in turn and throws on the first one missing. dynamicConnectingPanel
 * receives the root instance, so it and getRoot() return the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class ZmDynamicConfConnectingPanelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button btnCancelLeaveMeeting;

    public final ConstraintLayout dynamicConnectingPanel;

    public final Group leaveCancelGroup;

    /**
     * Held as a plain View because bind does not cast this child to a narrower type.
     */
    public final View placehoder;

    public final ProgressBar progressbarConnecting;

    public final ZMTipLayer tipLayerForConnecting;

    public final ConstraintLayout topToolbar;

    public final TextView txtConnecting;

    public static ZmDynamicConfConnectingPanelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmDynamicConfConnectingPanelBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // The inflater never attaches the view; z only controls the manual addView. That call
        // throws if z is true and viewGroup is null.
        View inflate = layoutInflater.inflate(R.layout.zm_dynamic_conf_connecting_panel, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmDynamicConfConnectingPanelBinding(ConstraintLayout constraintLayout,
            Button button, ConstraintLayout constraintLayout2, Group group,
            View view, ProgressBar progressBar, ZMTipLayer zMTipLayer,
            ConstraintLayout constraintLayout3, TextView textView) {
        this.rootView = constraintLayout;
        this.btnCancelLeaveMeeting = button;
        this.dynamicConnectingPanel = constraintLayout2;
        this.leaveCancelGroup = group;
        this.placehoder = view;
        this.progressbarConnecting = progressBar;
        this.tipLayerForConnecting = zMTipLayer;
        this.topToolbar = constraintLayout3;
        this.txtConnecting = textView;
    }

    /**
     * Seven IDs are checked in order: btnCancelLeaveMeeting, leaveCancelGroup, placehoder,
     * progressbarConnecting, tipLayerForConnecting, top_toolbar and txtConnecting. The first null
     * result falls through to the throw.
     */
    public static ZmDynamicConfConnectingPanelBinding bind(View view) {
        int id = R.id.btnCancelLeaveMeeting;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            // The root is taken by cast after the button check and reused for
            // dynamicConnectingPanel, so that field needs no ID of its own.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.leaveCancelGroup;
            Group group = (Group) ViewBindings.findChildViewById(view, id);
            if (group != null) {
                id = R.id.placehoder;
                // There is no cast here, so any view type carrying this ID passes the check.
                View placeholderView = ViewBindings.findChildViewById(view, id);
                if (placeholderView != null) {
                    id = R.id.progressbarConnecting;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.tipLayerForConnecting;
                        ZMTipLayer zMTipLayer = (ZMTipLayer) ViewBindings.findChildViewById(view, id);
                        if (zMTipLayer != null) {
                            id = R.id.top_toolbar;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout2 != null) {
                                id = R.id.txtConnecting;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    return new ZmDynamicConfConnectingPanelBinding(constraintLayout, button,
                                            constraintLayout, group, placeholderView, progressBar, zMTipLayer,
                                            constraintLayout2, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the ID last assigned. For example, a layout lacking top_toolbar gets a message
        // naming top_toolbar, after the five earlier checks have passed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
