/*
 * Holds typed references to the views of the sign-up web page layout. Its LinearLayout root
 * contains a title bar with a back button, title text and a right-hand button, plus a loading
 * ProgressBar and a WebView. The inflate overloads build the hierarchy from
 * R.layout.zm_sign_up_webpage_fragment and hand it to bind. bind resolves the six children by id
 * in a fixed order and throws an error naming the first one that is missing. An instance only
 * stores the found references.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmSignUpWebpageFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final Button viewRight;

    @NonNull
    public final ProgressBar webLoadingProgress;

    @NonNull
    public final WebView webviewPage;

    /**
     * Only bind calls this constructor, so every binding that gets built has all six views
     * non-null.
     */
    private ZmSignUpWebpageFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnBack, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
            @NonNull TextView txtTitle, @NonNull Button viewRight,
            @NonNull ProgressBar webLoadingProgress, @NonNull WebView webviewPage) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
        this.webLoadingProgress = webLoadingProgress;
        this.webviewPage = webviewPage;
    }

    @NonNull
    public static ZmSignUpWebpageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmSignUpWebpageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, so the parent only supplies layout params. When
        // attachToParent is true, the parent must be non-null, or the addView call below throws.
        View view = inflater.inflate(R.layout.zm_sign_up_webpage_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ZmSignUpWebpageFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The order of the lookups decides which id is reported. With btnBack present but
        // panelTitleBar absent, the break leaves id equal to R.id.panelTitleBar, and txtTitle is
        // never searched.
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            // The view is cast to the custom title bar class. A view with this id of a different
            // class raises ClassCastException rather than the missing-view error.
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewRight;
            Button viewRight = (Button) ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            id = R.id.webLoadingProgress;
            ProgressBar webLoadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (webLoadingProgress == null) {
                break missingId;
            }

            id = R.id.webviewPage;
            WebView webviewPage = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webviewPage == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here. A root of another type passes every
            // lookup and then fails at this point with ClassCastException.
            return new ZmSignUpWebpageFragmentBinding((LinearLayout) rootView, btnBack,
                    panelTitleBar, txtTitle, viewRight, webLoadingProgress, webviewPage);
        }
        // Converts the id left behind by the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast and stored.
        return rootView;
    }
}
