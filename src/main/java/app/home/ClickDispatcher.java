/*
 * One click listener class serves two handlers, chosen by the selector given at construction.
 * Selector 0 treats target as a HomeAdapter and argument as a CatCntnItem and forwards the item's
 * fields to the adapter's callback. Any other selector passes target, argument and the clicked
 * view to wi8.b_2.b.
 */
package app.home;

import android.view.View;

import com.bratemex.aol.model.home.CatCntnItem;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ay1;
import us.zoom.proguard.wi8;

/**
 * Shared click listener; {@code selector} picks which captured handler runs.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int selector;
    public final Object target;
    public final Object argument;

    public ClickDispatcher(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View it) {
        // The casts in each branch throw ClassCastException if target and argument do not have the
        // types that branch expects.
        switch (selector) {
            case 0: {
                HomeAdapter _this = (HomeAdapter) target;
                CatCntnItem item = (CatCntnItem) argument;
                // Reads the adapter's fields directly; a null item yields nulls for its own fields
                // only, with section type and title still filled.
                _this.clickListener.onItemAction(item != null ? item.getId() : null, _this.sectionType, _this.sectionTitle, item != null ? item.getTitle() : null, item != null ? item.getContentType() : null, item != null ? item.isGroup() : null, item != null ? item.getSeasonId() : null, item != null ? item.isAd() : null, item != null ? item.getAdUrl() : null);
            }
            break;
            default: {
                Function1 function = (Function1) target;
                ay1 info = (ay1) argument;
                wi8.b_2.b(function, info, it);
            }
            break;
        }
    }
}
