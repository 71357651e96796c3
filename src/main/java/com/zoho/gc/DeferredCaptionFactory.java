/*
 * Produces a value lazily according to kind. Kind 0 posts TRUE to ChatGlobals.pendingAction and
 * returns Unit, kind 1 returns ZmCaptionSelectLanguageFragment.provideInstance(), and any other
 * kind returns AvatarCreateInfoHelper.provideDefaultValue().
 */
package com.zoho.gc;

import com.zoho.gc.chat.util.ChatGlobals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.captions.ui.ZmCaptionSelectLanguageFragment;
import us.zoom.proguard.AvatarCreateInfoHelper;

// Shared value provider that dispatches on kind.
public final class DeferredCaptionFactory implements Function0 {
    public final int kind;

    public DeferredCaptionFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // postValue can be called from any thread and hands the value to the main thread,
                // so observers see it only after invoke returns.
                ChatGlobals.pendingAction.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                return ZmCaptionSelectLanguageFragment.provideInstance();
            default:
                return AvatarCreateInfoHelper.provideDefaultValue();
        }
    }
}
