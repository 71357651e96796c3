/*
 * A bottom sheet showing one line of polling text whose wording depends on whether the current
 * poll is a quiz and whether its results are shared; tapping the text opens the polling view. show
 * adds one instance under a fixed tag when shouldShow allows it. The content view is inflated from
 * a layout, and onViewCreated then fills the text through setupPollText.
 */
package com.belrozo.videobox.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.PollingHelper;
import us.zoom.proguard.PollingInfo;
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment;
import us.zoom.videomeetings.R;

public class ZmTopIndicatorBottomSheet extends ZMBaseBottomSheetFragment {
    private static final String dialogTag = "ZmTopIndicatorBottomSheet";

    public static void show(FragmentManager fragmentManager) {
        if (!shouldShow(fragmentManager, dialogTag, null)) {
            return;
        }

        ZmTopIndicatorBottomSheet fragment = new ZmTopIndicatorBottomSheet();
        fragment.showNow(fragmentManager, dialogTag);
    }

    @Override
    public View onGetContentView(LayoutInflater inflater, ViewGroup container) {
            return inflater.inflate(R.layout.zm_top_indicator_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first so the base sheet finishes its own setup before the text is filled in.
        super.onViewCreated(view, savedInstanceState);
        setupPollText(view);
    }

    private void setupPollText(View view) {
        TextView pollText = view.findViewById(R.id.pollText);
        PollingInfo pollingInfo = PollingHelper.getPollingInfo();

        // With no polling info, the text keeps its layout default and gets no click listener.
        if (pollingInfo == null) {
            return;
        }

        boolean isQuizzMode = pollingInfo.isQuiz();
        boolean isShareAnswer = pollingInfo.isShareResult();

        // Four cases: quiz with shared results, quiz only, poll with shared results, and otherwise
        // a plain poll that shows the view-progress label.
        pollText.setText(
                isQuizzMode ? isShareAnswer ? R.string.zm_msg_bottom_quiz_share_result_233656 : R.string.zm_msg_bootom_sheet_quiz_233656
                        : isShareAnswer ? R.string.zm_msg_bottom_poll_share_result_233656 : R.string.zm_polling_btn_view_poll_progress_159402
        );

        pollText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping only asks PollingHelper to show the polling view; the sheet itself stays
                // open.
                PollingHelper.showPollingView();
            }
        });
    }

}
