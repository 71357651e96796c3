/*
 * Maps one value according to the kind fixed at construction. Kind 0 returns a Genre's name; other
 * kinds cast the argument and pass it to a static helper.
 */
package app.player;

import com.bratemex.aol.model.content_details.Genre;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.mt1;
import us.zoom.proguard.s14;

// Function1 whose behavior is selected by kind
public final class GenreNameMapper implements Function1 {
    public final int kind;

    public GenreNameMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                return s14.Q((mt1)object);
            }
            case 0: 
        }
        Genre genre = (Genre)object;
        String genreName = genre != null ? genre.getGenreName() : null;
        // A null genre or a null name gives "", so kind 0 never returns null.
        return genreName == null ? "" : genreName;
    }
}
