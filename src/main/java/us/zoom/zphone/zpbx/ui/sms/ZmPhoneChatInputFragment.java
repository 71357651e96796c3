/*
 * Drives the phone SMS/MMS compose box: it decides how typed text and attachments are sent, fills
 * the shortcut bar, offers message templates and saves or restores drafts. Sending runs from
 * onSendAction through sendTextOrFiles or sendMmsFiles, where attachments are first compressed or
 * copied into the cache directory by a reactive chain, then into sendMessage, which picks bulk
 * sending, an existing session or a new one, and finally requestSendPbxMessage, which clears the
 * input on success. Templates run from onClickSmsTemplate through a context menu, a detail dialog
 * and a missing-field check into appendToInput. Listeners added in onCreateView are removed in
 * onDestroyView, which saves the draft first; sessionId, fromNumber, recipients, fileList and
 * imageList are shared with the base class.
 */
package us.zoom.zphone.zpbx.ui.sms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.cmmlib.AppUtil;
import com.belrozo.videobox.ptapp.PhoneProtos;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.prism.toast.ZMPrismToast;
import us.zoom.proguard.AttachmentItem;
import us.zoom.proguard.AvatarParamsFactory;
import us.zoom.proguard.ContextMenuClickListener;
import us.zoom.proguard.ContextMenuEntry;
import us.zoom.proguard.DraftManager;
import org.greenrobot.eventbus.EventBus;
import us.zoom.proguard.EventTask;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.ContextChecks;
import us.zoom.proguard.FileCopyUtils;
import us.zoom.proguard.FileNameUtils;
import us.zoom.proguard.InputHelper;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.LoginApp;
import us.zoom.proguard.MimeInfo;
import us.zoom.proguard.NetworkUtil;
import us.zoom.proguard.PathUtils;
import us.zoom.proguard.PbxFeatureUtils;
import us.zoom.proguard.ShortcutConfig;
import us.zoom.proguard.ShortcutData;
import us.zoom.proguard.ShortcutItem;
import us.zoom.proguard.SmsTemplateManager;
import us.zoom.proguard.SessionUpdateEvent;
import us.zoom.proguard.SmsSentEvent;
import us.zoom.proguard.StringUtils;
import util.CollectionUtils;
import us.zoom.proguard.ToastUtils;
import us.zoom.proguard.BaseContextMenuAdapter;
import us.zoom.proguard.EventTarget;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.TabletDialogFactory;
import us.zoom.proguard.AlertDialogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.MessengerModule;
import us.zoom.zmsg.msgapp.model.AtSpan;
import us.zoom.zmsg.view.CommandEditText;
import us.zoom.zmsg.view.SimpleContextMenuDialog;
import us.zoom.zmsg.view.adapter.composeBox.vos.LocalShortcutsOptItems;
import us.zoom.zphone.server.CmmSIPCallManager;
import us.zoom.zphone.zpbx.CmmSIPMessageManager;
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI;
import us.zoom.zphone.zpbx.server.IPBXMessageDataAPI;
import us.zoom.zphone.zpbx.server.IPBXMessageEventSinkUI;
import us.zoom.zphone.zpbx.server.IPBXModuleListenerUI;
import us.zoom.zphone.zpbx.shortcut.IPhoneAppShortcutEventSinkUI;
import us.zoom.zphone.zpbx.shortcut.ShortcutAction;
import us.zoom.zphone.zpbx.shortcut.ShortcutManager;
import us.zoom.zphone.zpbx.ui.ZmPhoneToastMsgDialog;
import us.zoom.zphone.zpbx.ui.sms.whatsapp.PhoneWhatsAppTemplateFragment;

/**
 * Extends the base compose fragment with PBX-specific sending, template and app-shortcut handling;
 * most view and session fields it touches are declared in ZmPhoneChatInputFragmentBase.
 */
public class ZmPhoneChatInputFragment extends ZmPhoneChatInputFragmentBase {
    /**
     * Set on the first non-empty text change so the typing analytics event fires at most once per
     * fragment instance.
     */
    private boolean hasTrackedTyping = false;
    /**
     * When true, sends go through sendMessageInAlternateMode, the template shortcut opens WhatsApp
     * templates, the shortcut bar holds only the template entry and isSendingAllowed returns
     * false.
     */
    private boolean isAlternateMode = false;
    /**
     * Only read by isSendingAllowed and shouldSendBulkMessage; bulk sending also needs no session,
     * no schedule time, a sender number and at least two recipients.
     */
    private boolean isBulkEnabled = false;
    /**
     * Held weakly so the fragment does not keep a dismissed dialog alive; onTemplateListResult
     * reads it to skip results when the menu is gone, and dismissTemplateMenu nulls it after
     * dismissing.
     */
    private WeakReference<SimpleContextMenuDialog> contextMenuDialogRef;
    /**
     * Created anew on every onClickSmsTemplate call and later refilled by onTemplateListResult, so
     * async results always land in the adapter of the most recently opened menu.
     */
    private BaseContextMenuAdapter<ContextMenuEntry> templateAdapter;
    /**
     * Any module status change rebuilds the PBX-dependent options, since they may depend on the
     * module state.
     */
    private IPBXModuleListenerUI.ModuleCallback moduleListener =
            new IPBXModuleListenerUI.ModuleListenerAdapter() {
                @Override
                public void onModuleStatusChanged(int status) {
                    super.onModuleStatusChanged(status);
                    refreshPbxOptions();
                }
            };
    /**
     * Reacts to data-service changes that alter what the compose box may do: a new maximum length
     * or changed feature option bits.
     */
    private IDataServiceListenerUI.DataServiceListener dataServiceListener =
            new IDataServiceListenerUI.DataServiceListener() {

                @Override
                public void onMessageMaxLengthChanged(int maxLen) {
                    // A non-positive length is ignored so sendMessage never truncates text to zero
                    // or a negative length.
                    if (maxLen > 0) {
                        ZmPhoneChatInputFragment.this.maxLength = maxLen;
                        refreshSessionState();
                    }
                }

                @Override
                public void OnPBXFeatureOptionsChanged(List<PhoneProtos.CmmPBXFeatureOptionBit> enabledOpts) {
                    super.OnPBXFeatureOptionsChanged(enabledOpts);
                    // Only changes to option bits 45, 46 or 121 trigger a refresh; other option
                    // changes leave the compose options untouched.
                    if (PbxFeatureUtils.isOptionBitChanged(enabledOpts, 45)
                            || PbxFeatureUtils.isOptionBitChanged(enabledOpts, 46)
                            || PbxFeatureUtils.isOptionBitChanged(enabledOpts, 121)) {
                        refreshPbxOptions();
                    }
                }

                @Override
                public void OnRequestDoneForUpdatePBXFeatureOptions(boolean isSuccess,
                                                                    List<PhoneProtos.CmmPBXFeatureOptionBit> enabledOpts) {
                    super.OnRequestDoneForUpdatePBXFeatureOptions(isSuccess, enabledOpts);
                    // Same filter as above, but applied only when the update request succeeded, so
                    // a failed request leaves the current options as they were.
                    if (isSuccess
                            && (PbxFeatureUtils.isOptionBitChanged(enabledOpts, 45)
                            || PbxFeatureUtils.isOptionBitChanged(enabledOpts, 46)
                            || PbxFeatureUtils.isOptionBitChanged(enabledOpts, 121))) {
                        refreshPbxOptions();
                    }
                }

                @Override
                public void onWebRequestDone(boolean isSuccess, PhoneProtos.CmmPBXWebResponseProto responseProto) {
                    super.onWebRequestDone(isSuccess, responseProto);
                    // A successful web request may change both PBX options and template
                    // availability, so both are refreshed.
                    if (isSuccess) {
                        refreshPbxOptions();
                        refreshTemplateState();
                    }
                }
            };
    /**
     * Forwards template list results to onTemplatesRequestDone, which filters them by sender
     * number before applying them.
     */
    private IPBXMessageEventSinkUI.MessageEventSink messageEventSink =
            new IPBXMessageEventSinkUI.MessageEventSinkAdapter() {
                @Override
                public void onRequestDoneForTemplates(int messageTemplateListResult, String sessionId, String fromNumber,
                                                      PhoneProtos.PBXMessageTemplateList templateList) {
                    ZmPhoneChatInputFragment.this.onTemplatesRequestDone(messageTemplateListResult, sessionId, fromNumber,
                            templateList);
                }
            };
    /**
     * Forwards app shortcut list and icon changes from ShortcutManager; registered in onCreateView
     * and removed in onDestroyView.
     */
    private final IPhoneAppShortcutEventSinkUI.ShortcutEventSink shortcutEventSink =
            new IPhoneAppShortcutEventSinkUI.ShortcutEventSinkAdapter() {
                @Override
                public void onAppShortcutListChanged(final PhoneProtos.PBXZAppShortcutListProto shortcutList) {
                    ZmPhoneChatInputFragment.this.onShortcutListUpdated(shortcutList);
                }

                @Override
                public void onAppShortcutIconChanged(final PhoneProtos.PBXZAppShortcutIconProto iconList) {
                    ZmPhoneChatInputFragment.this.onShortcutIconUpdated(iconList);
                }
            };

