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

    public ChatActionClickListener(int i2, Object obj, Object obj2) {
        kind = i2;
        target = obj;
        argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChatFragment2 chatFragment = (ChatFragment2) target;
                FrameLayout frameLayout = (FrameLayout) argument;
                // The clicked view is disabled before InitLaunchLambda is launched, so repeated
                // taps cannot start it twice. Nothing here re-enables it.
                view.setClickable(false);
                view.setEnabled(false);
                ChatViewModel2 chatViewModel = chatFragment.viewModel;
                if (chatViewModel != null) {
                    f10.i_2.c(f10.p0_2.a(chatViewModel.ioDispatcher), null, null, new InitLaunchLambda(chatViewModel, null), 3);
                }
                if (frameLayout != null) {
                    // The frame layout is shown even when no view model existed and nothing was
                    // launched.
                    frameLayout.setVisibility(0);
                    return;
                }
                return;
            default:
                FileMessageHolder fileMessageHolder = (FileMessageHolder) target;
                File file = (File) argument;
                FileOpenListener fileOpenListener = fileMessageHolder.fileTypeIconHelper;
                // Kind 1 opens the file only when the holder has a file-open listener; otherwise
                // the click is dropped.
                if (fileOpenListener != null) {
                    fileOpenListener.openFile(file);
                    return;
                }
                return;
        }
    }
}
