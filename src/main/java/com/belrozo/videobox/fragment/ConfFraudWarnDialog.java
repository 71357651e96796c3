/*
 * Shows a warning dialog built from the CustomizeInfo passed in the fragment arguments. The dialog
 * cannot be dismissed with the back key or by touching outside it. showFraudWarning first
 * dismisses any dialog found under the class-name tag, then createAndShow adds a new one under
 * that same tag, so a new warning replaces an earlier one. onCreateDialog turns the HTML
 * description into text with clickable links. It returns an empty dialog when the arguments, the
 * info, the description or the activity is missing. Agreement with the disclaimer is recorded only
 * from the positive button.
 */
package com.belrozo.videobox.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.CustomizeInfo;

import us.zoom.proguard.ConfContext;
import us.zoom.proguard.EncryptDataDialogHelper;
import us.zoom.proguard.HtmlTextHelper;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ConfFraudWarnDialog extends ZMDialogFragment {
    private static final String TAG = "ConfFraudWarnDialog";
    /**
     * Bundle key for the serialized CustomizeInfo; onCreateDialog reads it back under the same
     * key.
     */
    public final static String PARAMETER_KEY = "ConfFraudWarnDialog_Parameter";

    /**
     * Null until onCreateDialog reads it from the arguments.
     */
    protected CustomizeInfo info;

    /**
     * Dismissing before showing keeps an older instance from staying stacked under the new one.
     * Both steps rely on the class-name tag shared with findDialog.
     */
    public static void showFraudWarning(ZMActivity fragmentActivity, CustomizeInfo customizeInfo) {
        dismissExisting(fragmentActivity.getSupportFragmentManager());
        createAndShow(fragmentActivity, customizeInfo);
    }

    public static ConfFraudWarnDialog createAndShow(ZMActivity fragmentActivity, CustomizeInfo customizeInfo) {
        Logger4.info(TAG, "ConfFraudWarnDialog");
        Bundle bundle = new Bundle();
        // Because the info travels in the arguments rather than a field, it is still there when
        // the framework recreates the fragment and calls onCreateDialog again.
        bundle.putSerializable(PARAMETER_KEY, customizeInfo);
        ConfFraudWarnDialog dialog = new ConfFraudWarnDialog();
        dialog.setArguments(bundle);
        dialog.show(fragmentActivity.getSupportFragmentManager(), ConfFraudWarnDialog.class.getName());
        return dialog;
    }

    /**
     * Returns true only when a dialog was found and dismissed. A null manager, or no dialog under
     * the tag, gives false.
     */
    public static boolean dismissExisting(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        ZMDialogFragment fragment = findDialog(fragmentManager);
        if (fragment != null) {
            fragment.dismiss();
            return true;
        }
        return false;
    }

    @Nullable
    public static ConfFraudWarnDialog findDialog(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return null;
        }
        // The cast assumes only this class registers under its own class name; a different
        // fragment type under that tag would throw ClassCastException here.
        return (ConfFraudWarnDialog) fragmentManager.findFragmentByTag(ConfFraudWarnDialog.class.getName());
    }

    /**
     * Each early exit returns an empty dialog instead of null. A warning without usable text
     * therefore shows no content at all.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return createEmptyDialog();
        }
        info = (CustomizeInfo) arguments.getSerializable(PARAMETER_KEY);
        if (info == null || StringUtils.isEmptyOrNull(info.getDescription())) {
            return createEmptyDialog();
        }
        // Link taps go to EncryptDataDialogHelper.openLink with this fragment as host. Links are
        // tinted with the action text color.
        CharSequence html = HtmlTextHelper.fromHtml(getContext(),
                info.getDescription(), new HtmlTextHelper.LinkClickCallback() {
                    @Override
                    public void onLinkClick(View view, String url, String text) {
                        EncryptDataDialogHelper.openLink(ConfFraudWarnDialog.this, url, text);
                    }
                }, R.color.zm_v2_txt_action);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        // A null title becomes a safe string through StringUtils.safeString. Without cancelable
        // and outside-touch both turned off, the warning could be closed without the user
        // acknowledging it.
        Dialog alertDialog = new ZmAlertDialog.Builder(activity)
                .setTitle((CharSequence) StringUtils.safeString(info.getTitle()))
                .setMessage(html)
                .setCancelable(false)
                .setMessageLinkClickable(true)
                .setCanceledOnTouchOutside(false)
                .setVerticalOptionStyle(true)
                .setPositiveButton(R.string.zm_btn_got_it, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The only place the disclaimer is marked as agreed; closing the dialog
                        // any other way records nothing.
                        ConfContext.getInstance().getMeetingContext().agreeMeetingFraudWarnDisclaimer(true);
                    }
                })
                .create();
        // Consume the back key so the warning can only be closed with the button
        alertDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Keys other than back return false, so their default handling still applies.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return alertDialog;
    }

}
