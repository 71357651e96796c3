/*
 * Shows a bottom action sheet of audio connection choices built from the local user's current
 * audio status. setData fills the menu: type 2 offers VoIP, dial-in and call-me, and type 1 offers
 * switch-to-VoIP and mute. onActionClick dispatches by action id, and the VoIP choice first needs
 * RECORD_AUDIO, whose grant result comes back through a posted event task. onViewCreated sets the
 * connect-audio-dialog flag and registers observers, and onDestroyView clears the flag and removes
 * the observers. Each dismiss() call passes through reportAudioStatus first.
 */
package com.belrozo.videobox.conference.ui.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.camera.camera2.internal.h1_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.android.gms.internal.firebase_auth_api.c_2;
import com.belrozo.videobox.CallInActivity;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.view.tips.TipType;

import message.MessageUtils;

import java.util.ArrayList;
import java.util.HashMap;

import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.proguard.ActionMenuItem;
import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.AudioControlHandler;
import us.zoom.proguard.AudioControlViewModel;
import us.zoom.proguard.AudioRestrictionHelper;
import us.zoom.proguard.AudioService;
import us.zoom.proguard.AudioServiceProvider;
import us.zoom.proguard.ConfAudioUtils;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.ConfEventTracker;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.EventTarget;
import us.zoom.proguard.EventTask;
import us.zoom.proguard.ForegroundServiceHelper;
import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MenuAdapter;
import us.zoom.proguard.SafeTransaction;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ViewModelManager;
import us.zoom.uicommon.activity.PermissionHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.adapter.ZmAudioActionSheetAdapter;
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZmBaseActionSheet;
import us.zoom.videomeetings.R;

public class ZmAudioBottomSheet extends ZmBaseActionSheet {
    /**
     * Holds the LiveData observers added in registerObservers, so onDestroyView can remove them
     * all at once.
     */
    private final AddOrRemoveConfLiveData lifecycleBinder;
    /**
     * The checked state given to the VoIP item (action 119). It is refreshed by
     * updateAudioOptions, saved under "mIsCallingVoIP" and restored in onViewCreated.
     */
    private boolean isCallingVoIP;
    /**
     * Set from the audio status in setData. toggleMute asks for the opposite value.
     */
    protected boolean isMuted;
    /**
     * The fragment tag used to show, find and dismiss the sheet. It is also the log tag in
     * handlePermissionResult.
     */
    private static final String TIP_TAG = TipType.TIP_NEW_AUDIO.name();

    /**
     * handlePermissionResult acts on a RECORD_AUDIO result only when it carries this code.
     */
    protected static final int RECORD_AUDIO_REQUEST_CODE = 8000;

    public ZmAudioBottomSheet() {
        this.lifecycleBinder = new AddOrRemoveConfLiveData();
        this.isCallingVoIP = false;
        this.isMuted = false;
    }

    /**
     * Does nothing if no fragment with the tag is attached. Otherwise the fragment is passed to a
     * transaction through h1_2.
     */
    public static void dismissIfShowing(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(TIP_TAG);
        if (fragment != null) {
            new FragmentTransactionHelper(fragmentManager).execute(new h1_2(fragment));
        }
    }

    /**
     * Tracks event 65 only when the user's audio type is 2. Since dismiss calls this, the check
     * runs on each dismiss() call.
     */
    private void reportAudioStatus() {
        CmmUser myself = MessageUtils.getMyself();
        if (myself != null) {
            ConfAppProtos.CmmAudioStatus audioStatusObj = myself.getAudioStatusObj();
            if (audioStatusObj != null && 2 == audioStatusObj.getAudiotype()) {
                ConfEventTracker.track(65);
            }
        }
    }

    /**
     * showNow commits at once, so a later findFragmentByTag call with the tag can find the sheet
     * right away.
     */
    public static void showIfNeeded(FragmentManager fragmentManager) {
        String str = TIP_TAG;
        if (ZmBaseActionSheet.shouldShow(fragmentManager, str, null)) {
            new ZmAudioBottomSheet().showNow(fragmentManager, str);
        }
    }

