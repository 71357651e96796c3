/*
 * Lists the devices signed in to the account and lets the user sign out one device or all of them.
 * The fragment listens to PTUI from onCreate until onDestroy. A refresh asks the common app to
 * reload the list. When event 130 arrives, a queued task calls updateDeviceList, which fills the
 * adapter and hides the spinner. Sign-out requests are also queued as event tasks and go to the
 * LoginApp obtained from the sign service. The fragment runs as a dialog or inside a
 * SimpleActivity, and the back action closes whichever applies.
 */
package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.module.api.sign.IZmSignService;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.proguard.DeviceSessionAdapter;
import us.zoom.proguard.EventTarget;
import us.zoom.proguard.EventTask;
import us.zoom.proguard.LoginApp;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.PTAppEventListener;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.FragmentDeviceSessionBinding;

public class DeviceSessionFragment extends ZMDialogFragment implements PTAppEventListener, DeviceSessionAdapter.Listener {
    private static final String TAG = "DeviceSessionFragment";

    /**
     * Set in onCreateView. Every later use checks for null, because events and queued tasks can
     * run while no view exists.
     */
    private FragmentDeviceSessionBinding binding;
    /**
     * Holds the device rows and calls back into kickOutDevice through its Listener.
     */
    private DeviceSessionAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so PTUI events can arrive while the view is
        // destroyed.
        PTUI.getInstance().addPTUIListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDeviceSessionBinding.inflate(inflater, container, false);

        adapter = new DeviceSessionAdapter(this, getContext());
        binding.deviceList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.deviceList.setAdapter(adapter);
        binding.btnRight.setOnClickListener(this::onRefreshClick);
        binding.btnSignOutAll.setOnClickListener(this::onSignOutAllClick);
        // The spinner stays visible until updateDeviceList receives a non-null list.
        binding.progressBar4.setVisibility(View.VISIBLE);
        ZMPrismDefaultTopBar topBar = binding.topBar;
        // Back and cancel in the top bar both close the screen the same way.
        if (topBar != null) {
            topBar.setActionListener(new ZMPrismDefaultTopBar.ActionListener() {
                @Override
                public void onBack() {
                    onBackClick(topBar);
                }

                @Override
                public void onCancel() {
                    onBackClick(topBar);
                }
            });
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        IZmSignService signService = ServiceLocator3.getInstance().getService(IZmSignService.class);
        // Without the sign service, the sign-out-all button keeps its layout visibility and the
        // adapter keeps its default.
        if (signService == null || binding == null) {
            return;
        }
        // The same flag goes to the button and to the adapter, so sign-out-all and the per-row
        // controls are hidden together.
        binding.btnSignOutAll.setVisibility(signService.hideLogoutButton() ? View.GONE : View.VISIBLE);
        if (adapter != null) {
            adapter.setHideLogoutButton(signService.hideLogoutButton());
        }
    }

