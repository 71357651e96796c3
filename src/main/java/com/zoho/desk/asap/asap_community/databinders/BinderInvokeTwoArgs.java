/*
 * Kind 0 delivers a loaded TopicEntity and a Boolean, with the captured binder, to
 * AddEditTopicBinder.onTopicLoaded. Other kinds call MyNotesConfSettingBottomSheet.S with a b2.m_2
 * and an Integer.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.asap_community.entities.TopicEntity;

import kotlin.jvm.functions.Function2;

import us.zoom.component.businessline.meeting.feature.mynotes.ui.MyNotesConfSettingBottomSheet;

public final class BinderInvokeTwoArgs implements Function2 {
    public final int kind;
    public final Object target;

    public BinderInvokeTwoArgs(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Boolean and Integer arguments are cast but not unboxed here, so null values reach
        // the callees as they are.
        switch (this.kind) {
            case 0:
                return AddEditTopicBinder.onTopicLoaded((AddEditTopicBinder) this.target, (TopicEntity) obj, (Boolean) obj2);
            default:
                return MyNotesConfSettingBottomSheet.S((MyNotesConfSettingBottomSheet) this.target, (b2.m_2) obj, (Integer) obj2);
        }
    }
}
