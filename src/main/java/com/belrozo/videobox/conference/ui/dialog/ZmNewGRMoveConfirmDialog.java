/*
 * Green-room move confirmation dialog that listens for a change in the panelists' free green-room
 * entry setting and passes it to the base through onGRSettingChanged. Observers are created when
 * the view is created and cleared when it is destroyed. The dialog's class name is both its
 * fragment tag and the key checked by shouldShow.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;

public class ZmNewGRMoveConfirmDialog extends ZmBaseGRMoveConfirmDialog {

    public static void show(@Nullable FragmentManager fragmentManager) {
        // The class name is the tag, so find-by-tag lookups elsewhere must use the same string.
        if (shouldShow(fragmentManager, ZmNewGRMoveConfirmDialog.class.getName(), null)) {
            new ZmNewGRMoveConfirmDialog().showNow(fragmentManager, ZmNewGRMoveConfirmDialog.class.getName());
        }
    }

    /**
     * Created lazily on first registration, so it stays null until the view is created.
     */
    protected AddOrRemoveConfLiveData observerHelper = null;

    private void registerObservers() {
        // The helper is reused across view recreations. Only the observer set is rebuilt each
        // time.
        if (observerHelper == null) {
            observerHelper = new AddOrRemoveConfLiveData();
        }

        SparseArray<Observer> allLiveData = new SparseArray<>();

        // panelist enter green room freely changed
        allLiveData.put(
                237,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean event) {
                        // A null value is reported and skipped. Both true and false trigger
                        // onGRSettingChanged.
                        if (event == null) {
                            ErrorReporter.report("CMD_CONF_PANELIST_ENTER_GR_FREELY_CHANGED");
                            return;
                        }
                        onGRSettingChanged();
                    }
                }
        );
        // Uses addConfCmdObservers rather than the UI-command variant because this event carries a
        // Boolean.
        observerHelper.addConfCmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), allLiveData);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration comes before the base builds the view, so a change arriving during creation
        // is not missed.
        registerObservers();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before registration ever created the helper.
        if (observerHelper != null) {
            observerHelper.removeObservers();
        }
    }

    @Override
    public String getDialogName() {
        return "ZmNewGRMoveConfirmDialog";
    }
}
