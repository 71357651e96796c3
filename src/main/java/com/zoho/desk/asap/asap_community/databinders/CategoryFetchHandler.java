/*
 * Turns a category-fetch result into a permission check. The topic binder, both callbacks and the
 * edit flag are captured at construction, and invoke hands them with the received
 * CommunityCategoryEntity to checkCategoryPermissions.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.asap_community.entities.CommunityCategoryEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryFetchHandler implements Function1 {
    public final Function1 complete;
    public final boolean editPermission;
    public final Function1 failure;
    public final TopicDetailsBinder binder;

    public CategoryFetchHandler(TopicDetailsBinder binder, Function1 complete, boolean editPermission, Function1 failure) {
        this.binder = binder;
        this.complete = complete;
        this.editPermission = editPermission;
        this.failure = failure;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast, not checked, so the caller must deliver a CommunityCategoryEntity
        // or null, and invoke itself always returns Unit.
        this.binder.checkCategoryPermissions(this.complete, this.editPermission, this.failure, (CommunityCategoryEntity) obj);
        return Unit.INSTANCE;
    }
}
