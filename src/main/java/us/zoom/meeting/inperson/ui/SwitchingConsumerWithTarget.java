/*
 * Binds a target object to one of two single-argument calls chosen by selector. With 0 the target
 * is treated as a ZmLanguageSelectionBottomSheet and the argument as an Integer for
 * invokeSelectLanguage; any other selector treats them as a MessageItem and a MessageContext for
 * bindMessageAction.
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessageContext;
import us.zoom.proguard.MessageActionHelper;
import us.zoom.zmsg.view.mm.message.MessageItem;

public final class SwitchingConsumerWithTarget implements Function1<Object, Object> {
    public final int selector;
    /**
     * Typed Object so one class serves both branches; a non-null value of the wrong type for the
     * chosen branch throws ClassCastException in invoke.
     */
    public final Object target;
    public SwitchingConsumerWithTarget(Object target, int selector) {
        this.selector = selector; this.target = target;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0: return (ZmLanguageSelectionBottomSheet.invokeSelectLanguage((ZmLanguageSelectionBottomSheet) target, (Integer) arg));
            default: return MessageActionHelper.bindMessageAction((MessageItem) target, (MessageContext) arg);
        }
    }
}
