/*
 * One Function1 whose behavior depends on type. Type 0 takes a Message and returns Unit without
 * reading it. Any other type passes a CaptionLanguageEvent to the view model handler and returns
 * that handler's result.
 */
package com.zoho.gc.usecases;

import com.zoho.desk.conversation.pojo.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.CaptionLanguageEvent;
import us.zoom.zapp.viewmodel.ZappUIViewModel;

public final class ZappUnitInvoker implements Function1
{
    public final int type;

    public ZappUnitInvoker(final int type) {
        this.type = type;
    }

    /**
     * An argument of the wrong class for the selected branch throws ClassCastException.
     */
    public final Object invoke(final Object obj) {
        switch (this.type) {
            case 0: {
                final Message message = (Message) obj;
                return Unit.INSTANCE;
            }
            default: {
                return ZappUIViewModel.handleCaptionLanguageEvent((CaptionLanguageEvent) obj);
            }
        }
    }
}
