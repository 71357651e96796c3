package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.report.ExpelAndReportUserInfo;

import us.zoom.proguard.CaptionUtils2;
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment;
import us.zoom.videomeetings.R;

/**
 * Asks whether to remove the participant that the arguments name ("bottom_sheet_fragment_parameters"):
 * Remove sends the expel to the meeting, Cancel closes the sheet. The sheet closes by itself once this
 * user is neither host nor co-host any more (its subclass calls {@link #refreshState()} on role changes).
 */
public abstract class ZmBaseExpelUserBottomSheet extends ZMBaseBottomSheetFragment {

    @Nullable
    protected ExpelAndReportUserInfo getUserInfo() {
        Bundle args = getArguments();
        return args == null ? null : (ExpelAndReportUserInfo) args.getParcelable("bottom_sheet_fragment_parameters");
    }

    @Override
    public View onGetContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.zm_expel_user_bottom_sheet, container, false);
        ExpelAndReportUserInfo info = getUserInfo();
        TextView title = root.findViewById(R.id.txtTitle);
        title.setText(getString(R.string.zm_title_expel_user_294520, info == null ? "" : info.getUserName()));
        root.findViewById(R.id.btnExpel).setOnClickListener(v -> {
            if (info != null) {
                ZmPListMultiInstHelper.getInstance().sendExpelCmd(info.getUserId());
            }
            dismiss();
        });
        root.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        return root;
    }

    /** Closes the sheet when this user may no longer remove anyone. */
    protected void refreshState() {
        if (!CaptionUtils2.isMyselfHost() && !CaptionUtils2.isMyselfCoHost()) {
            dismissAllowingStateLoss();
        }
    }
}
