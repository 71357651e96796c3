/*
 * Collects a first name, last name and password for an email passed in through arguments, checks
 * the password live against rules read from a JSON argument string, and submits sign-up through
 * the login app. While resumed, the fragment registers itself with the main service for sign-up,
 * app, privacy, login-failure and bind callbacks, and it removes them on pause. A successful
 * sign-up verification starts a login with the same email and password. The resulting app event
 * goes through an event task to onWebLogin, which either stores credentials and launches home or
 * shows a failure dialog. A waiting dialog tagged "CreateAccount_Waiting" covers the time from
 * submit until one of these callbacks dismisses it.
 */
package com.belrozo.videobox.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.DrawableMarginSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import com.belrozo.videobox.login.AuthFailedDialog;
import com.belrozo.videobox.login.PvarExpiredDialog;
import com.belrozo.videobox.login.ZMLoginForRealNameDialog;
import com.belrozo.videobox.login.ZmSignInBindActivity;
import com.belrozo.videobox.ptapp.LogoutHandler;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.proguard.AccountHelper;
import us.zoom.proguard.DismissListener;
import us.zoom.proguard.EventTarget;
import us.zoom.proguard.EventTask;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.KeyboardUtils;
import us.zoom.proguard.LoginApp;
import us.zoom.proguard.LoginManager;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.NavigationTracker;
import us.zoom.proguard.PTAppEventListener;
import us.zoom.proguard.PasswordRules;
import us.zoom.proguard.SafeTransaction;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.SignUpHelper;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.FingerprintCredentialStore;
import us.zoom.proguard.CredentialEncoder;
import us.zoom.proguard.PermissionChecker;
import us.zoom.proguard.NetworkStatusListener;
import us.zoom.proguard.PrivacyListener;
import us.zoom.proguard.LoginEventListener;
import us.zoom.proguard.BindListener;
import us.zoom.proguard.SignUpListener;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.WaitingDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.ptapp.ZoomLogEventTracking;

/**
 * Plays every listener role itself, so a single registration set in onResume routes sign-up
 * verification, app events, privacy prompts, login failures and bind requests into this screen.
 */
public class CreateAccountFragment extends ZMDialogFragment implements View.OnClickListener, SignUpListener, PTAppEventListener, PrivacyListener, LoginEventListener, BindListener, NetworkStatusListener {

    @Nullable
    private LoginApp loginApp;

    @Nullable
    private IMainService mainService;

    @Nullable
    private ImageButton btnCancel;

    @Nullable
    private EditText txtPassword;

    @Nullable
    private EditText txtFirstName;

    @Nullable
    private EditText txtLastName;

    @Nullable
    private Button btnCreateAccount;

    @Nullable
    private Button btnShowPassword;

    @Nullable
    private ZMTextView txtPasswordTip;

    /**
     * Parsed from regularRules the first time loadPasswordRules runs and kept afterwards, so the
     * string is not parsed again when the view is rebuilt.
     */
    @Nullable
    private JSONObject passwordRulesJson;
    private static final String TAG = "CreateAccountFragment";
    private static final int REQUEST_GDPR_CONFIRM = 1000;

    @Nullable
    private String email = null;

    @Nullable
    private String lastName = null;

    /**
     * Raw password-rule JSON from the "regular" argument; when it is empty or unparsable, the
     * built-in default rules apply.
     */
    @Nullable
    private String regularRules = null;

    @Nullable
    private String firstName = null;
    /**
     * Taken from the "subscription" argument and passed unchanged as the last argument of signUp.
     */
    private boolean subscription = false;
    /**
     * Main-looper handler that runs hideTipRunnable; onDestroy clears it so a pending hide cannot
     * touch a destroyed view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted 200 ms after the view is built so the first-name field takes focus and shows the
     * keyboard once layout is done.
     */
    private final Runnable focusRunnable = this::focusFirstName;
    /**
     * Current plain-text state of the password field, saved under "show_password_check" so it
     * survives recreation.
     */
    private boolean isPasswordShown = false;
    /**
     * Stays true until the field first holds text and is never set back; while true, the checklist
     * draws every rule with a neutral dot and colour, so nothing shows as failed before the user
     * types.
     */
    private boolean isPasswordUntouched = true;
    /**
     * Re-runs the rule checklist after every edit and keeps the create button enabled only while
     * all rules pass.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Flipped before checkPassword runs, so the first keystroke already draws pass and
            // fail icons instead of neutral dots.
            if (CreateAccountFragment.this.isPasswordUntouched && !StringUtils.isEmpty(editable)) {
                CreateAccountFragment.this.isPasswordUntouched = false;
            }
            // wasValid is read before the field is overwritten so the watcher can tell a change of
            // state from a password that stays valid.
            boolean valid = CreateAccountFragment.this.checkPassword(editable);
            boolean wasValid = CreateAccountFragment.this.isPasswordValid;
            CreateAccountFragment.this.isPasswordValid = valid;
            CreateAccountFragment createAccountFragment = CreateAccountFragment.this;
            createAccountFragment.setCreateButtonEnabled(createAccountFragment.isPasswordValid);
            // When the password was valid and still is, the tip is already hidden or scheduled to
            // hide, so nothing is rescheduled. Any other case cancels a pending hide and posts a
            // new one 500 ms later; the runnable checks validity again when it runs, so a tip that
            // became invalid stays visible.
            if (wasValid && CreateAccountFragment.this.isPasswordValid) {
                return;
            }
            CreateAccountFragment.this.handler.removeCallbacks(CreateAccountFragment.this.hideTipRunnable);
            CreateAccountFragment.this.handler.postDelayed(CreateAccountFragment.this.hideTipRunnable, 500L);
        }
    };
    // Hides the rule tip once the password satisfies every rule.
    private Runnable hideTipRunnable = new Runnable() {
        @Override
        public void run() {
            if (CreateAccountFragment.this.isPasswordValid) {
                View tipView = CreateAccountFragment.this.txtPasswordTip;
                if (tipView != null) {
                    tipView.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * Result of the last checkPassword call, shared by the watcher, updatePasswordValidation and
     * hideTipRunnable.
     */
    private boolean isPasswordValid = false;
    /**
     * Rule settings filled by loadPasswordRules; a minLength or maxConsecutive of 0 drops that
     * rule from the checklist.
     */
    private int minLength = 0;
    private boolean requireNumber = false;
    private int maxConsecutive = 0;
    private boolean requireMixedCase = false;
    private boolean requireSpecial = false;

