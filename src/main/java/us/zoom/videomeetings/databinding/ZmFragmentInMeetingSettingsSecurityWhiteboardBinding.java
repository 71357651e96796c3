/*
 * Gives typed access to the twenty child views of the whiteboard security-settings layout plus its
 * LinearLayout root. Each inflate overload loads the layout and delegates to bind. bind resolves
 * the children one after another and builds the binding only once every lookup has succeeded.
 * Callers keep the returned object and read its public final fields. Nothing in the class
 * reassigns them after construction, so a layout change at run time is not reflected here.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmFragmentInMeetingSettingsSecurityWhiteboardBinding implements ViewBinding {
    public final Button btnBack;
    /**
     * Typed as ZMCheckedTextView, so the view at this ID must be that class or a subclass, or the
     * cast in bind fails.
     */
    public final ZMCheckedTextView chkWhiteboards;
    public final ImageView ivAllCanGrab;
    public final ImageView ivAllCanStart;
    /**
     * Unlike its neighbours, this field is filled from an ID spelled in snake case, so the field
     * name and the layout ID do not match one to one.
     */
    public final ImageView ivHostCanGrab;
    public final ImageView ivHostCanStart;
    public final ImageView ivInternalCanStart;
    public final LinearLayout llAllCanStart;
    public final LinearLayout llAllGrabShare;
    public final LinearLayout llHostCanStart;
    public final LinearLayout llHostGrabShare;
    public final LinearLayout llInternalCanStart;
    public final LinearLayout optionWhiteboards;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final ZMSettingsCategory panelWhoCanGrab;
    public final ZMSettingsCategory panelWhoCanStart;
    /**
     * Private and reachable only through getRoot; it holds the same view that bind was given, cast
     * to LinearLayout.
     */
    private final LinearLayout rootView;
    public final ZMCommonTextView txtAllowParticipants;
    public final ZMCommonTextView txtTitle;
    public final ZMCommonTextView txtWhiteboards;
    public final View viewRight;

    public static ZmFragmentInMeetingSettingsSecurityWhiteboardBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and false, so the root gets no parent-derived layout params and stays
        // detached until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentInMeetingSettingsSecurityWhiteboardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches directly; the parent only supplies layout params, and attaching
        // happens in the addView below. This keeps bind working on the layout root instead of the
        // parent. A null viewGroup with attachToParent true fails at addView.
        View root = layoutInflater.inflate(R.layout.zm_fragment_in_meeting_settings_security_whiteboard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The constructor is private, so bind is the only way to get an instance, and every field is
     * therefore non-null. Many parameters share a type: five ImageViews, six LinearLayouts and
     * three ZMCommonTextViews. A swapped argument in the call from bind would therefore still
     * compile and silently bind the wrong view to a field.
     */
    private ZmFragmentInMeetingSettingsSecurityWhiteboardBinding(LinearLayout rootView, Button btnBack, ZMCheckedTextView chkWhiteboards, ImageView ivAllCanGrab, ImageView ivAllCanStart, ImageView ivHostCanGrab, ImageView ivHostCanStart, ImageView ivInternalCanStart, LinearLayout llAllCanStart, LinearLayout llAllGrabShare, LinearLayout llHostCanStart, LinearLayout llHostGrabShare, LinearLayout llInternalCanStart, LinearLayout optionWhiteboards, ZMIOSStyleTitlebarLayout panelTitleBar, ZMSettingsCategory panelWhoCanGrab, ZMSettingsCategory panelWhoCanStart, ZMCommonTextView txtAllowParticipants, ZMCommonTextView txtTitle, ZMCommonTextView txtWhiteboards, View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.chkWhiteboards = chkWhiteboards;
        this.ivAllCanGrab = ivAllCanGrab;
        this.ivAllCanStart = ivAllCanStart;
        this.ivHostCanGrab = ivHostCanGrab;
        this.ivHostCanStart = ivHostCanStart;
        this.ivInternalCanStart = ivInternalCanStart;
        this.llAllCanStart = llAllCanStart;
        this.llAllGrabShare = llAllGrabShare;
        this.llHostCanStart = llHostCanStart;
        this.llHostGrabShare = llHostGrabShare;
        this.llInternalCanStart = llInternalCanStart;
        this.optionWhiteboards = optionWhiteboards;
        this.panelTitleBar = panelTitleBar;
        this.panelWhoCanGrab = panelWhoCanGrab;
        this.panelWhoCanStart = panelWhoCanStart;
        this.txtAllowParticipants = txtAllowParticipants;
        this.txtTitle = txtTitle;
        this.txtWhiteboards = txtWhiteboards;
        this.viewRight = viewRight;
    }

    public static ZmFragmentInMeetingSettingsSecurityWhiteboardBinding bind(View view) {
        // id keeps the last looked-up ID so the exception names the missing view
        int id = R.id.btnBack;
        // The lookups run in the nesting order below, and the first missing view ends the search.
        // For example, if btnBack, chkWhiteboards and ivAllCanGrab are found but ivAllCanStart is
        // not, id equals R.id.ivAllCanStart at the throw. The later IDs are never checked.
        Button btnBack = (Button) ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.chkWhiteboards;
            ZMCheckedTextView chkWhiteboards = (ZMCheckedTextView) ViewBindings.findChildViewById(view, id);
            if (chkWhiteboards != null) {
                id = R.id.ivAllCanGrab;
                ImageView ivAllCanGrab = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivAllCanGrab != null) {
                    id = R.id.ivAllCanStart;
                    ImageView ivAllCanStart = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivAllCanStart != null) {
                        // The ivHostCanGrab field is looked up under R.id.iv_host_can_grab, not
                        // under an ID matching its own name. A layout edit must keep this exact
                        // ID, or bind throws naming it.
                        id = R.id.iv_host_can_grab;
                        ImageView ivHostCanGrab = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivHostCanGrab != null) {
                            id = R.id.ivHostCanStart;
                            ImageView ivHostCanStart = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivHostCanStart != null) {
                                id = R.id.ivInternalCanStart;
                                ImageView ivInternalCanStart = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (ivInternalCanStart != null) {
                                    id = R.id.llAllCanStart;
                                    LinearLayout llAllCanStart = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (llAllCanStart != null) {
                                        id = R.id.llAllGrabShare;
                                        LinearLayout llAllGrabShare = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (llAllGrabShare != null) {
                                            id = R.id.llHostCanStart;
                                            LinearLayout llHostCanStart = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (llHostCanStart != null) {
                                                id = R.id.llHostGrabShare;
                                                LinearLayout llHostGrabShare = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (llHostGrabShare != null) {
                                                    id = R.id.llInternalCanStart;
                                                    LinearLayout llInternalCanStart = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (llInternalCanStart != null) {
                                                        id = R.id.optionWhiteboards;
                                                        LinearLayout optionWhiteboards = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (optionWhiteboards != null) {
                                                            id = R.id.panelTitleBar;
                                                            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, id);
                                                            if (panelTitleBar != null) {
                                                                id = R.id.panelWhoCanGrab;
                                                                ZMSettingsCategory panelWhoCanGrab = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
                                                                if (panelWhoCanGrab != null) {
                                                                    id = R.id.panelWhoCanStart;
                                                                    ZMSettingsCategory panelWhoCanStart = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
                                                                    if (panelWhoCanStart != null) {
                                                                        id = R.id.txtAllowParticipants;
                                                                        ZMCommonTextView txtAllowParticipants = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (txtAllowParticipants != null) {
                                                                            id = R.id.txtTitle;
                                                                            ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (txtTitle != null) {
                                                                                id = R.id.txtWhiteboards;
                                                                                ZMCommonTextView txtWhiteboards = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (txtWhiteboards != null) {
                                                                                    id = R.id.viewRight;
                                                                                    View viewRight = ViewBindings.findChildViewById(view, id);
                                                                                    if (viewRight != null) {
                                                                                        // Reached only when all twenty lookups returned
                                                                                        // non-null. The root cast to LinearLayout throws
                                                                                        // ClassCastException if bind was given a view of
                                                                                        // another type. The argument order must match the
                                                                                        // constructor's parameter list exactly.
                                                                                        return new ZmFragmentInMeetingSettingsSecurityWhiteboardBinding((LinearLayout) view, btnBack, chkWhiteboards, ivAllCanGrab, ivAllCanStart, ivHostCanGrab, ivHostCanStart, ivInternalCanStart, llAllCanStart, llAllGrabShare, llHostCanStart, llHostGrabShare, llInternalCanStart, optionWhiteboards, panelTitleBar, panelWhoCanGrab, panelWhoCanStart, txtAllowParticipants, txtTitle, txtWhiteboards, viewRight);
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
        // Any failed check ends up here. getResourceName converts the numeric id into its resource
        // name, so the message names the exact missing view. bind therefore never returns null,
        // and callers need no null check on its result.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
