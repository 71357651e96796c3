/*
 * Binds the install-failed view of the emoji panel: a RelativeLayout root with a retry Button and
 * an error TextView. inflate produces the view without attaching it, attaches it by hand when z is
 * true, and delegates to bind. bind checks for both children by id before constructing the
 * binding. panelDownloadError and the root refer to the same RelativeLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmEmojiPanelInstallFailedViewBinding implements ViewBinding {
    @NonNull
    public final Button btnRetry;

    /**
     * Refers to the same object as rootView, because bind passes the one RelativeLayout in both
     * positions.
     */
    @NonNull
    public final RelativeLayout panelDownloadError;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView txtDownloadError;

    @NonNull
    public static ZmEmojiPanelInstallFailedViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmEmojiPanelInstallFailedViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the returned view is the new root; a non-null
        // viewGroup is required only when z is true.
        View inflate = layoutInflater.inflate(R.layout.zm_emoji_panel_install_failed_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmEmojiPanelInstallFailedViewBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull Button button, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.btnRetry = button;
        this.panelDownloadError = relativeLayout2;
        this.txtDownloadError = textView;
    }

    @NonNull
    public static ZmEmojiPanelInstallFailedViewBinding bind(@NonNull View view) {
        // i tracks the id being searched. If btnRetry is missing, the exception names it; if only
        // txtDownloadError is missing, that id is named instead.
        int i = R.id.btnRetry;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            // view must be a RelativeLayout, or the cast throws ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.txtDownloadError;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new ZmEmojiPanelInstallFailedViewBinding(relativeLayout, button, relativeLayout, textView);
            }
        }
        // Thrown instead of returning a partial binding, so callers never see a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
