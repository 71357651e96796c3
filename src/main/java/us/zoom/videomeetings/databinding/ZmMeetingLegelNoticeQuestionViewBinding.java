/*
 * Binds the zm_meeting_legel_notice_question_view layout, whose root view is itself a
 * ZmLegelNoticeQuestionPanel. inflate builds it, and bind casts the root and exposes it both as
 * the root and as panelLegelNotice.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel;
import us.zoom.videomeetings.R;

public final class ZmMeetingLegelNoticeQuestionViewBinding implements ViewBinding {
    @NonNull
    private final ZmLegelNoticeQuestionPanel rootView;

    /**
     * Same instance as rootView; bind passes the one cast root for both.
     */
    @NonNull
    public final ZmLegelNoticeQuestionPanel panelLegelNotice;

    @NonNull
    public static ZmMeetingLegelNoticeQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmMeetingLegelNoticeQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets its layout params apply and returns the panel
        // itself, so bind casts the right view; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_meeting_legel_notice_question_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ZmLegelNoticeQuestionPanel getRoot() {
        return rootView;
    }

    private ZmMeetingLegelNoticeQuestionViewBinding(
            @NonNull ZmLegelNoticeQuestionPanel rootView,
            @NonNull ZmLegelNoticeQuestionPanel panelLegelNotice) {
        this.rootView = rootView;
        this.panelLegelNotice = panelLegelNotice;
    }

    @NonNull
    public static ZmMeetingLegelNoticeQuestionViewBinding bind(@NonNull View rootView) {
        // No child lookup happens, so bind fails only on a null root, reported with the message
        // "rootView", or on a root of another class, which fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ZmLegelNoticeQuestionPanel panelLegelNotice = (ZmLegelNoticeQuestionPanel) rootView;

        return new ZmMeetingLegelNoticeQuestionViewBinding(
                (ZmLegelNoticeQuestionPanel) rootView, panelLegelNotice);
    }
}
