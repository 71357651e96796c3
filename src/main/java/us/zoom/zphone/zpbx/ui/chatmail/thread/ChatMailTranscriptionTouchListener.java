/*
 * Touch listener that leaves the whole decision to the transcription view's scrollTouchHandler,
 * whose result tells Android whether the event was consumed.
 */
package us.zoom.zphone.zpbx.ui.chatmail.thread;

import android.view.MotionEvent;
import android.view.View;

public final class ChatMailTranscriptionTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return PBXChatMailMessageTranscriptionView.scrollTouchHandler(view, motionEvent);
    }
}
