/*
 * Holds typed references to the views of the zm_privacy_disclaimer layout: two buttons, a title
 * bar, a title text, a progress bar and a PooledWebviewParent under a LinearLayout root. Both
 * inflate overloads end in bind, and bind can also be called on a view tree that already exists.
 * bind resolves every child by its resource ID and fails fast with a NullPointerException naming
 * the first absent view. The constructor is private and is called only after those checks, so a
 * returned binding always holds six non-null children.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;


import us.zoom.hybrid.safeweb.core.PooledWebviewParent;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmPrivacyDisclaimerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnAgree;

    public final Button btnCancel;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final ZMDynTextSizeTextView txtTitle;

    public final ProgressBar webLoadingProgress;

    public final PooledWebviewParent webviewPage;

    public static ZmPrivacyDisclaimerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmPrivacyDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, so that bind receives the
        // layout root itself rather than the parent that inflate would return. Passing parent
        // still lets the inflater build LayoutParams that fit it.
        View root = inflater.inflate(R.layout.zm_privacy_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmPrivacyDisclaimerBinding(LinearLayout rootView,
            Button btnAgree, Button btnCancel,
            ZMIOSStyleTitlebarLayout panelTitleBar, ZMDynTextSizeTextView txtTitle,
            ProgressBar webLoadingProgress, PooledWebviewParent webviewPage) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnCancel = btnCancel;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
        this.webLoadingProgress = webLoadingProgress;
        this.webviewPage = webviewPage;
    }

    public static ZmPrivacyDisclaimerBinding bind(View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so a null result breaks out with id
        // still naming the missing view. Lookups run in field order: if btnCancel and txtTitle are
        // both absent, the break happens at btnCancel and only btnCancel is reported.
        missingId: {
            id = R.id.btnAgree;
            Button btnAgree = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.webLoadingProgress;
            ProgressBar webLoadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (webLoadingProgress == null) {
                break missingId;
            }

            id = R.id.webviewPage;
            PooledWebviewParent webviewPage = (PooledWebviewParent) ViewBindings.findChildViewById(rootView, id);
            if (webviewPage == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the tree's root is not a LinearLayout.
            return new ZmPrivacyDisclaimerBinding((LinearLayout) rootView, btnAgree, btnCancel,
                    panelTitleBar, txtTitle, webLoadingProgress, webviewPage);
        }
        // getResourceName turns the integer ID into its package:type/entry name, so the message
        // reads like Missing required view with ID: <package>:id/webviewPage.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
