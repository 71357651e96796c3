/*
 * Success callback for a badge fetch. Each ASAPBadge in the response becomes a
 * ZPlatformContentPatternData row keyed by its position and is appended to the BadgeListBinder's
 * current list. The captured callback then receives that list, and the binder's listener fires.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.response.ASAPBadge;
import com.zoho.desk.asap.api.response.ASAPBadges;
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

public final class ChatInputHolder implements Function1 {
    public final Function1 callback;
    public final BadgeListBinder binder;

    public ChatInputHolder(Function1 function1, BadgeListBinder badgeListBinder) {
        this.callback = function1;
        this.binder = badgeListBinder;
    }

    @Override
    public final Object invoke(Object obj) {
        ASAPBadges badges = (ASAPBadges) obj;
        // A null response, null data or an empty list skips everything, so neither the callback
        // nor the listener runs.
        if ((badges != null ? badges.getData() : null) != null && !badges.getData().isEmpty()) {
            BadgeListBinder listBinder = this.binder;
            // The key is the zero-based index as a string, so the third badge gets "2". Rows are
            // added to the existing list rather than replacing it, so entries from earlier calls
            // stay in front.
            int index = 0;
            for (Object next : badges.getData()) {
                int index2 = index + 1;
                // This check trips only if the counter wraps past Integer.MAX_VALUE;
                // throwIndexOverflow raises the exception, and throw null only ends the path.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                listBinder.getCurrentListData().add(new ZPlatformContentPatternData(String.valueOf(index), (ASAPBadge) next, null, null));
                index = index2;
            }
            // The callback gets the whole current list, including any rows already there, before
            // the listener is notified.
            this.callback.invoke(listBinder.getCurrentListData());
            listBinder.listener.invoke();
        }
        return Unit.INSTANCE;
    }
}
