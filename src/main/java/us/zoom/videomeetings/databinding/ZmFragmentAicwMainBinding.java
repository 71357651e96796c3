/*
 * Binds the aicw main layout: a FrameLayout root that holds a web view container, a progress bar,
 * a title bar, a title text layout, a close button and a title text view. Callers get an instance
 * either by inflating the layout or by calling bind on an existing root. In both cases bind
 * resolves all six children before the constructor runs, so every public field is non-null once an
 * instance exists.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;


import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentAicwMainBinding implements ViewBinding {

    /**
     * Typed as a FrameLayout, and bind casts the found view to that type, so a layout that defines
     * a different view class under this id fails with ClassCastException.
     */
    public final FrameLayout aicwContainerWebview;

    public final ProgressBar aicwProgress;

    public final ZMIOSStyleTitlebarLayout aicwTitleBar;

    private final FrameLayout rootView;

    public final LinearLayout txtTitlesLayout;

    public final AppCompatButton zmAicwBtnClose;

    public final AppCompatTextView zmAicwBtnTitle;

    public static ZmFragmentAicwMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmFragmentAicwMainBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached, then attached by hand if asked, so the view given to bind is the
        // layout root. viewGroup must be non-null when attachToParent is true.
        View inflate = inflater.inflate(R.layout.zm_fragment_aicw_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentAicwMainBinding(FrameLayout rootView, FrameLayout aicwContainerWebview, ProgressBar aicwProgress, ZMIOSStyleTitlebarLayout aicwTitleBar, LinearLayout txtTitlesLayout, AppCompatButton zmAicwBtnClose, AppCompatTextView zmAicwBtnTitle) {
        this.rootView = rootView;
        this.aicwContainerWebview = aicwContainerWebview;
        this.aicwProgress = aicwProgress;
        this.aicwTitleBar = aicwTitleBar;
        this.txtTitlesLayout = txtTitlesLayout;
        this.zmAicwBtnClose = zmAicwBtnClose;
        this.zmAicwBtnTitle = zmAicwBtnTitle;
    }

    /**
     * Resolves aicw_container_webview, aicw_progress, aicw_title_bar, txt_titles_layout,
     * zm_aicw_btn_close and zm_aicw_btn_title in that order, each only after the previous one was
     * found. id always holds the latest one tried.
     */
    public static ZmFragmentAicwMainBinding bind(View rootView) {
        int id = R.id.aicw_container_webview;
        FrameLayout aicwContainerWebview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (aicwContainerWebview != null) {
            id = R.id.aicw_progress;
            ProgressBar aicwProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (aicwProgress != null) {
                id = R.id.aicw_title_bar;
                ZMIOSStyleTitlebarLayout aicwTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                if (aicwTitleBar != null) {
                    id = R.id.txt_titles_layout;
                    LinearLayout txtTitlesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (txtTitlesLayout != null) {
                        id = R.id.zm_aicw_btn_close;
                        AppCompatButton zmAicwBtnClose = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                        if (zmAicwBtnClose != null) {
                            id = R.id.zm_aicw_btn_title;
                            AppCompatTextView zmAicwBtnTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (zmAicwBtnTitle != null) {
                                // The root is cast here, after the six lookups, so a wrong root
                                // type shows up as ClassCastException only when all children
                                // exist.
                                return new ZmFragmentAicwMainBinding((FrameLayout) rootView, aicwContainerWebview, aicwProgress, aicwTitleBar, txtTitlesLayout, zmAicwBtnClose, zmAicwBtnTitle);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the title bar is missing, id is aicw_title_bar when control falls out of
        // the nested checks. The message then names that resource, and the close button and title
        // view are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
