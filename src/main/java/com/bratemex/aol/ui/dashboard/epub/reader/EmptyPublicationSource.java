/*
 * An UpdateMessageStatusUseCase whose getPublication always returns null, so callers get no
 * publication from it.
 */
package com.bratemex.aol.ui.dashboard.epub.reader;

import app.reader.selection.UpdateMessageStatusUseCase;

import org.readium.r2.shared.publication.Publication;

public final class EmptyPublicationSource extends UpdateMessageStatusUseCase {
    @Override
    public final Publication getPublication() {
        return null;
    }
}
