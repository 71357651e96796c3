package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Binding for zm_fragment_wfm_main with a FrameLayout root. All six child fields are non-null
 * because bind() refuses to build otherwise.
 */
public final class ZmFragmentWfmMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout txtTitlesLayout;

    @NonNull
    public final AppCompatButton zmTasksBtnClose;

    @NonNull
    public final AppCompatTextView zmTasksBtnTitle;

    @NonNull
    public final FrameLayout zoomtasksContainerWebview;

    @NonNull
    public final ProgressBar zoomtasksProgress;

    @NonNull
    public final ZMIOSStyleTitlebarLayout zoomtasksTitleBar;

    @NonNull
    public static ZmFragmentWfmMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If z is true, viewGroup must be non-null. The inflater never attaches the view itself; only
     * the explicit addView does.
     */
    @NonNull
    public static ZmFragmentWfmMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_wfm_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentWfmMainBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatTextView appCompatTextView, @NonNull FrameLayout frameLayout2, @NonNull ProgressBar progressBar, @NonNull ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout) {
        this.rootView = frameLayout;
        this.txtTitlesLayout = linearLayout;
        this.zmTasksBtnClose = appCompatButton;
        this.zmTasksBtnTitle = appCompatTextView;
        this.zoomtasksContainerWebview = frameLayout2;
        this.zoomtasksProgress = progressBar;
        this.zoomtasksTitleBar = zMIOSStyleTitlebarLayout;
    }

    @NonNull
    public static ZmFragmentWfmMainBinding bind(@NonNull View view) {
        // Lookups run in field order, and state tracks the current id so the failure names the
        // first absent view. A child with the right id but another type throws ClassCastException.
        int state = R.ViewIds.txt_titles_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(state, view);
        if (linearLayout != null) {
            state = R.ViewIds.zm_tasks_btn_close;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(state, view);
            if (appCompatButton != null) {
                state = R.ViewIds.zm_tasks_btn_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(state, view);
                if (appCompatTextView != null) {
                    state = R.ViewIds.zoomtasks_container_webview;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(state, view);
                    if (frameLayout != null) {
                        state = R.ViewIds.zoomtasks_progress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(state, view);
                        if (progressBar != null) {
                            state = R.ViewIds.zoomtasks_title_bar;
                            ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(state, view);
                            if (zMIOSStyleTitlebarLayout != null) {
                                // The passed view is the root and must be a FrameLayout.
                                return new ZmFragmentWfmMainBinding((FrameLayout) view, linearLayout, appCompatButton, appCompatTextView, frameLayout, progressBar, zMIOSStyleTitlebarLayout);
                            }
                        }
                    }
                }
            }
        }
        // Example: if txt_titles_layout is found but zm_tasks_btn_close is not, the message names
        // zm_tasks_btn_close.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(state)));
    }
}
