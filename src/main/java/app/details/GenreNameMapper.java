/*
 * Maps a Genre to its name. When the genre or its name is null it returns an empty string, so
 * callers never receive null.
 */
package app.details;

import com.bratemex.aol.model.content_details.Genre;

import kotlin.jvm.functions.Function1;

public final class GenreNameMapper implements Function1 {
    @Override
    public final Object invoke(Object item) {
        Genre genre = (Genre) item;
        String genreName = genre != null ? genre.getGenreName() : null;
        return genreName == null ? "" : genreName;
    }
}
