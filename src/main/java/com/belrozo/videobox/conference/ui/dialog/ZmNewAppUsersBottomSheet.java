/*
 * Bottom sheet, opened at a given position, whose list entries are refreshed when app icons
 * update. After the view is created it observes ON_CONF_APP_ICON_UPDATED. Each event makes
 * onAppNameChanged drain ConfAppViewModel's icon-updated queue: each queued app goes to the base
 * class, the list is redrawn once, and the queue is emptied. Observers are removed in
 * onDestroyView.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashMap;
import java.util.List;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.ConfAppInfo;
import us.zoom.proguard.ConfAppViewModel;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.ViewModelManager;
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment;

public class ZmNewAppUsersBottomSheet extends ZmBaseAppUsersBottomSheet {
    private static final String TAG2 = "ZmNewAppUsersBottomSheet";

    private AddOrRemoveConfLiveData liveDataHelper = new AddOrRemoveConfLiveData();

    /**
     * The position is stored under the base class's argPosition key. The same bundle is checked by
     * shouldShow against TAG2 before the sheet is added synchronously.
     */
    public static void showIfAllowed(FragmentManager fragmentManager, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(argPosition, position);
        if (!ZMBaseBottomSheetFragment.shouldShow(fragmentManager, TAG2, bundle)) {
            return;
        }

        ZmNewAppUsersBottomSheet sheet = new ZmNewAppUsersBottomSheet();
        sheet.setArguments(bundle);
        sheet.showNow(fragmentManager, TAG2);
    }

    @Override
    public void onAppNameChanged(ConfAppInfo confAppInfo) {
        ConfAppViewModel viewModel = (ConfAppViewModel) ViewModelManager.getInstance().getViewModel(
                getActivity(), ConfAppViewModel.class.getName());
        if (viewModel == null) {
            ErrorReporter.reportNull("sinkConfAppIconUpdated");
            return;
        }
        List<ConfAppInfo> list = viewModel.getIconUpdatedApps();
        if (list.isEmpty()) {
            return;
        }
        for (ConfAppInfo item : list) {
            if(item == null){
                continue;
            }
            super.onAppNameChanged(item);
        }
        adapter.notifyDataSetChanged();
        list.clear();
    }

    private void observeIconUpdates() {
        HashMap<ZmConfUICmdType, Observer> adapterHashMap = new HashMap<>();
        adapterHashMap.put(ZmConfUICmdType.ON_CONF_APP_ICON_UPDATED, new Observer<ConfAppInfo>() {
            @Override
            public void onChanged(ConfAppInfo appInfo) {
                if (appInfo == null) {
                    ErrorReporter.reportNull("ON_CONF_APP_ICON_UPDATED");
                    return;
                }
                onAppNameChanged(appInfo);
            }
        });
        liveDataHelper.addConfUICmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), adapterHashMap);
    }

    @Override
    public void onBackClicked() {
        if (getActivity() == null) {
            return;
        }
        // Dismisses by TAG2 through the activity's fragment manager; with no activity attached,
        // nothing happens.
        ZMBaseBottomSheetFragment.dismiss(getActivity().getSupportFragmentManager(), TAG2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        liveDataHelper.removeObservers();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeIconUpdates();
    }
}
