/*
 * Binds the zm_privacy_policy layout, a LinearLayout root holding a ZMPrismDefaultTopBar, a
 * progress bar and a PooledWebviewParent. Both inflate overloads funnel into bind, which resolves
 * the three children by ID in order and throws on the first one it cannot find. As a result, a
 * constructed binding never holds a null view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;


import us.zoom.hybrid.safeweb.core.PooledWebviewParent;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmPrivacyPolicyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ZMPrismDefaultTopBar topBar;

    public final ProgressBar webLoadingProgress;

    public final PooledWebviewParent webviewPage;

    public static ZmPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, not parent. parent
        // is still used for LayoutParams, and the root is added to it by hand only when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmPrivacyPolicyBinding(LinearLayout rootView,
            ZMPrismDefaultTopBar topBar, ProgressBar webLoadingProgress,
            PooledWebviewParent webviewPage) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.webLoadingProgress = webLoadingProgress;
        this.webviewPage = webviewPage;
    }

    public static ZmPrivacyPolicyBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, and a failed lookup breaks here with id left on that
        // view. With topBar present and webLoadingProgress absent, the message names
        // webLoadingProgress and webviewPage is never searched.
        missingId: {
            id = R.id.topBar;
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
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

            // Casts the root: a tree whose root is not a LinearLayout fails here with
            // ClassCastException rather than with the missing-view message.
            return new ZmPrivacyPolicyBinding((LinearLayout) rootView, topBar, webLoadingProgress,
                    webviewPage);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
