/*
 * Click listener whose click only reads InputBoxHolder.ZERO_VALUE into a local, so a tap has no
 * visible effect.
 */
package com.zoho.desk.conversation.chat.holder.columnholder;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int defaultValue = InputBoxHolder.ZERO_VALUE;
    }
}
