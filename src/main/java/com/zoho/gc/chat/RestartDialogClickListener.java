/*
 * On a click, builds a restart-session confirmation dialog in code, shows it and closes the popup
 * menu it was opened from. A vertical LinearLayout holds four centred TextViews: the title, the
 * subtitle, Proceed and Cancel, with labels from ZDResourceUtil and colours from ZDThemeUtil.
 * Proceed goes to DismissAndInvokeListener with a ChatInvokeAction of action 0, which clears the
 * chat data of the activity. Cancel only dismisses. The dialog cannot be cancelled, so those two
 * texts are the only way to close it from the user's side.
 */
package com.zoho.gc.chat;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.zoho.desk.conversation.util.ZDResourceUtil;
import com.zoho.gc.chat.util.ChatGlobals;
import com.zoho.gc.chat.util.DialogDismissListener;
import com.zoho.gc.chat.util.DismissAndInvokeListener;
import com.zoho.gc.gc_base.ZDThemeUtil;

public final class RestartDialogClickListener implements View.OnClickListener {
    /**
     * Context for every view and the dialog, and the target of the restart action.
     */
    public final GCChatActivity activity;
    /**
     * Popup menu that the click came from; it is dismissed once the dialog is on screen.
     */
    public final PopupWindow popupWindow;

    public RestartDialogClickListener(GCChatActivity gCChatActivity, PopupWindow popupWindow) {
        this.activity = gCChatActivity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int i = GCChatActivity.NO_OFFSET;
        MutableLiveData<Boolean> isOnline = ChatGlobals.isOnline;
        GCChatActivity gCChatActivity = this.activity;
        // Created at once but run only when Proceed is tapped; building it clears nothing.
        ChatInvokeAction restartAction = new ChatInvokeAction(gCChatActivity, 0);
        GCChatActivity gCChatActivity2 = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(gCChatActivity2);
        LinearLayout layout = new LinearLayout(gCChatActivity2);
        layout.setOrientation(1);
        layout.setPadding(60, 60, 60, 40);
        layout.setGravity(1);
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        TextView titleText = new TextView(gCChatActivity2);
        titleText.setText(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.RESTART_SESSION_TITLE));
        titleText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY));
        // Unit 0 is pixels, which matches getDimension, since that method returns the dimension
        // already converted to pixels.
        titleText.setTextSize(0, gCChatActivity2.getResources().getDimension(R.dimen.end_chat_title_font_size));
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        titleText.setGravity(17);
        titleText.setPadding(0, 0, 0, 20);
        TextView descriptionText = new TextView(gCChatActivity2);
        descriptionText.setText(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.RESTART_SESSION_SUBTITLE));
        descriptionText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY));
        descriptionText.setTextSize(0, gCChatActivity2.getResources().getDimension(R.dimen.end_chat_description_font_size));
        descriptionText.setGravity(17);
        descriptionText.setPadding(0, 0, 0, 50);
        TypedValue outValue = new TypedValue();
        Resources.Theme theme = gCChatActivity2.getTheme();
        // Resolves the theme's selectable item background so the two action texts show the
        // standard press feedback; its resourceId is used for both.
        theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        TextView endText = new TextView(gCChatActivity2);
        endText.setText(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PROCEED));
        endText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT));
        endText.setTextSize(0, gCChatActivity2.getResources().getDimension(R.dimen.end_chat_description_font_size));
        endText.setGravity(17);
        endText.setPadding(0, 10, 0, 15);
        endText.setClickable(true);
        endText.setFocusable(true);
        endText.setBackgroundResource(outValue.resourceId);
        TextView cancelText = new TextView(gCChatActivity2);
        cancelText.setText(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CANCEL));
        cancelText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT));
        cancelText.setTextSize(0, gCChatActivity2.getResources().getDimension(R.dimen.end_chat_description_font_size));
        cancelText.setGravity(17);
        cancelText.setClickable(true);
        cancelText.setFocusable(true);
        cancelText.setPadding(0, 15, 0, 20);
        cancelText.setBackgroundResource(outValue.resourceId);
        layout.addView(titleText);
        layout.addView(descriptionText);
        layout.addView(endText);
        layout.addView(cancelText);
        builder.setView(layout);
        AlertDialog dialog = builder.create();
        // Rounded, bordered background in container colour that takes the place of the default
        // dialog window background.
        GradientDrawable background = new GradientDrawable();
        background.setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR));
        background.setCornerRadius(gCChatActivity2.getResources().getDimension(R.dimen.end_chat_corner_radius));
        background.setStroke(2, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER));
        Window window = dialog.getWindow();
        // getWindow can return null, so the background and the later resize are skipped in that
        // case instead of throwing.
        if (window != null) {
            window.setBackgroundDrawable(background);
        }
        // Back presses and outside touches leave the dialog open; only Proceed or Cancel close it.
        dialog.setCancelable(false);
        endText.setOnClickListener(new DismissAndInvokeListener(dialog, restartAction));
        cancelText.setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        // Width is 90% of the screen in pixels, truncated: a 1080 px wide display gives 972 px,
        // while the height wraps the content.
        int width = (int) (0.9d * gCChatActivity2.getResources().getDisplayMetrics().widthPixels);
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // The size is applied after show(), once the dialog's window has been set up.
            window2.setLayout(width, -2);
        }
        // The popup is closed last, after the dialog is already showing.
        popupWindow.dismiss();
    }
}
