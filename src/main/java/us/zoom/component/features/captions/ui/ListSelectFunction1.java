/*
 * A one-argument function that pairs a stored target with the argument it receives. Kind 0 passes
 * the target as a List with the argument as f1.f0_2 to buildMessageListContentAlt. Kind 1 passes
 * the list with a ThemeSetting to ThemeMapper.applySetting.
 */
package us.zoom.component.features.captions.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ThemeMapper;
import us.zoom.proguard.ThemeSetting;
import us.zoom.zphone.zpbx.ui.p2t.PhoneTabPTTFragment;

public final class ListSelectFunction1 implements Function1<Object, Object> {
    // Selects which of the merged bodies this instance runs.
    public final int kind;

    /**
     * A List for kinds 0 and 1 and a PhoneTabPTTFragment for every other kind; checked only when
     * invoke casts it.
     */
    public final Object target;

    public ListSelectFunction1(Object obj, int kind) {
        this.kind = kind;

        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return ZmCaptionComponentsKt.buildMessageListContentAlt((List) this.target, (f1.f0_2) p0);
            case 1:
                return ThemeMapper.applySetting((List) this.target, (ThemeSetting) p0);
            default:
                // The argument must be a String here, handed with the fragment to
                // dispatchChannelNameChanged.
                return PhoneTabPTTFragment.dispatchChannelNameChanged((PhoneTabPTTFragment) this.target, (String) p0);
        }
    }
}
