/*
 * A view holder that adds only an unassigned labelView field to MessageViewHolder.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

public final class TextMessageViewHolder extends MessageViewHolder {

    public TextView labelView;

    public TextMessageViewHolder(View itemView) {
        super(itemView);
    }

}
