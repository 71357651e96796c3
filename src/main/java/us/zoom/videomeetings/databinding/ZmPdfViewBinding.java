/*
 * Binds the zm_pdf_view layout: a RelativeLayout root holding a page container, a page-number
 * label, a PDFViewPager, a SeekBar and a thumbnail image with its info panel. The inflate
 * overloads create the view tree and pass it to bind. bind resolves all six children by id in a
 * fixed order and builds the binding only if every one exists. Otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.pdf.PDFViewPager;

import us.zoom.videomeetings.R;

public final class ZmPdfViewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout pageContainer;

    @NonNull
    public final TextView pageNum;

    @NonNull
    public final PDFViewPager pdfPageView;

    @NonNull
    public final SeekBar pdfSeekBar;

    /**
     * Kept private and exposed only through getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final LinearLayout thumbInfo;

    @NonNull
    public static ZmPdfViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are positional and must follow the order used in bind: root, pageContainer,
     * pageNum, pdfPageView, pdfSeekBar, thumbImage, thumbInfo.
     */
    private ZmPdfViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull PDFViewPager viewPager, @NonNull SeekBar seekBar, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout) {
        this.rootView = relativeLayout;
        this.pageContainer = frameLayout;
        this.pageNum = textView;
        this.pdfPageView = viewPager;
        this.pdfSeekBar = seekBar;
        this.thumbImage = imageView;
        this.thumbInfo = linearLayout;
    }

    @NonNull
    public static ZmPdfViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params. attachToParent true requires a non-null parent,
        // because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.zm_pdf_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPdfViewBinding bind(@NonNull View view) {
        // Lookup order is pageContainer, pageNum, pdfPageView, pdfSeekBar, thumbImage, thumbInfo.
        // A null result skips all later lookups, and id still holds the failing id for the
        // message.
        int id = R.id.pageContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.pageNum;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.pdfPageView;
                PDFViewPager viewPager = (PDFViewPager) ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    id = R.id.pdfSeekBar;
                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, id);
                    if (seekBar != null) {
                        id = R.id.thumbImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.thumbInfo;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                // The root is cast after every child is found, so a
                                // non-RelativeLayout root throws ClassCastException only once all
                                // six children are present.
                                return new ZmPdfViewBinding((RelativeLayout) view, frameLayout, textView, viewPager, seekBar, imageView, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // For example, if pdfSeekBar is absent, the first three lookups succeed and the message
        // names pdfSeekBar. thumbImage and thumbInfo are then never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
