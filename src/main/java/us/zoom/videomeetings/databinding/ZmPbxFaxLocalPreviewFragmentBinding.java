/*
 * Holds typed references to a screen whose root is a linear layout, with a back image button, a
 * PDF display view and a title text view. inflate builds the layout and passes its root to bind,
 * which checks the three IDs in order, throws naming the first one absent, and otherwise fills the
 * final fields once.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.pdf.PDFView;

import us.zoom.videomeetings.R;

public final class ZmPbxFaxLocalPreviewFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static ZmPbxFaxLocalPreviewFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPbxFaxLocalPreviewFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters and inflate returns
        // the new layout's root. Attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_fax_local_preview_fragment, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null viewGroup, because addView is called on it
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxFaxLocalPreviewFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
            @NonNull PDFView pdfView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.pdfView = pdfView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ZmPbxFaxLocalPreviewFragmentBinding bind(@NonNull View view) {
        // id tracks the current lookup. For example, if pdfView is missing, id is R.id.pdfView at
        // the throw and the message names that ID, even though btnBack was found.
        int id = R.id.btnBack;
        ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.pdfView;
            PDFView pdfView = (PDFView) ViewBindings.findChildViewById(view, id);
            if (pdfView != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    // The root is cast rather than looked up, so a root other than LinearLayout
                    // throws ClassCastException instead of the missing-view error.
                    return new ZmPbxFaxLocalPreviewFragmentBinding((LinearLayout) view, btnBack, pdfView,
                            tvTitle);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
