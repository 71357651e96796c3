/*
 * Zero-argument callback with two branches: case 0 passes a CategoriesListBinder sponsor to
 * onSubListFetchComplete, and every other case number passes a ViewOwner to provideView. The
 * called method's result is returned.
 */
package com.zoho.desk.asap.asap_community.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ViewOwner;

public final class SubListCompletionListener implements Function0 {
    public final int $id;
    public final Object $sponsor;

    public SubListCompletionListener(Object obj, int i) {
        this.$id = i;
        this.$sponsor = obj;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                return CategoriesListBinder.onSubListFetchComplete((CategoriesListBinder) this.$sponsor);
            default:
                return ViewOwner.provideView((ViewOwner) this.$sponsor);
        }
    }
}
