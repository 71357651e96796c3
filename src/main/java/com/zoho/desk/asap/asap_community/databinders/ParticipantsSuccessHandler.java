/*
 * Zero-argument callback that uses the case number to cast its captured sponsor and returns the
 * result of the matching call.
 */
package com.zoho.desk.asap.asap_community.databinders;

import kotlin.jvm.functions.Function0;

import session.CatCntnActionHandler;
import session.SessionFetcher;
import us.zoom.proguard.BridgeValues;
import us.zoom.proguard.LazyFieldOwner;
import us.zoom.proguard.MultiSelectValuesBridge;

public final class ParticipantsSuccessHandler implements Function0 {
    public final int $id;
    public final Object $sponsor;

    public ParticipantsSuccessHandler(Object obj, int i) {
        this.$id = i;
        this.$sponsor = obj;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                // Case 0 passes a TopicDetailsBinder sponsor to pauseSpeechOnPlay and returns that
                // method's result unchanged.
                return TopicDetailsBinder.pauseSpeechOnPlay((TopicDetailsBinder) this.$sponsor);
            case 1:
                return LazyFieldOwner.createValue((LazyFieldOwner) this.$sponsor);
            case 2:
                return BridgeValues.fromBridge((MultiSelectValuesBridge) this.$sponsor);
            default:
                // Any case number other than 0 to 2 expects an ActionHandlerHolder. If its
                // actionHandler is set the result is handler.resolve(); otherwise the static
                // SessionFetcher.DEFAULT is returned.
                CatCntnActionHandler handler = ((session.ActionHandlerHolder) this.$sponsor).actionHandler;
                return handler != null ? handler.resolve() : SessionFetcher.DEFAULT;
        }
    }
}
