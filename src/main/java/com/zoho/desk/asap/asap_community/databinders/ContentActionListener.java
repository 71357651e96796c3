/*
 * Zero-argument supplier with no captured object; the case number alone picks which static call
 * runs, and that call's return value is passed straight back.
 */
package com.zoho.desk.asap.asap_community.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.scene.sharecommon.ZmShareCommonMgr;
import us.zoom.proguard.SharedDefaults;

public final class ContentActionListener implements Function0 {
    public final int $id;

    public ContentActionListener(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                // Numbers other than 0 and 1, negatives included, all reach the
                // SharedDefaults.create branch.
                return TopicCommentsListBinder.returnUnit();
            case 1:
                return ZmShareCommonMgr.provideShareDataMgr();
            default:
                return SharedDefaults.create();
        }
    }
}
