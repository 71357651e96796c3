package com.zoho.desk.conversation.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Only the two-argument constructor exists, so instances are meant to be inflated from XML.
 */
public class GCTextView extends AppCompatTextView {

    public GCTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Accepts a layout listener; the listener is ignored.
     *
     * @param listener the listener, not used
     */
    public void setOnLayoutListener(OnLayoutListener listener) {

    }
}
