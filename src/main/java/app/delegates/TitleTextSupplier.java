/*
 * Kind 0 returns the title from an ItemState's appearance settings; any other kind passes the N
 * field of an i_2 to q_2.U and wraps a non-null result in a TextValue.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.i_2;

import app.text.TextValue;
import lz.q_2;

public final class TitleTextSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public TitleTextSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ItemState it = (ItemState) target;
                return it.settings.appearance.title;
            default:
                i_2 html = (i_2) target;
                String title = q_2.U(html.N);
                // A null string stays null instead of being wrapped in a TextValue.
                return title != null ? new TextValue(title) : null;
        }
    }
}
