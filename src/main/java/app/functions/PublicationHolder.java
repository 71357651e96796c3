/*
 * A mutable box for a Publication; no member uses the type parameter T.
 */
package app.functions;

import org.readium.r2.shared.publication.Publication;

public final class PublicationHolder<T> {

    public Publication publication;
}
