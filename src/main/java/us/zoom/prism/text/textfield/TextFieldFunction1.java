/*
 * Function1 that dispatches on kind: 0 calls ZMPrismTextField.buildPrefixMenuAction with a list, a
 * text view, the text field and the invoked PrismMenu; any other kind runs ValidationFlow.validate
 * with two Function1 values and the invoked ValidationEvent.
 */
package us.zoom.prism.text.textfield;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.proguard.PrismMenu;
import us.zoom.proguard.ValidationEvent;
import us.zoom.proguard.ValidationFlow;

public final class TextFieldFunction1 implements Function1 {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public TextFieldFunction1(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The text view is read from third and the text field from second, the reverse of
                // their field order.
                return ZMPrismTextField.buildPrefixMenuAction((List) this.first, (ZMPrismTextView) this.third, (ZMPrismTextField) this.second, (PrismMenu) obj);
            default:
                return ValidationFlow.validate((ValidationFlow) this.first, (Function1) this.second, (Function1) this.third, (ValidationEvent) obj);
        }
    }
}
