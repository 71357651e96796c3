/*
 * Wraps the inflated security-settings layout so callers get its views as typed fields instead of
 * repeated lookups. Both inflate overloads load the layout and hand the root to bind. bind finds
 * each required child, casts it and passes them all to the private constructor. bind can also be
 * called directly on a view inflated elsewhere. Every field is final and set once, so the binding
 * reflects the view tree as it was at bind time.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmFragmentInMeetingSettingsSecurityBinding implements ViewBinding {
    public final Button btnBack;
    public final ZMSettingsCategory panelRemove;
    public final ZMSettingsCategory panelSuspend;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    private final LinearLayout rootView;
    public final ZMCommonTextView txtTitle;
    public final View viewRight;

    public static ZmFragmentInMeetingSettingsSecurityBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and false, so the root is left detached and gets no layout params
        // generated from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentInMeetingSettingsSecurityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToParent false, even when the caller asked to attach. The
        // parent only supplies the root's layout params, and the explicit addView below does the
        // attaching. That way bind receives the layout root itself rather than the parent.
        // viewGroup must be non-null whenever attachToParent is true, or addView throws.
        View root = layoutInflater.inflate(R.layout.zm_fragment_in_meeting_settings_security, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentInMeetingSettingsSecurityBinding(LinearLayout rootView, Button btnBack, ZMSettingsCategory panelRemove, ZMSettingsCategory panelSuspend, ZMIOSStyleTitlebarLayout panelTitleBar, ZMCommonTextView txtTitle, View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.panelRemove = panelRemove;
        this.panelSuspend = panelSuspend;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    public static ZmFragmentInMeetingSettingsSecurityBinding bind(View view) {
        // id keeps the last looked-up ID so the exception names the missing view
        int id = R.id.btnBack;
        // Lookups nest in this fixed order and stop at the first miss. For example, if btnBack and
        // panelRemove are found but panelSuspend is not, id still holds R.id.panelSuspend when
        // control falls through to the throw.
        Button btnBack = (Button) ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.panelRemove;
            ZMSettingsCategory panelRemove = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
            if (panelRemove != null) {
                id = R.id.panelSuspend;
                ZMSettingsCategory panelSuspend = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
                if (panelSuspend != null) {
                    id = R.id.panelTitleBar;
                    ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, id);
                    if (panelTitleBar != null) {
                        id = R.id.txtTitle;
                        ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                        if (txtTitle != null) {
                            id = R.id.viewRight;
                            View viewRight = ViewBindings.findChildViewById(view, id);
                            if (viewRight != null) {
                                // The root is cast to LinearLayout, so bind throws
                                // ClassCastException when handed a view of another type.
                                return new ZmFragmentInMeetingSettingsSecurityBinding((LinearLayout) view, btnBack, panelRemove, panelSuspend, panelTitleBar, txtTitle, viewRight);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