    /**
     * Does nothing once the fragment has lost its context, for example when the delayed post
     * arrives after detach.
     */
    private void focusFirstName() {
        Context context = getContext();
        if (context != null) {
            EditText editText = this.txtFirstName;
            if (editText != null) {
                editText.requestFocus();
                KeyboardUtils.showSoftKeyboard(context, this.txtFirstName);
            }
        }
    }

    /**
     * Only presence is checked here; the rule checklist has already gated the button. The button
     * is disabled before signUp so a second tap cannot submit twice. It is enabled again here when
     * signUp returns false, and otherwise in onNotifyVerifySignUpEmail.
     */
    private void onClickBtnCreateAccount() {
        KeyboardUtils.hideSoftKeyboard(getActivity(), getView());
        if (validateInput()) {
            String first = this.txtFirstName.getText().toString();
            String last = this.txtLastName.getText().toString();
            this.btnCreateAccount.setEnabled(false);
            byte[] password = SignUpHelper.getPasswordBytes(this.txtPassword);
            LoginApp loginApp = this.loginApp;
            // A missing login app counts the same as a rejected submit and leads to the
            // activation-failed dialog.
            boolean res = loginApp != null ? loginApp.signUp(this.email, first, last, password, "", this.subscription) : false;
            Logger4.log(TAG, "submitSignUpInfo: res = " + res);
            if (res) {
                showWaitingDialog();
                return;
            }
            showActivateFailedDialog();
            this.btnCreateAccount.setEnabled(true);
        }
    }

    private void onClickBtnCancel() {
        dismiss();
    }

    /**
     * The new state is applied first and then stored, so isPasswordShown always matches what the
     * field shows.
     */
    private void onClickBtnShowPassword() {
        setPasswordVisible(!this.isPasswordShown);
        this.isPasswordShown = !this.isPasswordShown;
    }

    /**
     * Checks the fields in a fixed order (password, first name, last name) and shows a message for
     * the first empty one only. Example: password "abc", first name "" and last name "x" shows
     * only the first-name message and returns false. Password rules are not checked here.
     */
    private boolean validateInput() {
        String password = this.txtPassword.getText().toString();
        String first = this.txtFirstName.getText().toString();
        String last = this.txtLastName.getText().toString();
        if (password.length() == 0) {
            showErrorMessage(getString(R.string.zm_signup_input_pwd_442801));
            return false;
        }
        if (first.length() != 0) {
            if (last.length() == 0) {
                showErrorMessage(getString(R.string.zm_signup_input_lastname_442801));
                return false;
            }
            return true;
        }
        showErrorMessage(getString(R.string.zm_signup_input_firstname_442801));
        return false;
    }

    /**
     * Uses getFragmentManager, while the waiting dialog uses the parent fragment manager.
     */
    private void showErrorMessage(String message) {
        SimpleMessageDialog.fromMessage(message).show(getFragmentManager(), SimpleMessageDialog.class.getName());
    }

    /**
     * Called from onResume so the checklist and button state match text that was restored or
     * changed while the fragment was paused.
     */
    private void updatePasswordValidation() {
        EditText editText = this.txtPassword;
        if (editText != null) {
            boolean valid = checkPassword(editText.getText());
            this.isPasswordValid = valid;
            setCreateButtonEnabled(valid);
        }
    }

