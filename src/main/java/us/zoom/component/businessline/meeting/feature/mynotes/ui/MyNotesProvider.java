/*
 * A Function0 that, by kind, either passes a stored Function0 to one of two helpers or calls b on
 * a stored chat fragment.
 */
package us.zoom.component.businessline.meeting.feature.mynotes.ui;

import com.zoho.desk.conversation.chat.view.ChatFragment;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ActionInvoker;

public final class MyNotesProvider implements Function0 {
    public final Object target;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public MyNotesProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MyNotesConfSettingUIKt.runAction((Function0) this.target);
            case 1:
                return ActionInvoker.invokeAction((Function0) this.target);
            // Every kind other than 0 or 1 lands here, so target must then be a ChatFragment.
            default:
                return ChatFragment.b((ChatFragment) this.target);
        }
    }
}
