/*
 * Hosts the real-name verification dialog and connects it to conference UI command events. show
 * replaces any instance already attached under the tag. The static dismiss can also reset the
 * activity's requested orientation. Once the view exists, two observers are registered through a
 * shared live-data helper: one delivers an error code for the SMS request, and the other delivers
 * the meeting-info verification result. Each is forwarded to a base-class handler, and the helper
 * removes both in onDestroyView.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashMap;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.VerifyMeetingInfoResult;
import us.zoom.uicommon.activity.ZMActivity;

public class ZmNewRealNameAuthDialog extends ZmBaseRealNameAuthDialog {
    private static final String TAG = "ZmNewRealNameAuthDialog";
    /**
     * Holds every observer registered in onViewCreated so they can all be removed with one call.
     */
    private AddOrRemoveConfLiveData liveDataHelper = new AddOrRemoveConfLiveData();

    public static ZmNewRealNameAuthDialog show(@NonNull ZMActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Dismissing the old instance first keeps two verification dialogs from being stacked
        // under the same tag.
        dismissExisting(fm);
        ZmNewRealNameAuthDialog dialog = new ZmNewRealNameAuthDialog();
        dialog.show(fm, TAG);
        return dialog;
    }

    public static void dismiss(@NonNull ZMActivity activity, boolean reRotation) {
        if (reRotation) {
            // An unspecified orientation hands the choice back to the system and releases any
            // orientation the caller requested before.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm != null) {
            ZmNewRealNameAuthDialog dialog = (ZmNewRealNameAuthDialog) fm.findFragmentByTag(TAG);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    private static void dismissExisting(@NonNull FragmentManager fm) {
        ZmNewRealNameAuthDialog dialog = (ZmNewRealNameAuthDialog) fm.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Removal comes before super, so no command result reaches the base handlers while the
        // view is being torn down.
        liveDataHelper.removeObservers();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        HashMap<ZmConfUICmdType, Observer> listenerList = new HashMap<>();
        listenerList.put(ZmConfUICmdType.JB_REQUEST_REAL_NAME_AUTH_SMS, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errCode) {
                // A null value is reported instead of unboxed, because intValue on null would
                // throw.
                if (errCode == null) {
                    ErrorReporter.reportNullValue("JB_REQUEST_REAL_NAME_AUTH_SMS");
                } else {
                    onRequestRealNameAuthSmsResult(errCode.intValue());
                }
            }
        });
        listenerList.put(ZmConfUICmdType.JB_CONFIRM_VERIFY_MEETING_INFO_RESULT, new Observer<VerifyMeetingInfoResult>() {
            @Override
            public void onChanged(VerifyMeetingInfoResult verifyMeetingInfoResult) {
                if (verifyMeetingInfoResult == null) {
                    ErrorReporter.reportNullValue("JB_CONFIRM_VERIFY_MEETING_INFO_RESULT");
                } else {
                    // Only the zip code and the phone number are taken from the result and passed
                    // on.
                    String zipCode = verifyMeetingInfoResult.getZipCode();
                    String phoneNumber = verifyMeetingInfoResult.getPhoneNumber();
                    onConfirmVerifyMeetingInfoResult(zipCode, phoneNumber);
                }
            }
        });

        // The observers are tied to the hosting activity and to the lifecycle owner DisplayUtils
        // returns for this fragment.
        liveDataHelper.addConfUICmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), listenerList);
    }

    @Override
    public String getDialogTag() {
        return TAG;
    }
}
