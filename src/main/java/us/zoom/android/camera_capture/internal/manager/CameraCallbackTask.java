/*
 * A Runnable that stores one target object and a kind code, and on run passes the target to one of
 * two static handlers chosen by that code.
 */
package us.zoom.android.camera_capture.internal.manager;

import us.zoom.proguard.CameraOpenRequest;
import us.zoom.zmsg.fragment.composebox.emoji.emoji.EmojiCategoryAdapter;

public final class CameraCallbackTask implements Runnable {
    public final int kind;
    public final Object target;

    public CameraCallbackTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Kind 0 casts the target to CameraOpenRequest; any other value casts it to
        // EmojiCategoryAdapter.
        switch (this.kind) {
            case 0:
                CameraDeviceManager.fireOpeningWatchdog((CameraOpenRequest) this.target);
                return;
            default:
                EmojiCategoryAdapter.refreshSelection((EmojiCategoryAdapter) this.target);
                return;
        }
    }
}
