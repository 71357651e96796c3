/*
 * Zero-argument callback that returns the result of one of four calls, picked by the case number
 * and made on the captured sponsor object.
 */
package com.zoho.desk.asap.asap_community.databinders;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import session.ListResults;
import us.zoom.component.businessline.meeting.feature.scene.shareviewer.ZmShareViewerMgr;
import us.zoom.proguard.LazyFieldOwner;

public final class ParticipantsErrorHandler implements Function0 {
    public final int $id;
    public final Object $sponsor;

    public ParticipantsErrorHandler(Object obj, int i) {
        this.$id = i;
        this.$sponsor = obj;
    }

    @Override
    public final Object invoke() {
        // Numbers 0, 1 and 2 select explicit sponsor types; any other value, negatives included,
        // takes the ActionHandlerHolder branch.
        switch ($id) {
            case 0:
                return TopicDetailsBinder.showParticipants((TopicDetailsBinder) this.$sponsor);
            case 1:
                return ZmShareViewerMgr.getShareState((ZmShareViewerMgr) this.$sponsor);
            case 2:
                return LazyFieldOwner.createState((LazyFieldOwner) this.$sponsor);
            default:
                // If the holder has an action handler, ListResults.of receives a new empty
                // ArrayList; if not, it receives null.
                return ListResults.of(((session.ActionHandlerHolder) this.$sponsor).actionHandler != null ? new ArrayList<>(0) : null);
        }
    }
}
