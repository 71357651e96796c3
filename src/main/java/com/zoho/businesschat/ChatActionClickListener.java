/*
 * Handles a click in one of two ways chosen by the kind passed to the constructor. Kind 0 asks the
 * chat fragment to transfer to an agent. Any other kind opens the file attached to a file message.
 */
package com.zoho.businesschat;

import android.view.View;
import android.widget.FrameLayout;

import app.chat.ui.FileMessageHolder;
import fileactions.FileOpenListener;

import java.io.File;

public final class ChatActionClickListener implements View.OnClickListener {
    // Selects which of the callbacks sharing this class runs.
    public final int kind;
    public final Object target;
    public final Object argument;

    public ChatActionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ChatFragment2) target).transferToAgent(view, (FrameLayout) argument);
                return;
            default:
                // Any kind other than 0 lands here, so target must be a FileMessageHolder and
                // argument a File. If the holder has no open listener, the click is ignored.
                FileMessageHolder fileMessageHolder = (FileMessageHolder) target;
                File file = (File) argument;
                FileOpenListener fileOpenListener = fileMessageHolder.fileTypeIconHelper;
                if (fileOpenListener != null) {
                    fileOpenListener.openFile(file);
                    return;
                }
                return;
        }
    }
}
