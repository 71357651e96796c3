/*
 * Hosts a QR-code scan as a dialog fragment. showFragment attaches it under TAG, and onResume
 * starts the scan through IZmZRService.scanQRCode. The result comes back through
 * handleActivityResult or onActivityResult, and both pass it to handleScanResult and then dismiss.
 * The static isResumed flag is shared by every instance and stops a later resume from launching
 * the scan again until onDestroy or dismissFragment clears it.
 */
package us.zoom.zspaces.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ServiceProxy;

import us.zoom.module.api.zr.IZmZRService;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ZRCFragmentListener;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.uicommon.fragment.ZMDialogFragment;

public class PairByQRFragment extends ZMDialogFragment {
    private static final String TAG = "PairByQRFragment";
    public static final String KEY_PAIR_BY_QR_IN_MEETING = "pair_by_qr_in_meeting";

    /**
     * Static, so the value outlives one fragment instance and only onDestroy or dismissFragment
     * sets it back to false.
     */
    public static boolean isResumed = false;

    public static boolean isDismissRequested = false;

    /**
     * 启动扫码活动并接收其结果
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * showNow commits at once under TAG, the same tag dismissFragment looks up; a null activity
     * shows nothing.
     */
    public static void showFragment(FragmentActivity activity, boolean pairByQrInMeeting) {
        if (activity == null) {
            return;
        }
        PairByQRFragment fragment = new PairByQRFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_PAIR_BY_QR_IN_MEETING, pairByQrInMeeting);
        fragment.setArguments(bundle);
        fragment.showNow(activity.getSupportFragmentManager(), TAG);
    }

    public static void dismissFragment(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        // The flag is set even when no fragment with TAG is found, but isResumed is cleared only
        // when one is.
        isDismissRequested = true;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment instanceof PairByQRFragment) {
            ((PairByQRFragment) fragment).dismiss();
            isResumed = false;
        }
    }


    /**
     * Forwards the launcher's result code and data when the service can be obtained, then
     * dismisses whether or not it was found.
     */
    private void handleActivityResult(@NonNull ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();

        IZmZRService zrService = (IZmZRService) ServiceProxy.getService(TAG,
                "ActivityResultLauncher: resultCode=" + resultCode, new Object[0], IZmZRService.class);
        if (zrService != null) {
            zrService.handleScanResult(this, resultCode, data);
        }
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Logger4.info("PairByQRFragment", "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        IZmZRService zrService = ServiceLocator3.getInstance().getService(IZmZRService.class);
        if (zrService != null) {
            zrService.handleScanResult(this, resultCode, data);
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because AndroidX requires registerForActivityResult before the
        // fragment is started; startScan hands this launcher to the service.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback<ActivityResult>) this::handleActivityResult);
    }

    @Override
    public void onDestroy() {
        Logger4.info("PairByQRFragment", "onDestroy");
        isResumed = false;
        super.onDestroy();
        isDismissRequested = false;

        FragmentActivity activity = getActivity();
        // The host is told last, and only if it implements ZRCFragmentListener.
        if (activity instanceof ZRCFragmentListener) {
            ((ZRCFragmentListener) activity).onZRCFragmentFinished();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger4.info("PairByQRFragment", "onResume");
        // Coming back from the scanner resumes this fragment with isResumed already true, so the
        // scan is not launched a second time.
        if (!isResumed) {
            startScan();
        }
        isResumed = true;
        isDismissRequested = false;
    }

    public boolean isPairByQrInMeeting() {
        Bundle bundle = getArguments();
        return bundle != null && bundle.getBoolean(KEY_PAIR_BY_QR_IN_MEETING, false);
    }

    public void startScan() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        IZmZRService zrService = ServiceLocator3.getInstance().getService(IZmZRService.class);
        // Dismisses only when the service exists and reports that the launch failed; with no
        // service the fragment stays open and nothing is scanned.
        if (zrService != null && !zrService.scanQRCode(activity, this, resultLauncher)) {
            Logger4.info("PairByQRFragment", "dismiss on scanQRCode fail");
            dismiss();
        }
    }
}
