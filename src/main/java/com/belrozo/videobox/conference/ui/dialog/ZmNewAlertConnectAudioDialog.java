/*
 * Alert about connecting audio that keeps itself current from conference events. onCreateDialog
 * registers three observers before letting the base class build the dialog. Raise-hand command 44
 * forwards to onMyRaiseHandStateChanged, the audio-type UI command calls refreshAudioState, and
 * silent-mode changes call dismissIfAudioConnected. onDestroyView removes all three through the
 * shared helper before the base teardown runs.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.HashMap;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.ConfCmdInfo;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;

public class ZmNewAlertConnectAudioDialog extends ZmBaseAlertConnectAudioDialog {


    /**
     * Holds the registrations made in onCreateDialog, so onDestroyView can drop them together.
     */
    private AddOrRemoveConfLiveData liveDataHelper = new AddOrRemoveConfLiveData();

    private void observeSilentMode() {
        HashMap<ZmConfLiveDataType, Observer> adapterHashMap = new HashMap<>();
        adapterHashMap.put(ZmConfLiveDataType.CONF_SILENT_MODE_CHANGED, new Observer<Boolean>() {
            // The silent-mode value is not read; every change runs the base class's dismiss check.
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissIfAudioConnected();
            }
        });
        liveDataHelper.addConfLiveDataObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), adapterHashMap);
    }

    private void observeAudioType() {
        HashMap<ZmConfUICmdType, Observer> adapterHashMap = new HashMap<>();
        adapterHashMap.put(ZmConfUICmdType.MY_AUDIO_TYPE_CHANGED, new Observer<Long>() {
            @Override
            public void onChanged(Long audioType) {
                // Null audio types and null commands are reported with the event name and skipped,
                // so the base handlers only receive non-null values.
                if(audioType == null){
                    ErrorReporter.reportNull("MY_AUDIO_TYPE_CHANGED");
                    return;
                }
                refreshAudioState();
            }
        });
        liveDataHelper.addConfUICmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), adapterHashMap);
    }

    private void observeRaiseHand() {
        SparseArray<Observer> adapterHashMap = new SparseArray<>();
        // Key 44 selects the raise-hand command stream, and its non-null payload is passed on
        // unchanged.
        adapterHashMap.put(44, new Observer<ConfCmdInfo>() {
            @Override
            public void onChanged(ConfCmdInfo confCmdInfo) {
                if (confCmdInfo == null) {
                    ErrorReporter.reportNull("CMD_USER_RAISE_HAND");
                    return;
                }
                onMyRaiseHandStateChanged(confCmdInfo);
            }
        });
        liveDataHelper.addConfCmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), adapterHashMap);
    }

    /**
     * The user id goes into the arguments under "arg_user_id". Unlike the other dialogs here, show
     * commits the transaction asynchronously instead of using showNow.
     */
    public static void showForUser(ZMActivity zmActivity, long userId) {
        if (zmActivity == null) {
            return;
        }
        ZmNewAlertConnectAudioDialog dialog = new ZmNewAlertConnectAudioDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("arg_user_id", userId);
        dialog.setArguments(bundle);
        dialog.show(zmActivity.getSupportFragmentManager(), ZmNewAlertConnectAudioDialog.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        observeRaiseHand();
        observeAudioType();
        observeSilentMode();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        liveDataHelper.removeObservers();
        super.onDestroyView();
    }


}
