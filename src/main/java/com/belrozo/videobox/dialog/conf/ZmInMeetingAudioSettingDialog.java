/*
 * Shows a dialog fragment with three audio profile choices: noise removal, original sound and
 * personal isolation. It reflects whichever profile AudioSettingsModel reports. onCreateView binds
 * the views and click listeners. onViewCreated then builds the profileViews table, sets the
 * starting view states and accessibility delegates, observes the model's audio-profile data and
 * finally attaches the model to the fragment lifecycle. Clicks only ask the model to select a
 * profile. Check marks change later, when the model emits a (type, flag) pair that
 * applyAudioProfile applies. profileViews is shared by applyAudioProfile and both accessibility
 * delegates, and each of them rebuilds it if it is empty.
 */
package com.belrozo.videobox.dialog.conf;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.InMeetingSettingsActivity;
import com.belrozo.videobox.dialog.OriginalSoundEnablePromptDialog;

import java.util.ArrayList;
import java.util.List;

import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.proguard.AccessibilityUtils;
import us.zoom.proguard.AudioSettingsModel;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.Event;
import us.zoom.proguard.Logger4;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmInMeetingAudioSettingDialog extends ZMDialogFragment implements View.OnClickListener {
    private static final String TAG = "ZmInMeetingAudioSettingDialog";
    private View optionOriginalSound;
    private Button btnBack;
    private boolean hasPendingChange;
    private ZMPrismImageView chkOriginalSound;
    private ZMPrismImageView autoNoiseChk;
    private ZMPrismImageView personalIsolationChk;
    private View personalIsolationOption;
    private View noiseRemovalOption;
    private View catAudioProfile;

    /**
     * Each entry pairs a profile type with its check-mark icon and its clickable option row. The
     * list order (1, 2, 4) is also the item index that accessibility services receive.
     */
    private List<Pair<Integer, Pair<View, View>>> profileViews = new ArrayList<>();

    /**
     * Created with the fragment and used for both directions: clicks call into it, and its
     * audio-profile data drives the check marks.
     */
    private AudioSettingsModel settingsModel = new AudioSettingsModel();

    public ZmInMeetingAudioSettingDialog() {

    }

    public static ZmInMeetingAudioSettingDialog newInstance() {
        return new ZmInMeetingAudioSettingDialog();
    }

    /**
     * Only asks the model for profile 4, which populateProfileViews pairs with the personal
     * isolation row. No view changes here; the check mark moves only when the observer in
     * setupObservers receives the model's result.
     */
    private void onPersonalIsolationClicked() {
        settingsModel.selectAudioProfile(4, true);
    }

    private void onNoiseRemovalClicked() {
        settingsModel.selectAudioProfile(1, true);
    }

    /**
     * Selects profile 2 directly only when the model says original sound is enabled. Otherwise it
     * shows the enable prompt and selects nothing in this dialog.
     */
    private void onOriginalSoundClicked() {
        if (settingsModel.isOriginalSoundEnabled()) {
            settingsModel.selectAudioProfile(2, true);
        } else {
            showOriginalSoundPrompt();
        }
    }

    /**
     * Pushes the original-sound state first, so leaving the screen keeps what the check mark
     * shows. Navigation then happens only when the host is InMeetingSettingsActivity; any other
     * host gets no back action.
     */
    private void onBackClicked() {
        syncOriginalSoundState();
        FragmentActivity activity = getActivity();
        if (activity instanceof InMeetingSettingsActivity) {
            ((InMeetingSettingsActivity) activity).onClickBack();
        }
    }

    /**
     * The prompt needs a ZMActivity host; with any other host the click has no visible effect.
     */
    private void showOriginalSoundPrompt() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ZMActivity) {
            OriginalSoundEnablePromptDialog.show((ZMActivity) activity);
        }
    }

    /**
     * Shows the check mark of the row whose type equals type and hides all the others. INVISIBLE
     * keeps their layout space. It makes only the selected row non-clickable, so tapping it again
     * does nothing, and leaves every row focusable. A null type or flag drops the event.
     */
    private void applyAudioProfile(Integer type, Boolean action) {
        if (type == null || action == null) {
            return;
        }
        Logger4.info(TAG, "initModel, audioProfileData.audioProfileType = " + type + ", profileNeedAnnounce = " + action);
        // Rebuilds the table if it is empty, so the loop below never runs over nothing when an
        // event arrives first.
        if (profileViews.isEmpty()) {
            populateProfileViews();
        }
        for (Pair<Integer, Pair<View, View>> p : profileViews) {
            int previousVisibility = p.second.first.getVisibility();
            int newVisibility = (p.first.intValue() == type.intValue()) ? View.VISIBLE : View.INVISIBLE;
            p.second.first.setVisibility(newVisibility);
            p.second.second.setClickable(p.first.intValue() != type.intValue());
            p.second.second.setFocusable(true);

            // With the flag set, rows whose visibility did not change are skipped, and only a
            // newly shown check mark is announced, and only while spoken feedback is on. Example,
            // switching from 1 to 2: row 1 goes VISIBLE to INVISIBLE and is not announced, row 2
            // goes INVISIBLE to VISIBLE and is announced, and row 4 is skipped.
            if (action) {
                if (newVisibility == previousVisibility) {
                    continue;
                }

                if (newVisibility == View.VISIBLE && AccessibilityUtils.isSpokenFeedbackEnabled(getContext())) {
                    // The announcement is posted to the view's queue instead of running inline, so
                    // it happens after this visibility change. The context check drops it if the
                    // fragment was detached in between.
                    p.second.first.postDelayed(() -> {
                        if (getContext() == null) {
                            return;
                        }
                        Logger4.info(TAG, "tyepe = settingViews = " + p.first + ", description = " + p.second.first.getContentDescription());
                        AccessibilityUtils.announce(p.second.first, p.second.first.getContentDescription());
                    }, 0);
                }
            }
        }
    }

    /**
     * Treats a visible check mark as the truth and only ever passes true, so this path never turns
     * original sound off.
     */
    private void syncOriginalSoundState() {
        if (chkOriginalSound != null && chkOriginalSound.getVisibility() == View.VISIBLE) {
            Logger4.info(TAG, "checkOrigingalState, changeOriginalSoundState = true");
            settingsModel.changeOriginalSoundState(true);
        }
    }

    /**
     * Clears the list first so that repeated calls from the delegates or from applyAudioProfile
     * never duplicate entries.
     */
    private void populateProfileViews() {
        profileViews.clear();
        profileViews.add(new Pair<>(1, new Pair<>(autoNoiseChk, noiseRemovalOption)));
        profileViews.add(new Pair<>(2, new Pair<>(chkOriginalSound, optionOriginalSound)));
        profileViews.add(new Pair<>(4, new Pair<>(personalIsolationChk, personalIsolationOption)));
    }

    /**
     * Bound to the view lifecycle owner, so the observer stops when the view is destroyed. The
     * model receives the spoken-feedback state only once, at setup; later changes to it are not
     * passed on.
     */
    private void setupObservers() {
        settingsModel.getAudioProfileData().observe(getViewLifecycleOwner(),
                new Observer<Event<Pair<Integer, Boolean>>>() {
                    @Override
                    public void onChanged(@Nullable Event<Pair<Integer, Boolean>> event) {
                        if (event == null) {
                            ErrorReporter.reportNullData("CMD_USER_ALWAYS_DISPLAY_COMPANION_USER_IN_VIEW_CHANGED");
                            return;
                        }
                        Pair<Integer, Boolean> pair = event.peekContent();
                        applyAudioProfile(pair.first, pair.second);
                    }
                });

        boolean isTalkBackOn = AccessibilityUtils.isSpokenFeedbackEnabled(getContext());
        settingsModel.initModel(isTalkBackOn);

    }

    /**
     * All check marks start INVISIBLE and appear only once the model emits a profile. An
     * unsupported personal isolation row is removed with GONE; otherwise the model decides whether
     * it is enabled. Original sound is enabled according to availability. The three option rows
     * get the item delegate and the category header gets the collection delegate.
     */
    private void updateViewStates() {
        if (chkOriginalSound != null) {
            chkOriginalSound.setVisibility(View.INVISIBLE);
        }
        if (autoNoiseChk != null) {
            autoNoiseChk.setVisibility(View.INVISIBLE);
        }

        if (personalIsolationChk != null) {
            personalIsolationChk.setVisibility(View.INVISIBLE);
        }

        if (personalIsolationOption != null) {
            if (!settingsModel.isPersonalIsolationSupported()) {
                personalIsolationOption.setVisibility(View.GONE);
            } else {
                boolean enable = settingsModel.isPersonalIsolationEnabled();
                personalIsolationOption.setEnabled(enable);
            }
        }

        if (optionOriginalSound != null) {
            boolean enabled = settingsModel.isOriginalSoundAvailable();
            optionOriginalSound.setEnabled(enabled);
        }
        if (optionOriginalSound != null) {
            optionOriginalSound.setAccessibilityDelegate(optionAccessibilityDelegate);
        }
        if (personalIsolationOption != null) {
            personalIsolationOption.setAccessibilityDelegate(optionAccessibilityDelegate);
        }
        if (noiseRemovalOption != null) {
            noiseRemovalOption.setAccessibilityDelegate(optionAccessibilityDelegate);
        }
        if (catAudioProfile != null) {
            catAudioProfile.setAccessibilityDelegate(categoryAccessibilityDelegate);
        }
    }

    /**
     * Reports each option row as an item in one column at its row index in profileViews. The
     * checked state is copied from the node itself. A view not found in the table falls back to
     * index 0.
     */
    private final View.AccessibilityDelegate optionAccessibilityDelegate = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(@NonNull View v, @NonNull AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(v, info);
            if (profileViews.isEmpty()) {
                populateProfileViews();
            }
            if (!profileViews.isEmpty()) {
                int index = 0;
                for (int i = 0; i < profileViews.size(); i++) {
                    Pair<Integer, Pair<View, View>> p = profileViews.get(i);
                    if (v == p.second.second) {
                        index = i;
                        break;
                    }
                }

                info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(index, 1, 0, 1, false,
                        info.isChecked()));
            }
        }
    };

    /**
     * Describes the category header as a flat, one-column collection whose row count is
     * profileViews.size(), which is 3 after populateProfileViews. Selection mode 0 is
     * CollectionInfo.SELECTION_MODE_NONE.
     */
    private final View.AccessibilityDelegate categoryAccessibilityDelegate = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            if (profileViews.isEmpty()) {
                populateProfileViews();
            }
            if (profileViews.isEmpty()) {
                return;
            }

            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(profileViews.size(), 1, false, 0));
        }
    };

    @Override
    public void onClick(View v) {
        // Dispatches by view id; ids not listed here are ignored.
        int id = v.getId();
        if (id == R.id.btnBack) {
            onBackClicked();
        } else if (id == R.id.optionPersonalIsolation) {
            onPersonalIsolationClicked();
        } else if (id == R.id.optionNoiseRemoval) {
            onNoiseRemovalClicked();
        } else if (id == R.id.optionOriginalSound) {
            onOriginalSoundClicked();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, so the root's XML layout params are not resolved against
        // container. Listeners are attached only to views the layout actually contains.
        View v = inflater.inflate(R.layout.zm_fragment_in_meeting_audio_settings, null);
        if (v != null) {
            autoNoiseChk = v.findViewById(R.id.chkAutoNoise);
            chkOriginalSound = v.findViewById(R.id.chkOriginalSound);
            personalIsolationChk = v.findViewById(R.id.chkPersonalIsolation);
            personalIsolationOption = v.findViewById(R.id.optionPersonalIsolation);
            noiseRemovalOption = v.findViewById(R.id.optionNoiseRemoval);
            optionOriginalSound = v.findViewById(R.id.optionOriginalSound);
            catAudioProfile = v.findViewById(R.id.catAudioProfile);
            btnBack = v.findViewById(R.id.btnBack);

            if (personalIsolationOption != null) {
                personalIsolationOption.setOnClickListener(this);
            }
            if (noiseRemovalOption != null) {
                noiseRemovalOption.setOnClickListener(this);
            }
            if (optionOriginalSound != null) {
                optionOriginalSound.setOnClickListener(this);
            }
            if (btnBack != null) {
                btnBack.setOnClickListener(this);
            }
        }
        return v;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        // Order matters: the table is built before updateViewStates installs delegates that read
        // it, and before observers start calling applyAudioProfile. The model joins the lifecycle
        // last.
        super.onViewCreated(view, savedInstanceState);
        populateProfileViews();
        updateViewStates();
        setupObservers();
        getLifecycle().addObserver(settingsModel);
    }
}