    /**
     * HideReturnsTransformationMethod shows the text as typed and PasswordTransformationMethod
     * masks it. The caret is moved to the end after each switch so typing continues after the last
     * character. The icon and content description describe the action the next tap will take.
     */
    private void setPasswordVisible(boolean visible) {
        if (visible) {
            this.txtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            EditText editText = this.txtPassword;
            editText.setSelection(editText.getText().length());
            this.btnShowPassword.setBackgroundResource(R.drawable.zm_signup_pwd_hide_icon);
            this.btnShowPassword.setContentDescription(getString(R.string.zm_sign_create_account_hide_password_610388));
            return;
        }
        this.txtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        EditText editText2 = this.txtPassword;
        editText2.setSelection(editText2.getText().length());
        this.btnShowPassword.setBackgroundResource(R.drawable.zm_signup_pwd_show_icon);
        this.btnShowPassword.setContentDescription(getString(R.string.zm_sign_create_account_show_password_610388));
    }

    /**
     * Both strings must be non-empty. Any open confirm dialog is dismissed first so only one is
     * shown.
     */
    private void showGDPRConfirmDialog(String str, String str2) {
        if (StringUtils.isEmptyOrNull(str) || StringUtils.isEmptyOrNull(str2)) {
            return;
        }
        if (getActivity() != null) {
            ZMGDPRConfirmDialog dialog = ZMGDPRConfirmDialog.findDialog(getActivity().getSupportFragmentManager());
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        if (getActivity() instanceof ZMActivity) {
            // Passes the two strings in the reverse of this method's parameter order;
            // REQUEST_GDPR_CONFIRM is the request code for the result.
            ZMGDPRConfirmDialog.show((ZMActivity) getActivity(), REQUEST_GDPR_CONFIRM, 1, str2, str);
        }
    }

    @SuppressLint({"InflateParams"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated with no parent because the fragment is added directly into the activity's
        // content area.
        View view = layoutInflater.inflate(R.layout.zm_create_account_layout, null);
        this.btnCancel = view.findViewById(R.id.btnCancel);
        this.txtPassword = view.findViewById(R.id.txtPassword);
        this.txtFirstName = view.findViewById(R.id.txtFirstName);
        this.txtLastName = view.findViewById(R.id.txtLastName);
        this.btnCreateAccount = view.findViewById(R.id.btnCreateAccount);
        this.btnShowPassword = view.findViewById(R.id.zm_signup_pwd_show_btn);
        this.txtPasswordTip = view.findViewById(R.id.zm_signup_pwd_validation_tip);
        // Keys must match the ones written by show().
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.email = arguments.getString("email");
            this.regularRules = arguments.getString("regular");
            this.firstName = arguments.getString("firstName");
            this.lastName = arguments.getString("lastName");
            this.subscription = arguments.getBoolean("subscription");
        }
        // Names are prefilled only on first creation. On recreation the EditTexts restore their
        // own text, and only the show-password state has to be read back.
        if (bundle == null) {
            EditText editText = this.txtFirstName;
            if (editText != null) {
                String str = this.firstName;
                if (str != null) {
                    editText.setText(str);
                }
            }
            EditText editText2 = this.txtLastName;
            if (editText2 != null) {
                String str2 = this.lastName;
                if (str2 != null) {
                    editText2.setText(str2);
                }
            }
        } else {
            this.isPasswordShown = bundle.getBoolean("show_password_check", false);
        }
        // Either service may be absent; code that uses mainService or loginApp checks for null
        // first.
        this.mainService = ServiceLocator3.getInstance().getService(IMainService.class);
        IZmSignService signService = ServiceLocator3.getInstance().getService(IZmSignService.class);
        if (signService != null) {
            this.loginApp = signService.getLoginApp();
        }
        // Rules are loaded before the text watcher is attached, because the watcher's first run
        // already needs them.
        loadPasswordRules();
        this.btnCancel.setOnClickListener(this);
        this.btnCreateAccount.setOnClickListener(this);
        this.btnShowPassword.setOnClickListener(this);
        this.txtPassword.addTextChangedListener(this.passwordWatcher);
        // Applies the restored or default visibility before the first user interaction.
        setPasswordVisible(this.isPasswordShown);
        view.postDelayed(this.focusRunnable, 200L);
        return view;
    }

    /**
     * Parses the JSON once, and an invalid string leaves passwordRulesJson null so the defaults
     * apply. Values already set are kept, and JSON only fills a zero limit or a false flag.
     * Example: {"lengthRule":6,"numberRule":true} gives minLength 6 and requires a digit, with no
     * case rule, no special rule and no consecutive rule. An empty object "{}" turns every rule
     * off, whereas an empty string gives the defaults.
     */
    private void loadPasswordRules() {
        if (this.passwordRulesJson == null && !TextUtils.isEmpty(this.regularRules)) {
            try {
                this.passwordRulesJson = new JSONObject(this.regularRules);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (this.passwordRulesJson != null) {
            int length = this.minLength;
            if (length <= 0) {
                length = this.passwordRulesJson.optInt("lengthRule", 0);
            }
            this.minLength = length;
            this.requireNumber = this.requireNumber || this.passwordRulesJson.optBoolean("numberRule", false);
            this.requireMixedCase = this.requireMixedCase || this.passwordRulesJson.optBoolean("combineRule", false);
            this.requireSpecial = this.requireSpecial || this.passwordRulesJson.optBoolean("specialRule", false);
            int consecutive = this.maxConsecutive;
            if (consecutive <= 0) {
                consecutive = this.passwordRulesJson.optInt("consecutiveRule", 0);
            }
            this.maxConsecutive = consecutive;
        } else {
            // Default rules when none were passed in.
            this.minLength = 8;
            this.requireNumber = true;
            this.requireMixedCase = true;
            this.requireSpecial = false;
            this.maxConsecutive = 4;
        }
    }

    // Builds the rule checklist shown under the password field; returns whether every rule is met.
    private boolean checkPassword(@Nullable Editable editable) {
        // Without a context or the tip view the checklist cannot be built, and the password counts
        // as invalid.
        Context context = getContext();
        if (context != null && this.txtPasswordTip != null) {
            String password = editable.toString();
            // The checklist starts with a title line, coloured separately from the items.
            SpannableStringBuilder tip = new SpannableStringBuilder(getString(R.string.zm_signup_password_rule_title_597275));
            tip.append((CharSequence) "\n");
            setColorSpan(tip, 0, getString(R.string.zm_signup_password_rule_title_597275), context.getColor(R.color.zm_signup_password_tip));
            // While the field is untouched, pass and fail share one colour and one dot icon.
            int matchColor = this.isPasswordUntouched ? context.getColor(R.color.zm_signup_password_item_tip) : context.getColor(R.color.zm_signup_password_match);
            int notMatchColor = this.isPasswordUntouched ? context.getColor(R.color.zm_signup_password_item_tip) : context.getColor(R.color.zm_signup_password_not_match);
            int invalidIcon = this.isPasswordUntouched ? R.drawable.zm_signup_password_dot : R.drawable.zm_signup_password_invalid;
            int validIcon = this.isPasswordUntouched ? R.drawable.zm_signup_password_dot : R.drawable.zm_signup_password_valid;
            // Offset where the next item starts; appendRuleItem returns the updated value, which
            // equals the builder's length after each item.
            int length = tip.length();
            // Builds the accessibility text, listing only unmet rules, or every rule while the
            // field is untouched.
            StringBuilder description = new StringBuilder(getString(R.string.zm_signup_password_rule_title_597275));
            description.append(" ");
            int minLength = this.minLength;
            boolean allMatched = true;
            if (minLength > 0) {
                String lengthRule = getString(R.string.zm_signup_password_rule_length_597275, Integer.valueOf(minLength));
                length = appendRuleItem(tip, password.length() >= this.minLength ? validIcon : invalidIcon, length, lengthRule, password.length() >= this.minLength ? matchColor : notMatchColor);
                boolean lengthMatched = password.length() >= this.minLength;
                if (password.length() < this.minLength || this.isPasswordUntouched) {
                    description.append(lengthRule);
                    description.append(" ");
                }
                // The length rule is the first check, so allMatched takes its result directly;
                // each later rule ANDs its result into the running value.
                allMatched = lengthMatched;
            }
            if (this.requireNumber) {
                String numberRule = getString(R.string.zm_signup_password_rule_number_597275);
                int numberEnd = appendRuleItem(tip, PasswordRules.containsNumber(password) ? validIcon : invalidIcon, length, numberRule, PasswordRules.containsNumber(password) ? matchColor : notMatchColor);
                boolean numberMatched = allMatched && PasswordRules.containsNumber(password);
                if (!PasswordRules.containsNumber(password) || this.isPasswordUntouched) {
                    description.append(numberRule);
                    description.append(" ");
                }
                length = numberEnd;
                allMatched = numberMatched;
            }
            if (this.requireMixedCase) {
                String lowercaseRule = getString(R.string.zm_signup_password_rule_lowercase_597275);
                int lowercaseEnd = appendRuleItem(tip, PasswordRules.containsLowercase(password) ? validIcon : invalidIcon, length, lowercaseRule, PasswordRules.containsLowercase(password) ? matchColor : notMatchColor);
                String uppercaseRule = getString(R.string.zm_signup_password_rule_uppercase_597275);
                int uppercaseEnd = appendRuleItem(tip, PasswordRules.containsUppercase(password) ? validIcon : invalidIcon, lowercaseEnd, uppercaseRule, PasswordRules.containsUppercase(password) ? matchColor : notMatchColor);
                // Mixed case is shown as two separate items, lowercase then uppercase, and passes
                // only when both are present.
                boolean caseMatched = allMatched && PasswordRules.containsLowercase(password) && PasswordRules.containsUppercase(password);
                if (!PasswordRules.containsLowercase(password) || this.isPasswordUntouched) {
                    description.append(lowercaseRule);
                    description.append(" ");
                }
                if (!PasswordRules.containsUppercase(password) || this.isPasswordUntouched) {
                    description.append(uppercaseRule);
                    description.append(" ");
                }
                length = uppercaseEnd;
                allMatched = caseMatched;
            }
            if (this.requireSpecial) {
                String specialRule = getString(R.string.zm_signup_password_rule_special_597275);
                int specialEnd = appendRuleItem(tip, PasswordRules.containsSpecial(password) ? validIcon : invalidIcon, length, specialRule, PasswordRules.containsSpecial(password) ? matchColor : notMatchColor);
                boolean specialMatched = allMatched && PasswordRules.containsSpecial(password);
                if (!PasswordRules.containsSpecial(password) || this.isPasswordUntouched) {
                    description.append(specialRule);
                    description.append(" ");
                }
                length = specialEnd;
                allMatched = specialMatched;
            }
            // Rules about what the password must not contain go under a second heading after a
            // blank line.
            int offset = length;
            boolean result = allMatched;
            if (this.maxConsecutive > 0) {
                tip.append((CharSequence) "\n");
                // The appended newline moves the heading one past offset. Example: with offset 40
                // and a heading of 15 characters, the heading spans 41 to 55, its newline sits at
                // 56, and the item starts at 57.
                int titleStart = offset + 1;
                String notContainTitle = getString(R.string.zm_signup_password_rule_not_contain_title_597275);
                tip.append(notContainTitle).append((CharSequence) "\n");
                setColorSpan(tip, titleStart, notContainTitle, context.getColor(R.color.zm_signup_password_tip));
                int itemStart = titleStart + notContainTitle.length() + 1;
                String notContainRule = getString(R.string.zm_signup_password_rule_not_contain_597275, Integer.valueOf(this.maxConsecutive));
                // Unlike the rules above, a match here means failure, so the icon and colour
                // choices are inverted.
                boolean hasConsecutive = PasswordRules.containsConsecutive(password, this.maxConsecutive, true);
                appendRuleItem(tip, hasConsecutive ? invalidIcon : validIcon, itemStart, notContainRule, hasConsecutive ? notMatchColor : matchColor);
                boolean consecutiveMatched = result && !hasConsecutive;
                if (hasConsecutive || this.isPasswordUntouched) {
                    description.append(notContainTitle).append(" ").append(notContainRule);
                }
                result = consecutiveMatched;
            }
            this.txtPasswordTip.setText(tip);
            this.txtPasswordTip.setLineSpacing(6.0f, 1.0f);
            // When everything passes, only the description changes; hiding the tip is left to the
            // delayed hideTipRunnable. A failing password always forces the tip visible.
            if (result) {
                this.txtPasswordTip.setContentDescription(getString(R.string.zm_signup_password_rule_all_matched_597275));
            } else {
                this.txtPasswordTip.setVisibility(View.VISIBLE);
                this.txtPasswordTip.setContentDescription(description);
            }
            return result;
        }
        return false;
    }

    /**
     * The caller must pass the index where text already sits in the builder, because the span
     * covers text.length() characters from start.
     */
    private void setColorSpan(@NonNull SpannableStringBuilder spannableStringBuilder, int start, @NonNull String text, int color) {
        // Text inserted at either edge does not take on the color.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, text.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Appends the item and a newline, then colours the text and puts the icon beside it with a
     * 10-pixel margin; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The result is the index after the
     * newline. Example: start 20 and a 21-character rule return 42. The spans are only correct
     * when start equals the builder's length before the append.
     */
    private int appendRuleItem(@NonNull SpannableStringBuilder spannableStringBuilder, int iconRes, int start, @NonNull String text, int color) {
        Drawable drawable = getResources().getDrawable(iconRes);
        spannableStringBuilder.append((CharSequence) text).append((CharSequence) "\n");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, text.length() + start, 33);
        spannableStringBuilder.setSpan(new DrawableMarginSpan(drawable, 10), start, text.length() + start, 33);
        return start + text.length() + 1;
    }

    private void setCreateButtonEnabled(boolean enabled) {
        this.btnCreateAccount.setEnabled(enabled);
    }

    private void showActivateFailedDialog() {
        SimpleMessageDialog.fromResource(R.string.zm_msg_activate_account_failed).show(getFragmentManager(), SimpleMessageDialog.class.getName());
    }

    /**
     * Looks in the hosting activity's support fragment manager. A host that is not a ZMActivity is
     * reported and treated as having no dialog.
     */
    public boolean isWaitingDialogShowing() {
        if (getContext() == null) {
            return false;
        }
        if (!(getContext() instanceof ZMActivity)) {
            ErrorReporter.report(new ClassCastException("CreateAccountFragment-> isConnecting: " + getContext()));
            return false;
        }
        FragmentManager supportFragmentManager = ((ZMActivity) getContext()).getSupportFragmentManager();
        if (supportFragmentManager == null) {
            return false;
        }
        return ((WaitingDialog) supportFragmentManager.findFragmentByTag("CreateAccount_Waiting")) != null;
    }

    /**
     * Shows nothing when SignUpHelper maps code 100 to no string resource (0). Dismissing the
     * dialog leaves sign-up and returns to the login screen.
     */
    public void showAuthFailedDialog() {
        int messageRes = SignUpHelper.getErrorMessageRes(100);
        if (messageRes != 0) {
            String message = getResources().getString(messageRes);
            if (getContext() instanceof ZMActivity) {
                AuthFailedDialog.show((ZMActivity) getContext(), message, new DismissListener() {
                    @Override
                    public void onDismiss() {
                        CreateAccountFragment.this.exitSignUp();
                    }
                });
            }
        }
    }

    /**
     * Result 0 means success: credentials are stored, four preference flags are cleared, and home
     * is launched, with the typed names when an email is known. For any other result, LoginManager
     * may handle it first. Otherwise the failure is handled here only while the waiting dialog
     * shows, that is, while this screen's submit is still in flight.
     */
    public void onWebLogin(long result) {
        Logger4.log(TAG, "onWebLogin, result=%d", Long.valueOf(result));
        if (result == 0) {
            saveCredentials();
            PreferenceUtil.saveBooleanValue("timed_chat", false);
            PreferenceUtil.saveBooleanValue("timed_chat_mynote", false);
            PreferenceUtil.saveBooleanValue("out_of_storage_alert", false);
            PreferenceUtil.saveBooleanValue("first_login", false);
            if (TextUtils.isEmpty(this.email)) {
                SignUpHelper.launchHome(getContext(), true);
                return;
            }
            EditText editText = this.txtFirstName;
            if (editText != null && editText.getText() != null) {
                EditText editText2 = this.txtLastName;
                if (editText2 != null && editText2.getText() != null) {
                    String first = this.txtFirstName.getText().toString();
                    String last = this.txtLastName.getText().toString();
                    SignUpHelper.launchHomeWithName(getContext(), first, last, "sign_up");
                    return;
                }
            }
            SignUpHelper.launchHome(getContext(), true);
            return;
        }
        if (LoginManager.getInstance().onWebLogin(result)) {
            return;
        }
        if (isWaitingDialogShowing() && this.mainService != null) {
            LoginApp loginApp = this.loginApp;
            if (loginApp != null) {
                int ptLoginType = loginApp.getPTLoginType();
                // Logout is skipped only when the login type is a real-name type and the real-name
                // dialog was actually shown.
                if (!SignUpHelper.isRealNameLoginType(this.loginApp.getPTLoginType()) || !ZMLoginForRealNameDialog.showIfNeeded((ZMActivity) getContext())) {
                    Logger4.log(TAG, "onWebLogin, logout result=%d", Long.valueOf(result));
                    this.loginApp.logout(0);
                }
                dismissWaitingDialog();
                // Result 407 dismisses the waiting dialog without showing the failure dialog;
                // every other code shows a message built from the result and the login type read
                // before logout.
                if (result != 407 && getContext() instanceof ZMActivity) {
                    String message = SignUpHelper.getLoginErrorMessage(getContext(), result, ptLoginType);
                    AuthFailedDialog.show((ZMActivity) getContext(), message, new DismissListener() {
                        @Override
                        public void onDismiss() {
                            CreateAccountFragment.this.exitSignUp();
                        }
                    });
                }
            }
        }
    }

    /**
     * Event 0 is sent through postSinkWebLogin instead of being handled inline, event 39 shows the
     * auth-failed dialog, and every other event is ignored.
     */
    @Override
    public void onPTAppEvent(int event, long result) {
        Logger4.log(TAG, "onPTAppEvent: event = " + event + " result = " + result);
        if (event == 0) {
            postSinkWebLogin(result);
        } else {
            if (event != 39) {
                return;
            }
            showAuthFailedDialog();
        }
    }

    /**
     * Custom events are only logged.
     */
    @Override
    public void onPTAppCustomEvent(int event, long result) {
        Logger4.log(TAG, "onPTAppCustomEvent event = " + event + " result = " + result);
    }

    /**
     * Starts the shared logout, opens the welcome screen when the main service exists, and closes
     * this screen.
     */
    @Override
    public void NotifyUIToLogOut() {
        LogoutHandler.getInstance().startLogout();
        IMainService iMainService = this.mainService;
        if (iMainService != null) {
            iMainService.showWelcomeActivity(getActivity(), false, false);
        }
        dismiss();
    }

    /**
     * The waiting dialog is closed first so it does not stay over the expired-password prompt.
     */
    @Override
    public void onShowPasswordExpiredDialog(String url) {
        dismissWaitingDialog();
        if (getActivity() instanceof ZMActivity) {
            PvarExpiredDialog.show((ZMActivity) getActivity(), url);
        }
    }

    /**
     * Drops the waiting dialog before asking for confirmation, because the sign-in flow now waits
     * on the user.
     */
    @Override
    public void OnShowPrivacyDialog(String str, String str2) {
        dismissWaitingDialog();
        showGDPRConfirmDialog(str, str2);
    }

    /**
     * Leaves without action when detached. A context that is not a ZMActivity is reported rather
     * than cast. Otherwise the waiting dialog closes and the bind screen opens with mode 1, unlike
     * the passkey path, which uses mode 2.
     */
    @Override
    public void onNotifyNeedBindPhone() {
        Logger4.log(TAG, "onNotifyNeedBindPhone");
        if (getActivity() == null) {
            return;
        }
        if (!(getContext() instanceof ZMActivity)) {
            ErrorReporter.report(new ClassCastException("CreateAccountFragment-> onNotifyNeedBindPhone: " + getContext()));
            return;
        }
        dismissWaitingDialog();
        if (getActivity() instanceof ZMActivity) {
            ZmSignInBindActivity.show((ZMActivity) getActivity(), 100, 1, false);
        }
    }

    /**
     * Same checks as onNotifyNeedBindPhone, but opens the bind screen with mode 2 and forwards
     * whether binding is required.
     */
    @Override
    public void onNotifyNeedBindPasskey(boolean required) {
        Logger4.log(TAG, "onNotifyNeedBindPasskey");
        if (getActivity() == null) {
            return;
        }
        if (!(getContext() instanceof ZMActivity)) {
            ErrorReporter.report(new ClassCastException("CreateAccountFragment-> onNotifyNeedBindPasskey: " + getContext()));
            return;
        }
        dismissWaitingDialog();
        if (getActivity() instanceof ZMActivity) {
            ZmSignInBindActivity.show((ZMActivity) getActivity(), 100, 2, required);
        }
    }

    /**
     * The waiting dialog is dismissed here only when login returns false. Otherwise it stays until
     * a later login callback dismisses it.
     */
    private void loginAfterSignUp() {
        // The password is read from the field again, so it must not be cleared between submit and
        // verification.
        if (!AccountHelper.login(SignUpHelper.buildLoginParams(this.email, SignUpHelper.getPasswordBytes(this.txtPassword), true, Boolean.TRUE), false)) {
            dismissWaitingDialog();
        }
    }

    /**
     * Stores the email and password for fingerprint sign-in only on Android M and later, only when
     * the permission checker is enabled, and only when both values are non-empty. Both are encoded
     * against the package name, and nothing is written when either encoding comes back empty.
     */
    private void saveCredentials() {
        if (!ZmOsUtils.isAtLeastM()) {
            return;
        }
        PermissionChecker permissionChecker = PermissionChecker.getInstance();
        if (getContext() instanceof ZMActivity) {
            permissionChecker.init((ZMActivity) getContext());
        }
        if (!permissionChecker.isEnabled()) {
            return;
        }
        String str = this.email;
        int length = this.txtPassword.length();
        if (!StringUtils.isEmptyOrNull(str) && length > 0) {
            FingerprintCredentialStore credentialStore = FingerprintCredentialStore.getInstance();
            // Falls back to a new store when no shared instance exists.
            if (credentialStore == null) {
                credentialStore = new FingerprintCredentialStore();
            }
            Context context = getContext();
            if (context == null) {
                return;
            }
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                return;
            }
            byte[] password = SignUpHelper.getPasswordBytes(this.txtPassword);
            String encodedEmail = CredentialEncoder.encodeText(applicationContext, str, applicationContext.getPackageName());
            String encodedPassword = CredentialEncoder.encodeBytes(applicationContext, password, applicationContext.getPackageName());
            if (!StringUtils.isEmptyOrNull(encodedEmail) && !StringUtils.isEmptyOrNull(encodedPassword)) {
                credentialStore.updateCredentials(encodedEmail, encodedPassword);
            }
        }
    }

    /**
     * Shown under a fixed tag so dismissWaitingDialog and isWaitingDialogShowing can find it
     * later; the user can cancel it.
     */
    public void showWaitingDialog() {
        WaitingDialog waitingDialog = WaitingDialog.newInstance(R.string.zm_msg_waiting, true);
        waitingDialog.setCancelable(true);
        waitingDialog.show(getParentFragmentManager(), "CreateAccount_Waiting");
    }

    /**
     * Safe to call when no dialog is shown, so callers dismiss it without checking first.
     */
    public void dismissWaitingDialog() {
        WaitingDialog waitingDialog = (WaitingDialog) getParentFragmentManager().findFragmentByTag("CreateAccount_Waiting");
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

    /**
     * Result 0 starts the login and records sign-up tracking, leaving the waiting dialog for the
     * login callbacks. Results 300 and 429 always dismiss it. Any other result dismisses it only
     * when an error message came with it. The create button is enabled again in every case.
     */
    @Override
    public void onNotifyVerifySignUpEmail(String requestId, int result, String errorMessage) {
        Logger4.log(TAG, "onNotifyVerifySignUpEmail: requestId = " + requestId + " result=" + result + " errorMessage = " + errorMessage);
        if (result == 0) {
            loginAfterSignUp();
            NavigationTracker.INSTANCE.trackSignUp();
            ZoomLogEventTracking.eventTrackSignUp(this.email);
        } else if (result == 300) {
            dismissWaitingDialog();
            if (!TextUtils.isEmpty(errorMessage)) {
                showErrorMessage(errorMessage);
            }
        } else if (result == 429) {
            dismissWaitingDialog();
            if (!TextUtils.isEmpty(errorMessage)) {
                showErrorMessage(errorMessage);
            }
        } else if (!TextUtils.isEmpty(errorMessage)) {
            dismissWaitingDialog();
            showErrorMessage(errorMessage);
        }
        this.btnCreateAccount.setEnabled(true);
    }

    /**
     * Sign-up events need no handling here; the flow continues through onNotifyVerifySignUpEmail.
     */
    @Override
    public void onNotifySignUpEvent(String requestId, int event, int result, String email, String message) {
    }

    @Override
    public void onNotifySignUpResult(String requestId, int result, String email, String firstName, String lastName, String message) {
    }

    /**
     * Used by failure dialogs to send the user back to the login screen and close this one.
     */
    public void exitSignUp() {
        AccountHelper.showLoginUI(getActivity(), false);
        dismiss();
    }

    /**
     * Argument keys must match the ones read in onCreateView. The fragment is added over the
     * activity's content view under its class name, with reordering allowed.
     */
    public static void show(ZMActivity activity, String firstName, String lastName, String email, String regular, boolean subscription) {
        CreateAccountFragment createAccountFragment = new CreateAccountFragment();
        Bundle bundle = BundleKt.bundleOf(new Pair<>("firstName", firstName), new Pair<>("lastName", lastName));
        bundle.putString("regular", regular);
        bundle.putString("email", email);
        bundle.putBoolean("subscription", subscription);
        createAccountFragment.setArguments(bundle);
        new FragmentTransactionHelper(activity.getSupportFragmentManager()).execute(transaction -> addToContent(createAccountFragment, transaction));
    }

    private static void addToContent(CreateAccountFragment createAccountFragment, SafeTransaction safeTransaction) {
        safeTransaction.setReorderingAllowed(true);
        safeTransaction.add(android.R.id.content, createAccountFragment, CreateAccountFragment.class.getName());
    }

    /**
     * Dispatches clicks by view id, since this fragment is the click listener for all three
     * buttons.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnCancel) {
            onClickBtnCancel();
            return;
        }
        if (id == R.id.btnCreateAccount) {
            onClickBtnCreateAccount();
        } else if (id == R.id.zm_signup_pwd_show_btn) {
            onClickBtnShowPassword();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending hideTipRunnable so it cannot run after the fragment is gone.
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Wraps the result in an event task named "sinkWebLogin", so onWebLogin runs through the event
     * task manager rather than inside onPTAppEvent.
     */
    public void postSinkWebLogin(final long result) {
        getNonNullEventTaskManagerOrThrowException().push("sinkWebLogin", new EventTask("sinkWebLogin") {
            @Override
            public void run(@NonNull EventTarget eventTarget) {
                CreateAccountFragment.this.onWebLogin(result);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The checklist is refreshed before the listeners are attached.
        updatePasswordValidation();
        IMainService iMainService = this.mainService;
        if (iMainService != null) {
            // Registered here and removed in onPause, so callbacks arrive only while the screen is
            // in the foreground.
            iMainService.addNotifySignUpListener(this);
            this.mainService.addPTUIListener(this);
            this.mainService.addGDPRListener(this);
            this.mainService.addLoginFailListener(this);
            this.mainService.addNotifyNeedBindPhoneListener(this);
            this.mainService.addNotifyNeedBindPassKeyListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        IMainService iMainService = this.mainService;
        if (iMainService != null) {
            iMainService.removeNotifySignUpListener(this);
            this.mainService.removePTUIListener(this);
            this.mainService.removeGDPRListener(this);
            this.mainService.removeLoginFailListener(this);
            this.mainService.removeNotifyNeedBindPhoneListener(this);
            this.mainService.removeNotifyNeedBindPassKeyListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The state is only saved once the view has been built.
        if (this.btnShowPassword != null) {
            bundle.putBoolean("show_password_check", this.isPasswordShown);
        }
    }

    @Override
    public void onDestroyView() {
        EditText editText = this.txtFirstName;
        if (editText != null) {
            // Cancels the delayed focus in case the view is torn down within the first 200 ms.
            editText.removeCallbacks(this.focusRunnable);
        }
        if (this.txtLastName != null) {
            this.txtPassword.removeTextChangedListener(this.passwordWatcher);
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public CreateAccountFragment() {
        // Uses a title-less dialog style.
        setStyle(STYLE_NO_TITLE, R.style.ZMDialog);
    }

    /**
     * Closes the waiting dialog and the keyboard, then removes the fragment through finishFragment
     * instead of the default dialog dismiss.
     */
    @Override
    public void dismiss() {
        dismissWaitingDialog();
        KeyboardUtils.hideSoftKeyboard(getActivity(), getView());
        finishFragment(true);
    }

    /**
     * Network changes are only logged.
     */
    @Override
    public void onDataNetworkStatusChanged(boolean connected) {
        Logger4.log(TAG, "onDataNetworkStatusChanged");
    }
}
