package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Binding for the forgot-password web view layout. All five children are required, so none of
 * these fields is null once built.
 */
public final class ZmForgetpwdWebviewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageButton btnBack;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final TextView txtTitle;

    public final View viewRight;

    public final FrameLayout webViewContainer;

    public static ZmForgetpwdWebviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false. Inflation itself never attaches.
     */
    public static ZmForgetpwdWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_forgetpwd_webview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmForgetpwdWebviewBinding(LinearLayout linearLayout, ImageButton imageButton, ZMIOSStyleTitlebarLayout titlebarLayout, TextView textView, View view, FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.btnBack = imageButton;
        this.panelTitleBar = titlebarLayout;
        this.txtTitle = textView;
        this.viewRight = view;
        this.webViewContainer = frameLayout;
    }

    /**
     * Checks run btnBack, panelTitleBar, txtTitle, viewRight, webViewContainer. id is updated
     * before each lookup, so the message names the first missing view.
     */
    public static ZmForgetpwdWebviewBinding bind(View view) {
        int id = R.ViewIds.btnBack;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(id, view);
        if (imageButton != null) {
            id = R.ViewIds.panelTitleBar;
            ZMIOSStyleTitlebarLayout titlebarLayout = (ZMIOSStyleTitlebarLayout) ViewFinder.findChildViewById(id, view);
            if (titlebarLayout != null) {
                id = R.ViewIds.txtTitle;
                TextView textView = (TextView) ViewFinder.findChildViewById(id, view);
                if (textView != null) {
                    id = R.ViewIds.viewRight;
                    View viewRight = ViewFinder.findChildViewById(id, view);
                    if (viewRight != null) {
                        id = R.ViewIds.webViewContainer;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(id, view);
                        if (frameLayout != null) {
                            // The root must be a LinearLayout. A different root type throws
                            // ClassCastException only after all five lookups succeed.
                            return new ZmForgetpwdWebviewBinding((LinearLayout) view, imageButton, titlebarLayout, textView, viewRight, frameLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
