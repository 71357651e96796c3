/*
 * Styles an AlertDialog's positive and negative buttons when the dialog is shown, and supplies an
 * inner RecyclerView adapter that renders the items list as plain text rows. The fields are public
 * and no constructor sets them, so a caller must assign at least dialog and activity before the
 * dialog is shown, and items before the adapter is bound or counted. The adapter is an inner class
 * and reads activity and items from its enclosing listener at each call, so it always sees the
 * current list.
 */
package chat.feedback;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.R;

import app.livechat.tasks.ThemeUtils;
import dialog.AlertDialogFactory;
import kz.o_2;
import session.ChatSessionState;
import util.ChatSessionUtil;

import java.util.ArrayList;

public final class ButtonStyleDialogListener implements DialogInterface.OnShowListener {
    public FragmentActivity activity;
    public ArrayList<String> items;
    public AlertDialog dialog;
    public RelativeLayout container;
    public RecyclerView recyclerView;

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        // -1 is DialogInterface.BUTTON_POSITIVE; an AlertDialog creates its buttons only once
        // shown, which is why this styling runs in onShow.
        TextView positiveButton = alertDialog.getButton(-1);
        Context context = this.activity;
        positiveButton.setTextColor(ThemeUtils.getAccentColor(context));
        positiveButton.setTypeface(ChatSessionState.getFonts().mediumTypeface);
        positiveButton.setAllCaps(false);
        Context dialogContext = alertDialog.getContext();
        // The background comes from a theme attribute resolved against the dialog's own context,
        // while the text colour is the activity's accent.
        int positiveColor = ThemeUtils.getColorFromAttribute(R.attr.siq_dialog_positive_button_background_color, dialogContext);
        o_2 radiiHolder = AlertDialogFactory.cornerRadii;
        // Both buttons read the same radii from AlertDialogFactory.cornerRadii, so their shapes
        // stay matched.
        float[] radii = (float[]) radiiHolder.getValue();
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ChatSessionUtil.applyBackground(positiveButton, positiveColor, radii, null, true, w4.c_2.i(resources.getColor(android.R.color.black, theme), 30));
        // -2 is BUTTON_NEGATIVE; it gets its own background attribute but the same radii, accent
        // text, medium typeface and no forced capitals.
        TextView negativeButton = alertDialog.getButton(-2);
        negativeButton.setTextColor(ThemeUtils.getAccentColor(context));
        Context negativeContext = alertDialog.getContext();
        ChatSessionUtil.applyBackground(negativeButton, ThemeUtils.getColorFromAttribute(R.attr.siq_dialog_negative_button_background_color, negativeContext), (float[]) radiiHolder.getValue(),
                null, true, w4.c_2.i(context.getResources().getColor(android.R.color.black, context.getTheme()), 30));
        negativeButton.setTypeface(ChatSessionState.getFonts().mediumTypeface);
        negativeButton.setAllCaps(false);
    }

    public final class ItemAdapter extends RecyclerView.Adapter {
        @Override
        public final int getItemCount() {
            // Reads the list live, so the row count follows whatever list is assigned to items at
            // the time.
            return ButtonStyleDialogListener.this.items.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            TextView view = itemViewHolder.textView;
            ButtonStyleDialogListener listener = ButtonStyleDialogListener.this;
            // Set on every bind, this secondary text colour from the activity's theme replaces the
            // fixed colour given at creation.
            view.setTextColor(ThemeUtils.getColorFromAttribute(android.R.attr.textColorSecondary, listener.activity));
            itemViewHolder.textView.setText(listener.items.get(position));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(ButtonStyleDialogListener.this.activity);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 16sp and scales with the user's
            // font size setting.
            view.setTextSize(2, 16.0F);
            view.setTextColor(Color.parseColor("#99000000"));
            view.setTypeface(ChatSessionState.getFonts().regularTypeface);
            ItemViewHolder itemViewHolder = new ItemViewHolder(view);
            // The holder's constructor only passes the view to its superclass, so textView must be
            // assigned here before any bind reads it.
            itemViewHolder.textView = view;
            view.setTypeface(ChatSessionState.getFonts().regularTypeface);
            return itemViewHolder;
        }

        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public ItemViewHolder(View view) {
                super(view);
            }
        }
    }
}
