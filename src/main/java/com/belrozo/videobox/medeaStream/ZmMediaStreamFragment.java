/*
 * A fragment whose view and lifecycle work are delegated to MediaStreamDelegate. show opens it
 * through SimpleActivity, and the only_fragment argument switches it from a dialog to an embedded
 * fragment.
 */
package com.belrozo.videobox.medeaStream;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.os.BundleKt;
import com.belrozo.videobox.SimpleActivity;

import us.zoom.proguard.DocsLifecycleListener;
import us.zoom.proguard.MediaStreamDelegate;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZMLazyLoadDialogFragment;

public class ZmMediaStreamFragment extends ZMLazyLoadDialogFragment implements DocsLifecycleListener {

    private static final String TAG = "ZmMediaStreamFragment";
    public static final String ONLY_FRAGMENT = "only_fragment";

    /**
     * Created with the fragment itself, so it shares this instance's lifetime; each lifecycle
     * override below forwards to it.
     */
    private final MediaStreamDelegate lifecycleDelegate = new MediaStreamDelegate(this);


    public static void show(@NonNull ZMActivity activity) {
        // Only module_type goes into the arguments; the remaining SimpleActivity.show parameters
        // are fixed constants.
        Bundle arg = BundleKt.bundleOf(new kotlin.Pair<>("module_type", 8));
        SimpleActivity.show(activity, ZmMediaStreamFragment.class.getName(),
                arg, 0, 1, false, 2);
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleDelegate.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Missing arguments or a missing key both leave it showing as a dialog.
        if (args != null && args.getBoolean(ONLY_FRAGMENT, false)) {
            setShowsDialog(false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return lifecycleDelegate.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The delegate is torn down before the superclass, the reverse of onCreate, where the
        // superclass runs first.
        lifecycleDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        lifecycleDelegate.onDestroyView();
        super.onDestroyView();
    }
}
