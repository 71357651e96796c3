/*
 * Reports on each invoke whether the owner ItemState is reflowable and has a non-null appearance
 * title; because of short-circuiting, the title is read only for reflowable layouts.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.epub.EpubLayout;

public final class ReflowableTextCheck implements Function0 {
    public final ItemState owner;

    public ReflowableTextCheck(ItemState owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.layout == EpubLayout.REFLOWABLE
                && owner.settings.appearance.title != null;
    }
}
