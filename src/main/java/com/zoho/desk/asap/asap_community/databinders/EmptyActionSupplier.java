/*
 * Zero-argument supplier with no captured state: case 0 returns
 * CommunityTopicListBinder.emptyAction(), and every other case number returns
 * EmptyDefaults.empty().
 */
package com.zoho.desk.asap.asap_community.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.EmptyDefaults;

public final class EmptyActionSupplier implements Function0 {
    public final int $id;

    public EmptyActionSupplier(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                return CommunityTopicListBinder.emptyAction();
            default:
                return EmptyDefaults.empty();
        }
    }
}
