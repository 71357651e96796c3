/*
 * Forwards a Boolean to TopicDetailsBinder.updateShowMoreVisibility and returns Unit; unboxing
 * throws NullPointerException if the value is null.
 */
package com.zoho.desk.asap.asap_community.databinders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatRatingHolder implements Function1 {
    public final TopicDetailsBinder binder;

    public ChatRatingHolder(TopicDetailsBinder topicDetailsBinder) {
        this.binder = topicDetailsBinder;
    }

    @Override
    public final Object invoke(Object obj) {
        this.binder.updateShowMoreVisibility(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