    /**
     * The base class handles the shortcut first; then id 13 opens either WhatsApp templates or SMS
     * templates depending on isAlternateMode, and any other item is launched as an app shortcut
     * only if its extra holds a PBXZAppShortcutProto, as set by createAppShortcutItem.
     */
    @Override
    public void handleShortcut(ShortcutItem item) {
        super.handleShortcut(item);
        // SMS template shortcut
        if (item.getData().getId() == 13) {
            if (isAlternateMode) {
                openWhatsAppTemplates();
            } else {
                onClickSmsTemplate();
            }
        } else {
            Object shortcutInfo = item.getData().getExtra();
            if (shortcutInfo instanceof PhoneProtos.PBXZAppShortcutProto) {
                openAppShortcut((PhoneProtos.PBXZAppShortcutProto) shortcutInfo);
            }
        }
    }

    /**
     * Adds template text below any existing text rather than replacing it, then focuses the input
     * and moves the cursor to the end. For example, old text "Hi" and template "Thanks" give
     * "Hi\nThanks" with the cursor after "Thanks"; with an empty input the result is just
     * "Thanks".
     */
    @SuppressLint("UnsafeSetSelection")
    private void appendToInput(String templateTxt) {
        // Empty template text or a detached fragment leaves the input untouched.
        if (!isAdded() || inputEdit == null || StringUtils.isEmpty(templateTxt)) {
            return;
        }

        CharSequence oldText = inputEdit.getText() != null ? inputEdit.getText() : "";
        StringBuilder sb = new StringBuilder(oldText);
        String result;
        // A newline separator is added only when there is already text, so an empty input never
        // starts with a blank line.
        if (!StringUtils.isEmptyText(sb)) {
            sb.append('\n').append(templateTxt);
            result = sb.toString();
        } else {
            result = templateTxt;
        }

        inputEdit.setText(result);
        inputEdit.requestFocus();
        if (inputEdit.getText() != null) {
            inputEdit.setSelection(inputEdit.getText().length());
        }
    }

    /**
     * Builds the local template entry, default-selected and in state 0; its id is the one
     * handleShortcut checks against 13.
     */
    private void addSmsTemplateShortcut(ArrayList<ShortcutItem> shortcuts) {
        ShortcutItem shortcutItem = new ShortcutItem(LocalShortcutsOptItems.SMS_TEMPLATE.getOptItem());
        shortcutItem.setDefaultSelected(true);
        shortcutItem.setState(0);
        shortcuts.add(shortcutItem);
    }

    /**
     * Adds the template entry only when SmsTemplateManager reports templates enabled for the
     * current sender number and appInfo.
     */
    private void addTemplateShortcutIfEnabled(ArrayList<ShortcutItem> shortcuts) {
        boolean enabled = SmsTemplateManager.getInstance().isTemplateEnabled(this.fromNumber, appInfo);
        if (!enabled) {
            return;
        }
        addSmsTemplateShortcut(shortcuts);
    }

    /**
     * In alternate mode the template entry is added unconditionally and app shortcuts are skipped;
     * otherwise the template entry goes first when enabled, followed by the app shortcuts from
     * ShortcutManager.
     */
    @Override
    public void buildShortcutItems(ArrayList<ShortcutItem> shortcuts) {
        if (!isAdded()) {
            return;
        }

        if (isAlternateMode) {
            addSmsTemplateShortcut(shortcuts);
            return;
        }

        addTemplateShortcutIfEnabled(shortcuts);

        PhoneProtos.PBXZAppShortcutListProto shortcutList =
                ShortcutManager.getInstance().getShortcutList();
        addAppShortcuts(shortcuts, shortcutList);
    }

    /**
     * When enableEditTxt is true the send mode resets to 0 and the input, send and attach buttons
     * are set to disabled; when false they are set to enabled. The text is cleared only if force
     * is set and the input was disabled before this call, and allowSend is the inverse of
     * isSimpleMode, applied by refreshInputState.
     */
    public void updateInputEnabled(boolean enableEditTxt, boolean isSimpleMode, boolean force) {
        if (enableEditTxt) {
            setSendMode(0, false);
        }

        if (inputEdit != null) {
            boolean oldEnable = inputEdit.isEnabled();
            inputEdit.setEnabled(!enableEditTxt);
            if (force && !enableEditTxt && !oldEnable) {
                inputEdit.setText("");
            }
        }
        if (sendButton != null) {
            sendButton.setEnabled(!enableEditTxt);
        }
        if (attachButton != null) {
            attachButton.setEnabled(!enableEditTxt);
        }
        allowSend = !isSimpleMode;

        refreshInputState();
    }

    /**
     * Shows a template's name, description and content in a dialog whose "use" button runs
     * onTemplateConfirmed; the middle button has an empty label and a no-op handler, and cancel
     * does nothing.
     */
    private void showTemplateDetailDialog(final PhoneProtos.PBXMessageTemplate messageTemplate) {
        if (!isAdded()) {
            return;
        }

        Activity activity = getActivity();
        if (!(activity instanceof ZMActivity)) {
            return;
        }

        ZMActivity zmActivity = (ZMActivity) activity;
        // A template lacking an id, name or content is logged and not shown, matching the check in
        // checkTemplateMissingFields.
        if (messageTemplate == null
                || StringUtils.isEmpty(messageTemplate.getId())
                || StringUtils.isEmpty(messageTemplate.getName())
                || StringUtils.isEmpty(messageTemplate.getContent())) {
            Logger4.info("ZmPhoneChatInputFragmentBase",
                    "onSelectedTemplateContextMenu: messageTemplate info null");
            return;
        }

        View contentView = View.inflate(activity,
                us.zoom.videomeetings.R.layout.zm_pbx_sms_template_detail_dialog_content, null);
        if (contentView == null) {
            Logger4.info("ZmPhoneChatInputFragmentBase",
                    "onSelectedTemplateContextMenu: dialog contentView is null");
            return;
        }
        TextView txtView = contentView.findViewById(R.id.alert_dialog_msg);

        if (txtView == null) {
            Logger4.info("ZmPhoneChatInputFragmentBase",
                    "onSelectedTemplateContextMenu: msgView of dialog contentView is null");
            return;
        }
        txtView.setText(messageTemplate.getContent());

        AlertDialogHelper.showDialog(zmActivity,
                true,
                messageTemplate.getName(),
                messageTemplate.getDescription(),
                "",
                contentView,
                getString(us.zoom.videomeetings.R.string.zm_mm_sms_template_use_text_565871),
                (dialog, which) -> onTemplateConfirmed(messageTemplate, dialog, which),
                false,
                "",
                (dialog, which) -> { },
                false,
                getString(us.zoom.videomeetings.R.string.zm_btn_cancel),
                (dialog, which) -> { },
                true);
    }

