/*
 * LiveData observer that casts each emitted value to Event and hands it to the contact select
 * fragment's static event handler.
 */
package us.zoom.zphone.zpbx.ui.chatmail;

import androidx.lifecycle.Observer;

import us.zoom.proguard.Event;

public final class ChatMailContactSelectObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        PBXChatMailContactSelectBaseFragment.handleEvent((Event) obj);
    }
}
