package com.zoho.desk.conversation.util;

/**
 * Listener type accepted by {@link GCTextView#setOnLayoutListener(OnLayoutListener)}.
 */
public interface OnLayoutListener {
}
