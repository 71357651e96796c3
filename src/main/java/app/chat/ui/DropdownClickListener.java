/*
 * Opens a dialog for picking values from a dropdown card. The selection state lives on the
 * DropdownCardHolder and is shared with helpers that each get a reference to it: a new
 * DropdownAdapter with ChipListRenderer, SearchTextWatcher, SubmitClickListener and
 * ClearClickListener. Each click clears the holder's selection, pre-selects the option this
 * listener was created with, builds and wires the dialog views, then shows the dialog and resizes
 * its window.
 */
package app.chat.ui;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.ui.customviews.FlowLayout;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.ArrayList;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import session.ChatSessionState;
import app.livechat.tasks.ThemeUtils;

public final class DropdownClickListener implements View.OnClickListener {

    public final Message.RespondedMessage.Value option;
    public final DropdownCardHolder dropdownHolder;

    public DropdownClickListener(DropdownCardHolder dropDown, Message.RespondedMessage.Value option) {
        this.dropdownHolder = dropDown;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {

        ArrayList<Message.RespondedMessage.Value> selectedValues = dropdownHolder.selectedValues;
        // Each time the dialog opens it starts from an empty selection on the holder, so choices
        // from an earlier opening are dropped.
        selectedValues.clear();

        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        // The view's context must be an Activity, or the cast throws ClassCastException.
        LayoutInflater inflater = ((Activity) view.getContext()).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.siq_dialog_dropdown, null);
        builder.setView(dialogView);

        View separatorView = dialogView.findViewById(R.id.siq_dialog_dropdown_separatorview);
        FlowLayout flowlayout = dialogView.findViewById(R.id.siq_dropdown_flowlayout);
        TextView submitView = dialogView.findViewById(R.id.siq_dialog_dropdown_submit);

        // A null or empty selectLabel keeps the label defined in the layout.
        if (dropdownHolder.selectLabel != null && dropdownHolder.selectLabel.length() > 0) {
            submitView.setText(dropdownHolder.selectLabel);
        }
        submitView.setTypeface(ChatSessionState.getFonts().mediumTypeface);
        submitView.setTextColor(ThemeUtils.resolveColor(android.R.attr.textColorTertiary, submitView.getContext()));

        TextView cancelView = dialogView.findViewById(R.id.siq_dialog_dropdown_cancel);
        cancelView.setTypeface(ChatSessionState.getFonts().mediumTypeface);
        cancelView.setTextColor(ThemeUtils.resolveColor(android.R.attr.textColorTertiary, cancelView.getContext()));

        // Cancel and submit get the same horizontal and vertical padding, so the two buttons line
        // up.
        cancelView.setPadding(MessageViewHolder.getHorizontalPadding(), MessageViewHolder.getVerticalPadding(), MessageViewHolder.getHorizontalPadding(), MessageViewHolder.getVerticalPadding());
        submitView.setPadding(MessageViewHolder.getHorizontalPadding(), MessageViewHolder.getVerticalPadding(), MessageViewHolder.getHorizontalPadding(), MessageViewHolder.getVerticalPadding());

        LiveChatUtil.applySelectableItemBackground(cancelView);
        LiveChatUtil.applySelectableItemBackground(submitView);

        EditText searchView = dialogView.findViewById(R.id.siq_dialog_dropdown_searchview);
        searchView.setTypeface(ChatSessionState.getFonts().regularTypeface);

        RelativeLayout submitParentView = dialogView.findViewById(R.id.siq_dialog_dropdown_submit_parent);
        submitParentView.getBackground().setColorFilter(ThemeUtils.resolveColor(R.attr.siq_dialog_background_color, submitParentView.getContext()), PorterDuff.Mode.SRC_ATOP);

        TextView emptyListTextView = dialogView.findViewById(R.id.siq_dropdown_emptyview_text);
        // The empty-state text starts hidden; SearchTextWatcher is given it along with the holder.
        emptyListTextView.setVisibility(View.GONE);

        RecyclerView recyclerView = dialogView.findViewById(R.id.siq_dialog_dropdown_recyclerview);

        // The dialog is created before the listeners are wired, so the submit and clear listeners
        // can each be given the dialog.
        final AlertDialog dialog = builder.create();

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.siq_dialog_background);
        }

        // The option is pre-selected only if it exists, has a non-empty label and is not already
        // in the list, which is just cleared; contains compares with equals.
        if (option != null && option.getLabel() != null && option.getLabel().length() > 0 && (!selectedValues.contains(option))) {
            selectedValues.add(option);
        }

        // Each opening replaces the holder's adapter with a new one over the same optionList, and
        // its ChipListRenderer draws chips into this dialog's flow layout.
        dropdownHolder.adapter = dropdownHolder.new DropdownAdapter(dropdownHolder.optionList, new ChipListRenderer(dropdownHolder, flowlayout, separatorView, submitView));
        recyclerView.setAdapter(dropdownHolder.adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        searchView.addTextChangedListener(new SearchTextWatcher(dropdownHolder, emptyListTextView));
        submitView.setOnClickListener(new SubmitClickListener(dropdownHolder, dialog));
        cancelView.setOnClickListener(new ClearClickListener(dropdownHolder, dialog));

        dialog.show();

        // The size is applied after show; each side is 50 dp less than the screen, e.g. a 1080 by
        // 2280 pixel screen where dpToPx(50) returns 150 gives a 930 by 2130 window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ChatSessionState.getScreenWidth() - ChatSessionState.dpToPx(50), ChatSessionState.getScreenHeight() - ChatSessionState.dpToPx(50));
        }
    }
}
