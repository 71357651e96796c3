/*
 * Holds typed references to the close image and the two text views of the
 * zm_layout_anno_sharescreen_legal_notice layout, whose root is a LinearLayout. Callers either
 * inflate the layout through one of the inflate overloads, both of which end in bind, or pass an
 * already inflated root straight to bind. bind finds each child by id in a fixed order and builds
 * the object only when all three are present, so every public field is non-null once an instance
 * exists.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;


import us.zoom.videomeetings.R;

public final class ZmLayoutAnnoSharescreenLegalNoticeBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view that was passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView btnClose;

    public final AppCompatTextView tvLegalNoticeQuestion;

    public final AppCompatTextView tvLegalNoticeTip;

    public static ZmLayoutAnnoSharescreenLegalNoticeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated without attaching, so the returned view is the layout itself and not
     * viewGroup. It is added to viewGroup only when z is true, and viewGroup must then be
     * non-null.
     */
    public static ZmLayoutAnnoSharescreenLegalNoticeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_layout_anno_sharescreen_legal_notice, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmLayoutAnnoSharescreenLegalNoticeBinding(LinearLayout linearLayout, ImageView imageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.btnClose = imageView;
        this.tvLegalNoticeQuestion = appCompatTextView;
        this.tvLegalNoticeTip = appCompatTextView2;
    }

    public static ZmLayoutAnnoSharescreenLegalNoticeBinding bind(View view) {
        int i = R.id.btnClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tvLegalNoticeQuestion;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.tvLegalNoticeTip;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView2 != null) {
                    return new ZmLayoutAnnoSharescreenLegalNoticeBinding((LinearLayout) view, imageView, appCompatTextView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
