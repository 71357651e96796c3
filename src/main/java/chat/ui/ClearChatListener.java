/*
 * Handles a dialog button. It resets the fragment's preview, calls setGdprConsent, then sends the
 * message captured at construction. Which button was pressed does not matter.
 */
package chat.ui;

import android.content.DialogInterface;


public final class ClearChatListener implements DialogInterface.OnClickListener {
    public final ChatFragment2 fragment;
    public final String message;

    public ClearChatListener(String message, ChatFragment2 fragment) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.resetPreview();
        fragment.setGdprConsent();
        fragment.sendMessage(message);
    }
}
