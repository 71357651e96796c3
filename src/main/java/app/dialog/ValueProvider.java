/*
 * Adapts four zero-argument actions to a function, picked by the kind given at construction and
 * applied to the stored target. Three kinds return a computed value, and the default flips a
 * stored Boolean state and returns Unit.
 */
package app.dialog;

import compose.MutableState2;

import com.zoho.desk.asap.asap_tickets.databinders.TicketDetailsBinder;

import app.delegates.ItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.epub.EpubLayout;

import us.zoom.prism.colorpicker.ZMPrismColorPickerView;

public final class ValueProvider implements Function0 {
    public ValueProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZMPrismColorPickerView.e((ZMPrismColorPickerView) this.target);
            case 1:
                return TicketDetailsBinder.d((TicketDetailsBinder) this.target);
            case 2:
                // Yields true only when the item's layout is the reflowable one, and false for a
                // null or any other layout.
                return Boolean.valueOf(((ItemState) this.target).layout == EpubLayout.REFLOWABLE);
            default:
                // Any kind other than 0, 1 or 2 comes here and treats the target as a mutable
                // Boolean state.
                MutableState2 mutableState2 = (MutableState2) this.target;
                // Reads, negates and writes back, so true becomes false and false becomes true. A
                // null state value throws NullPointerException on unboxing.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final Object target;
}
