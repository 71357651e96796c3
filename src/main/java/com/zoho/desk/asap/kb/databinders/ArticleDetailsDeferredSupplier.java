/*
 * No-argument Kotlin supplier whose kind picks one of three computations over two stored objects.
 * Kind 0 hands a callback and an article details binder to invokeCurrentContent. Kind 1 maps a
 * position through a compose measure scope. Any other kind passes a callback and a checkbox item
 * to onCheckboxToggled. The chosen call's result is returned.
 */
package com.zoho.desk.asap.kb.databinders;

import androidx.compose.ui.layout.w_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ZmAICPrivilegeCheckboxItem;
import us.zoom.proguard.ZmAICPrivilegeDetailContent;

import slots.ComposeSlotHolder;

import measure.ComposeMeasureScope;

// Shared supplier whose target is chosen by kind; every kind above 1 takes the last branch.
public final class ArticleDetailsDeferredSupplier
implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ArticleDetailsDeferredSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int type = this.kind;
        if (type != 0) {
            if (type != 1) {
                return ZmAICPrivilegeDetailContent.onCheckboxToggled((Function1)this.first, (ZmAICPrivilegeCheckboxItem)this.second);
            }
            // Coordinates are fetched fresh from the slot holder's provider on each invoke. The
            // same object then both selects the mapper and supplies the position passed to it.
            ComposeSlotHolder composeSlotHolder = (ComposeSlotHolder)this.first;
            ComposeMeasureScope composeMeasureScope = (ComposeMeasureScope)this.second;
            w_2 coordinates = composeSlotHolder.coordinatesProvider.invoke();
            return composeMeasureScope.mapperFor(coordinates).mapPosition(coordinates.w(0L));
        }
        // Here first is the Function1 and second the binder, so callers must build kind 0
        // instances in that order.
        return ArticleDetailsBinder.invokeCurrentContent((Function1)this.first, (ArticleDetailsBinder)this.second);
    }
}
