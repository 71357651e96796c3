/*
 * Hosts a QR login screen as a dialog fragment whose view, lifecycle, permission results, activity
 * results and back handling are all delegated to a QrLoginPresenter built with the fragment
 * itself. launch opens it inside SimpleActivity, with the URL carried in the fragment arguments
 * under KEY_URL. Back presses reach the presenter two ways: through the dialog key listener
 * attached in onCreateView, and through onbackpressed from ExportablePage.
 */
package com.belrozo.videobox.qrlogin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import com.belrozo.videobox.SimpleActivity;

import us.zoom.proguard.ExportablePage;
import us.zoom.proguard.QrLoginPresenter;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZMDialogFragment;

public class ZmQrLoginFragment extends ZMDialogFragment implements DialogInterface.OnKeyListener, ExportablePage {
    private static final String TAG = "ZmQrLoginFragment";
    public static final String KEY_URL = "key_url";
    /**
     * Created together with the fragment, so it exists before any lifecycle callback forwards to
     * it.
     */
    private QrLoginPresenter presenter = new QrLoginPresenter(this);

    public static void launch(ZMActivity rootActivity, String url) {
        // The URL is the only argument; the trailing 0 is handed to SimpleActivity.show unchanged.
        Bundle args = BundleKt.bundleOf(new kotlin.Pair<>(KEY_URL, url));
        SimpleActivity.show(rootActivity,
                ZmQrLoginFragment.class.getName(),
                args,
                0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() can return null, so the back-key listener is only attached when a dialog
        // exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(this);
        }
        return presenter.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unlike the other callbacks, the presenter runs before super here, while the fragment's
        // view is still in place.
        presenter.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Other keys return false so the dialog handles them normally; back is consumed on both
        // down and up, but the presenter reacts only to ACTION_UP, so one press triggers it once.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                presenter.onbackpressed();
            }
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onbackpressed() {
        // Same presenter call as the dialog back key, but here its result is returned to the
        // caller.
        return presenter.onbackpressed();
    }
}
