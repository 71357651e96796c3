/*
 * Binds the zm_community_standards layout: a LinearLayout root with a top bar, a ProgressBar and a
 * PooledWebviewParent. inflate creates the root and hands it to bind. bind finds these three views
 * in order and returns the binding only when all exist; otherwise it throws, naming the missing
 * id. The binding only holds references; it loads no web content and changes no progress state.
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

public final class ZmCommunityStandardsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ZMPrismDefaultTopBar topBar;
    public final ProgressBar webLoadingProgress;
    public final PooledWebviewParent webviewPage;

    public static ZmCommunityStandardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attach set to false and adds to parent afterwards when asked. A true
     * attachToParent with a null parent throws at addView.
     */
    public static ZmCommunityStandardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_community_standards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmCommunityStandardsBinding(LinearLayout rootView,
            ZMPrismDefaultTopBar topBar, ProgressBar webLoadingProgress,
            PooledWebviewParent webviewPage) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.webLoadingProgress = webLoadingProgress;
        this.webviewPage = webviewPage;
    }

    /**
     * Lookups run in the order topBar, webLoadingProgress, webviewPage. Example: topBar is present
     * and webLoadingProgress is missing. id is R.id.webLoadingProgress at fall-through, and
     * webviewPage is never searched.
     */
    public static ZmCommunityStandardsBinding bind(View rootView) {
        int id = R.id.topBar;
        ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
        if (topBar != null) {
            id = R.id.webLoadingProgress;
            ProgressBar webLoadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (webLoadingProgress != null) {
                id = R.id.webviewPage;
                PooledWebviewParent webviewPage = (PooledWebviewParent) ViewBindings.findChildViewById(rootView, id);
                if (webviewPage != null) {
                    // The root is cast to LinearLayout here, after all three lookups succeed.
                    return new ZmCommunityStandardsBinding((LinearLayout) rootView, topBar, webLoadingProgress, webviewPage);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
