/*
 * Forward-message dialog that only binds MMForwardZoomMessageDialogFragment to the shared chat
 * option, the navigation context and the messenger from MessengerModule.getInstance(); all
 * behaviour stays in the superclass.
 */
package us.zoom.zimmsg.view.mm;

import us.zoom.proguard.ChatOption;
import us.zoom.proguard.ChatOptionManager;
import us.zoom.proguard.MessengerInstance;
import us.zoom.proguard.NavContext2;
import us.zoom.proguard.NavContextManager;
import us.zoom.zimmsg.module.MessengerModule;
import us.zoom.zmsg.view.mm.MMForwardZoomMessageDialogFragment;

public class IMForwardZoomMessageDialogFragment extends MMForwardZoomMessageDialogFragment {
    @Override
    public ChatOption getChatOption() {
        return ChatOptionManager.getInstance();
    }

    @Override
    public MessengerInstance getMessengerInst() {
        return MessengerModule.getInstance();
    }

    @Override
    public NavContext2 getNavContext() {
        return NavContextManager.getInstance();
    }
}
