/*
 * Lets the signed-in user edit a first name, a last name and, when the sign service shows
 * nicknames, a display name, and returns them to the caller. onCreateView wires the views, fills
 * the fields and registers the fragment as an app event listener, which onDestroy removes.
 * onResume and event 9 both refill the fields and reapply panel visibility from the current
 * profile. Save runs saveDisplayName, which validates, closes without a result when nothing
 * changed, and otherwise returns the three strings in an Intent and, on tablets, also as a
 * fragment result. The top bar's back and cancel close through dismiss instead.
 */
package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.proguard.KeyboardUtils;
import us.zoom.proguard.LoginApp;
import us.zoom.proguard.PTAppEventListener;
import us.zoom.proguard.PTUserProfile2;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class DisplayNameFragment extends ZMDialogFragment
        implements View.OnClickListener, PTAppEventListener {
    /**
     * These keys are shared by the result Intent and the tablet result Bundle, so a caller can
     * read either one the same way.
     */
    public static final String FIRST_NAME_KEY = "firstName";
    public static final String LAST_NAME_KEY = "lastName";
    public static final String DISPLAY_NAME_KEY = "displayName";

    private EditText firstNameInput = null;
    private EditText lastNameInput = null;
    private EditText displayNameInput = null;
    private Button saveButton = null;
    private TextView contactAdminHint;

    /**
     * Kept so onDestroy unregisters from the same service instance it registered with;
     * saveDisplayName also uses it for the context in the tablet check.
     */
    private IMainService mainService = null;
    private LoginApp loginApp;

    private View displayNamePanel;
    private View hintPanel;

    public static void show(final Fragment from,
                            final int requestCode) {
        Bundle args = new Bundle();
        // Passes an empty arguments bundle; saveDisplayName later copies the arguments into the
        // tablet result before adding the three names.
        SimpleActivity.show(from, DisplayNameFragment.class.getName(), args, requestCode, 3, false, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_display_name, container, false);
        firstNameInput = view.findViewById(R.id.firstName);
        lastNameInput = view.findViewById(R.id.lastName);
        contactAdminHint = view.findViewById(R.id.contactAdmin);
        displayNameInput = view.findViewById(R.id.mDisplayName);
        saveButton = view.findViewById(R.id.btnSave);
        displayNamePanel = view.findViewById(R.id.displayNamePanel);
        hintPanel = view.findViewById(R.id.hintPanel);

        ImageView imgClearFirstName = view.findViewById(R.id.imgClearFirstName);
        ImageView imgClearLastName = view.findViewById(R.id.imgClearLastName);
        ImageView imgClearDisplayName = view.findViewById(R.id.imgClearDisplayName);

        saveButton.setOnClickListener(this);

        ZMPrismDefaultTopBar zmDefaultTopBar = view.findViewById(R.id.topBar);

        if (zmDefaultTopBar != null) {
            if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
                zmDefaultTopBar.setNavigationAction(2);
            }
            zmDefaultTopBar.setActionListener(new ZMPrismDefaultTopBar.ActionListener() {
                @Override
                public void onBack() {
                    dismissSelf();
                }

                @Override
                public void onCancel() {
                    dismissSelf();
                }
            });
        }

        // The fields are filled before the watchers are attached, so this first fill does not run
        // afterTextChanged or touch the save button; the later refill in onResume does run them.
        populateFields();

        firstNameInput.addTextChangedListener(new ClearTextWatcher(imgClearFirstName, firstNameInput));
        lastNameInput.addTextChangedListener(new ClearTextWatcher(imgClearLastName, lastNameInput));
        displayNameInput.addTextChangedListener(new ClearTextWatcher(imgClearDisplayName, displayNameInput));
        firstNameInput.clearFocus();


        // Registration happens after the fields are filled; events that arrive before onResume are
        // dropped by the isResumed check in onPTAppEvent.
        mainService = ServiceLocator3.getInstance().getService(IMainService.class);
        if (mainService != null) {
            mainService.addPTUIListener(this);
        }

        loginApp = fetchLoginApp();
        return view;
    }

    /**
     * Reads everything fresh from the sign service on each call. With no profile, both name fields
     * are set to empty text; a profile that returns null for a name leaves that field unchanged.
     * The nickname is written only when it is non-empty, so an empty one keeps whatever the field
     * already held.
     */
    private void populateFields() {
        PTUserProfile2 profile = fetchUserProfile();

        String firstNameText = "";
        String lastNameText = "";

        if (profile != null) {
            firstNameText = profile.getFirstName();
            lastNameText = profile.getLastName();
        }

        if (firstNameText != null) {
            firstNameInput.setText(firstNameText);
        }
        if (lastNameText != null) {
            lastNameInput.setText(lastNameText);
        }

        IZmSignService iZmSignService = ServiceLocator3.getInstance().getService(IZmSignService.class);
        String nick = null;
        if (iZmSignService != null) {
            nick = iZmSignService.getMyName();
        }
        // The not-set label is shown as a hint, not real text, so saveDisplayName never reads it.
        if (StringUtils.isEmptyOrNull(nick) && getActivity() != null) {
            displayNameInput.setHint(getActivity().getString(R.string.zm_mm_lbl_not_set));
        }
        if (!StringUtils.isEmptyOrNull(nick)) {
            displayNameInput.setText(nick);
        }
    }

    /**
     * Chooses among three layouts. No profile, or nicknames not shown, hides both the hint panel
     * and the display name panel. A locked display name disables the input and leaves the admin
     * hint as it is. Otherwise the input stays editable and the admin hint is hidden.
     */
    private void updateVisibility() {
        PTUserProfile2 profile = fetchUserProfile();
        if (profile == null) {
            hintPanel.setVisibility(View.GONE);
            displayNamePanel.setVisibility(View.GONE);
            return;
        }
        IZmSignService iZmSignService = ServiceLocator3.getInstance().getService(IZmSignService.class);

        boolean nameNotAvailable = iZmSignService == null || !iZmSignService.isShowNickName();
        boolean profileLocked = profile.isDisplayNameLocked();

        if (nameNotAvailable) {
            hintPanel.setVisibility(View.GONE);
            displayNamePanel.setVisibility(View.GONE);
        } else if (profileLocked) {
            displayNameInput.setEnabled(false);
        } else {
            contactAdminHint.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when the sign service is not registered, and every caller treats that as having
     * no profile.
     */
    private PTUserProfile2 fetchUserProfile() {
        IZmSignService iZmSignService = ServiceLocator3.getInstance().getService(IZmSignService.class);
        if (iZmSignService != null) {
            return iZmSignService.getPTUserProfile();
        }
        return null;
    }


    private LoginApp fetchLoginApp() {
        IZmSignService iZmSignService = ServiceLocator3.getInstance().getService(IZmSignService.class);
        if (iZmSignService != null) {
            return iZmSignService.getLoginApp();
        }
        return null;
    }

    /**
     * Each watcher serves one field. Its clear icon empties that field and shows only while the
     * field has focus, using INVISIBLE rather than GONE so the layout does not shift. Changes in
     * that field alone decide whether Save is enabled.
     */
    public class ClearTextWatcher implements TextWatcher {
        private final View clearView;
        private final EditText editText;

        public ClearTextWatcher(View clearView, EditText editText) {
            this.clearView = clearView;
            this.editText = editText;

            // If the icon or the field is missing, no click or focus listener is attached, but
            // afterTextChanged still toggles Save once the watcher is added.
            if (clearView == null || editText == null) {
                return;
            }

            clearView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClearTextWatcher.this.editText.setText("");
                }
            });

            // This replaces any focus listener already set on the field, since a View holds only
            // one.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    clearView.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
                }
            });
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The text is trimmed, so a field of spaces disables Save. Only the field that just
            // changed is checked: emptying the last name disables Save, and then typing in the
            // first name re-enables it while the last name is still empty.
            if (saveButton != null) {
                saveButton.setEnabled(!editable.toString().trim().isEmpty());
            }
        }
    }

    private void dismissSelf() {
        dismiss();
    }

    /**
     * Checks the fields in a fixed order and moves focus to the first empty one: first name, then
     * last name, then the display name only when nicknames are shown. These length checks do not
     * trim the text.
     */
    private void saveDisplayName() {
        String firstName = firstNameInput.getText().toString();
        String lastName = lastNameInput.getText().toString();
        if (firstName.length() == 0) {
            firstNameInput.requestFocus();
            return;
        } else if (lastName.length() == 0) {
            lastNameInput.requestFocus();
            return;
        }

        IZmSignService iZmSignService = ServiceLocator3.getInstance().getService(IZmSignService.class);

        // Stays empty when nicknames are not shown, so the result then carries an empty display
        // name.
        String nickName = "";
        if (iZmSignService != null && iZmSignService.isShowNickName()) {
            nickName = displayNameInput.getText().toString();
            if (nickName.length() == 0) {
                displayNameInput.requestFocus();
                return;
            }
        }

        // Nothing changed: close without delivering a result.
        PTUserProfile2 profile = fetchUserProfile();
        // With nicknames hidden, matching first and last names are enough to close. With nicknames
        // shown, the profile's user name must also match, so changing only the nickname still
        // sends a result.
        if (profile != null && StringUtils.isSameString(profile.getFirstName(), firstName)
                && StringUtils.isSameString(profile.getLastName(), lastName)) {
            if (iZmSignService == null || !iZmSignService.isShowNickName()) {
                dismiss();
                return;
            }
            if (StringUtils.isSameString(profile.getUserName(), nickName)) {
                dismiss();
                return;
            }
        }

        // The cast requires the host activity to be a ZMActivity.
        KeyboardUtils.hideSoftKeyboard((ZMActivity) getActivity());
        Intent data = new Intent();
        data.putExtra(FIRST_NAME_KEY, firstName);
        data.putExtra(LAST_NAME_KEY, lastName);
        data.putExtra(DISPLAY_NAME_KEY, nickName);
        // The Intent result is delivered on every device; tablets also get a Bundle built from the
        // arguments plus the same three strings.
        finishFragment(Activity.RESULT_OK, data);

        if (mainService != null && ZmDeviceUtils.isTabletNew(mainService.getGlobalContext())) {
            Bundle result = new Bundle(getArguments());
            result.putString(FIRST_NAME_KEY, firstName);
            result.putString(LAST_NAME_KEY, lastName);
            result.putString(DISPLAY_NAME_KEY, nickName);
            setTabletFragmentResult(result);
        }
    }

    /**
     * Both top bar actions reach this method through dismissSelf and hide the soft keyboard before
     * finishing; the save path hides the keyboard itself.
     */
    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftKeyboard((ZMActivity) getActivity());
        finishFragment(true);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.btnSave) {
            saveDisplayName();
        }
    }

    @Override
    public void onDataNetworkStatusChanged(boolean connected) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addPTUIListener in onCreateView so the service stops calling back into this
        // fragment.
        if (mainService != null) {
            mainService.removePTUIListener(this);
        }
    }

    @Override
    public void onPTAppCustomEvent(int customEvent, long lResult) {
    }

    @Override
    public void onPTAppEvent(int eventId, long lResult) {
        // Only event 9 triggers a refresh, and only while the fragment is resumed; if the event
        // arrives while paused, onResume performs the same refresh later.
        if (eventId == 9 && isResumed()) {
            populateFields();
            updateVisibility();
        }
    }

    @Override
    public void onResume() {
        // Refreshing on every resume picks up profile changes, and it also replaces any unsaved
        // edits in the name fields with the stored values.
        super.onResume();
        populateFields();
        updateVisibility();
    }
}
