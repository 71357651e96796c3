/*
 * Mutable holder with one public PlaylistFragmentRefB field, null until a caller assigns it.
 */
package app.dialog2;

import app.favourites.PlaylistFragmentRefB;

public final class ContentHolder {
    public PlaylistFragmentRefB content;
}