    /**
     * Allowing state loss lets the removal commit even after the host's state has been saved.
     */
    private static void setupSheetParams(Fragment fragment, SafeTransaction safeTransaction) {
        safeTransaction.setReorderingAllowed(true);
        safeTransaction.setAllowStateLoss(true);
        safeTransaction.remove(fragment);
    }

    /**
     * A host that is not a ZMActivity is reported as a ClassCastException, and call-me is not
     * shown. With no host, nothing happens.
     */
    private void callMe() {
        if (getActivity() != null) {
            if (!(getActivity() instanceof ZMActivity)) {
                ErrorReporter.reportException(new ClassCastException("ZmAudioBottomSheet-> onClickBtnCallMe: " + getActivity()));
                return;
            }
            ConfAudioUtils.showCallMe((ZMActivity) getActivity());
        }
    }

    /**
     * Replaces menu item 119 with a new label from resource id i and keeps isCallingVoIP as its
     * checked state. This runs only when VoIP is enabled and the adapter exists.
     */
    private void updateActionText(int i) {
        MenuAdapter menuAdapter;
        Context context = getContext();
        if (context != null) {
            int color = context.getResources().getColor(R.color.zm_v2_txt_primary);
            AudioService audioService = AudioServiceProvider.getInstance().getAudioService();
            if (audioService.isVoipEnabled() && (menuAdapter = this.mMenuAdapter) != null) {
                menuAdapter.updateAction(119, new ActionMenuItem(context.getString(i), 119, this.isCallingVoIP, null, color));
            }
        }
    }

