/*
 * A Runnable holding a kind code and two objects, which on run casts both objects and passes them
 * to one of two static handlers chosen by the code.
 */
package us.zoom.android.camera_capture.internal.manager;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.proguard.CameraEventListener;
import us.zoom.zmsg.fragment.composebox.emoji.custom.CustomContentFragment;

public final class CameraDispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CameraDispatchTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Kind 0 expects a CameraEventListener then a String; any other value expects an
        // IMProtos.StickerInfoList then a CustomContentFragment, so the two objects must be built
        // in the order their branch reads them.
        switch (this.kind) {
            case 0:
                CameraDeviceManager.dispatchEvent((CameraEventListener) this.first, (String) this.second);
                return;
            default:
                CustomContentFragment.runSearchResultUpdate((IMProtos.StickerInfoList) this.first, (CustomContentFragment) this.second);
                return;
        }
    }
}
