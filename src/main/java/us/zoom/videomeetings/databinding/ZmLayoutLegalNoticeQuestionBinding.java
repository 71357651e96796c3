/*
 * Binds the zm_layout_legal_notice_question layout, a FrameLayout wrapping one TextView, so
 * callers can reach that text view as tvLegalNoticeQuestion. Both inflate overloads end in bind,
 * the only path to the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmLayoutLegalNoticeQuestionBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvLegalNoticeQuestion;

    public static ZmLayoutLegalNoticeQuestionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated unattached so that the result is the FrameLayout itself. A true z adds it to
     * viewGroup, which must then not be null.
     */
    public static ZmLayoutLegalNoticeQuestionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_layout_legal_notice_question, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmLayoutLegalNoticeQuestionBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.tvLegalNoticeQuestion = textView;
    }

    /**
     * A view lacking tvLegalNoticeQuestion among its children produces a NullPointerException that
     * names that id, rather than a binding with a null field.
     */
    public static ZmLayoutLegalNoticeQuestionBinding bind(View view) {
        int i = R.id.tvLegalNoticeQuestion;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new ZmLayoutLegalNoticeQuestionBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
