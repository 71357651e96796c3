package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.asap_community.entities.CommunityCategoryEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Captures the binder, both callbacks and the edit flag, so the permission check runs once the
 * category arrives.
 */
public final class CategoryFetchHandler implements Function1 {
    public final Function1 $complete;
    public final boolean $editPermission;
    public final Function1 $failure;
    public final TopicDetailsBinder binder;

    public CategoryFetchHandler(TopicDetailsBinder topicDetailsBinder, Function1 function1, boolean z, Function1 function12) {
        this.binder = topicDetailsBinder;
        this.$complete = function1;
        this.$editPermission = z;
        this.$failure = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        this.binder.checkCategoryPermissions(this.$complete, this.$editPermission, this.$failure, (CommunityCategoryEntity) obj);
        return Unit.INSTANCE;
    }
}
