/*
 * Holds no state except kind, which selects one of six static factory or default calls and returns
 * its result. Two instances with the same kind therefore behave the same way.
 */
package com.zoho.desk.asap.kb.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmDefaultBottomControlbarElementUIKt;
import us.zoom.proguard.ZmCommonHelper;
import us.zoom.proguard.ZmSettingsHelper;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;
import us.zoom.zphone.server.PhoneServiceIActionHandlerUI;

// Shared supplier whose source is chosen by kind; every kind above 4 takes the last branch.
public final class DefaultValueSupplier
implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int type = this.kind;
        // Kind 0 is tested first and returns emptyUnit from the article details binder; the
        // remaining tests run in order from 1 to 4.
        if (type == 0) {
            return ArticleDetailsBinder.emptyUnit();
        }
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    // Any kind outside 0 to 4, negative values included, ends here and calls
                    // createInstance.
                    if (type != 4) return PhoneServiceIActionHandlerUI.createInstance();
                    return ZClipsRecordingElementUIKt.emptyRecordingAction();
                }
                return ZmSettingsHelper.defaultSetting();
            }
            return ZmCommonHelper.defaultValue();
        }
        return ZmDefaultBottomControlbarElementUIKt.delegateNoopM();
    }
}
