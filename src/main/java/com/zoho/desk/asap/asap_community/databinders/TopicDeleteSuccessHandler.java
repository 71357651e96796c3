/*
 * Zero-argument callback whose kind, fixed at construction, chooses between finishing a topic
 * deletion and building a view-model factory.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory;
import com.zoho.desk.conversation.chat.view.MultiViewModelFactory;
import com.zoho.desk.conversation.map.ZDMapActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The type of target is decided by kind: a topic binder for 0, a map activity otherwise.
 */
public final class TopicDeleteSuccessHandler implements Function0 {
    public final int kind;
    public final Object target;

    public TopicDeleteSuccessHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 calls onDeleteTopicSuccess on the binder and returns Unit, not any result of
            // that call.
            case 0:
                ((TopicDetailsBinder) this.target).onDeleteTopicSuccess();
                return Unit.INSTANCE;
            default:
                ZDMapActivity activity = (ZDMapActivity) this.target;
                int DEFAULT_FLAG = ZDMapActivity.DEFAULT_FLAG;
                // Any other kind builds a data store from the activity through
                // NewChatDataStoreFactory.Companion.create and returns a new MultiViewModelFactory
                // wrapping it.
                return new MultiViewModelFactory(NewChatDataStoreFactory.Companion.create(activity));
        }
    }
}
