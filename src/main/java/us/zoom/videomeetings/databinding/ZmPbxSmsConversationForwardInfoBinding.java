/*
 * Binds the zm_pbx_sms_conversation_forward_info layout to typed fields. inflate loads the layout
 * and hands its root to bind. bind looks up nine required child views by id and passes them, with
 * the root, to the private constructor. Callers either inflate a fresh view tree or bind one that
 * already exists. Either way, an instance exists only when every required view was found;
 * otherwise bind throws and names the first missing id. The layout root must be a LinearLayout,
 * which matches the return type of getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

/**
 * Instances never change: every view reference is final and is set once by the constructor, so the
 * binding keeps pointing at the views found at bind time.
 */
public final class ZmPbxSmsConversationForwardInfoBinding implements ViewBinding {
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final TextView forwardTypeTitleText;
    @NonNull
    public final ZMSettingsCategory layoutDirectNumber;
    @NonNull
    public final LinearLayout layoutExtension;
    @NonNull
    public final ZMSettingsLayout panelDirectNumber;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    /**
     * Private and reached only through getRoot, which narrows ViewBinding's View return type to
     * LinearLayout so callers get the concrete root without a cast.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtExtension;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    @NonNull
    public static ZmPbxSmsConversationForwardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxSmsConversationForwardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater.inflate with true
        // returns the parent instead of the layout root, and bind needs the layout root. Passing
        // parent still lets the root's layout params be generated from it.
        View root = inflater.inflate(R.layout.zm_pbx_sms_conversation_forward_info, parent, false);
        if (attachToParent) {
            // Runs only on request and calls a method on parent, so attachToParent true needs a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to build an instance, and every field is therefore
     * non-null.
     */
    private ZmPbxSmsConversationForwardInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack, @NonNull TextView forwardTypeTitleText, @NonNull ZMSettingsCategory layoutDirectNumber, @NonNull LinearLayout layoutExtension, @NonNull ZMSettingsLayout panelDirectNumber, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtExtension, @NonNull TextView txtName, @NonNull ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.forwardTypeTitleText = forwardTypeTitleText;
        this.layoutDirectNumber = layoutDirectNumber;
        this.layoutExtension = layoutExtension;
        this.panelDirectNumber = panelDirectNumber;
        this.panelTitleBar = panelTitleBar;
        this.txtExtension = txtExtension;
        this.txtName = txtName;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ZmPbxSmsConversationForwardInfoBinding bind(@NonNull View rootView) {
        // Look up each required child view; id keeps the last one tried so a missing view can be reported.
        int id = R.id.btnBack;
        ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.forwardTypeTitleText;
            TextView forwardTypeTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (forwardTypeTitleText != null) {
                id = R.id.layoutDirectNumber;
                ZMSettingsCategory layoutDirectNumber = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                if (layoutDirectNumber != null) {
                    id = R.id.layoutExtension;
                    LinearLayout layoutExtension = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutExtension != null) {
                        id = R.id.panelDirectNumber;
                        ZMSettingsLayout panelDirectNumber = (ZMSettingsLayout) ViewBindings.findChildViewById(rootView, id);
                        if (panelDirectNumber != null) {
                            id = R.id.panelTitleBar;
                            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                            if (panelTitleBar != null) {
                                id = R.id.txtExtension;
                                TextView txtExtension = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtExtension != null) {
                                    id = R.id.txtName;
                                    TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (txtName != null) {
                                        id = R.id.txtTitle;
                                        ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (txtTitle != null) {
                                            // Reached only after all nine lookups succeed. The
                                            // cast assumes the layout root is a LinearLayout; a
                                            // root of any other type throws ClassCastException
                                            // here.
                                            return new ZmPbxSmsConversationForwardInfoBinding((LinearLayout) rootView, btnBack, forwardTypeTitleText, layoutDirectNumber, layoutExtension, panelDirectNumber, panelTitleBar, txtExtension, txtName, txtTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that view's id, so
        // getResourceName gives its package:type/entry name. Example: if txtExtension and txtTitle
        // are both absent, the chain stops at txtExtension and only that id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
