/*
 * Base fragment that links the conference silent-mode scene flag to the custom pause and resume
 * hooks. When the view is created it registers one observer through the shared
 * mAddOrRemoveConfLiveDataImpl: true calls onRealPause and false calls onRealResume. The observers
 * are removed in onDestroyView before the superclass finishes.
 */
package com.belrozo.videobox.conference.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.HashMap;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.uicommon.fragment.ZmMvvmViewPageFragment;

public abstract class ZmBaseRootSceneFragment extends ZmMvvmViewPageFragment {
    /**
     * Protected so subclasses can register their own observer maps on the same instance.
     */
    protected AddOrRemoveConfLiveData mAddOrRemoveConfLiveDataImpl = new AddOrRemoveConfLiveData();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initBaseConfLiveLiveData();
    }

    private void initBaseConfLiveLiveData() {
        HashMap<ZmConfLiveDataType, Observer> hashMap = new HashMap<>();
        hashMap.put(ZmConfLiveDataType.CONF_SILENT_MODE_SCENE_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                // A null value is only reported, and neither hook runs.
                if (bool == null) {
                    ErrorReporter.reportNullValue("CONF_SILENT_MODE_SCENE_CHANGED");
                } else if (bool.booleanValue()) {
                    ZmBaseRootSceneFragment.this.onRealPause();
                } else {
                    ZmBaseRootSceneFragment.this.onRealResume();
                }
            }
        });
        this.mAddOrRemoveConfLiveDataImpl.addConfLiveDataObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), hashMap);
    }

    @Override
    public void onDestroyView() {
        // Observers are dropped before the superclass destroys the view.
        this.mAddOrRemoveConfLiveDataImpl.removeObservers();
        super.onDestroyView();
    }
}
