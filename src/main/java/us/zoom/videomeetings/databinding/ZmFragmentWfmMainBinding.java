/*
 * Binds the zm_fragment_wfm_main layout to its FrameLayout root and six typed child-view fields.
 * inflate builds the tree and passes it to bind, which finds each child by ID in turn, casts it,
 * and only then constructs the object. A missing child aborts with a NullPointerException naming
 * it, so no built binding has a null field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;


import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentWfmMainBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the incoming view to FrameLayout only after all six child
     * lookups have passed.
     */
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

    /**
     * Inflates without a parent and without attaching, by delegating to the three-argument
     * overload.
     */
    @NonNull
    public static ZmFragmentWfmMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmFragmentWfmMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false, so the returned view is the layout root itself, which bind
        // expects; a non-null parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_wfm_main, viewGroup, false);
        // A true flag needs a non-null viewGroup, since addView is called on it directly.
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

    /**
     * Private, so only bind calls it, after every lookup has succeeded.
     */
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
        // state tracks the ID currently being looked up, so the exception after a failed chain
        // reports that ID.
        int state = R.id.txt_titles_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, state);
        if (linearLayout != null) {
            state = R.id.zm_tasks_btn_close;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, state);
            if (appCompatButton != null) {
                state = R.id.zm_tasks_btn_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, state);
                if (appCompatTextView != null) {
                    state = R.id.zoomtasks_container_webview;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, state);
                    if (frameLayout != null) {
                        state = R.id.zoomtasks_progress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, state);
                        if (progressBar != null) {
                            state = R.id.zoomtasks_title_bar;
                            ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, state);
                            if (zMIOSStyleTitlebarLayout != null) {
                                // Reached only when all six lookups returned non-null; a root that
                                // is not a FrameLayout throws ClassCastException here.
                                return new ZmFragmentWfmMainBinding((FrameLayout) view, linearLayout, appCompatButton, appCompatTextView, frameLayout, progressBar, zMIOSStyleTitlebarLayout);
                            }
                        }
                    }
                }
            }
        }
        // For example, if zoomtasks_progress is absent, the first four lookups pass, state is left
        // at R.id.zoomtasks_progress, and its resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(state)));
    }
}
