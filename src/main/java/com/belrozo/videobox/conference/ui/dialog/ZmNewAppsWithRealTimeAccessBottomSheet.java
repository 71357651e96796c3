/*
 * Bottom sheet of apps that reacts to two queues kept in ConfAppViewModel. Icon-updated events
 * copy each queued icon path onto the matching app items. Learn-more events clear the loading flag
 * on matching items and open each queued link. Both handlers match queued entries to appItems by
 * app id, update the adapter at each matching position, and clear their queue at the end.
 * onViewCreated registers the observers and then empties both queues, so entries queued before the
 * view existed are dropped.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.helper.ZmConfAppUIHelper;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashMap;
import java.util.List;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.ConfAppInfo;
import us.zoom.proguard.ConfAppViewModel;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.EncryptDataDialogHelper;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ViewModelManager;
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment;

public class ZmNewAppsWithRealTimeAccessBottomSheet extends ZmBaseAppsWithRealTimeAccessBottomSheet {
    private static final String TAG = "ZmNewAppsWithRealTimeAccessBottomSheet";


    private AddOrRemoveConfLiveData liveDataHelper = new AddOrRemoveConfLiveData();


    /**
     * Static bridge used by the icon observer to run the private refresh on a given sheet.
     */
    public static void refreshAppIconsOf(ZmNewAppsWithRealTimeAccessBottomSheet sheet) {
        sheet.refreshAppIcons();
    }

    private void observeAppUpdates() {
        HashMap<ZmConfUICmdType, Observer> adapterHashMap = new HashMap<>();
        adapterHashMap.put(ZmConfUICmdType.ON_CONF_APP_ICON_UPDATED, new Observer<ConfAppInfo>() {
            @Override
            public void onChanged(ConfAppInfo appInfo) {
                if (appInfo == null) {
                    ErrorReporter.reportNull("ON_CONF_APP_ICON_UPDATED");
                    return;
                }
                // The event's ConfAppInfo is only a trigger; refreshAppIcons reads the view
                // model's queue instead.
                refreshAppIconsOf(ZmNewAppsWithRealTimeAccessBottomSheet.this);
            }
        });
        adapterHashMap.put(ZmConfUICmdType.ON_REQUEST_CONF_APP_LEARN_MORE_LINK, new Observer<ConfAppInfo>() {
            @Override
            public void onChanged(ConfAppInfo appInfo) {
                if (appInfo == null) {
                    ErrorReporter.reportNull("ON_REQUEST_CONF_APP_LEARN_MORE_LINK");
                    return;
                }
                refreshLearnMore();
            }
        });
        liveDataHelper.addConfUICmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), adapterHashMap);
    }

    /**
     * Without a recyclerView the method returns before touching the queue, so queued icon updates
     * wait for a later event.
     */
    private void refreshAppIcons() {

        if (recyclerView == null) {
            return;
        }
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
        for (ConfAppInfo appInfo : list) {
            if(appInfo == null){
                continue;
            }
            String appId = appInfo.getAppId();
            // Entries with an empty id or an empty icon path are skipped, but the clear at the end
            // still removes them.
            if(StringUtils.isEmptyOrNull(appId)){
                continue;
            }
            String url = appInfo.getIconPath();
            if(StringUtils.isEmptyOrNull((url))){
                continue;
            }

            // Every item whose id equals the app id is updated, not just the first. position
            // counts all items, so it matches the adapter index; for example, a match at the third
            // item updates position 2.
            int position = 0;
            for (ZmConfAppUIHelper.AppItem itemValue : appItems) {
                if (itemValue.getConfAppItem().getId().equals(appId)) {
                    Logger4.e(TAG, "refreshAppIcon, position = " + position);
                    itemValue.setIconPath(url);
                    adapter.update(position, itemValue);

                }
                position++;
            }
        }
        list.clear();
    }


    /**
     * Passes a null bundle to shouldShow and sets no arguments on the sheet.
     */
    public static void show(FragmentManager fragmentManager) {
        String tag = "ZmNewAppsWithRealTimeAccessBottomSheet";
        if (!ZMBaseBottomSheetFragment.shouldShow(fragmentManager, tag, null)) {
            return;
        }

        ZmNewAppsWithRealTimeAccessBottomSheet sheet = new ZmNewAppsWithRealTimeAccessBottomSheet();
        sheet.showNow(fragmentManager, tag);
    }

    /**
     * Each entry with a URL and an id first clears the loading flag on matching items and then
     * opens its link with openLink. Links open in queue order, so a queue of two valid entries
     * opens two links.
     */
    public void refreshLearnMore() {
        ConfAppViewModel viewModel = (ConfAppViewModel) ViewModelManager.getInstance().getViewModel(
                getActivity(), ConfAppViewModel.class.getName());
        if (viewModel == null) {
            ErrorReporter.reportNull("sinkConfAppIconUpdated");
            return;
        }

        List<ConfAppInfo> list = viewModel.getLearnMoreApps();
        if (list.isEmpty()) {
            return;
        }
        for (ConfAppInfo appInfo : list) {
            if(appInfo == null){
                continue;
            }
            String url = appInfo.getLearnMoreUrl();
            // Without a recyclerView the queue is left for a later call. An empty URL or an empty
            // id skips only this entry, and the later queued entries are still processed.
            if(recyclerView == null){
                return;
            }
            if(StringUtils.isEmptyOrNull(url)){
                continue;
            }
            String appId = appInfo.getAppId();
            if(StringUtils.isEmptyOrNull(appId)){
                continue;
            }
            // Uses the same matching as the icon refresh: every item with the same id is updated
            // at its adapter position.
            int position = 0;
            for (ZmConfAppUIHelper.AppItem itemValue : appItems) {
                if (itemValue.getConfAppItem().getId().equals(appId)) {
                    Logger4.e(TAG, "refreshAppLearnMore, position = " + position);
                    itemValue.setLoading(false);
                    adapter.update(position, itemValue);
                }
                position++;
            }
            EncryptDataDialogHelper.openLink(this, url, "");
        }
        list.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        liveDataHelper.removeObservers();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Logger4.e(TAG, "onViewCreated, start");
        super.onViewCreated(view, savedInstanceState);
        observeAppUpdates();
        Logger4.e(TAG, "onViewCreated, end");
        // Runs after the observers are registered. Clearing here drops anything queued before this
        // view existed, so only later events are processed.
        ConfAppViewModel appViewModel = (ConfAppViewModel) ViewModelManager.getInstance().getViewModel(getActivity(), ConfAppViewModel.class.getName());
        if(appViewModel == null){
            ErrorReporter.reportNull("sinkConfAppIconUpdated");
            return;
        }
        appViewModel.getIconUpdatedApps().clear();
        appViewModel.getLearnMoreApps().clear();
    }

}