    /**
     * Appends one item per usable app shortcut; null entries and those rejected by
     * createAppShortcutItem are skipped.
     */
    private void addAppShortcuts(ArrayList<ShortcutItem> itemList,
                                 PhoneProtos.PBXZAppShortcutListProto shortcutList) {
        if (shortcutList == null) {
            return;
        }
        List<PhoneProtos.PBXZAppShortcutProto> shortcutInfoList = shortcutList.getZappShortcutsList();
        if (CollectionUtils.isEmpty((Collection<?>) shortcutInfoList)) {
            return;
        }
        // Computed once before the loop, so every app shortcut is default-selected when the list
        // was empty on entry, for instance when no template entry was added, and none is when it
        // was not.
        boolean bHasDefaultSelected = itemList.size() == 0;
        for (int i = 0; i < shortcutInfoList.size(); i++) {
            PhoneProtos.PBXZAppShortcutProto info = shortcutInfoList.get(i);
            if (info != null) {
                ShortcutItem item = createAppShortcutItem(i, info, bHasDefaultSelected);
                if (item != null) {
                    itemList.add(item);
                }
            }
        }
    }

    /**
     * Returns null for a shortcut with no label, when appInfo is missing or when the PBX app
     * options lack any required bit. The id is index plus 65536, so the first app shortcut gets
     * 65536 and the third 65538; these ids stay well above 13, so handleShortcut never mistakes an
     * app shortcut for the template entry.
     */
    private ShortcutItem createAppShortcutItem(int index,
                                               PhoneProtos.PBXZAppShortcutProto shortcut,
                                               boolean bDefaultSelect) {
        if (shortcut == null || StringUtils.isEmpty(shortcut.getLabel())) {
            return null;
        }

        if (appInfo == null) {
            return null;
        }

        // Every required bit must be present in the app options: required 0b101 with options 0b111
        // gives 0b101 and passes, while options 0b100 give 0b100, which differs from 0b101, and
        // the shortcut is dropped.
        if ((shortcut.getRequiredAppOptions() & appInfo.getPbxConfig().getAppOptions()) != shortcut.getRequiredAppOptions()) {
            return null;
        }
        ShortcutData shortcutData = new ShortcutData(
                index + 65536,
                0, 0,
                shortcut.getLabel(),
                shortcut.getLocalIcon(),
                shortcut.getZoomAppId()
        );
        // The proto is kept as the extra so handleShortcut and onShortcutIconUpdated can read the
        // action id and app id later.
        shortcutData.setExtra(shortcut);
        ShortcutItem item = new ShortcutItem(shortcutData);
        item.setDefaultSelected(bDefaultSelect);
        item.setState(0);
        return item;
    }

    /**
     * Runs through the event task queue after onTemplatesRequestDone; it applies results only
     * while the template menu is showing, since otherwise there is no adapter on screen to update.
     */
    private void onTemplateListResult(int result,
                                      String sessionId,
                                      String fromNumber,
                                      PhoneProtos.PBXMessageTemplateList templateList) {
        if (!isAdded()) {
            return;
        }
        if (contextMenuDialogRef == null || contextMenuDialogRef.get() == null || !contextMenuDialogRef.get().isVisible()) {
            return;
        }

        // On a failed request the menu is kept when cached templates exist for this sender, so the
        // user still sees them; only with no cache is the menu dismissed and a failure toast
        // shown.
        if (result != 0) { // error
            if (CollectionUtils.isEmpty(SmsTemplateManager.getInstance().getCachedTemplates(this.fromNumber))) {
                dismissTemplateMenu();
                ToastUtils.show(getString(us.zoom.videomeetings.R.string.zm_mm_sms_template_load_fail_hint_text_565871), 1);
            }
            return;
        }

        // Menu items are rebuilt from this instance's sender, recipients and session, not from the
        // callback arguments, which only served as filters upstream.
        List<ContextMenuEntry> templateMenuList =
                SmsTemplateManager.getInstance().buildTemplateMenuItems(templateList, this.fromNumber, this.recipients,
                        this.sessionId);
        if (templateAdapter != null) {
            templateAdapter.setData(templateMenuList);
        }
    }

    /**
     * Images take priority over files: if both lists hold entries only the images are sent with
     * the text. Without attachments the text alone goes through sendTextOrFiles with a null list.
     */
    @Override
    public boolean onSendAction(CommandEditText editText, List<String> imageArray, List<String> fileArray) {
        if (editText == null) {
            return false;
        }
        CmmSIPCallManager.getInstance().trackAnalyticsEvent(null, 230, 164, 47, 1100, 1973, 369);
        if (!imageArray.isEmpty()) {
            return sendTextOrFiles(editText.getText().toString(), imageArray);
        }
        if (!fileArray.isEmpty()) {
            return sendMmsFiles(editText.getText().toString(), fileArray);
        }
        return sendTextOrFiles(editText.getText().toString(), null);
    }

    /**
     * Requires a data network and a web sign-on; either missing shows the network error toast and
     * opens nothing.
     */
    private void onClickSmsTemplate() {
        if (!isAdded()) {
            return;
        }

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (!(activity instanceof ZMActivity)) {
            ErrorReporter.report(
                    new ClassCastException("ZmPhoneChatInputFragmentBase-> onClickSMSTemplate: " + getActivity()));
            return;
        }
        ZMActivity zmActivity = (ZMActivity) activity;
        FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();

        Logger4.info("ZmPhoneChatInputFragmentBase", "onClickSMSTemplate: ");
        boolean hasNetwork = NetworkUtil.hasDataNetwork(getContext());
        IZmSignService signService = ServiceLocator3.getInstance().getService(IZmSignService.class);
        boolean isWebSigned = false;
        if (signService != null) {
            LoginApp loginApp = signService.getLoginApp();
            if (loginApp != null) {
                isWebSigned = loginApp.isWebSignedOn();
            }
        }

        if (!hasNetwork || !isWebSigned) {
            ToastUtils.show(us.zoom.videomeetings.R.string.zm_pair_error_message_net_error_179549, 1);
            return;
        }

        // Entries returned now fill the menu at once; the later onRequestDoneForTemplates callback
        // can replace them through onTemplateListResult. An empty list means no menu is shown.
        List<ContextMenuEntry> templateMenuList =
                SmsTemplateManager.getInstance().requestTemplateMenuItems(fromNumber, recipients, sessionId);
        if (CollectionUtils.isEmpty((Collection<?>) templateMenuList)) {
            Logger4.info("ZmPhoneChatInputFragmentBase",
                    "onClickSMSTemplate: requestTemplateList size is zero");
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }
        // Labels come from AvatarParamsFactory.getLabel with the messenger module, so the adapter
        // needs no knowledge of template internals.
        templateAdapter = new BaseContextMenuAdapter<ContextMenuEntry>(context) {
            @Override
            public String getItemLabel(Object shortcut) {
                MessengerModule ms = MessengerModule.getInstance();
                return AvatarParamsFactory.getLabel(ms, shortcut);
            }
        };
        templateAdapter.addAll(templateMenuList);

        SimpleContextMenuDialog dialog = new SimpleContextMenuDialog.Builder(context)
                .setTitleView(TabletDialogFactory.createTitleView(context, null,
                        getString(us.zoom.videomeetings.R.string.zm_mm_sms_template_dialog_title_565871)))
                .setMenuAdapter(templateAdapter,
                        new ContextMenuClickListener() {
                            @Override
                            public void onContextMenuClick(View v, int pos) {
                                Logger4.info("ZmPhoneChatInputFragmentBase",
                                        "onContextMenuClick: ");
                                // Only entries whose data is a PBXMessageTemplate open the detail
                                // dialog, but the menu is dismissed for any tap.
                                ContextMenuEntry item = templateAdapter.getItem(pos);
                                if (item != null && item.getData() instanceof PhoneProtos.PBXMessageTemplate) {
                                    PhoneProtos.PBXMessageTemplate selectedTemplate =
                                            (PhoneProtos.PBXMessageTemplate) item.getData();
                                    showTemplateDetailDialog(selectedTemplate);
                                }
                                dismissTemplateMenu();
                            }
                        })
                .build();
        dialog.show(fragmentManager);
        // Stored after show so onTemplateListResult can tell whether the menu is still visible.
        contextMenuDialogRef = new WeakReference<>(dialog);
        CmmSIPCallManager.getInstance().trackAnalyticsEvent(null, 230, 163, 47, 1100, 1972, 369);
    }

