/*
 * A Runnable holding a kind code and three objects. On run it casts the objects to the types its
 * branch expects and passes them to one handler: an opened-camera callback, a comments-view
 * update, or a preview render.
 */
package us.zoom.android.camera_capture.internal.manager;

import android.graphics.Bitmap;

import java.util.List;

import us.zoom.proguard.CameraDeviceHandle;
import us.zoom.proguard.CameraOpenRequest;
import us.zoom.zimmsg.fragment.IMCommentsFragment;
import us.zoom.zimmsg.view.mm.IMCommentsRecyclerView;

import frame.FrameInfo;

import preview.PreviewRenderer;

public final class CameraTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind code comes last in the argument list but selects the branch; the three objects keep
     * their argument order as first, second and third.
     */
    public CameraTaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 pick fixed handlers; any other value falls to the render branch, which
        // needs first to be a PreviewRenderer.SessionCallback, second a Bitmap and third a
        // FrameInfo.
        switch (this.kind) {
            case 0:
                CameraDeviceManager.WrapperCallbacks.handleOpened((CameraOpenRequest) this.first, (CameraDeviceHandle) this.second, (List) this.third);
                return;
            case 1:
                IMCommentsFragment.updateCommentsView((IMCommentsFragment) this.first, (String) this.second, (IMCommentsRecyclerView) this.third);
                return;
            default:
                // Hands the bitmap to the renderer that owns the callback
                ((PreviewRenderer.SessionCallback) this.first).this$0.render((Bitmap) this.second, (FrameInfo) this.third);
                return;
        }
    }
}