    private void onBackClick(View v) {
        // As a dialog the fragment only dismisses itself; otherwise it finishes the hosting
        // activity.
        if (getShowsDialog()) {
            dismiss();
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Runs as an event task. getNonNullEventTaskManagerOrThrowException throws if no task manager
     * is available. The spinner is shown again and is hidden only by the next successful
     * updateDeviceList.
     */
    @Override
    public void kickOutDevice(int pos, String token) {
        getNonNullEventTaskManagerOrThrowException().push(new EventTask("REQUEST_KICKOUT_DEVICE") {
            @Override
            public void run(@NonNull EventTarget target) {
                FragmentDeviceSessionBinding binding1 = DeviceSessionFragment.this.binding;
                if (binding1 != null) {
                    binding1.progressBar4.setVisibility(View.VISIBLE);
                }
                LoginApp app = getLoginApp();
                if (app != null) {
                    app.kickOutDevice(token);
                }
            }
        });
    }

    private void onSignOutAllClick(View v) {
        showSignOutAllConfirm(v);
    }

    private void onRefreshClick(View v) {
        refreshLoggedDevices(v);
    }

    /**
     * Returns at once; the new list arrives later through onPTAppEvent.
     */
    private void refreshLoggedDevices(View v) {
        ZmPTApp.getInstance().getCommonApp().refreshLoggedDeviceList();
    }

    /**
     * Cancel only closes the confirmation. Confirming looks up the LoginApp at click time, then
     * queues the sign-out of all devices as an event task.
     */
    private void showSignOutAllConfirm(View v) {
        new ZmAlertDialog.Builder(v.getContext())
                .setMessage(R.string.zm_lbl_sign_out_all_message_641974)
                .setCancelable(true)
                .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(R.string.zm_lbl_sign_out_all_btn_641974, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoginApp app = getLoginApp();
                        getNonNullEventTaskManagerOrThrowException()
                                .push(new EventTask("KICK_OUT_ALL_DEVICES") {
                                    @Override
                                    public void run(@NonNull EventTarget target) {
                                        if (app != null) {
                                            app.kickOutAllDevices();
                                        }
                                    }
                                });
                    }
                })
                .create().show();
    }

    /**
     * Opens the fragment in a SimpleActivity with an empty argument bundle.
     */
    public static void show(@NonNull Fragment fragment) {
        Bundle args = new Bundle();
        SimpleActivity.show(fragment, DeviceSessionFragment.class.getName(), args, 0, 3, false, 0);
    }

    /**
     * Returns the device count as a decimal string, for example "3" for three items, or an empty
     * string when the list is unavailable.
     */
    public static String getDeviceCountText() {
        PTAppProtos.UserLoginDeviceItemListProto deviceItemList = ZmPTApp.getInstance().getCommonApp().
                getUserLoginDeviceList();
        if (deviceItemList != null) {
            return String.valueOf(deviceItemList.getUserDeviceItemsCount());
        }
        return "";
    }

    /**
     * Returns null when no sign service is registered; both callers check for that before using
     * it.
     */
    private static LoginApp getLoginApp() {
        return findLoginApp();
    }

    private static LoginApp findLoginApp() {
        IZmSignService zmSignInterface = ServiceLocator3.getInstance().getService(IZmSignService.class);
        return zmSignInterface == null ? null : zmSignInterface.getLoginApp();
    }

    /**
     * A null list leaves the adapter and the spinner unchanged. Otherwise notifyDataSetChanged
     * rebinds every row.
     */
    public void updateDeviceList() {
        PTAppProtos.UserLoginDeviceItemListProto deviceItemList = ZmPTApp.getInstance().getCommonApp().
                getUserLoginDeviceList();
        if (deviceItemList != null) {
            // The size is logged before the view check, so it is recorded even when there is no
            // view to update.
            Logger4.info(TAG, "Refreshing device list. Size:%s", deviceItemList.getUserDeviceItemsCount());
            if (adapter == null || binding == null) {
                return;
            }
            adapter.setData(deviceItemList);
            adapter.notifyDataSetChanged();
            binding.progressBar4.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PTUI.getInstance().removePTUIListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume shows the current list after the user returns to the screen.
        updateDeviceList();
    }

    @Override
    public void onDataNetworkStatusChanged(boolean connected) {

    }

    @Override
    public void onPTAppEvent(int eventType, long lParam) {
        // 130: the logged-in device list has been refreshed
        if (eventType == 130) {
            // The update runs as a queued task, not inside the callback. Every push uses the same
            // key, "RefreshLoggedDeviceList".
            getNonNullEventTaskManagerOrThrowException().pushWithKey("RefreshLoggedDeviceList", new EventTask("REFRESH_DEVICE_SESSION_LIST") {
                @Override
                public void run(@NonNull EventTarget target) {
                    Logger4.info(TAG, "onPTAppEvent event = " + eventType + " result = " + lParam);
                    updateDeviceList();
                }
            });
        }
    }

    @Override
    public void onPTAppCustomEvent(int eventType, long lParam) {
    }
}
