/*
 * Hosts the in-meeting web whiteboard dashboard and finishes the Activity when the whiteboard flow
 * ends. onCreate needs an InMeetingWhiteboardController from the SDK's InMeetingService and
 * finishes at once without one. Otherwise it binds the controller and listens for a stopped
 * status, new share sources and UI commands. It then either shows a whiteboard type sheet or opens
 * the dashboard. The fragment lifecycle callback and onResume wire the dashboard's close button
 * and the sheet's cancel button to finish. Statuses the controller reports while the Activity
 * lives are stored and dispatched back through the controller in onDestroy.
 */
package us.zoom.internal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.ArrayList;
import java.util.List;

import us.zoom.component.features.webwhiteboard.ui.dashboard.ZMWbDashboardFragment;
import us.zoom.component.features.webwhiteboard.ui.dialog.ZmOpenWbTypeActionSheet;
import us.zoom.component.features.webwhiteboard.ui.dialog.ZmOpenWhiteboardTipDialog;
import us.zoom.hybrid.safeweb.core.WebViewPool;
import us.zoom.internal.event.SDKShareUIEventHandler;
import us.zoom.proguard.ChatMessageInfo;
import us.zoom.proguard.ConfUIEventListener;
import us.zoom.proguard.InMeetingWhiteboardController;
import us.zoom.proguard.MeetingWebWbMgr;
import us.zoom.proguard.UICommand;
import us.zoom.proguard.UserEventInfo;
import us.zoom.proguard.ViewModelManager;
import us.zoom.proguard.WhiteboardStatusCollector;
import us.zoom.proguard.WhiteboardStatusListener;
import us.zoom.proguard.Logger4;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.SDKWhiteboardStatus;
import us.zoom.sdk.ZoomSDK;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class SDKWBDashBoardActivity extends ZMActivity implements ConfUIEventListener {

    /**
     * Intent extra carrying the sharing user's ID as a long; onCreate reads it into shareUserID.
     */
    public static final String EXTRA_USERID = "extra_userId";

    private static final String TAG = "SDKWBDashBoardActivity";

    /**
     * -1 means no user ID came in the Intent; only in that case does a new viewable share source
     * finish the Activity.
     */
    private long shareUserID = -1;

    /**
     * Filled by the status collector set in onCreate, then replayed in arrival order through
     * dispatchStatus in onDestroy.
     */
    final private ArrayList<SDKWhiteboardStatus> sdkWhiteboardStatusArrayList = new ArrayList<>();

    private InMeetingWhiteboardController inMeetingWhiteboardController = null;

    private final WhiteboardStatusListener mInternalStatusListener = new WhiteboardStatusListener() {
        @Override
        public void onStatusChanged(SDKWhiteboardStatus status) {
            // Only the Stopped status matters here; skipping it while finishing or destroyed keeps
            // a late Stopped event from calling finish again.
            if(status== SDKWhiteboardStatus.SDKWhiteboardStatus_Stopped && !isFinishing() && !isDestroyed()){
                finish();
            }
        }
    };

    private FragmentManager.FragmentLifecycleCallbacks lifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            // Reacts only to the tip dialog being destroyed. If any dashboard, tip dialog or type
            // sheet fragment is still visible the Activity stays open; with none visible it
            // finishes.
            if(f instanceof ZmOpenWhiteboardTipDialog){
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if(fragments!=null){
                    for (Fragment fragment: fragments) {
                        if((fragment instanceof ZMWbDashboardFragment || fragment instanceof ZmOpenWhiteboardTipDialog || fragment instanceof ZmOpenWbTypeActionSheet) && fragment.isVisible()){
                            return;
                        }
                    }
                }
                finish();
            }
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState);
            // The dashboard's close button is bound to finish whenever its view is created; a type
            // sheet gets the same treatment through handleWBOptionSheet.
            if(f instanceof ZMWbDashboardFragment){
                View closeView = f.getView().findViewById(R.id.btnClose);
                if(closeView!=null){
                    closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }else if(f instanceof ZmOpenWbTypeActionSheet){
                handleWBOptionSheet((ZmOpenWbTypeActionSheet) f);
            }
        }
    };

    private SDKShareUIEventHandler.ISDKShareUIEventListener mShareUIListener = new SDKShareUIEventHandler.SimpleSDKShareUIEventListener() {

        @Override
        public void OnNewShareSourceViewable(long sharingSource) {
            // When no user ID came in the Intent, any newly viewable share source ends the
            // whiteboard screen; with an ID the event is ignored.
            if(-1==shareUserID){
                finish();
            }
        }
    };

    private void handleWBOptionSheet(ZmOpenWbTypeActionSheet sheet) {
        Dialog dialog =sheet.getDialog();
        if(dialog!=null){
            // Touches outside the sheet do not dismiss it, so the way out is the cancel button,
            // which finishes the whole Activity rather than just the sheet.
            dialog.setCanceledOnTouchOutside(false);
        }
        View view = sheet.getView();
        if(view!=null){
            View viewCancelButton = view.findViewById(R.id.btnCancel);
            if(viewCancelButton!=null){
                viewCancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
    }

    /**
     * Web view pool shared while this Activity is alive
     */
    static WebViewPool webViewPoolInActivity;

    /**
     * Creates the pool lazily on first request, but only when the caller is this Activity; any
     * other caller gets whatever pool exists, which may be null. onDestroy clears the field so the
     * next instance builds a new pool.
     */
    public static WebViewPool getWebViewPoolInActivity(@NonNull FragmentActivity activity) {
        if (webViewPoolInActivity == null && activity instanceof SDKWBDashBoardActivity) {
            webViewPoolInActivity = new WebViewPool(activity);
        }
        return webViewPoolInActivity;
    }

    @SuppressLint("SafeTransaction")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        if (inMeetingService != null) {
            inMeetingWhiteboardController = (InMeetingWhiteboardController) inMeetingService.getInMeetingWhiteboardController();
        }
        // In this case nothing else is registered; onDestroy's null checks then skip every
        // controller call.
        if (inMeetingWhiteboardController == null) {
            Logger4.error(TAG, "onCreate fail for null inMeetingWhiteboardController");
            finish();
            return;
        }
        SDKShareUIEventHandler.getInstance().addListener(mShareUIListener);
        setContentView(R.layout.zm_sdk_whiteboard);
        ViewModelManager.getInstance().addUIListener(getClass().getName(),this);
        inMeetingWhiteboardController.bindActivity(this);
        inMeetingWhiteboardController.addInternalStatusListener(mInternalStatusListener);
        // The true argument covers fragments nested in child fragment managers as well.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(lifecycleCallbacks, true);
        launchDashboardEntry();
        // A missing extra leaves the -1 default, which lets any new share source finish the
        // Activity.
        this.shareUserID = getIntent().getLongExtra(EXTRA_USERID, -1);
        // The collector only records statuses into the list; nothing is acted on until onDestroy
        // replays them.
        inMeetingWhiteboardController.setStatusCollector(new WhiteboardStatusCollector() {
            @Override
            public void onStatus(SDKWhiteboardStatus status) {
                sdkWhiteboardStatusArrayList.add(status);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static pool so no later caller gets this instance's pool after it is gone.
        webViewPoolInActivity = null;
        if(inMeetingWhiteboardController!=null) {
            inMeetingWhiteboardController.removeInternalStatusListener(mInternalStatusListener);
            inMeetingWhiteboardController.unbindActivity(this, true);
        }
        ViewModelManager.getInstance().removeUIListener(getClass().getName());
        SDKShareUIEventHandler.getInstance().removeListener(mShareUIListener);
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(lifecycleCallbacks);
        if(inMeetingWhiteboardController!=null) {
            // The collector is cleared before the stored statuses are dispatched, so the
            // controller no longer feeds this Activity's list while they are replayed.
            inMeetingWhiteboardController.setStatusCollector((WhiteboardStatusCollector) null);
            for (SDKWhiteboardStatus item: sdkWhiteboardStatusArrayList) {
                inMeetingWhiteboardController.dispatchStatus(item);
            }
        }
    }


    private void launchDashboardEntry() {
        // MeetingWebWbMgr decides whether the user first picks a whiteboard type or goes straight
        // to the dashboard.
        if(MeetingWebWbMgr.INSTANCE.shouldShowTypeSheet()) {
            showWhiteboardTypeSheet();
        }else{
            showDashboardAndOpen();
        }
    }

    private void showWhiteboardTypeSheet() {
        ZmOpenWbTypeActionSheet sheet = ZmOpenWbTypeActionSheet.Companion.show(getSupportFragmentManager());
        // show may return null; then no listener is set and neither the sheet nor the dashboard
        // appears from here.
        if (sheet == null) {
            return;
        }
        sheet.setListener(new ZmOpenWbTypeActionSheet.ActionListener() {
            @Override
            public void onAction(int actionId) {
                // Action 154 creates a new whiteboard through MeetingWebWbMgr and action 155 opens
                // the dashboard; any other ID does nothing.
                if (actionId == 154) {
                    MeetingWebWbMgr.INSTANCE.createNewWhiteboard();
                } else if (actionId == 155) {
                    showDashboardAndOpen();
                }
            }
        });
    }

    private void showDashboardAndOpen() {
        // Any dashboard fragment already present is dismissed first, so openDashboard starts from
        // a fresh dashboard rather than stacking a second one.
        ZMWbDashboardFragment.Companion.dismiss(getSupportFragmentManager());
        MeetingWebWbMgr.INSTANCE.openDashboard();
    }

    /**
     * The chat, user status and user event callbacks do nothing and return false; only
     * handleUICommand acts.
     */
    @Override
    public boolean onChatMessagesReceived(int instType, boolean isLargeGroup, List<ChatMessageInfo> messages) {
        return false;
    }

    @Override
    public boolean onUsersStatusChanged(int instType, boolean isLargeGroup, int userCmd, List<Long> userIds) {
        return false;
    }

    @Override
    public boolean onUserStatusChanged(int instType, int cmd, long userId, int action) {
        return false;
    }

    @SuppressLint("SafeTransaction")
    @Override
    public <T> boolean handleUICommand(UICommand<T> command) {
        // A cloud-document UI change finishes the Activity, and every command, of any type, is
        // reported as handled by returning true.
        if (command.getCommandInfo().getType() == ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED) {
            finish();
        }
        return true;
    }

    @Override
    public boolean onUserEvents(int instType, boolean isLargeGroup, int eventType, List<UserEventInfo> events) {
        return false;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment: fragments) {
                // While a visible dashboard fragment exists, back presses are consumed and the
                // Activity stays. Otherwise back finishes it directly, without calling the
                // superclass.
                if (fragment instanceof ZMWbDashboardFragment && fragment.isVisible()) {
                    return;
                }
            }
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            // Repeats the button wiring from onFragmentViewCreated for fragments already present
            // when the Activity resumes. Dashboard fragments without a view yet are skipped here.
            for (Fragment fragment: fragments) {
                if (fragment instanceof ZMWbDashboardFragment) {
                    if (fragment.getView() != null) {
                        View closeView = fragment.getView().findViewById(R.id.btnClose);
                        if (closeView != null){
                            closeView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                        }
                    }
                } else if (fragment instanceof ZmOpenWbTypeActionSheet) {
                    handleWBOptionSheet((ZmOpenWbTypeActionSheet) fragment);
                }
            }
        }
    }

}
