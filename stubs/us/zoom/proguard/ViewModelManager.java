package us.zoom.proguard;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the meeting SDK's view-model registry (not in this tree): finds a conference
 * screen's view model by its class name in that activity's own view models, and the controllers
 * and listeners that were added under a name. The conference activity that makes the view models
 * waits on the engine (see README), so most lookups find nothing and the callers take their
 * "none" paths.
 */
public class ViewModelManager {
    /** The key under which ViewModelProvider keeps a view model of a class. */
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
    private static final ViewModelManager instance = new ViewModelManager();

    private final Map<String, Object> listeners = new ConcurrentHashMap<>();
    private final Map<String, Object> uiListeners = new ConcurrentHashMap<>();

    @NonNull
    public static ViewModelManager getInstance() {
        return instance;
    }

    public void addListener(@NonNull String name, @NonNull Object listener) {
        listeners.put(name, listener);
    }

    public void removeListener(@NonNull String name) {
        listeners.remove(name);
    }

    public void addUIListener(@NonNull String name, @NonNull Object listener) {
        uiListeners.put(name, listener);
    }

    public void removeUIListener(@NonNull String name) {
        uiListeners.remove(name);
    }

    /** The activity's view model of the class named [name], else what was added under [name]; null when none. */
    @Nullable
    public Object getViewModel(@Nullable Context activity, @NonNull String name) {
        if (activity instanceof ViewModelStoreOwner) {
            Object viewModel = ((ViewModelStoreOwner) activity).getViewModelStore().get(DEFAULT_KEY + name);
            if (viewModel != null) return viewModel;
        }
        return getByName(activity, name);
    }

    /** What was added under [name], a listener before a UI listener; null when none. */
    @Nullable
    public Object getByName(@Nullable Context activity, @NonNull String name) {
        Object listener = listeners.get(name);
        return listener != null ? listener : uiListeners.get(name);
    }

    /** The activity's dialog view model, made when first asked for; null without an activity. */
    @Nullable
    public ConfDialogViewModel getDialogViewModel(@Nullable Context activity) {
        return activity instanceof FragmentActivity
                ? new ViewModelProvider((FragmentActivity) activity).get(ConfDialogViewModel.class) : null;
    }
}
