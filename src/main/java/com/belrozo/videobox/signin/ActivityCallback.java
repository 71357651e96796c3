/*
 * Picks one of two calls by index: 0 runs BiometricActivity.setupResumeDarkScreen and any other
 * value runs ChatMessageHelper.renderMessage, each given owner, slot, the Composer and the unboxed
 * int.
 */
package com.belrozo.videobox.signin;

import compose.Composer;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ChatMessageHelper;
import us.zoom.proguard.ChatMessageItem;

public final class ActivityCallback implements Function2 {
    public final int index;
    public final Object owner;
    public final int slot;

    /**
     * Arguments arrive as slot, index, owner, which is not the field order.
     */
    public ActivityCallback(int i, int i2, Object obj) {
        this.index = i2;
        this.owner = obj;
        this.slot = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // owner must fit the chosen branch's cast, and obj2 must be a non-null Integer.
        switch (this.index) {
            case 0:
                return BiometricActivity.setupResumeDarkScreen((BiometricActivity) this.owner, this.slot, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ChatMessageHelper.renderMessage((ChatMessageItem) this.owner, this.slot, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
