/*
 * Binds the views of layout zm_sip_emergency_automation_fragment to typed fields. Both inflate
 * overloads inflate that layout and delegate to bind. bind resolves ten descendants by id, then
 * casts the root and builds the instance. The instance keeps final references only, so one tree
 * maps to one binding, and getRoot exposes the root as a RelativeLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.uicommon.widget.bar.ZmCircleProgressbar;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.SimpleAnimCloseView;

public final class ZmSipEmergencyAutomationFragmentBinding implements ViewBinding {
    public final ImageView btnAcceptCall;
    public final ImageView btnEndCall;
    public final SimpleAnimCloseView btnIgnore;
    public final ZmCircleProgressbar circleProgressBar;
    public final LinearLayout panelAcceptCall;
    public final LinearLayout panelCallBtns;
    public final LinearLayout panelEndCall;
    /**
     * Root of the bound tree, private so callers reach it through getRoot with its concrete type.
     */
    private final RelativeLayout rootView;
    public final TextView tvTitle;
    public final TextView txtAccpetCall;
    public final TextView txtEndCall;
    
    /**
     * Private, so instances come only from bind, which passes this constructor only non-null
     * views.
     */
    private ZmSipEmergencyAutomationFragmentBinding(final RelativeLayout rootView, final ImageView btnAcceptCall, final ImageView btnEndCall, final SimpleAnimCloseView btnIgnore, final ZmCircleProgressbar circleProgressBar, final LinearLayout panelAcceptCall, final LinearLayout panelCallBtns, final LinearLayout panelEndCall, final TextView tvTitle, final TextView txtAccpetCall, final TextView txtEndCall) {
        this.rootView = rootView;
        this.btnAcceptCall = btnAcceptCall;
        this.btnEndCall = btnEndCall;
        this.btnIgnore = btnIgnore;
        this.circleProgressBar = circleProgressBar;
        this.panelAcceptCall = panelAcceptCall;
        this.panelCallBtns = panelCallBtns;
        this.panelEndCall = panelEndCall;
        this.tvTitle = tvTitle;
        this.txtAccpetCall = txtAccpetCall;
        this.txtEndCall = txtEndCall;
    }
    
    /**
     * Lookups run in field order from btnAcceptCall to txtEndCall, each guarded by the previous
     * null check. If both panelEndCall and tvTitle are absent, only panelEndCall is reported. A
     * view found under an id but of another class fails with ClassCastException at its cast, not
     * with the message below.
     */
    public static ZmSipEmergencyAutomationFragmentBinding bind(final View view) {
        // Holds the id of the view being looked up, so a failure reports the missing one
        int id = R.id.btnAcceptCall;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.btnEndCall;
            final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.btn_ignore;
                final SimpleAnimCloseView simpleAnimCloseView = (SimpleAnimCloseView)ViewBindings.findChildViewById(view, id);
                if (simpleAnimCloseView != null) {
                    id = R.id.circleProgressBar;
                    final ZmCircleProgressbar zmCircleProgressbar = (ZmCircleProgressbar)ViewBindings.findChildViewById(view, id);
                    if (zmCircleProgressbar != null) {
                        id = R.id.panelAcceptCall;
                        final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.panelCallBtns;
                            final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                            if (linearLayout2 != null) {
                                id = R.id.panelEndCall;
                                final LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                if (linearLayout3 != null) {
                                    id = R.id.tvTitle;
                                    final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = R.id.txtAccpetCall;
                                        final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = R.id.txtEndCall;
                                            final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                // The root is cast only after all ten lookups
                                                // succeed, so a missing child is reported before a
                                                // wrong root type is noticed.
                                                return new ZmSipEmergencyAutomationFragmentBinding((RelativeLayout)view, imageView, imageView2, simpleAnimCloseView, zmCircleProgressbar, linearLayout, linearLayout2, linearLayout3, textView, textView2, textView3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the one whose lookup returned null, so the
        // message names exactly that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static ZmSipEmergencyAutomationFragmentBinding inflate(final LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, so the root's layout_ attributes are
        // not applied until the caller adds it to a container.
        return inflate(layoutInflater, null, false);
    }
    
    public static ZmSipEmergencyAutomationFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToParent is applied by hand through addView instead of the inflater, so the return
        // value is always the layout root that bind expects, never the parent.
        final View inflate = layoutInflater.inflate(R.layout.zm_sip_emergency_automation_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
