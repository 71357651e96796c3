package us.zoom.switchscene.fragment;

import android.os.Bundle;
import android.view.View;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.uicommon.fragment.ZmMvvmViewPageFragment;

/**
 * Stand-in for the meeting SDK's scene switcher base (not in this tree): a fragment that shows one
 * inside scene of a principal scene. Once its view stands it sets up its live data and registers its
 * UIs; when its view goes it unregisters them and takes off every observer that it, or a holder
 * through {@link #mBaseAddOrRemoveConfLiveDataImpl}, added. It runs as a scene page (see
 * {@link ZmMvvmViewPageFragment}).
 *
 * @param <T> the kind of inside scene it shows
 */
public abstract class BaseInsideSceneFragment<T> extends ZmMvvmViewPageFragment {
    /** The scene's own observers. */
    protected final AddOrRemoveConfLiveData mAddOrRemoveConfLiveDataImpl = new AddOrRemoveConfLiveData();
    /** Observers that the base's holders add for the scene. */
    protected final AddOrRemoveConfLiveData mBaseAddOrRemoveConfLiveDataImpl = new AddOrRemoveConfLiveData();

    /** The inside scene this fragment shows. */
    public abstract T getCurrentInsideScene();

    /** Whether the switcher makes the fragment again on a configuration change. */
    public boolean recreateOnConfigChange() {
        return false;
    }

    public abstract String getFragmentTAG();

    public abstract void initLiveData();

    public abstract void registerUIs();

    public abstract void unRegisterUIs();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLiveData();
        registerUIs();
    }

    @Override
    public void onDestroyView() {
        unRegisterUIs();
        mAddOrRemoveConfLiveDataImpl.removeObservers();
        mBaseAddOrRemoveConfLiveDataImpl.removeObservers();
        super.onDestroyView();
    }
}
