/*
 * Produces a value on demand, chosen by kind. Kind 0 clears the end-chat flag in ZDUtil and
 * returns Unit, kind 1 returns AvatarCreateInfoHelper.provideValue(), and any other kind returns
 * what v10.i0_2.a builds from ReadingProgression's data.
 */
package com.zoho.gc;

import com.zoho.desk.conversation.util.ZDUtil;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.ReadingProgression;

import us.zoom.proguard.AvatarCreateInfoHelper;

// Shared value provider that dispatches on kind.
public final class DeferredValueFactory implements Function0 {
    public final int kind;

    public DeferredValueFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return AvatarCreateInfoHelper.provideValue();
            }
            // The call receives the enum's fully qualified name, all of its constants, five
            // lowercase names and five null annotation entries.
            return v10.i0_2.a("org.readium.r2.shared.publication.ReadingProgression", ReadingProgression.values(), new String[]{"rtl", "ltr", "ttb", "btt", "auto"}, new Annotation[][]{null, null, null, null, null});
        }
        ZDUtil.INSTANCE.setEndChatValue(false);
        return Unit.INSTANCE;
    }
}
