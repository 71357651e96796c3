/*
 * Abstract base for list rows that show an error message. The constructor looks up the
 * error_message text view and, when the layout has one, colors its text with the theme's error
 * color and puts an error icon on its left, tinted the same color.
 */
package com.zoho.desk.conversation.chat.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.desk.conversation.R;
import com.zoho.desk.conversation.util.ZDUIUtil;
import com.zoho.gc.gc_base.ZDThemeUtil;

public abstract class ErrorMessageViewHolder extends RecyclerView.ViewHolder {
    public final TextView errorMessageView;

    public ErrorMessageViewHolder(View view) {
        super(view);
        errorMessageView = itemView.findViewById(R.id.error_message);
        TextView textView = errorMessageView;
        // Each step checks for null because a layout without error_message leaves the field null,
        // and then the styling is simply skipped.
        if (textView != null) {
            textView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR));
        }
        TextView textView2 = errorMessageView;
        if (textView2 != null) {
            textView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_ic_error, 0, 0, 0);
        }
        TextView textView3 = errorMessageView;
        if (textView3 != null) {
            ZDUIUtil.INSTANCE.setTextViewDrawableColor(textView3, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR));
        }
    }

}
