/*
 * Opens the shared participant-appearance dialog for one user and template, adding type 1 to the
 * arguments the base class reads. Creation and teardown are delegated to the base class, apart
 * from an observer helper that is cleared in onDestroyView.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.AddOrRemoveConfLiveData;

public class ZmNewChangePlistAppearanceDialog extends ZmBaseChangePlistAppearanceDialog {
    private static final String TAG = "ZmNewChangePlistAppearanceDialog";

    private AddOrRemoveConfLiveData observerHelper = new AddOrRemoveConfLiveData();

    public static void show(FragmentManager manager, long userId, String templateId) {
        // With no manager the call returns quietly, and no dialog is created.
        if (manager == null) {
            return;
        }
        ZmNewChangePlistAppearanceDialog dialog = new ZmNewChangePlistAppearanceDialog();
        Bundle bundle = new Bundle();
        // These argument keys and the fixed type value are read by the base dialog. Renaming them
        // here breaks that contract.
        bundle.putLong("userId", userId);
        bundle.putString("templateid", templateId);
        bundle.putInt("type", 1);
        dialog.setArguments(bundle);
        // show commits asynchronously and has no duplicate check, so repeated calls can stack
        // several instances.
        dialog.show(manager, TAG);
    }

    private void prepareDialog() {
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        prepareDialog();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Observers are removed before the base view teardown runs.
        observerHelper.removeObservers();
        super.onDestroyView();
    }
}
