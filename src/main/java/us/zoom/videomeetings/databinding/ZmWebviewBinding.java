/*
 * Holds typed references to the six views of R.layout.zm_webview: a WebView, a loading
 * ProgressBar, a back button, a title, a title bar and one untyped View. inflate creates the
 * layout and passes its root to bind. bind looks the views up by id in field order and builds an
 * instance only when none is missing; otherwise it throws, naming the first id not found. The root
 * must be a LinearLayout, because bind casts it to one.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmWebviewBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout, so layout-specific methods need no cast.
     */
    private final LinearLayout rootView;
    public final Button btnBack;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final ZMDynTextSizeTextView txtTitle;
    public final View viewRight;
    public final ProgressBar webLoadingProgress;
    public final WebView webviewPage;

    private ZmWebviewBinding(LinearLayout rootView, Button btnBack, ZMIOSStyleTitlebarLayout panelTitleBar, ZMDynTextSizeTextView txtTitle, View viewRight, ProgressBar webLoadingProgress, WebView webviewPage) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
        this.webLoadingProgress = webLoadingProgress;
        this.webviewPage = webviewPage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZmWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater derive layout params from
        // it, while adding is done explicitly below; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ZmWebviewBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it identifies the view that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.btnBack;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewRight;
            // Typed as plain View, so a view of any class carrying this id satisfies the lookup.
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            id = R.id.webLoadingProgress;
            ProgressBar webLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (webLoadingProgress == null) {
                break missingId;
            }

            id = R.id.webviewPage;
            WebView webviewPage = ViewBindings.findChildViewById(rootView, id);
            if (webviewPage == null) {
                break missingId;
            }

            // Reached only when all six views were found; a root that is not a LinearLayout fails
            // here with ClassCastException.
            return new ZmWebviewBinding((LinearLayout) rootView, btnBack, panelTitleBar, txtTitle, viewRight, webLoadingProgress, webviewPage);
        }
        // For example, if webviewPage is absent, the message carries that id's resource name
        // rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
