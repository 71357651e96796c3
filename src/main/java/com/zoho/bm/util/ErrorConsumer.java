/*
 * Serves two unrelated roles. As a value consumer it takes a Throwable and ignores it. As an
 * extractor provider it returns a new one-element array holding a fresh ContainerExtractor.
 */
package com.zoho.bm.util;

import callbacks.ValueConsumer;

import containers.ContainerExtractor;

import extraction.ExtractorProvider;
import extraction.MediaExtractor;

import kotlin.Unit;

public final class ErrorConsumer implements ValueConsumer, ExtractorProvider {
    @Override // callbacks.ValueConsumer
    public final void accept(Object obj) {
        // The cast throws ClassCastException for a non-Throwable value; otherwise the value is
        // dropped.
        Throwable th = (Throwable) obj;
        Unit unit = Unit.INSTANCE;
    }

    @Override // extraction.ExtractorProvider
    public final MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new ContainerExtractor()};
    }
}
