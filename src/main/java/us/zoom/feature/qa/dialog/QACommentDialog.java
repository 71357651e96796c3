/*
 * Shows a modal dialog where the user types a reply to one question, whose id arrives in the
 * fragment arguments, and sends it through QAManager.createComment. onCreateDialog builds the view
 * and restores the saved ids and any unsent draft, which live in a static map shared by every
 * instance. onResume registers a conference-status command listener and a question listener and
 * loads the question text; onPause unregisters both and cancels pending handler callbacks. A send
 * passes a one-second double-tap guard and, when DLP checking is on, a check whose level picks a
 * confirm prompt, a block alert or a direct send. The dialog closes itself after a successful
 * send, or when its question is deleted or dismissed.
 */
package us.zoom.feature.qa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.bridge.WaitingDialogHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

import us.zoom.feature.qa.QAManager;
import us.zoom.feature.qa.QAUIApi;
import us.zoom.feature.qa.callback.QAUIListener;
import us.zoom.proguard.AlertDialogHelper;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.ConfStatusEvent;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.HostHelper;
import us.zoom.proguard.KeyboardUtils;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MeetingStateHelper;
import us.zoom.proguard.QAQuestion;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ToastUtils;
import us.zoom.proguard.UICommand;
import us.zoom.proguard.UICommandRegistry;
import us.zoom.proguard.WeakRefHandler;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * A reply dialog for a question.
 */
public class QACommentDialog extends ZMDialogFragment implements View.OnClickListener {

    private static final String TAG = "QACommentDialog";

    /**
     * Cap on the drafts map: typing into a question with no entry while two entries are held first
     * evicts the oldest one.
     */
    private static final int MAX_DRAFTS = 2;

    private static final String KEY_QUESTION_ID = "questionId";

    /**
     * Time in milliseconds of the last send tap that passed the guard; starting at 0 makes the
     * first delta huge, so the first tap always passes.
     */
    private long lastSendTime = 0;

    private EditText contentEdit;
    private TextView questionText;

    private View anonymousOption;
    private CheckBox anonymousCheckBox;

    private View sendButton;

    private String questionId;

    /**
     * Set only from saved state in createContentView; when non-empty, loadQuestion asks QAManager
     * to refresh that answer.
     */
    private String answerId;
    private UICommandListener uiCommandListener;

    // Unsent text per question id, at most MAX_DRAFTS entries.
    private static LinkedHashMap<String, String> drafts = new LinkedHashMap();
    private QAUIListener qaListener;
    /**
     * Bound to the main looper so the posted runnables touch views on the UI thread; onPause
     * removes both runnables so none fires while paused.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted 100 ms after loadQuestion finds the question; it reads the edit field again at run
     * time because the view may be gone by then.
     */
    private Runnable focusRunnable = new Runnable() {
        @Override
        public void run() {
            if (getEditText(QACommentDialog.this) != null) {
                getEditText(QACommentDialog.this).requestFocus();
                KeyboardUtils.showSoftKeyboard(getActivity(), getEditText(QACommentDialog.this));
            }
        }
    };
    /**
     * Posted 10 s after the waiting dialog is shown; it feeds result 1 into onSendResult, which
     * closes both the waiting dialog and this one.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            onWaitTimeout(QACommentDialog.this);
        }
    };

    /**
     * Empty body, used as the Cancel action of the DLP prompt.
     */
    private static void noOpDialogClick(DialogInterface dlg, int which) {
    }

