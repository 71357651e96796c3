/*
 * Deferred getter with five branches chosen by kind, where kind also fixes the type target is cast
 * to: an ItemState's base appearance value, an image reader's listener, a scene count, a handler
 * holder's owner, or a data holder's value.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import us.zoom.android.screen_capture.core.reader.ImageReader;
import us.zoom.component.businessline.meeting.layout.phone.page.scene.ZmMeetingScenePage;
import us.zoom.proguard.DataHolder;
import us.zoom.proguard.HandlerHolder;

import b2.x1_2;

public final class MultiTargetSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public MultiTargetSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ItemState state = (ItemState) target;
                return state.settings.appearance.base;
            case 1:
                ImageReader reader = (ImageReader) target;
                return ImageReader.createListenerPublic(reader);
            case 2:
                // Kind 2 passes the x1_2 target to the meeting scene page's static getSceneCount
                // rather than calling a method on the target itself.
                x1_2 holder = (x1_2) target;
                return ZmMeetingScenePage.getSceneCount(holder);
            case 3:
                HandlerHolder holder2 = (HandlerHolder) target;
                return HandlerHolder.getOwner(holder2);
            default:
                DataHolder holder3 = (DataHolder) target;
                return DataHolder.getValue(holder3);
        }
    }
}
