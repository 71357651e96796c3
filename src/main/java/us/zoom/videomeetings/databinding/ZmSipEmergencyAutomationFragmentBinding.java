package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.bar.ZmCircleProgressbar;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.SimpleAnimCloseView;

/**
 * Holds the views of the zm_sip_emergency_automation_fragment layout. Only bind calls the private
 * constructor, so all ten child fields and the root are non-null on any instance.
 */
public final class ZmSipEmergencyAutomationFragmentBinding implements a_2 {
    public final ImageView btnAcceptCall;
    public final ImageView btnEndCall;
    public final SimpleAnimCloseView btnIgnore;
    public final ZmCircleProgressbar circleProgressBar;
    public final LinearLayout panelAcceptCall;
    public final LinearLayout panelCallBtns;
    public final LinearLayout panelEndCall;
    private final RelativeLayout rootView;
    public final TextView tvTitle;
    public final TextView txtAccpetCall;
    public final TextView txtEndCall;
    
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
     * Looks up the ten children in field order. The first null result ends the chain and throws
     * NullPointerException with that id's resource name. Any view found before it is dropped, and
     * no binding is returned.
     */
    public static ZmSipEmergencyAutomationFragmentBinding bind(final View view) {
        // Holds the id of the view being looked up, so a failure reports the missing one
        int id = R.ViewIds.btnAcceptCall;
        final ImageView imageView = (ImageView)b_2.a(id, view);
        if (imageView != null) {
            id = R.ViewIds.btnEndCall;
            final ImageView imageView2 = (ImageView)b_2.a(id, view);
            if (imageView2 != null) {
                id = R.ViewIds.btn_ignore;
                final SimpleAnimCloseView simpleAnimCloseView = (SimpleAnimCloseView)b_2.a(id, view);
                if (simpleAnimCloseView != null) {
                    id = R.ViewIds.circleProgressBar;
                    final ZmCircleProgressbar zmCircleProgressbar = (ZmCircleProgressbar)b_2.a(id, view);
                    if (zmCircleProgressbar != null) {
                        id = R.ViewIds.panelAcceptCall;
                        final LinearLayout linearLayout = (LinearLayout)b_2.a(id, view);
                        if (linearLayout != null) {
                            id = R.ViewIds.panelCallBtns;
                            final LinearLayout linearLayout2 = (LinearLayout)b_2.a(id, view);
                            if (linearLayout2 != null) {
                                id = R.ViewIds.panelEndCall;
                                final LinearLayout linearLayout3 = (LinearLayout)b_2.a(id, view);
                                if (linearLayout3 != null) {
                                    id = R.ViewIds.tvTitle;
                                    final TextView textView = (TextView)b_2.a(id, view);
                                    if (textView != null) {
                                        id = R.ViewIds.txtAccpetCall;
                                        final TextView textView2 = (TextView)b_2.a(id, view);
                                        if (textView2 != null) {
                                            id = R.ViewIds.txtEndCall;
                                            final TextView textView3 = (TextView)b_2.a(id, view);
                                            if (textView3 != null) {
                                                // The root is not looked up by id. The bound view
                                                // itself must be a RelativeLayout, or this cast
                                                // throws ClassCastException after all ten lookups
                                                // have already passed.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    /**
     * Inflates detached with a null parent, so the root's layout_ attributes are not applied as
     * layout params.
     */
    public static ZmSipEmergencyAutomationFragmentBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * The parent only supplies layout params to the inflater. Attaching happens afterward through
     * addView, and only when attachToParent is true. Passing true with a null viewGroup throws
     * NullPointerException before bind runs.
     */
    public static ZmSipEmergencyAutomationFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.zm_sip_emergency_automation_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Returns the view given to bind, as a RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
