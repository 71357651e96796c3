/*
 * Binds the install-downloading view of the emoji panel: a LinearLayout that holds a cancel text
 * button, a progress bar and a progress text. inflate creates the layout unattached, adds it to
 * the parent when asked, and hands it to bind. bind resolves the three children by id and throws
 * as soon as one is absent. getRoot and the panelDownloadIng field return the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmEmojiPanelInstallDownloadingViewBinding implements ViewBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the root LinearLayout for both constructor
     * arguments.
     */
    @NonNull
    public final LinearLayout panelDownloadIng;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView txtProcess;

    @NonNull
    public static ZmEmojiPanelInstallDownloadingViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmEmojiPanelInstallDownloadingViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so inflate returns the new view itself. addView below attaches
        // it when z is true, and that case needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_emoji_panel_install_downloading_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmEmojiPanelInstallDownloadingViewBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView,
            @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.btnCancel = textView;
        this.panelDownloadIng = linearLayout2;
        this.progressBar = progressBar;
        this.txtProcess = textView2;
    }

    @NonNull
    public static ZmEmojiPanelInstallDownloadingViewBinding bind(@NonNull View view) {
        // Lookups run in the order btnCancel, progressBar, txtProcess. i is updated before each
        // one, so the failure message names the first id that is not found.
        int i = R.id.btnCancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The cast happens only after btnCancel is found. view must be a LinearLayout, or this
            // line throws ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                i = R.id.txtProcess;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new ZmEmojiPanelInstallDownloadingViewBinding(linearLayout, textView, linearLayout, progressBar, textView2);
                }
            }
        }
        // For example, if btnCancel and progressBar exist but txtProcess does not, i is
        // R.id.txtProcess when this line runs, and no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