    /**
     * Does nothing for a null or inactive activity; the class-name tag is the one dismissIfShowing
     * searches for.
     */
    public static void show(final ZMActivity activity, final String questionId) {
        if (activity == null || !activity.isActive()) {
            return;
        }

        QACommentDialog dialog = new QACommentDialog();
        Bundle args = new Bundle();
        args.putString(KEY_QUESTION_ID, questionId);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), QACommentDialog.class.getName());
    }

    /**
     * Result 1 drops this question's draft and closes the waiting dialog and this dialog; result 3
     * closes the waiting dialog and shows the failure toast; any other value is ignored.
     */
    private void onSendResult(int result) {
        switch (result) {
            case 1:
                if (!StringUtils.isEmpty(questionId)) {
                    drafts.remove(questionId);
                }
                dismissWaitingDialog();
                dismiss();
                break;
            case 3:
                dismissWaitingDialog();
                showSendFailed();
                break;
        }
    }

    /**
     * Finds the dialog by the class-name tag that show uses; the cast relies on only this class
     * being added under that tag.
     */
    public static void dismissIfShowing(FragmentManager fm) {
        if (fm != null) {
            QACommentDialog dialog = (QACommentDialog) fm
                    .findFragmentByTag(QACommentDialog.class.getName());
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Handles only command 34, by refreshing the anonymous row; true tells UICommandListener the
     * event was consumed, false lets it report unhandled.
     */
    private boolean handleConfStatus(ConfStatusEvent event) {
        if (event.getCommand() == 34) {
            updateAnonymousOption();
            return true;
        }

        return false;
    }

    /**
     * Send action of the DLP prompt; the dialog and button index are ignored, and the comment is
     * created without a second DLP check.
     */
    private void confirmSend(String content, QAQuestion question, DialogInterface dialog, int which) {
        createComment(content, question);
    }

    /**
     * The anonymous flag comes from the checkbox and is false when the checkbox is missing. On
     * success, clearing the field runs the text watcher, which stores an empty draft;
     * createContentView skips empty drafts, so nothing is restored later.
     */
    private void createComment(String content, QAQuestion question) {
        boolean anonymous = anonymousCheckBox != null && anonymousCheckBox.isChecked();
        boolean res = QAManager.getInstance().createComment(content, questionId, anonymous);
        Logger4.log(TAG, "createComment result: " + res);
        if (!res) {
            showSendFailed();
        } else {
            if (contentEdit != null) {
                contentEdit.setText("");
            }
            dismiss();
        }
    }

    /**
     * Order matters: the host block check, then the double-tap guard, then the keyboard is hidden,
     * and only then are content, question and DLP checked.
     */
    private void onSendClicked() {
        if (HostHelper.INSTANCE.shouldBlockAction()) {
            return;
        }
        long current = System.currentTimeMillis();
        long delta = current - lastSendTime;
        // Example: taps at 5000 ms and 5600 ms give a delta of 600, so the second is dropped; a
        // clock that moved backwards gives a negative delta, which is allowed through.
        if (delta > 0 && delta < 1000) {
            return; // ignor double click
        }
        lastSendTime = current;

        KeyboardUtils.hideSoftKeyboard(getActivity(), contentEdit);

        String content = contentEdit != null ? contentEdit.getText().toString() : "";
        // Only a truly empty string stops the send, and it does so silently; whitespace-only text
        // is sent.
        if (content.isEmpty()) {
            return;
        }

        // If the question no longer exists in QAManager the send is dropped without feedback.
        QAQuestion question = QAManager.getInstance().getQuestion(questionId);
        if (question == null) {
            return;
        }

        if (ConfContext.getInstance().getDefaultConfContext().isMyDlpEnabled()) {
            // The text is checked with an empty second argument; a null result aborts the send
            // silently.
            ConfAppProtos.DLPCheckResult result = ConfContext.getInstance().getDefaultConfContext().dlpCheckAndReport(
                    content, "");
            if (result == null) {
                return;
            }
            int level = result.getLevel();
            // Level 2 asks for confirmation, level 3 blocks the send, and any other level sends at
            // once.
            if (level == 2) {
                showDlpPrompt(content, question);
            } else if (level == 3) {
                showDlpBlocked();
            } else {
                createComment(content, question);
            }
        } else {
            createComment(content, question);
        }
    }

    /**
     * Acts only when the feature is enabled and the meeting allows anonymous questions. The new
     * state is stored per question in QAManager, so updateAnonymousOption can restore it, and the
     * accessibility description is rebuilt to match.
     */
    private void toggleAnonymous() {
        if (!isAnonymousAllowed() || !ConfContext.getInstance().getDefaultConfContext().isAllowAskQuestionAnonymously()) {
            return;
        }

        if (anonymousCheckBox != null) {
            anonymousCheckBox.setChecked(!anonymousCheckBox.isChecked());
            if (questionId != null) {
                QAManager.getInstance().setAnonymous(questionId, anonymousCheckBox.isChecked());
            }
        }
        if (anonymousOption != null) {
            anonymousOption.setContentDescription(getAnonymousDescription());
        }
    }

    /**
     * Needs a ZMActivity host; it only shows an alert, and the typed text stays in the field.
     */
    private void showDlpBlocked() {
        Context context = getActivity();
        if (!(context instanceof ZMActivity)) {
            return;
        }
        String message = context.getString(R.string.zm_mm_lbl_dlp_user_action_block_dialog_message_341192);
        String title =
                context.getString(R.string.zm_mm_lbl_dlp_user_action_block_dialog_title_216991);
        AlertDialogHelper.showAlert((ZMActivity) context, title, message);
    }

    /**
     * The toast is skipped once the fragment is detached from its activity.
     */
    private void showSendFailed() {
        if (getActivity() == null) {
            return;
        }
        ToastUtils.showToast(R.string.zm_qa_msg_send_answer_failed, Toast.LENGTH_LONG);
    }

    /**
     * Hides the whole row when the feature is off; otherwise both views are enabled per meeting
     * permission. The checked state comes from QAManager only when allowed and the id is known,
     * else it is forced off, and createComment reads this checkbox for the anonymous flag.
     */
    private void updateAnonymousOption() {
        if (anonymousCheckBox == null || anonymousOption == null) {
            return;
        }
        if (!isAnonymousAllowed()) {
            anonymousOption.setVisibility(View.GONE);
            return;
        }
        boolean allow = ConfContext.getInstance().getDefaultConfContext().isAllowAskQuestionAnonymously();
        anonymousCheckBox.setEnabled(allow);
        anonymousOption.setEnabled(allow);

        if (allow && !StringUtils.isEmpty(questionId)) {
            anonymousCheckBox.setChecked(QAManager.getInstance().isAnonymous(questionId));
        } else {
            anonymousCheckBox.setChecked(false);
        }

        anonymousOption.setContentDescription(getAnonymousDescription());
    }

    /**
     * When saved state left questionId empty, it falls back to the arguments; the text and
     * keyboard focus are set only if the question is found.
     */
    private void loadQuestion() {
        if (!StringUtils.isEmpty(answerId)) {
            QAManager.getInstance().refreshAnswer(answerId);
        }

        if (StringUtils.isEmpty(questionId)) {
            Bundle args = getArguments();
            if (args != null) {
                questionId = args.getString(KEY_QUESTION_ID);
            }
        }

        QAQuestion question = QAManager.getInstance().getQuestion(questionId);
        if (question != null) {
            if (questionText != null) {
                questionText.setText(question.getText());
            }
            Context context = getContext();
            if (context != null && DisplayUtils.shouldAutoShowKeyboard(context) && focusRunnable != null) {
                handler.postDelayed(focusRunnable, 100);
            }
        }
    }

    /**
     * Returns the live static map, which the text watcher mutates directly and which outlives any
     * one dialog instance.
     */
    public static LinkedHashMap<String, String> getDrafts() {
        return drafts;
    }

    /**
     * Pending transactions are flushed first so a just-added waiting dialog can be found; if the
     * flush throws, the error is reported and the lookup still runs. dismissAllowingStateLoss lets
     * this work after state has been saved.
     */
    private void dismissWaitingDialog() {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        try {
            fm.executePendingTransactions();
        } catch (Exception e) {
            ErrorReporter.report("FragmentManager is already executing transactions!");
        }
        Fragment fragment = fm.findFragmentByTag("WaitingDialog");
        if (fragment instanceof ZMDialogFragment) {
            ((ZMDialogFragment) fragment).dismissAllowingStateLoss();
        }

    }

    /**
     * The "WaitingDialog" tag must match the lookup in dismissWaitingDialog, and the posted
     * timeout later closes both dialogs.
     */
    private void showWaitingDialog() {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        WaitingDialogHelper.showWaitingDialog(fm, R.string.zm_msg_waiting,
                "WaitingDialog", true);
        if (timeoutRunnable != null) {
            handler.postDelayed(timeoutRunnable, 10000);
        }
    }

    private void showDlpPrompt(String msg, QAQuestion question) {
        Context ctx = getActivity();
        if (!(ctx instanceof ZMActivity)) {
            return;
        }
        // Cancel runs the empty handler; Send goes to confirmSend with the already-checked text
        // and question.
        AlertDialogHelper.showConfirm( (ZMActivity) ctx, R.string.zm_mm_lbl_dlp_user_action_prompt_dialog_title_216991, R.string.zm_mm_lbl_dlp_user_action_prompt_dialog_message_341192,
                R.string.zm_btn_cancel, (d, which) -> ignoreDialogClick(d, which), R.string.zm_btn_send,
                (d, which) -> confirmSend(msg, question, d, which) );
    }

    private boolean isAnonymousAllowed() {
        return QAManager.getInstance().isAnonymousEnabled();
    }

    private void dismissIfEnded() {
        if (MeetingStateHelper.isMeetingEnded()) {
            dismiss();
        }
    }

    private void hideKeyboardAndDismiss() {
        KeyboardUtils.hideSoftKeyboard(getActivity(), contentEdit);
        dismiss();
    }

    /**
     * Every close path here, including the static and listener ones, ends in finishFragment(true).
     */
    @Override
    public void dismiss() {
        finishFragment(true);
    }

    /**
     * Dispatches on view id: the close icon, the send button and the anonymous row; other ids are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgClose) {
            hideKeyboardAndDismiss();
        } else if (id == R.id.btnSend) {
            onSendClicked();
        } else if (id == R.id.optionAnonymously) {
            toggleAnonymous();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The id comes from the arguments first; createContentView replaces it with the
        // saved-state value when the dialog is recreated.
        Bundle args = getArguments();
        if (args != null) {
            questionId = args.getString(KEY_QUESTION_ID);
        }

        View container = createContentView(savedInstanceState);
        // Falls back to an empty dialog if no content view is made or no activity is attached.
        if (container == null) {
            return createEmptyDialog();
        }

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }

        Dialog dialog = new ZmAlertDialog.Builder(activity)
                .setCancelable(true)
                .setTheme(R.style.ZMDialog_Material_RoundRect)
                .setView(container, true)
                .create();
        // Outside taps do not close the dialog, while setCancelable(true) still lets Back cancel
        // it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (focusRunnable != null) {
            handler.removeCallbacks(focusRunnable);
        }
        if (uiCommandListener != null) {
            // Unregisters with the same command set that onResume registers, so each pause/resume
            // cycle keeps exactly one registration.
            UICommandRegistry.unregister(this, ZmUISessionType.Dialog, uiCommandListener, EnumSet.of(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED), false);
        }

        QAUIApi.getInstance().removeListener(qaListener);

        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // One listener is kept across resumes; setTarget points its weak reference at this
        // instance again.
        if (uiCommandListener == null) {
            uiCommandListener = new UICommandListener(this);
        } else {
            uiCommandListener.setTarget(this);
        }
        UICommandRegistry.register(this, ZmUISessionType.Dialog, uiCommandListener, EnumSet.of(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED));

        if (qaListener == null) {
            // Created once and re-added on every resume; a delete or dismiss event closes the
            // dialog only when its id matches questionId.
            qaListener = new QAUIListener() {
                @Override
                public void onUserDeleteQuestion(ConfAppProtos.QAUserInfo userInfo, String id) {
                    if (StringUtils.isSame(id, questionId)) {
                        closeFromHandler(QACommentDialog.this);
                    }
                }

                @Override
                public void onUserDismissQuestion(ConfAppProtos.QAUserInfo userInfo, String id) {
                    if (StringUtils.isSame(id, questionId)) {
                        closeFromHandler(QACommentDialog.this);
                    }
                }
            };
        }
        QAUIApi.getInstance().addListener(qaListener);
        // Runs on every resume, so the question text is set again and the focus callback posted
        // again.
        loadQuestion();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are read back in createContentView when the dialog is recreated.
        outState.putString("mQuestionId", questionId);
        outState.putString("mAnswerId", answerId);
    }

    /**
     * Builds a comma-joined description from the option label, the checkbox word and the checked
     * or unchecked word, for accessibility services.
     */
    private String getAnonymousDescription() {
        String anonymousText = getString(R.string.zm_txt_checkbox_179487) + ","
                + getString(anonymousCheckBox != null && anonymousCheckBox.isChecked() ? R.string.zm_txt_checkbox_checked_179487
                : R.string.zm_txt_checkbox_unchecked_179487);

        return getString(R.string.zm_qa_msg_send_anonymousely_41047) + "," + anonymousText;
    }

    /**
     * Restores both ids from saved state before any view is bound, so updateAnonymousOption and
     * draft restore use the recreated values.
     */
    private View createContentView(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            questionId = savedInstanceState.getString("mQuestionId");
            answerId = savedInstanceState.getString("mAnswerId");
        }

        // Inflated with the same theme as the dialog and no parent; the builder attaches it later.
        View container = View.inflate(
                new ContextThemeWrapper(getActivity(), R.style.ZMDialog_Material_RoundRect),
                R.layout.zm_qa_dialog_comment,
                null);

        container.findViewById(R.id.imgClose).setOnClickListener(this);
        questionText = container.findViewById(R.id.txtQuestion);
        // Lets a long question scroll inside its own view.
        questionText.setMovementMethod(ScrollingMovementMethod.getInstance());

        contentEdit = container.findViewById(R.id.edtContent);
        sendButton = container.findViewById(R.id.btnSend);
        anonymousOption = container.findViewById(R.id.optionAnonymously);
        anonymousCheckBox = container.findViewById(R.id.chkAnonymously);

        if (sendButton != null) {
            sendButton.setOnClickListener(this);
        }

        if (anonymousOption != null) {
            anonymousOption.setOnClickListener(this);
        }

        // Sets the anonymous row before the text listeners are attached.
        updateAnonymousOption();

        if (contentEdit != null) {
            contentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard Send action takes the same path as the button; returning false
                    // leaves the event to the editor's default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        sendFromEditor(QACommentDialog.this);
                    }
                    return false;
                }
            });

            contentEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Send is enabled only while the field holds text.
                    String input = getEditText(QACommentDialog.this).getEditableText().toString();
                    View sendButton = getSendButton(QACommentDialog.this);
                    if (sendButton != null) {
                        sendButton.setEnabled(input.length() != 0);
                    }

                    if (StringUtils.isEmpty(getQuestionId(QACommentDialog.this))) {
                        return;
                    }
                    // A changed draft is removed and put back, which moves it to the newest end of
                    // the insertion order. Example: with drafts {A, B}, typing into C evicts A,
                    // leaving {B, C}.
                    if (getDrafts().containsKey(getQuestionId(QACommentDialog.this))) {
                        if (!StringUtils.isEqual(getDrafts().get(getQuestionId(QACommentDialog.this)), input)) {
                            getDrafts().remove(getQuestionId(QACommentDialog.this));
                        }
                    } else {
                        if (getDrafts().size() >= MAX_DRAFTS) {
                            // drop the oldest draft
                            Map.Entry<String, String> first = getDrafts().entrySet().iterator().next();
                            getDrafts().remove(first.getKey());
                        }
                    }
                    getDrafts().put(getQuestionId(QACommentDialog.this), input);
                }
            });
            // Restoring the draft fires the watcher with equal text, so the entry keeps its place
            // in the order.
            if (!StringUtils.isEmpty(questionId)) {
                if (drafts.containsKey(questionId)) {
                    String draft = drafts.get(questionId);
                    if (!StringUtils.isEmpty(draft)) {
                        contentEdit.setText(draft);
                        // Places the cursor after the restored text.
                        contentEdit.setSelection(contentEdit.length());
                        if (sendButton != null) {
                            sendButton.setEnabled(true);
                        }
                    }
                }
            }
        }

        return container;
    }

    public static void sendFromEditor(QACommentDialog dialog) {
        dialog.onSendClicked();
    }

    /**
     * Holds the dialog through a weak reference and acts only on status-changed commands whose
     * payload is a ConfStatusEvent.
     */
    public static class UICommandListener extends WeakRefHandler<QACommentDialog> {
        public UICommandListener(QACommentDialog ref) {
            super(ref);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull UICommand<T> uiCommand) {
            Logger4.log(this.getClass().getName(), "handleUICommand cmd=%s", uiCommand.toString());
            // When the reference is null or the dialog has been collected, the command is reported
            // as not handled.
            QACommentDialog dialog = this.targetRef != null ? (QACommentDialog)this.targetRef.get() : null;
            if (dialog != null) {
                ZmConfUICmdType cmdType = uiCommand.getCommandInfo().getType();
                T val = uiCommand.getData();
                if (cmdType == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED && val instanceof ConfStatusEvent) {
                    return handleStatusEvent(dialog, (ConfStatusEvent)val);
                }
            }
            return false;
        }
    }

    /**
     * Static bridge that gives the nested listener class access to the private status handler.
     */
    public static boolean handleStatusEvent(QACommentDialog dialog, ConfStatusEvent conf) {
        return dialog.handleConfStatus(conf);
    }

    /**
     * Static accessors let the anonymous listeners reach private fields through a passed instance.
     */
    public static String getQuestionId(QACommentDialog dialog) {
        return dialog.questionId;
    }

    public static View getSendButton(QACommentDialog dialog) {
        return dialog.sendButton;
    }

    public static EditText getEditText(QACommentDialog dialog) {
        return dialog.contentEdit;
    }

    /**
     * Used by the question listener, so the keyboard is hidden before the dialog closes.
     */
    public static void closeFromHandler(QACommentDialog dialog) {
        dialog.hideKeyboardAndDismiss();
    }

    public static void ignoreDialogClick(DialogInterface dlg, int which) {
        noOpDialogClick(dlg, which);
    }

    /**
     * Treats the wait timeout as result 1, so the draft is cleared and the dialog closes.
     */
    public static void onWaitTimeout(QACommentDialog dialog) {
        dialog.onSendResult(1);
    }
}
