/*
 * Single-purpose function that reports on each invoke whether its owner ItemState currently has
 * the reflowable EPUB layout, returned as a boxed Boolean.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.epub.EpubLayout;

public final class ReflowableFlag implements Function0 {
    public final ItemState owner;

    public ReflowableFlag(ItemState owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.layout == EpubLayout.REFLOWABLE;
    }
}