    /**
     * Nothing is sent before the sheet's view exists.
     */
    public static void sendAccessibilityEvent(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(TIP_TAG);
        // The instanceof test also covers a missing fragment or a different fragment stored under
        // the same tag.
        if (fragment instanceof ZmAudioBottomSheet) {
            View view = ((ZmAudioBottomSheet) fragment).getView();
            if (view != null) {
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }
    }

    /**
     * The OK listener has no body. The dialog can be cancelled with back but not by touching
     * outside it.
     */
    private void showMessageDialog(String str) {
        if (getContext() != null) {
            ZmAlertDialog dialog = new ZmAlertDialog.Builder(getContext()).setMessage((CharSequence) str).setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            }).create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * If the host is not a ZMActivity, no request is made and the caller gets no signal.
     */
    public void requestPermissionsIfAttached(String[] permissions, int i) {
        if ((getActivity() instanceof ZMActivity) && ((ZMActivity) getActivity()) != null) {
            PermissionHelper.requestPermissions(this, permissions, i);
        }
    }

    /**
     * Returns the platform result, 0 for granted and -1 for denied. It also returns -1 when the
     * host is not a ZMActivity or the check throws. An empty or null name throws
     * IllegalArgumentException.
     */
    public int checkPermission(String str) {
        ZMActivity activity;
        if (!(getActivity() instanceof ZMActivity) || (activity = (ZMActivity) getActivity()) == null) {
            return -1;
        }
        if (!StringUtils.isEmptyOrNull(str)) {
            try {
                return activity.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
            } catch (Throwable e) {
                return -1;
            }
        } else {
            throw new IllegalArgumentException("permission is null");
        }
    }

    /**
     * For each RECORD_AUDIO entry under code 8000, a grant adds foreground service type 5 on
     * Android U or later and then relabels the VoIP item, while a denial shows the unable-access
     * dialog. For example, code 8000 with ["android.permission.RECORD_AUDIO"] and [0] updates the
     * label.
     */
    public void handlePermissionResult(int i, String[] permissions, int[] grantResults) {
        if (permissions != null && grantResults != null) {
            for (int i2 = 0; i2 < permissions.length; i2++) {
                if ("android.permission.RECORD_AUDIO".equals(permissions[i2]) && i == RECORD_AUDIO_REQUEST_CODE) {
                    int i3 = grantResults[i2];
                    if (i3 == 0) {
                        if (ZmOsUtils.isAtLeastU()) {
                            Logger4.e(TIP_TAG, "[handleRequestPermissionResult] RECORD_AUDIO permission granted, addForegroundTypeForAudio(microphone)");
                            ForegroundServiceHelper.addForegroundServiceType(5);
                        }
                        updateAudioOptions();
                    } else if (i3 == -1) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            PermissionUnableAccessDialog.show(activity.getSupportFragmentManager(), "android.permission.RECORD_AUDIO");
                        }
                    }
                }
            }
            // Runs once both arrays are non-null, whatever the request code or result.
            dismiss();
        }
    }

    /**
     * One observer refreshes the sheet on changes to the user's own audio status unless
     * ConfAudioUtils says to skip. The other dismisses the sheet on silent view mode and reports a
     * null mode without dismissing.
     */
    private void registerObservers() {
        HashMap<ZmConfLiveDataType, Observer> hashMap = new HashMap<>();
        Observer<Boolean> audioStatusObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                if (!ConfAudioUtils.shouldSkipAudioUpdate()) {
                    ZmAudioBottomSheet.this.updateIfExists();
                }
            }
        };
        hashMap.put(ZmConfLiveDataType.IN_FORNT_MY_AUDIO_STATUS_CHANGED, audioStatusObserver);
        Observer<ZmConfViewMode> viewModeObserver = new Observer<ZmConfViewMode>() {
            @Override
            public void onChanged(ZmConfViewMode zmConfViewMode) {
                if (zmConfViewMode == null) {
                    ErrorReporter.reportNullValue("ON_CONF_VIEW_MODE_CHANGED");
                } else if (zmConfViewMode == ZmConfViewMode.SILENT_VIEW) {
                    ZmAudioBottomSheet.this.dismiss();
                }
            }
        };
        hashMap.put(ZmConfLiveDataType.ON_CONF_VIEW_MODE_CHANGED, viewModeObserver);
        this.lifecycleBinder.addConfLiveDatas(getActivity(), DisplayUtils.from(this), hashMap);
    }

    public static void configureFragment(Fragment fragment, SafeTransaction safeTransaction) {
        setupSheetParams(fragment, safeTransaction);
    }

    /**
     * isCallingVoIP is refreshed for the current conference instance type before relabelling. Type
     * 2 picks the phone or non-phone wording, type 1 picks switch-to-VoIP, and other types leave
     * the label as it is. For example, type 2 on a tablet uses zm_btn_wifi_256074.
     */
    private void updateAudioOptions() {
        AudioService audioService = AudioServiceProvider.getInstance().getAudioService();
        this.isCallingVoIP = audioService.isCallingVoip(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
        Context context = getContext();
        if (context != null) {
            CmmUser myself = MessageUtils.getMyself();
            if (myself != null) {
                ConfAppProtos.CmmAudioStatus audioStatusObj = myself.getAudioStatusObj();
                if (audioStatusObj != null) {
                    long audiotype = audioStatusObj.getAudiotype();
                    int i = 0;
                    if (2 == audiotype) {
                        if (ZmDeviceUtils.isPhone(context)) {
                            i = R.string.zm_btn_wifi_or_cellular_data_251315;
                        } else {
                            i = R.string.zm_btn_wifi_256074;
                        }
                        updateActionText(i);
                    } else if (1 == audiotype) {
                        updateActionText(R.string.zm_btn_switch_to_voip);
                    }
                }
            }
        }
    }

    /**
     * Opens the dial-in screen with request code 1003. A host that is not a ZMActivity is reported
     * instead.
     */
    private void dialIn() {
        if (getActivity() != null) {
            if (!(getActivity() instanceof ZMActivity)) {
                ErrorReporter.reportException(new ClassCastException("ZmAudioBottomSheet-> onClickBtnDialIn: " + getActivity()));
                return;
            }
            ZMActivity activity = (ZMActivity) getActivity();
            if (activity != null) {
                CallInActivity.show(activity, 1003);
            }
        }
    }

    /**
     * The view model is looked up by the AudioControlHandler class name. For example, isMuted true
     * leads to setMuted(false). The sheet is dismissed even when no view model is found.
     */
    private void toggleMute() {
        AudioControlViewModel viewModel = (AudioControlViewModel) ViewModelManager.getInstance().getViewModel(getActivity(), AudioControlHandler.class.getName());
        if (viewModel != null) {
            viewModel.setMuted(!this.isMuted);
        }
        dismiss();
    }

    private void closeSheet() {
        dismiss();
    }

    private void disconnectAudio() {
        AudioServiceProvider.getInstance().getAudioService().disconnectAudio();
        dismiss();
    }

    /**
     * reportAudioStatus runs before the base dismissal, so the early exits in setData also track
     * it.
     */
    @Override
    public void dismiss() {
        reportAudioStatus();
        super.dismiss();
    }

    @Override
    public void initDataSet() {
        Context context = getContext();
        if (context != null) {
            this.mMenuAdapter = new ZmAudioActionSheetAdapter<>(context);
            setData(context);
        }
    }

    /**
     * Returns false only for action 119 when a permission request was just issued. Every other
     * path, including an unknown item or a missing adapter, returns true.
     */
    @Override
    public boolean onActionClick(Object obj) {
        boolean handled;
        if (getActivity() == null || this.mMenuAdapter == null) {
            return true;
        }
        if (!(obj instanceof ActionMenuItem)) {
            return true;
        }
        ActionMenuItem actionMenuItem = (ActionMenuItem) obj;
        Logger4.d("audio action sheet", "onClick: " + ("item : " + actionMenuItem.getAction()));
        switch (actionMenuItem.getAction()) {
            case 116:
                disconnectAudio();
                handled = true;
                break;
            case 117:
                closeSheet();
                return true;
            case 118:
                toggleMute();
                return true;
            case 119:
                ConfEventTracker.track(63);
                // When the permission is not granted, the request goes out with code 8000 and the
                // result comes back through onRequestPermissionsResult.
                if (checkPermission("android.permission.RECORD_AUDIO") != 0) {
                    requestPermissionsIfAttached(new String[]{"android.permission.RECORD_AUDIO"}, RECORD_AUDIO_REQUEST_CODE);
                    handled = false;
                    break;
                } else {
                    updateAudioOptions();
                    return true;
                }
            case 120:
                ConfEventTracker.track(64);
                dialIn();
                return true;
            case 121:
                ConfEventTracker.track(65);
                // When the country is unsupported, a message dialog is shown instead of call-me
                // and the sheet stays open.
                if (ConfAudioUtils.isCallMeCountryNotSupported()) {
                    showMessageDialog(getString(R.string.zm_call_by_phone_country_not_support_129757));
                    return true;
                } else {
                    callMe();
                    return true;
                }
            default:
                return true;
        }
        return handled;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // This undoes onViewCreated. The GR flag is cleared only if the user is still in GR at
        // this point.
        ConfContext.getInstance().getDefaultConfInst().setConnectAudioDialogShowStatus(false);
        if (GRMgr.getInstance().isInGR()) {
            ConfContext.getInstance().getGRConfInst().setConnectAudioDialogShowStatus(false);
        }
        this.lifecycleBinder.removeConfLiveDatas();
        super.onDestroyView();
    }

    @Override
    public int onGetlayout() {
        return R.layout.zm_audio_action_sheet;
    }

    @Override
    public void onRequestPermissionsResult(final int i, final String[] permissions, final int[] grantResults) {
        // The result is handled later through the event task manager, which passes the target
        // sheet to run. That sheet then calls handlePermissionResult with the captured arguments.
        getNonNullEventTaskManagerOrThrowException().post("AudioBottomSheetPermissionResult", new EventTask("AudioBottomSheetPermissionResult") {
            @Override
            public void run(EventTarget eventTarget) {
                ((ZmAudioBottomSheet) eventTarget).handlePermissionResult(i, permissions, grantResults);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the menu on every resume, so it matches the current audio state.
        updateIfExists();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The key here must match the one read in onViewCreated.
        bundle.putBoolean("mIsCallingVoIP", this.isCallingVoIP);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The restored value overrides the default false before observers can trigger a refresh.
        if (bundle != null) {
            this.isCallingVoIP = bundle.getBoolean("mIsCallingVoIP");
        }
        // Marks the connect-audio dialog as showing on the default instance, and on the GR
        // instance only when in GR.
        ConfContext.getInstance().getDefaultConfInst().setConnectAudioDialogShowStatus(true);
        if (GRMgr.getInstance().isInGR()) {
            ConfContext.getInstance().getGRConfInst().setConnectAudioDialogShowStatus(true);
        }
        registerObservers();
    }

    /**
     * The adapter is cleared first, so an early dismiss leaves the menu empty. The sheet dismisses
     * itself when c_2.b() is false, when there is no local user or audio status, or when there is
     * no conference instance. For example, type 1, not dial-in, VoIP enabled and muted gives items
     * 119 and 118 labelled unmute phone.
     */
    @Override
    public void setData(Context context) {
        MenuAdapter menuAdapter = this.mMenuAdapter;
        if (menuAdapter != null) {
            menuAdapter.setData(null);
            ArrayList arrayList = new ArrayList();
            if (!c_2.b()) {
                dismiss();
                return;
            }
            CmmUser myself = MessageUtils.getMyself();
            if (myself == null) {
                dismiss();
                return;
            }
            ConfAppProtos.CmmAudioStatus audioStatusObj = myself.getAudioStatusObj();
            if (audioStatusObj == null) {
                dismiss();
                return;
            }
            if (!(ConfContext.getInstance().getConfInst() == null)) {
                long audiotype = audioStatusObj.getAudiotype();
                this.isMuted = audioStatusObj.getIsMuted();
                // Type 2 adds the VoIP item (119), dial-in (120) and call-me (121) items when
                // each is enabled and not hidden. Type 1 adds switch-to-VoIP (119) when allowed
                // and mute or unmute (118). Type 0 dismisses. Any other type leaves the list empty.
                if (2 == audiotype) {
                    int color = context.getResources().getColor(R.color.zm_v2_txt_primary);
                    AudioService audioService = AudioServiceProvider.getInstance().getAudioService();
                    if (audioService.isVoipEnabled()) {
                        arrayList.add(new ActionMenuItem(context.getString(ZmDeviceUtils.isPhone(context) ? R.string.zm_btn_wifi_or_cellular_data_251315
                                : R.string.zm_btn_wifi_256074), 119, this.isCallingVoIP, null, color));
                    }
                    if (audioService.isDialInEnabled() && !AudioRestrictionHelper.getInstance().isDialInHidden()) {
                        arrayList.add(new ActionMenuItem(context.getString(R.string.zm_btn_dial_in), 120, color));
                    }
                    if (audioService.isCallMeEnabled() && !AudioRestrictionHelper.getInstance().isCallMeHidden()) {
                        arrayList.add(new ActionMenuItem(context.getString(R.string.zm_callout_btn_callme_251315), 121, color));
                    }
                } else if (0 == audiotype) {
                    dismiss();
                } else if (1 == audiotype) {
                    int color2 = context.getResources().getColor(R.color.zm_v2_txt_primary);
                    AudioService audioService2 = AudioServiceProvider.getInstance().getAudioService();
                    IDefaultConfStatus confStatus = ConfContext.getInstance().getDefaultConfStatus();
                    // VoIP switch is offered only when not joined by dial-in
                    boolean canSwitchToVoip = (confStatus != null ? !confStatus.isDialIn() : false) && audioService2.isVoipEnabled();
                    if (canSwitchToVoip) {
                        arrayList.add(new ActionMenuItem(context.getString(R.string.zm_btn_switch_to_voip), 119, this.isCallingVoIP, null, color2));
                    }
                    int muteLabel;
                    if (audioStatusObj.getIsMuted()) {
                        muteLabel = R.string.zm_btn_unmute_phone;
                    } else {
                        muteLabel = R.string.zm_btn_mute_phone;
                    }
                    arrayList.add(new ActionMenuItem(context.getString(muteLabel), 118, color2));
                }
                // Reached for type 0 as well, which adds an empty list after the dismissal.
                this.mMenuAdapter.addAll(arrayList);
            } else {
                dismiss();
            }
        }
    }
}
