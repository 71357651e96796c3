/*
 * Binds the forgot-password web view layout: a LinearLayout root with a title bar, back button,
 * title, right-side view and a FrameLayout container. Instances are built only through bind,
 * either directly or after inflate. bind resolves the five children in order and throws on the
 * first one not found, so every field of a binding is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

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

    public static ZmForgetpwdWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached; the optional parent only provides layout params, and attaching is
        // handled by the explicit addView below.
        View view = layoutInflater.inflate(R.layout.zm_forgetpwd_webview, viewGroup, false);
        if (attachToParent) {
            // This branch needs a non-null viewGroup.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The argument order matches the lookup order in bind, with the root first.
     */
    private ZmForgetpwdWebviewBinding(LinearLayout linearLayout, ImageButton imageButton, ZMIOSStyleTitlebarLayout titlebarLayout, TextView textView, View view, FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.btnBack = imageButton;
        this.panelTitleBar = titlebarLayout;
        this.txtTitle = textView;
        this.viewRight = view;
        this.webViewContainer = frameLayout;
    }

    public static ZmForgetpwdWebviewBinding bind(View view) {
        // Each step reassigns id before its lookup. If panelTitleBar is missing, the error names
        // panelTitleBar and no further children are searched.
        int id = R.id.btnBack;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout titlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, id);
            if (titlebarLayout != null) {
                id = R.id.txtTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.viewRight;
                    // An untyped lookup, so any view class carrying this ID satisfies the check.
                    View viewRight = ViewBindings.findChildViewById(view, id);
                    if (viewRight != null) {
                        id = R.id.webViewContainer;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout != null) {
                            // The root cast requires a LinearLayout.
                            return new ZmForgetpwdWebviewBinding((LinearLayout) view, imageButton, titlebarLayout, textView, viewRight, frameLayout);
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the ID held in id at the point the chain broke.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