    /**
     * Copies the shortcut proto into a ShortcutConfig and launches it with this session as
     * context; a missing app id is logged and nothing is launched.
     */
    private void openAppShortcut(PhoneProtos.PBXZAppShortcutProto shortcut) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (shortcut == null || StringUtils.isEmpty(shortcut.getZoomAppId())) {
            Logger4.error("ZmPhoneChatInputFragmentBase",
                    "onClickPbxZappShortcut: proto == null or proto.getZoomAppId() == null");
            return;
        }
        ShortcutConfig config = new ShortcutConfig();
        config.setZoomAppId(shortcut.getZoomAppId());
        config.setActionId(StringUtils.safeString(shortcut.getActionId()));
        String title = StringUtils.safeString(shortcut.getTitle());
        String label = StringUtils.safeString(shortcut.getLabel());
        // An empty title falls back to the label, so the launched app always receives some title
        // when a label exists.
        if (StringUtils.isEmpty(title)) {
            title = label;
        }
        config.setLabel(label);
        config.setIconPath(StringUtils.safeString(shortcut.getLocalIcon()));
        config.setAction(shortcut.getAction());
        config.setFeatures(shortcut.getFeatures());
        config.setRequiredAppOptions(shortcut.getRequiredAppOptions());
        config.setLink(StringUtils.safeString(shortcut.getLink()));
        config.setHideApp(shortcut.getHideApp());
        config.setHideTitle(shortcut.getHideTitle());
        config.setTitle(title);
        config.setSessionId(sessionId);
        config.setSource("shortcutInCompose");
        new ShortcutAction(config).launch(activity);
    }

    /**
     * The "use" button handler; the dialog and button arguments are unused and the template is
     * passed on for the missing-field check.
     */
    private void onTemplateConfirmed(final PhoneProtos.PBXMessageTemplate messageTemplate,
                                     DialogInterface dialogInterface, int result) {
        checkTemplateMissingFields(messageTemplate);
    }

    // check messages field has missing field, if ok, set text on to editInput
    private void checkTemplateMissingFields(PhoneProtos.PBXMessageTemplate messageTemplate) {
        if (!isAdded()) {
            return;
        }

        if (messageTemplate == null
                || StringUtils.isEmpty(messageTemplate.getId())
                || StringUtils.isEmpty(messageTemplate.getName())
                || StringUtils.isEmpty(messageTemplate.getContent())) {
            Logger4.info("ZmPhoneChatInputFragmentBase",
                    "checkShowTemplateMissingFieldDialog: messageTemplate info is null");
            return;
        }
        // fillTemplate returns a pair whose first value lists missing fields and whose second is
        // the filled text; an empty first value means the text can be inserted at once.
        Pair<String, String> resultTemplate =
                SmsTemplateManager.getInstance().fillTemplate(messageTemplate, sessionId, recipients);
        if (resultTemplate == null) {
            Logger4.info("ZmPhoneChatInputFragmentBase",
                    "checkShowTemplateMissingFieldDialog: Pair<String, String> resultTemplate is null");
            return;
        }
        if (StringUtils.isEmpty(resultTemplate.first)) {
            Logger4.info("ZmPhoneChatInputFragmentBase",
                    "checkShowTemplateMissingFieldDialog:  no missing field");
            appendToInput(resultTemplate.second);
            return;
        }
        // show missing field dialog
        FragmentActivity activity = getActivity();
        if (!(activity instanceof ZMActivity)) {
            return;
        }

        ZMActivity zmActivity = (ZMActivity) activity;
        String title = getString(us.zoom.videomeetings.R.string.zm_mm_sms_template_missing_dialog_title_565871);
        String msg = getString(us.zoom.videomeetings.R.string.zm_mm_sms_template_missing_dialog_content_565871);

        View contentView = View.inflate(activity,
                us.zoom.videomeetings.R.layout.zm_pbx_sms_template_missing_field_dialog_content, null);
        if (contentView == null) {
            Logger4.info("ZmPhoneChatInputFragmentBase",
                    "checkShowTemplateMissingFieldDialog: dialog view is null");
            return;
        }
        TextView msgView = contentView.findViewById(R.id.alert_dialog_msg);
        TextView subMsgView = contentView.findViewById(R.id.alert_dialog_sub_msg);

        if (msgView == null || subMsgView == null) {
            return;
        }
        msgView.setText(msg);
        subMsgView.setText(resultTemplate.first);
        AlertDialogHelper.showDialog(zmActivity,
                true,
                title,
                "",
                "",
                contentView,
                getString(us.zoom.videomeetings.R.string.zm_btn_continue),
                (dialog, which) -> onMissingFieldConfirmed(resultTemplate, dialog, which),
                false,
                "",
                (dialog, which) -> { },
                false,
                getString(us.zoom.videomeetings.R.string.cancel),
                (dialog, which) -> { },
                true);
    }

    /**
     * Inserts the filled text even though fields were reported missing, because the user chose to
     * continue.
     */
    private void onMissingFieldConfirmed(Pair<String, String> resultTemplate, DialogInterface dialog, int result) {
        appendToInput(resultTemplate.second);
    }

    /**
     * Nulls the reference only after dismissing, so a later result sees no visible menu; when the
     * referent has already been collected, the reference is left in place.
     */
    private void dismissTemplateMenu() {
        if (contextMenuDialogRef != null && contextMenuDialogRef.get() != null) {
            contextMenuDialogRef.get().dismiss();
            contextMenuDialogRef = null;
        }
    }

    /**
     * Drops results for another sender number, then defers the work to the event task queue so it
     * runs through the fragment's event handling rather than directly inside the callback.
     */
    private void onTemplatesRequestDone(final int result,
                                        final String sessionId,
                                        final String fromNumber,
                                        final PhoneProtos.PBXMessageTemplateList templateList) {
        if (!isAdded()) {
            return;
        }

        if (!StringUtils.isSameString(fromNumber, this.fromNumber)) {
            return;
        }

        getNonNullEventTaskManagerOrThrowException().pushLater(new EventTask("OnRequestDoneForTemplates") {
            @Override
            public void run(EventTarget target) {
                if (target instanceof ZmPhoneChatInputFragment) {
                    ZmPhoneChatInputFragment.this.onTemplateListResult(result, sessionId, fromNumber, templateList);
                }
            }
        });
    }

    /**
     * Only a non-empty shortcut list triggers refreshShortcuts(false); a null or empty update
     * leaves the current bar as it is.
     */
    private void onShortcutListUpdated(PhoneProtos.PBXZAppShortcutListProto shortcutList) {
        if (shortcutList == null) {
            return;
        }
        if (CollectionUtils.isEmpty((Collection<?>) shortcutList.getZappShortcutsList())) {
            return;
        }
        this.refreshShortcuts(false);
    }

    /**
     * Finds the first shortcut matching both the icon's app id and its action id, sets its new
     * local icon path and redraws just that position; items without a proto extra never match.
     */
    private void onShortcutIconUpdated(PhoneProtos.PBXZAppShortcutIconProto iconProto) {
        if (shortcutAdapter == null || shortcutAdapter.getItemCount() == 0) {
            return;
        }

        if (iconProto == null || StringUtils.isEmpty(iconProto.getLocalIcon())) {
            return;
        }

        List<ShortcutItem> shortcutItemList = shortcutAdapter.getItems();
        if (CollectionUtils.isEmpty((Collection<?>) shortcutItemList)) {
            return;
        }

        for (int i = 0; i < shortcutItemList.size(); i++) {
            ShortcutItem item = shortcutItemList.get(i);
            if (item == null) {
                continue;
            }
            ShortcutData shortcutData = item.getData();
            PhoneProtos.PBXZAppShortcutProto shortcut = null;
            if (shortcutData.getExtra() instanceof PhoneProtos.PBXZAppShortcutProto) {
                shortcut = (PhoneProtos.PBXZAppShortcutProto) shortcutData.getExtra();
            }
            if (!StringUtils.isEqual(shortcutData.getAppId(), iconProto.getZoomAppId())) {
                continue;
            }

            if (shortcut == null || !StringUtils.isEqual(shortcut.getActionId(), iconProto.getActionId())) {
                continue;
            }

            shortcutData.setIconPath(iconProto.getLocalIcon());
            shortcutAdapter.notifyItemChanged(i);
            return;
        }
    }

    /**
     * Restores attachments from a loaded draft for this session only. Each path is classified by
     * resolveFile: type 0 is skipped, type 1 is split into file or image lists, and any other type
     * becomes an AttachmentItem processed as a set.
     */
    @Override
    public void onDraftLoaded(String sessionId, String path, Object shortcut) {
        if (shortcut instanceof DraftManager.DraftData) {
            DraftManager.DraftData draftData = (DraftManager.DraftData) shortcut;
            if (StringUtils.isSameString(this.sessionId, sessionId)
                    && !CollectionUtils.isEmpty((Collection<?>) draftData.getFilePaths())) {
                List<String> items = draftData.getFilePaths();
                Context context = getContext();
                if (context == null) return;

                HashSet<AttachmentItem> attachmentSet = new HashSet<>();
                ArrayList<String> fileAttachments = new ArrayList<>();
                ArrayList<String> imageAttachments = new ArrayList<>();

                for (String uri : items) {
                    if (StringUtils.isEmpty(uri)) continue;
                    ResolvedFile resolved = resolveFile(uri, true);
                    if (resolved.type == 0) {
                        continue;
                    }

                    if (resolved.type == 1) {
                        if (isFileAttachment(resolved.path)) {
                            fileAttachments.add(uri);
                        } else if (isImageAttachment(resolved.path)) {
                            imageAttachments.add(uri);
                        }
                    } else {
                        attachmentSet.add(new AttachmentItem(resolved.type, uri));
                    }
                }

                // Files win over images: images are restored only when no file path was found.
                // Either list is restored only if the matching current list is empty, so a draft
                // never adds to attachments already present, and without attachment permission a
                // toast dialog is shown instead.
                processAttachmentSet(attachmentSet);
                if (!CollectionUtils.isEmpty((Collection<?>) fileAttachments)) {
                    if (CollectionUtils.isEmpty((Collection<?>) fileList)) {
                        if (hasAttachmentPermission()) {
                            sendFileAttachments(fileAttachments);
                        } else if (context instanceof FragmentActivity) {
                            String msg = getString(
                                    us.zoom.videomeetings.R.string.zm_mm_sms_cannot_send_attachment_toast_content_734694);
                            ZmPhoneToastMsgDialog.newInstance(msg)
                                    .show(((FragmentActivity) context).getSupportFragmentManager(),
                                            ZmPhoneToastMsgDialog.class.getName());
                        }
                    }
                } else if (!CollectionUtils.isEmpty((Collection<?>) imageAttachments)) {
                    if (CollectionUtils.isEmpty((Collection<?>) imageList)) {
                        if (hasAttachmentPermission()) {
                            sendImageAttachments(imageAttachments);
                        } else if (context instanceof FragmentActivity) {
                            String msg = getString(
                                    us.zoom.videomeetings.R.string.zm_mm_sms_cannot_send_attachment_toast_content_734694);
                            ZmPhoneToastMsgDialog.newInstance(msg)
                                    .show(((FragmentActivity) context).getSupportFragmentManager(),
                                            ZmPhoneToastMsgDialog.class.getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs each change and tracks the first non-empty text once; a null editable is ignored.
     */
    @Override
    public void afterUserMessageTextChanged(Editable editable) {
        if (editable == null) {
            return;
        }
        Logger4.info("ZmPhoneChatInputFragmentBase", "afterUserMessageTextChanged: %s", editable);
        if (!hasTrackedTyping && editable.length() > 0) {
            CmmSIPCallManager.getInstance().trackAnalyticsEvent("", 296, 0, 47, 0, 1839, 369);
            hasTrackedTyping = true;
        }
    }

    @Override
    public void onTemplateSessionReady() {
        super.onTemplateSessionReady();
        trackSmsTemplateEvent();
    }

    /**
     * Skipped for scheduled messages so a scheduled text is not restored later as a draft. Before
     * saving, mention spans are cleaned: a span not at position 0, with a negative start or end,
     * or not starting with '@' is unmarked, while a span at position 0 that starts with '@' but
     * does not end in a space is removed along with its text.
     */
    public void saveDraft() {
        if (inputEdit == null) {
            return;
        }
        // do not save draft for schedule message
        if (scheduleItem != null && !StringUtils.isEmpty(scheduleItem.getScheduleTime())) {
            return;
        }

        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return;
        }

        Editable editable = inputEdit.getEditableText();
        int position = editable.length();
        AtSpan[] spans = editable.getSpans(0, position, AtSpan.class);
        if (spans != null && spans.length > 0) {
            for (AtSpan atSpan : spans) {
                int end = editable.getSpanEnd(atSpan);
                int start = editable.getSpanStart(atSpan);
                if (start >= 0 && end >= 0) {
                    if (start != 0) {
                        editable.removeSpan(atSpan);
                        continue;
                    }
                    // For example "@Ann hello" with a span over "@Ann " ends in a space and is
                    // kept; a span over just "@Ann" ends in 'n', so the span and its four
                    // characters are deleted, leaving " hello".
                    char ch = editable.charAt(start);
                    if (ch != '@') {
                        editable.removeSpan(atSpan);
                    } else {
                        // check end
                        char endCh = editable.charAt(end - 1);
                        if (endCh != ' ') {
                            editable.removeSpan(atSpan);
                            editable.delete(start, end);
                        }
                    }
                } else {
                    editable.removeSpan(atSpan);
                }
            }
        }

        // No text and no attachments removes the draft; otherwise files are saved in preference to
        // images, and text alone is saved with a null list.
        boolean isEmptyText = StringUtils.isEmptyText(editable);
        boolean isEmptyFiles = CollectionUtils.isEmpty(fileList);
        boolean isEmptyImages = CollectionUtils.isEmpty(imageList);
        if (isEmptyText && isEmptyFiles && isEmptyImages) {
            DraftManager.getInstance().removeDraft(sessionId);
        } else if (!isEmptyFiles) {
            DraftManager.getInstance().saveDraft(
                    sessionId,
                    editable.toString(),
                    fileList);
        } else if (!isEmptyImages) {
            DraftManager.getInstance().saveDraft(
                    sessionId,
                    editable.toString(),
                    imageList);
        } else {
            DraftManager.getInstance().saveDraft(
                    sessionId,
                    editable.toString(),
                    null);
        }
    }

    /**
     * Always false for this fragment, whatever the base class reports.
     */
    @Override
    public boolean allowsAttachments() {
        return false;
    }

    public void setBulkEnabled(boolean enabled) {
        isBulkEnabled = enabled;
    }

    /**
     * Refreshes options and input state immediately so the shortcut bar and send controls match
     * the new mode.
     */
    public void setAlternateMode(boolean enabled) {
        isAlternateMode = enabled;
        refreshPbxOptions();
        refreshInputState();
    }

    /**
     * Reads the session id from the arguments before initSession and initShortcuts, which depend
     * on it; with no arguments the whole setup is skipped.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        sessionId = arguments.getString("sessionId");
        initSession();
        initShortcuts();

        if (inputEdit != null) {
            inputEdit.addTextChangedListener(trailerUrl);
            inputEdit.setOnCommandActionListener(this);

            // restore draft
            if ((scheduleItem == null || StringUtils.isEmpty(scheduleItem.getScheduleTime()))
                    && StringUtils.isEmpty(pendingText)
                    && CollectionUtils.isEmpty(pendingFiles)
                    && CollectionUtils.isEmpty(pendingImages)) {
                InputHelper.restoreDraft(
                        inputEdit,
                        sessionId,
                        null);
            }
        }
        // reset
        pendingText = null;
        pendingFiles = null;
        pendingImages = null;
    }

    /**
     * Listeners are added before the view is built and removed in onDestroyView, keeping
     * registrations paired with the view lifecycle.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener);
        IPBXModuleListenerUI.getInstance().addListener(moduleListener);
        CmmSIPMessageManager messageManager = CmmSIPMessageManager.getInstance();
        messageManager.addMessageEventSink(messageEventSink);
        ShortcutManager.getInstance().addListener(shortcutEventSink);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The draft is saved first, while inputEdit and the attachment lists still hold the current
     * content.
     */
    @Override
    public void onDestroyView() {
        saveDraft();
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener);
        IPBXModuleListenerUI.getInstance().removeListener(moduleListener);
        CmmSIPMessageManager messageManager = CmmSIPMessageManager.getInstance();
        messageManager.removeMessageEventSink(messageEventSink);
        ShortcutManager.getInstance().removeListener(shortcutEventSink);
        super.onDestroyView();
    }

    /**
     * Sending is blocked in alternate or bulk mode in addition to the base class conditions.
     */
    @Override
    public boolean isSendingAllowed() {
        return !isAlternateMode && !isBulkEnabled && super.isSendingAllowed();
    }

    /**
     * Needs a live ZMActivity, a sender number and either a session or recipients; recipients are
     * copied into a new list, or passed as null when empty.
     */
    private void openWhatsAppTemplates() {
        if (!isAdded()) {
            return;
        }

        android.app.Activity activity = getActivity();
        if (!(activity instanceof ZMActivity) || activity.isFinishing()) {
            return;
        }

        if (StringUtils.isEmpty(fromNumber)) {
            return;
        }

        if (StringUtils.isEmpty(sessionId) && CollectionUtils.isEmpty((Collection<?>) recipients)) {
            return;
        }

        ArrayList<String> recipientsList = CollectionUtils.isEmpty((Collection<?>) recipients)
                ? null
                : new ArrayList<>(recipients);
        PhoneWhatsAppTemplateFragment.show(
                (ZMActivity) activity,
                fromNumber,
                recipientsList,
                sessionId);
    }

    /**
     * For example, bulk enabled, no session, no schedule time, a sender number and three
     * recipients give true; the same with one recipient gives false.
     */
    private boolean shouldSendBulkMessage() {
        // Need open flag from bulk mode
        if (!isBulkEnabled) {
            return false;
        }
        // Bulk messages are only sent when there is no session yet
        if (!StringUtils.isEmpty(sessionId)) {
            return false;
        }
        // Schedule does not support bulk messages
        if (scheduleItem != null && !StringUtils.isEmpty(scheduleItem.getScheduleTime())) {
            return false;
        }
        // Cannot be empty the sender number
        if (StringUtils.isEmpty(fromNumber)) {
            return false;
        }
        // Cannot be empty recipients
        if (CollectionUtils.isEmpty((Collection<?>) recipients)) {
            return false;
        }
        // Cannot be less two recipients
        return recipients.size() >= 2;
    }

    /**
     * Fired from onTemplateSessionReady once the template session is ready.
     */
    private void trackSmsTemplateEvent() {
        CmmSIPCallManager.getInstance().trackAnalyticsEvent(null, 230, 161, 47, 1100, 1970, 369);
    }

    /**
     * Resets the schedule and restores the attach button and placeholder while hiding the banner
     * and extra views; nothing happens when inputEdit is null.
     */
    @Override
    public void clearInput() {
        if (inputEdit != null) {
            inputEdit.setText("");
            inputEdit.clearCommand();
            scheduleItem = null;
            resetScheduleView();
            if (attachButton != null) {
                attachButton.setVisibility(View.VISIBLE);
            }
            if (placeholderView != null) {
                placeholderView.setVisibility(View.VISIBLE);
            }
            if (bannerView != null) {
                bannerView.setVisibility(View.GONE);
            }
            if (extraView != null) {
                extraView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each path goes through prepareImageForPbxMms, results are kept only if isNonEmptyText
     * accepts them, and the resulting list reaches sendPbxMmsImages or, on error,
     * logImageSendError; the disposable is added to disposables so it can be released with the
     * fragment.
     */
    public void sendMmsImages(final String text, final List<String> imagePathList) {
        Objects.requireNonNull(imagePathList, "source is null");
        ry.d_2<String> preparedImages =
                new io.reactivex.rxjava3.internal.operators.observable.h_2<>(imagePathList)
                        .b(this::prepareImageForPbxMms);
        io.reactivex.rxjava3.internal.operators.single.d_2<List<String>> imageList =
                new io.reactivex.rxjava3.internal.operators.observable.e_2<>(preparedImages,
                        ZmPhoneChatInputFragment::isNonEmptyText)
                        .i()
                        .d(ez.a_2.b);
        ry.i_2 mainScheduler = qy.a_2.a();
        wy.d_2 disposable = new io.reactivex.rxjava3.internal.operators.single.c_2<>(imageList, mainScheduler)
                .b((uy.a_2<List<String>>) success -> sendPbxMmsImages(text, success),
                        ZmPhoneChatInputFragment::logImageSendError);
        disposables.b(disposable);
    }

    /**
     * When every image failed to prepare the list is empty, and non-empty text is still sent
     * alone; for instance text "hi" with two failed images sends only "hi".
     */
    private void sendPbxMmsImages(String text, List<String> fileList) throws Throwable {
        if (fileList == null || fileList.size() == 0) {
            if (!StringUtils.isEmpty(text)) {
                sendMessage(text, null);
            }
            return;
        }
        Logger4.info("ZmPhoneChatInputFragmentBase", "sendPbxMMSImages accept, text:" + text);
        for (String file : fileList) {
            Logger4.info("ZmPhoneChatInputFragmentBase", "sendPbxMMSImages accept, filePath:" + file);
        }
        sendMessage(text, fileList);
    }

    private static void logImageSendError(Throwable error) throws Throwable {
        Logger4.error("ZmPhoneChatInputFragmentBase", error, "sendPbxMMSImages error");
    }

    /**
     * Same pipeline as sendMmsImages but with copyFileForPbxMms; it returns true once the work is
     * scheduled, not once the send succeeds.
     */
    private boolean sendMmsFiles(final String text, final List<String> fileList) {
        Objects.requireNonNull(fileList, "source is null");
        ry.d_2<String> copiedFiles =
                new io.reactivex.rxjava3.internal.operators.observable.h_2<>(fileList)
                        .b(this::copyFileForPbxMms);
        io.reactivex.rxjava3.internal.operators.single.d_2<List<String>> copiedList =
                new io.reactivex.rxjava3.internal.operators.observable.e_2<>(copiedFiles,
                        ZmPhoneChatInputFragment::isNonEmptyString)
                        .i()
                        .d(ez.a_2.b);
        ry.i_2 mainScheduler = qy.a_2.a();
        wy.d_2 disposable = new io.reactivex.rxjava3.internal.operators.single.c_2<>(copiedList, mainScheduler)
                .b((uy.a_2<List<String>>) success -> sendPbxMmsFiles(text, success),
                        ZmPhoneChatInputFragment::logFileSendError);
        disposables.b(disposable);
        return true;
    }

    /**
     * Mirrors sendPbxMmsImages: an empty copied list falls back to a text-only send when text
     * exists.
     */
    private void sendPbxMmsFiles(String text, List<String> fileList) throws Throwable {
        if (fileList == null || fileList.size() == 0) {
            if (!StringUtils.isEmpty(text)) {
                sendMessage(text, null);
            }
            return;
        }
        Logger4.info("ZmPhoneChatInputFragmentBase", "sendPbxMMSFiles accept, text:" + text);
        for (String file : fileList) {
            Logger4.info("ZmPhoneChatInputFragmentBase", "sendPbxMMSFiles accept, filePath:" + file);
        }
        sendMessage(text, fileList);
    }

    private static void logFileSendError(Throwable error) throws Throwable {
        Logger4.error("ZmPhoneChatInputFragmentBase", error, "sendPbxMMSFiles error");
    }

    /**
     * Copies one file into a new path under the cache's parent directory and returns ry.d_2.e of
     * that path; any failure returns the d_2.p value instead, which the filter and empty-list
     * checks downstream absorb.
     */
    private ry.g_2<String> copyFileForPbxMms(String file) throws Throwable {
        Logger4.info("ZmPhoneChatInputFragmentBase", "sendPbxMMSFiles, concatMap apply, filePath=%s", file);
        Context ctx = ZmBaseApplication.getAppContext();
        if (ctx == null) {
            return io.reactivex.rxjava3.internal.operators.observable.d_2.p;
        }
        String tmpPath = PathUtils.getParentDir(ctx, getCacheDir());
        if (StringUtils.isEmpty(tmpPath)) {
            Logger4.warn("ZmPhoneChatInputFragmentBase", "sendPbxMMSFiles, parentDir is empty");
            return io.reactivex.rxjava3.internal.operators.observable.d_2.p;
        }
        // For content and file URIs the name and extension come from the MIME info, with "pdf" as
        // the default extension.
        if (file.startsWith("content:") || file.startsWith("file:")) {
            Uri uri = Uri.parse(file);
            MimeInfo mimeInfo = ZmMimeTypeUtils.getFileInfo(ctx, uri);
            String name = "";
            String ext = "pdf";
            if (mimeInfo != null) {
                name = mimeInfo.getName();
                if (!StringUtils.isEmpty(mimeInfo.getExtension())) {
                    ext = mimeInfo.getExtension();
                }
            }
            // Without a name, the last path segment minus its extension is used, and that
            // segment's extension replaces the extension only while it is still "pdf".
            if (StringUtils.isEmpty(name)) {
                String path = uri.getLastPathSegment();
                if (!StringUtils.isEmpty(path)) {
                    String temp = FileNameUtils.getExtension(path);
                    if (!StringUtils.isEmpty(temp)) {
                        path = path.substring(0, path.length() - temp.length());
                        if ("pdf".equals(ext)) {
                            ext = temp;
                        }
                    }
                    name = path;
                }
            }
            tmpPath = PathUtils.createFilePath(ctx, tmpPath, name, ext);
            if (tmpPath == null) {
                return io.reactivex.rxjava3.internal.operators.observable.d_2.p;
            }

            if (FileCopyUtils.copyFileFromUri(ctx, uri, tmpPath)) {
                return ry.d_2.e(tmpPath);
            } else {
                Logger4.info("ZmPhoneChatInputFragmentBase",
                        "sendPbxMMSFiles, copyFileFromUri failed!");
            }
        } else {
            // Plain paths must exist on disk; the extension is cut from the name, or ".tmp" is
            // used when there is none.
            File srcFile = new File(file);
            if (srcFile.exists()) {
                String filename = srcFile.getName();
                String ext = FileNameUtils.getExtension(filename);
                if (!StringUtils.isEmpty(ext)) {
                    filename = filename.substring(0, filename.length() - ext.length());
                } else {
                    ext = ".tmp";
                }
                tmpPath = PathUtils.createFilePath(ctx, tmpPath, filename, ext);
                if (tmpPath == null) {
                    return io.reactivex.rxjava3.internal.operators.observable.d_2.p;
                }
                if (FileCopyUtils.copyFile(file, tmpPath)) {
                    return ry.d_2.e(tmpPath);
                }
            }
        }
        return io.reactivex.rxjava3.internal.operators.observable.d_2.p;
    }

    /**
     * Prepares one image for MMS: GIFs are copied unchanged into a temp "pic" file, while other
     * images are compressed with the 2097152 argument into a temp jpg, or png when the MIME type
     * is image/png; any failure returns the d_2.p value rather than a path.
     */
    private ry.g_2<String> prepareImageForPbxMms(String filePath) throws Throwable {
        Logger4.info("ZmPhoneChatInputFragmentBase",
                "sendPbxMMSImages, concatMap apply, filePath=%s", filePath);
        // URIs are read through the app context and their MIME type comes from FileNameUtils,
        // while plain paths use ContextChecks.getImageMimeType.
        if (filePath.startsWith("content:")
                || filePath.startsWith("file:")) {
            Uri uri = Uri.parse(filePath);
            Context ctx = ZmBaseApplication.getAppContext();
            if (ctx == null) {
                return io.reactivex.rxjava3.internal.operators.observable.d_2.p;
            }
            String mime = FileNameUtils.getMimeType(ZmBaseApplication.getAppContext(), uri);
            if (!StringUtils.isEmpty(mime)
                    && "image/gif".equals(mime)) {
                String gifFile =
                        AppUtil.createTempFile("pic", getCacheDir(), "gif");
                if (FileCopyUtils.copyFileFromUri(ZmBaseApplication.getAppContext(), uri, gifFile)) {
                    return ry.d_2.e(gifFile);
                }
            } else {
                String fileExt = "jpg";
                if ("image/png".equals(mime)) {
                    fileExt = "png";
                }
                String destPath =
                        AppUtil.createTempFile("pic", getCacheDir(), fileExt);
                if (ContextChecks.compressImageFromUri(ZmBaseApplication.getAppContext(),
                        uri,
                        destPath,
                        2097152)) {
                    return ry.d_2.e(destPath);
                } else {
                    Logger4.info("ZmPhoneChatInputFragmentBase",
                            "sendPbxMMSImages, compressImageFromUri failed!");
                }
            }
        } else {
            String mime = ContextChecks.getImageMimeType(filePath);
            if ("image/gif".equals(mime)) {
                String gifFile = AppUtil.createTempFile("pic", getCacheDir(), "gif");
                if (FileCopyUtils.copyFile(filePath, gifFile)) {
                    return ry.d_2.e(gifFile);
                }
            } else {
                String fileExt = "jpg";
                if ("image/png".equals(mime)) {
                    fileExt = "png";
                }
                String destPath = AppUtil.createTempFile("pic", getCacheDir(), fileExt);
                if (ContextChecks.compressImage(filePath, destPath, 2097152)) {
                    return ry.d_2.e(destPath);
                }
            }
        }
        return io.reactivex.rxjava3.internal.operators.observable.d_2.p;
    }

    /**
     * Filter predicate for copied file paths: drops empty results so only real copies are sent.
     */
    private static boolean isNonEmptyString(String str) throws Throwable {
        return !StringUtils.isEmpty(str);
    }

    /**
     * Filter predicate for prepared image paths, with the same rule as isNonEmptyString.
     */
    private static boolean isNonEmptyText(String str) throws Throwable {
        return !StringUtils.isEmpty(str);
    }

    /**
     * With attachments it starts the async image pipeline and returns true at once; without them
     * the result of sendMessage is returned.
     */
    private boolean sendTextOrFiles(String message, List<String> attachments) {
        if (attachments == null || attachments.size() == 0) {
            return sendMessage(message, null);
        } else {
            sendMmsImages(message, attachments);
            return true;
        }
    }

    /**
     * Sends the text and files as one bulk message to all recipients.
     *
     * @return true if the bulk message was sent, else false
     */
    private boolean requestSendBulkMessage2(String text, List<String> fileList) {
        // Recipients are copied so the list passed to sendBulkMessage does not change if the field
        // changes later.
        if (recipients == null || recipients.size() < 2) {
            return false;
        }
        ArrayList<String> sendTo = new ArrayList<>(recipients);
        Logger4.info("ZmPhoneChatInputFragmentBase",
                "requestSendBulkMessage() text=[%s], files=%d, recipients=%d",
                text, fileList == null ? 0 : fileList.size(), sendTo.size());
        CmmSIPMessageManager messageManager = CmmSIPMessageManager.getInstance();
        String msgId = messageManager.sendBulkMessage(text, fileList, fromNumber, sendTo);
        // An empty message id means the send was rejected at once; a connection error toast is
        // shown and the input is left as it was so the user can retry.
        if (StringUtils.isEmpty(msgId)) {
            Logger4.warn("ZmPhoneChatInputFragmentBase", "requestSendBulkMessage rejected sync");

            Context context = getContext();
            if (context != null) {
                ZMPrismToast.make(context, context.getString(R.string.zm_qr_connect_error_580145), 0)
                        .setType(3).show();
            }

            return false;
        }

        // On success the sent event is posted, the input cleared, files cleared in preference to
        // images, the reply view hidden and the callback told of the bulk message id.
        EventBus.getDefault().post(new SmsSentEvent(msgId));
        if (inputEdit != null) {
            inputEdit.setText("");
        }

        if (!CollectionUtils.isEmpty(this.fileList)) {
            this.fileList.clear();
            refreshInputState();
        } else if (!CollectionUtils.isEmpty(imageList)) {
            this.imageList.clear();
            refreshInputState();
        }
        if (replyView != null) {
            replyView.setVisibility(View.GONE);
        }
        if (smsCallback != null) {
            smsCallback.onBulkMessageSent(msgId);
        }
        return true;
    }

    /**
     * Returns false for blank text with no files, a detached fragment or no message API. Text
     * longer than maxLength is cut, so with maxLength 160 a 200-character text sends its first 160
     * characters. Bulk sending is checked first, then an existing session, then the first message
     * of an empty-id session, and finally a new session built from fromNumber and recipients.
     */
    private boolean sendMessage(String text, List<String> fileList) {
        if ((text == null || text.trim().length() == 0) && (fileList == null || fileList.size() == 0)) {
            return false;
        }
        if (!isAdded2()) {
            return false;
        }
        IPBXMessageDataAPI pbxMessageDataAPI = CmmSIPMessageManager.getInstance().getMessageDataAPI();
        if (pbxMessageDataAPI == null) {
            return false;
        }
        if (text != null && text.length() > this.maxLength) {
            text = text.substring(0, this.maxLength);
        }

        if (shouldSendBulkMessage()) {
            return requestSendBulkMessage2(text, fileList);
        }

        // An existing session needs a sender number; without one the callback gets a null message
        // id and the send fails.
        if (!StringUtils.isEmpty(sessionId)) {
            // continue send msg to exist session
            if (StringUtils.isEmpty(fromNumber)) {
                if (smsCallback != null) {
                    smsCallback.onMessageSendResult(sessionId, null);
                }
                return false;
            }
            return requestSendPbxMessage(sessionId, text, fileList, false);
        } else if (!CollectionUtils.isEmpty((Collection<?>) recipients)
                && sessionId != null
                && pbxMessageDataAPI.getMessageCount(sessionId) > 0) {
            PhoneProtos.PBXMessage message = pbxMessageDataAPI.getMessageAt(sessionId, 0);
            if (message == null) {
                return false;
            }
            List<PhoneProtos.PBXMessageContact> toList = message.getToContactsList();
            if (CollectionUtils.isEmpty((Collection<?>) toList)) {
                return false;
            }
            List<String> tos = new ArrayList<>();
            for (PhoneProtos.PBXMessageContact contact : toList) {
                String nb = contact.getPhoneNumber();
                if (TextUtils.isEmpty(nb)) {
                    continue;
                }
                tos.add(nb);
            }
            if (tos.size() <= 0) {
                return false;
            }
            if (StringUtils.isEmpty(fromNumber)) {
                if (smsCallback != null) {
                    smsCallback.onMessageSendResult(sessionId, null);
                }
                return false;
            }
            return requestSendPbxMessage(sessionId, text, fileList, false);

        } else if (!StringUtils.isEmpty(fromNumber) && !CollectionUtils.isEmpty((Collection<?>) recipients)) {
            // A new session is created from the sender and recipients; an empty id aborts, and
            // otherwise SessionUpdateEvent is posted before sending so listeners learn of the
            // session.
            if (StringUtils.isEmpty(sessionId)) {
                sessionId = pbxMessageDataAPI.createSession(fromNumber, recipients);
                if (StringUtils.isEmpty((sessionId))) {
                    return false;
                }
            }
            EventBus.getDefault().post(new SessionUpdateEvent(sessionId));
            return requestSendPbxMessage(sessionId, text, fileList, true);
        }
        return false;
    }

    /**
     * Chooses the alternate-mode or regular send API; an empty message id returns false and keeps
     * the input. On success the callback gets the id, the text is cleared, files are cleared in
     * preference to images and the reply view is hidden.
     */
    private boolean requestSendPbxMessage(String sessionId, String text, List<String> fileList, boolean isNewMessage) {
        Logger4.info("ZmPhoneChatInputFragmentBase",
                "requestSendPBXMessage() called with: sessionId = [" + sessionId + "], text = [" + text
                        + "], from_number = [" + fromNumber + "]");
        String msgID;
        if (isAlternateMode) {
            msgID = CmmSIPMessageManager.getInstance().sendMessageInAlternateMode(sessionId, fromNumber, recipients,
                    text, fileList, isNewMessage);
        } else {
            msgID = CmmSIPMessageManager.getInstance().sendPbxMessage(sessionId, text, fileList, fromNumber,
                    recipients, isNewMessage);
        }

        Logger4.info("ZmPhoneChatInputFragmentBase",
                "requestSendPBXMessage() msgID:%s", msgID);
        if (StringUtils.isEmpty(msgID)) {
            return false;
        }

        if (smsCallback != null) {
            smsCallback.onMessageSendResult(sessionId, msgID);
        }
        if (inputEdit != null) {
            inputEdit.setText("");
        }
        if (!CollectionUtils.isEmpty(this.fileList)) {
            this.fileList.clear();
            refreshInputState();
        } else if (!CollectionUtils.isEmpty(imageList)) {
            this.imageList.clear();
            refreshInputState();
        }
        if (replyView != null) {
            replyView.setVisibility(View.GONE);
        }
        return true;
    }
}
