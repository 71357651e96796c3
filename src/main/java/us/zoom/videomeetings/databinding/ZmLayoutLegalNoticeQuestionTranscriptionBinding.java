/*
 * Maps the zm_layout_legal_notice_question_transcription layout, a LinearLayout root, to four
 * typed children: a close image, two text views and a nested LinearLayout. inflate creates the
 * layout and optionally attaches it. bind then looks up each child by id and builds the binding
 * only when all four exist.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmLayoutLegalNoticeQuestionTranscriptionBinding implements ViewBinding {
    /**
     * The root passed to bind; panelShowDialog is a separate LinearLayout found inside it.
     */
    private final LinearLayout rootView;

    public final ImageView btnClose;

    public final TextView btnLegalQuestion;

    public final TextView legalNotice;

    public final LinearLayout panelShowDialog;

    public static ZmLayoutLegalNoticeQuestionTranscriptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is left to addView so that bind receives the inflated root, not the parent;
     * viewGroup must be non-null when z is true.
     */
    public static ZmLayoutLegalNoticeQuestionTranscriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_layout_legal_notice_question_transcription, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmLayoutLegalNoticeQuestionTranscriptionBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.btnClose = imageView;
        this.btnLegalQuestion = textView;
        this.legalNotice = textView2;
        this.panelShowDialog = linearLayout2;
    }

    /**
     * The lookup order is btnClose, btnLegalQuestion, legalNotice, panelShowDialog. i tracks the
     * current id, so if the first two are present and legalNotice is missing, the exception names
     * legalNotice.
     */
    public static ZmLayoutLegalNoticeQuestionTranscriptionBinding bind(View view) {
        int i = R.id.btnClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.btnLegalQuestion;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.legalNotice;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.panelShowDialog;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        // The outer view is cast to LinearLayout to serve as the root, while the
                        // panelShowDialog child found inside it becomes the last constructor
                        // argument.
                        return new ZmLayoutLegalNoticeQuestionTranscriptionBinding((LinearLayout) view, imageView, textView, textView2, linearLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
