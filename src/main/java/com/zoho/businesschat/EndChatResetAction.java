/*
 * Runs one of two actions, chosen by the kind. Kind 0 clears the end-chat value and returns Unit.
 * Any other kind returns the result of gy0.e().
 */
package com.zoho.businesschat;

import com.zoho.desk.conversation.util.ZDUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.gy0;

public final class EndChatResetAction implements Function0 {
    // Selects which of the callbacks sharing this class runs.
    public final int kind;

    public EndChatResetAction(int i2) {
        kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ZDUtil.INSTANCE.setEndChatValue(false);
                return Unit.INSTANCE;
            default:
                return gy0.e();
        }
    }
}
