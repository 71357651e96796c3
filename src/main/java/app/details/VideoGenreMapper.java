/*
 * Maps one value according to the kind fixed at construction. Kind 0 turns a Genre into its name
 * for the video details screen; other kinds cast the argument and pass it to a static helper.
 */
package app.details;

import com.bratemex.aol.model.content_details.Genre;
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.cx3;
import us.zoom.proguard.zq3;

// Function1 whose behavior is selected by kind
public final class VideoGenreMapper implements Function1 {
    public final int kind;

    public VideoGenreMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                return zq3.E2((cx3)object);
            }
            case 0: 
        }
        Genre genre = (Genre)object;
        int flag = VideoDetailsActivity.DEFAULT_FLAG;
        String genreName = genre != null ? genre.getGenreName() : null;
        // A null genre or a null name becomes "", so kind 0 never returns null.
        return genreName == null ? "" : genreName;
    }
}
