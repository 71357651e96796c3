/*
 * Kind 0 reads the primary main value of an EpubNavigator's state. Kinds 1 and 2 pass an l17 or
 * x70 target to a static accessor on that class. Any other kind passes a PhonePBXVoiceMailListView
 * to a static call on its class.
 */
package app.thunk;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.l17;
import us.zoom.proguard.x70;
import us.zoom.zphone.zpbx.ui.PhonePBXVoiceMailListView;

public final class ViewModelFieldThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;
    public final Object target;

    public ViewModelFieldThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target is cast inside each case, so its type must match the kind.
        switch (this.kind) {
            case 0:
                return ((EpubNavigator) this.target).state.primary.main;
            case 1:
                return l17.d((l17) this.target);
            case 2:
                return x70.g((x70) this.target);
            default:
                return PhonePBXVoiceMailListView.c((PhonePBXVoiceMailListView) this.target);
        }
    }
}
