/*
 * Maps one value according to the kind fixed at construction. Kind 0 turns a Genre into its name.
 * Kind 1 unboxes a Boolean for one static helper, and other kinds pass the Boolean to another.
 */
package app.details;

import com.bratemex.aol.model.content_details.Genre;
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.g90;
import us.zoom.proguard.w90;

// Function1 whose behavior is selected by kind
public final class EbookMapper implements Function1 {
    public final int kind;

    public EbookMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                return w90.A((Boolean)object);
            }
            case 1: {
                // A null Boolean throws NullPointerException when it is unboxed.
                return g90.d(((Boolean)object).booleanValue());
            }
            case 0: 
        }
        Genre genre = (Genre)object;
        int flag = EbookDetailsActivity.DEFAULT_FLAG;
        String genreName = genre != null ? genre.getGenreName() : null;
        // Kind 0 never returns null: a null genre and a null name both give "".
        return genreName == null ? "" : genreName;
    }
}
