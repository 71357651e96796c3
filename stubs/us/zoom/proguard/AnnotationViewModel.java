package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the meeting SDK's single live-data hub (not in this tree): a screen registers its
 * observers by live-data type (an annotation type, for one) on the live data that its activity's
 * {@link AddOrRemoveConfLiveData.ConfLiveData} holds for that type, and removeObservers takes off
 * those this hub added. The engine posts the values, and it is not in this build.
 */
public class AnnotationViewModel {
    private final List<LiveData<Object>> liveDataList = new ArrayList<>();
    private final List<Observer<Object>> observerList = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void addObservers(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                             @NonNull Map<?, Observer> observers) {
        AddOrRemoveConfLiveData.ConfLiveData data = AddOrRemoveConfLiveData.of(activity);
        if (data == null) return;
        for (Map.Entry<?, Observer> entry : observers.entrySet()) {
            LiveData<Object> liveData = data.get(entry.getKey());
            Observer<Object> observer = entry.getValue();
            liveData.observe(owner, observer);
            liveDataList.add(liveData);
            observerList.add(observer);
        }
    }

    public void removeObservers() {
        for (int i = 0; i < liveDataList.size(); i++) {
            liveDataList.get(i).removeObserver(observerList.get(i));
        }
        liveDataList.clear();
        observerList.clear();
    }
}
