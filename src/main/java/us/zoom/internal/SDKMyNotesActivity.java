/*
 * Shows the My Notes page through MyNotesNavigator after every resume and on each new Intent. A
 * fragment lifecycle callback, registered for nested fragments too, watches for the fragment
 * tagged MyNotesWebViewHostFragment. The first time that fragment's view is created, the callback
 * routes back presses to a callback that finishes. A MyNotesServiceSink is added to
 * MyNotesSinkHandler in onCreate. onDestroy removes that sink and unregisters the lifecycle
 * callback.
 */
package us.zoom.internal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.Logger4;
import us.zoom.proguard.MyNotesNavigator;
import us.zoom.proguard.MyNotesServiceSink;
import us.zoom.proguard.MyNotesSinkHandler;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Hosts the My Notes page and finishes when the My Notes fragment goes away.
 */
public class SDKMyNotesActivity extends ZMActivity {
    private static final String TAG = "SDKMyNotesActivity";

    private MyNotesServiceSink sdkMyNotesServiceSink;
    /**
     * Keeps myNotesBackPressedCallback from being added more than once, since
     * onFragmentViewCreated runs again whenever the fragment's view is recreated.
     */
    private boolean backPressedCallbackRegistered = false;

    /**
     * Created enabled, so once it is added to the dispatcher it takes every back press while the
     * Activity is started.
     */
    private final OnBackPressedCallback myNotesBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    /**
     * Finishes the Activity when the My Notes fragment is destroyed and registers the
     * back press callback once its view has been created.
     */
    private final FragmentManager.FragmentLifecycleCallbacks lifecycleCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            super.onFragmentDestroyed(fm, f);
            Logger4.info(
                    TAG,
                    "onFragmentDestroyed fragment=%s tag=%s isMyNotes=%b isFinishing=%b",
                    f.getClass().getSimpleName(),
                    f.getTag(),
                    isMyNotesFragment(f),
                    isFinishing()
            );
            // The isFinishing check stops finish from being called again when the fragment is
            // destroyed as part of the Activity already finishing.
            if (isMyNotesFragment(f) && !isFinishing()) {
                finish();
            }
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                          @NonNull View v, @Nullable Bundle savedInstanceState) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState);
            Logger4.info(
                    TAG,
                    "onFragmentViewCreated fragment=%s tag=%s isMyNotes=%b",
                    f.getClass().getSimpleName(),
                    f.getTag(),
                    isMyNotesFragment(f)
            );
            if (isMyNotesFragment(f) && !backPressedCallbackRegistered) {
                // Passing the Activity as lifecycle owner makes the dispatcher drop the callback
                // on its own when the Activity is destroyed.
                getOnBackPressedDispatcher().addCallback(
                        SDKMyNotesActivity.this,
                        myNotesBackPressedCallback
                );
                backPressedCallbackRegistered = true;
            }
        }
    };

    private boolean isMyNotesFragment(@NonNull Fragment fragment) {
        // Matches by tag only, so a fragment of any class added under this tag counts, and an
        // untagged fragment never does.
        return "MyNotesWebViewHostFragment".equals(fragment.getTag());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkMyNotesServiceSink = new MyNotesServiceSink(this);
        MyNotesSinkHandler.addSink(sdkMyNotesServiceSink);
        // The true argument makes the callbacks also fire for fragments in child fragment
        // managers, not only for top-level ones.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(lifecycleCallbacks, true);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Runs on every resume, not just the first, so the page is requested again each time the
        // Activity returns to the foreground.
        showMyNotesPage();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this Intent before the page is shown again.
        setIntent(intent);
        showMyNotesPage();
    }

    private void showMyNotesPage() {
        MyNotesNavigator.show(this, false);
    }

    @Override
    public void onBackPressed() {
        // Back presses are handled by myNotesBackPressedCallback.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after removal means a repeated onDestroy path never removes the sink
        // twice.
        if (sdkMyNotesServiceSink != null) {
            MyNotesSinkHandler.removeSink(sdkMyNotesServiceSink);
            sdkMyNotesServiceSink = null;
        }
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(lifecycleCallbacks);
    }
}
