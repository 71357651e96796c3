/*
 * Two-argument callback that pairs two captured objects with both incoming arguments for one of
 * two static calls, chosen by the case number.
 */
package com.zoho.desk.asap.asap_community.databinders;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.Shape;
import runtime.Composer;
import us.zoom.proguard.ShapedLabel;

public final class SubcategoriesSuccessListener implements Function2 {
    public final int $id;
    public final Object first;
    public final Object second;

    public SubcategoriesSuccessListener(int i, Object obj, Object obj2) {
        this.$id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($id) {
            case 0:
                // Case 0 expects a captured CategoriesListBinder and Function1, with a List and a
                // Boolean arriving. Other numbers expect a captured Shape and String, with a
                // Composer and an Integer arriving.
                return CategoriesListBinder.onSubcategoriesFetched((CategoriesListBinder) this.first, (Function1) this.second, (List) obj, (Boolean) obj2);
            default:
                return ShapedLabel.render((Shape) this.first, (String) this.second, (Composer) obj, (Integer) obj2);
        }
    }
}
