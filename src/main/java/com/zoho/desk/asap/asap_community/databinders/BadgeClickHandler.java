/*
 * Bundles several zero-argument callbacks into one Function0. The constructor stores a case number
 * and a captured sponsor object, and invoke switches on that number to cast the sponsor and
 * forward it to the matching static call.
 */
package com.zoho.desk.asap.asap_community.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ItemOwner;
import us.zoom.proguard.PanelOwner;
import us.zoom.proguard.SectionOwner;

public final class BadgeClickHandler implements Function0 {
    public final int $id;
    public final Object $sponsor;

    public BadgeClickHandler(Object obj, int i) {
        this.$id = i;
        this.$sponsor = obj;
    }

    @Override
    public final Object invoke() {
        // Case 0 expects a UserDashboardBinder, 1 a PanelOwner and 2 a SectionOwner. Any other
        // number, negatives included, takes the ItemOwner branch, so a mismatched sponsor fails
        // with ClassCastException.
        switch ($id) {
            case 0:
                return UserDashboardBinder.showBadgesHolder((UserDashboardBinder) this.$sponsor);
            case 1:
                return PanelOwner.providePanel((PanelOwner) this.$sponsor);
            case 2:
                return SectionOwner.provideSection((SectionOwner) this.$sponsor);
            default:
                return ItemOwner.provideItem((ItemOwner) this.$sponsor);
        }
    }
}
