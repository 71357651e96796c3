/*
 * Wraps one stored object and a kind code as a no-argument function whose result is built only
 * when invoke runs. The kind, fixed in the constructor, decides how the target is cast and what is
 * returned from it.
 */
package app.tts.controls;

import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsService;

import kotlin.jvm.functions.Function0;

import us.zoom.aicplus.conf.newflow.StartAICompanionUIKt;
import us.zoom.zmsg.fragment.MMCustomizeComposeShortcutsFragment;

public final class DeferredProvider implements Function0 {
    public final Object target;
    public final int kind;
    public DeferredProvider(Object obj, int kind) {
        super();
        this.kind = kind;
        this.target = obj;
    }
    @Override
    public final Object invoke() {
        // Kinds 0 and 1 have their own cases and every other value takes the default branch; a
        // target whose type does not match its kind throws ClassCastException.
        switch (kind) {
            case 0:
                TtsService service = (TtsService) target;
                int stability = TtsService.stability;
                return service.new PlaybackCallback();
            case 1:
                return StartAICompanionUIKt.o((Function0) target);
            default:
                MMCustomizeComposeShortcutsFragment instance = (MMCustomizeComposeShortcutsFragment) target;
                return MMCustomizeComposeShortcutsFragment.T(instance);
        }
    }
}
