/*
 * Shows the spotlight video dialog and closes it when the meeting switches to silent view. show
 * attaches a new instance under the class-name tag, which findDialog and dismiss use to find it
 * again. When the view is created, an observer on view-mode changes is registered through the
 * live-data helper. Stopping the spotlight is delegated to the controller that the view-model
 * manager holds under the SpotlightService name.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.HashMap;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.SpotlightService;
import us.zoom.proguard.SpotlightViewController;
import us.zoom.proguard.ViewModelManager;
import us.zoom.uicommon.activity.ZMActivity;

public class ZmNewSpotlightVideoDialog extends ZmBaseSpotlightVideoDialog {
    /**
     * Holds this dialog's view-mode observer registration.
     */
    private final AddOrRemoveConfLiveData liveDataHelper = new AddOrRemoveConfLiveData();

    public static void show(@NonNull ZMActivity activity) {
        ZmNewSpotlightVideoDialog dialog =
                new ZmNewSpotlightVideoDialog();
        dialog.show(activity.getSupportFragmentManager(),
                ZmNewSpotlightVideoDialog.class.getName());

    }

    public static void dismiss(@NonNull FragmentManager fragmentManager) {
        ZmNewSpotlightVideoDialog dialog = findDialog(fragmentManager);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Nullable
    public static ZmNewSpotlightVideoDialog findDialog(@NonNull FragmentManager fragmentManager) {
        // Returns null when no fragment with this tag is attached, and then dismiss does nothing.
        return  (ZmNewSpotlightVideoDialog) fragmentManager.findFragmentByTag(
                ZmNewSpotlightVideoDialog.class.getName());
    }

    private void observeViewMode() {
        HashMap<ZmConfLiveDataType, Observer> listenerList = new HashMap<>();
        listenerList.put(ZmConfLiveDataType.ON_CONF_VIEW_MODE_CHANGED, new Observer<ZmConfViewMode>() {
            @Override
            public void onChanged(ZmConfViewMode viewMode) {
                // A null mode is reported and not treated as a mode. Only SILENT_VIEW closes the
                // dialog, and any other mode leaves it open.
                if (viewMode == null) {
                    ErrorReporter.reportNull("ON_CONF_VIEW_MODE_CHANGED");
                } else {
                    if (viewMode == ZmConfViewMode.SILENT_VIEW) {
                        dismiss();
                    }
                }
            }
        });

        liveDataHelper.addConfLiveDataObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), listenerList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The observer is registered before the base class builds the view.
        observeViewMode();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void stopSpotlight() {
        // The object is looked up under the SpotlightService name and used as a
        // SpotlightViewController. If none is registered for this activity, stopSpotlight does
        // nothing.
        SpotlightViewController spotlightViewController = (SpotlightViewController) ViewModelManager.getInstance().getByName(getActivity(), SpotlightService.class.getName());
        if (spotlightViewController != null) {
            spotlightViewController.stop();
        }
    }
}
