package us.zoom.proguard;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The conference screens' live-data hub: a screen registers its observers by event (a conference
 * live-data type, a UI command, or a conference or user command id) on the live data that its
 * activity's {@link ConfLiveData} view model holds for that event, and removeObservers takes off
 * those this hub added. The events are posted by the conference engine, which this build does not
 * have, so nothing posts to them yet.
 */
public class AddOrRemoveConfLiveData {
    private static final String CONF_CMD = "confCmd";
    private static final String USER_CMD = "userCmd";

    private final List<LiveData<?>> liveDataList = new ArrayList<>();
    private final List<Observer<?>> observerList = new ArrayList<>();

    /** The live data of one activity's conference, one for each event, made when first asked for. */
    public static class ConfLiveData extends ViewModel {
        private final HashMap<List<Object>, MutableLiveData<Object>> byEvent = new HashMap<>();

        @NonNull
        public MutableLiveData<Object> get(@NonNull Object... event) {
            List<Object> key = Arrays.asList(event);
            MutableLiveData<Object> data = byEvent.get(key);
            if (data == null) {
                data = new MutableLiveData<>();
                byEvent.put(key, data);
            }
            return data;
        }
    }

    @Nullable
    public static ConfLiveData of(@Nullable FragmentActivity activity) {
        return activity == null ? null : new ViewModelProvider(activity).get(ConfLiveData.class);
    }

    public void addConfLiveDataObservers(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                                         @NonNull HashMap<ZmConfLiveDataType, Observer> observers) {
        ConfLiveData data = of(activity);
        if (data == null) return;
        for (Map.Entry<ZmConfLiveDataType, Observer> entry : observers.entrySet()) {
            observe(data.get(entry.getKey()), owner, entry.getValue());
        }
    }

    public void addConfUICmdObservers(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                                      @NonNull HashMap<ZmConfUICmdType, Observer> observers) {
        ConfLiveData data = of(activity);
        if (data == null) return;
        for (Map.Entry<ZmConfUICmdType, Observer> entry : observers.entrySet()) {
            observe(data.get(entry.getKey()), owner, entry.getValue());
        }
    }

    public void addConfCmdObservers(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                                    @NonNull SparseArray<Observer> observers) {
        addCmdObservers(CONF_CMD, activity, owner, observers);
    }

    public void addUserCmdObservers(@Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                                    @NonNull SparseArray<Observer> observers) {
        addCmdObservers(USER_CMD, activity, owner, observers);
    }

    /** Takes off every observer this hub added; the live data stay with the activity. */
    public void removeObservers() {
        for (int i = 0; i < liveDataList.size(); i++) {
            removeObserver(liveDataList.get(i), observerList.get(i));
        }
        liveDataList.clear();
        observerList.clear();
    }

    private void addCmdObservers(String kind, @Nullable FragmentActivity activity, @NonNull LifecycleOwner owner,
                                 @NonNull SparseArray<Observer> observers) {
        ConfLiveData data = of(activity);
        if (data == null) return;
        for (int i = 0; i < observers.size(); i++) {
            observe(data.get(kind, observers.keyAt(i)), owner, observers.valueAt(i));
        }
    }

    @SuppressWarnings("unchecked")
    private void observe(LiveData<?> liveData, LifecycleOwner owner, Observer observer) {
        ((LiveData<Object>) liveData).observe(owner, observer);
        liveDataList.add(liveData);
        observerList.add(observer);
    }

    @SuppressWarnings("unchecked")
    private static void removeObserver(LiveData<?> liveData, Observer<?> observer) {
        ((LiveData<Object>) liveData).removeObserver((Observer<Object>) observer);
    }
}
