/*
 * Offers the local user the choice to take back the host role, and closes itself when conference
 * state makes the offer moot. onCreate registers two observers through one AddOrRemoveConfLiveData
 * helper. One is a host-change command observer that dismisses once this user is host. The other
 * is a silent-mode observer that dismisses when this user or the conference instance is in silent
 * mode. onDestroy removes both through the same helper, so the helper field has to live as long as
 * the fragment.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.service.ConfServiceHelper;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.HashMap;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.ConfCmdInfo;
import us.zoom.proguard.ConfConstants;
import us.zoom.proguard.ConfHostHelper;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.EventTracker;
import us.zoom.telemetry.jni.TelemetryHelper;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmConfReclaimHostDialog extends ZMDialogFragment {

    /**
     * Holds both observers registered in onCreate, so a single removeObservers call in onDestroy
     * undoes them together.
     */
    private final AddOrRemoveConfLiveData liveDataHelper = new AddOrRemoveConfLiveData();

    /**
     * Static entry used by the silent-mode observer to run the dismiss check on the given dialog
     * instance.
     */
    public static void triggerDismissCheck(ZmConfReclaimHostDialog dialog) {
        dialog.dismissIfHostRegained();
    }

    public static void showDialog(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }

        ZmConfReclaimHostDialog dialog = new ZmConfReclaimHostDialog();
        dialog.setArguments(new Bundle());
        dialog.showNow(fragmentManager, ZmConfReclaimHostDialog.class.getName());
    }

    /**
     * The Boolean value is not read; every change triggers a fresh check of both silent-mode
     * sources.
     */
    private void observeSilentMode() {
        HashMap<ZmConfLiveDataType, Observer> adapterHashMap = new HashMap<>();
        adapterHashMap.put(ZmConfLiveDataType.CONF_SILENT_MODE_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                triggerDismissCheck(ZmConfReclaimHostDialog.this);
            }
        });
        liveDataHelper.addConfLiveDataObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), adapterHashMap);
    }

    private void observeHostChanges() {
        SparseArray<Observer> adapterHashMap = new SparseArray<>();
        adapterHashMap.put(1, new Observer<ConfCmdInfo>() {
            @Override
            public void onChanged(ConfCmdInfo confCmdInfo) {
                // A null command is reported with the command name and ignored, which leaves the
                // dialog open.
                if(confCmdInfo == null){
                    ErrorReporter.reportNull("CMD_HOST_CHANGED");
                    return;
                }
                if (CaptionUtils2.isMyselfHost()) {
                    dismiss();
                }
            }
        });
        liveDataHelper.addConfCmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), adapterHashMap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeHostChanges();
        observeSilentMode();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void dismissIfHostRegained() {
        // Either source being in silent mode is enough; for example, if only the conference
        // instance reports silent mode, the dialog still closes.
        boolean dismiss = CaptionUtils2.isMyselfInSilentMode() || ConfServiceHelper.isInSilentMode(ConfConstants.INST_TYPE);
        if (dismiss) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = getActivity();

        if (context == null) {
            return createEmptyDialog();
        }

        // The host name from ConfHostHelper fills the placeholder of the message text.
        String name = ConfHostHelper.getReclaimHostName();
        String title = context.getString(R.string.zm_alert_reclaim_host_294520, name);
        String strStay = "";
        // Roles are tested in the order co-host, panelist, then participant as fallback, so a user
        // for whom both the co-host and panelist checks hold gets the co-host stay label.
        if (CaptionUtils2.isMyselfCoHost()) {
            strStay = context.getString(R.string.zm_btn_stay_cohost_294520);
        } else if (CaptionUtils2.isMyselfPanelist()) {
            strStay = context.getString(R.string.zm_btn_stay_panelist_294520);
        } else {
            strStay = context.getString(R.string.zm_btn_stay_participant_294520);
        }
        ZmAlertDialog.Builder builder = new ZmAlertDialog.Builder(context);
        builder.setMessage(title);
        // Reclaiming runs first, and the two tracking calls then record the tap.
        builder.setPositiveButton(R.string.zm_btn_reclaim_host_294520, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ConfHostHelper.reclaimHost();
                EventTracker.trackEvent(244, 92);
                TelemetryHelper.getInstance().sendMeetingInteract(244, 23, 120, 254, 2);
            }
        });
        // The stay button carries no listener, so choosing it runs no code of this class.
        builder.setNegativeButton(strStay, null);
        builder.setCanceledOnTouchOutside(true);
        return builder.create();
    }

    @Override
    public void onDestroy() {
        liveDataHelper.removeObservers();
        super.onDestroy();
    }
}
