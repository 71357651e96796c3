/*
 * Binds the zm_pdf_page layout: a FrameLayout root holding a TouchImageView and a ProgressBar. The
 * inflate overloads create the view and delegate to bind. bind requires both children and throws
 * NullPointerException naming the first one it cannot find. The binding keeps only references and
 * adds no behaviour.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.TouchImageView;
import us.zoom.videomeetings.R;

public final class ZmPdfPageBinding implements ViewBinding {

    @NonNull
    public final TouchImageView imageview;

    @NonNull
    public final ProgressBar pdfPageLoading;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static ZmPdfPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and leaves the view unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmPdfPageBinding(@NonNull FrameLayout frameLayout, @NonNull TouchImageView touchImageView, @NonNull ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.imageview = touchImageView;
        this.pdfPageLoading = progressBar;
    }

    @NonNull
    public static ZmPdfPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Layout params come from the parent even though attaching happens later with addView.
        // attachToParent true with a null parent throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.zm_pdf_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPdfPageBinding bind(@NonNull View view) {
        // Children are looked up in a fixed order, imageview then pdfPageLoading. id records the
        // current one, so the exception below names the first missing child.
        int id = R.id.imageview;
        TouchImageView touchImageView = (TouchImageView) ViewBindings.findChildViewById(view, id);
        if (touchImageView != null) {
            id = R.id.pdfPageLoading;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                // The root is cast to FrameLayout only after both children are found, so a missing
                // child is reported before a wrong root type would be.
                return new ZmPdfPageBinding((FrameLayout) view, touchImageView, progressBar);
            }
        }
        // Reached when either lookup returns null. The message carries the resource name of that
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
