package app.tts.controls;

import b2.z2_2;

import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards to TtsControlsPanel with the stored service, action and modifier.
 */
public final class TtsControlsContent implements Function2 {
    public final TtsController service;
    public final Function0 onAction;
    public final androidx.compose.ui.e_2 modifier;
    /**
     * The int argument is not stored, so it has no effect on the panel.
     */
    public TtsControlsContent(TtsController service, Function0 onAction, androidx.compose.ui.e_2 modifier, int i) {
        this.service = service;
        this.onAction = onAction;
        this.modifier = modifier;
    }
    @Override
    public final Object invoke(Object value, Object changedFlags) {
        b2.m_2 composer = (b2.m_2) value;
        ((Integer)changedFlags).intValue();
        // The incoming changedFlags are read but never used. The value given to z2_2.a is always
        // 1.
        int changed = z2_2.a(1);
        TtsControlsKt.TtsControlsPanel(this.service, onAction, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
