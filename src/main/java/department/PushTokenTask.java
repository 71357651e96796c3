/*
 * Runnable that dispatches on type. For 0 it runs a new PushTokenUpdate with target as a String,
 * for 1 it passes target as a ZMActivity to q47.a_2.d, and for any other value it passes target to
 * ImageEditorActivity.o0. target must match the cast its type selects.
 */
package department;

import us.zoom.proguard.q47;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

public final class PushTokenTask implements Runnable {
    public PushTokenTask(Object obj, int type) {
        this.type = type;
        target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                new PushTokenUpdate((String)this.target).run();
                break;
            case 1:
                q47.a_2.d((ZMActivity)this.target);
                break;
            default:
                ImageEditorActivity.o0((ImageEditorActivity)this.target);
                break;
        }
    }

    public final int type;
    public final Object target;
}
