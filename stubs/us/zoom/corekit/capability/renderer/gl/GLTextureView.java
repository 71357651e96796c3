package us.zoom.corekit.capability.renderer.gl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the meeting SDK's GL texture view (not in this tree), the renderer's host: the GL
 * thread and its EGL set-up belong to the renderer, which is not rebuilt. This view keeps the
 * renderer and factories it is given; with no GL thread, no frame is drawn and queued GL events
 * are not run.
 */
public class GLTextureView extends TextureView {
    public interface Renderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        void onDrawFrame(GL10 gl);
    }

    public interface TextureRenderer extends Renderer {
    }

    public interface ContextFactory {
        EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig);

        void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context);
    }

    public interface EGLConfigChooser {
        EGLConfig chooseConfig(EGL10 egl, EGLDisplay display);
    }

    public interface WindowSurfaceFactory {
        EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object nativeWindow);

        void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface);
    }

    private int renderMode = 1;
    private boolean preserveEGLContextOnPause;
    private Renderer renderer;
    private ContextFactory contextFactory;
    private EGLConfigChooser configChooser;
    private WindowSurfaceFactory surfaceFactory;

    public GLTextureView(Context context) {
        this(context, null);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getRenderMode() { return renderMode; }

    public void setRenderMode(int renderMode) { this.renderMode = renderMode; }

    public boolean getPreserveEGLContextOnPause() { return preserveEGLContextOnPause; }

    public void setPreserveEGLContextOnPause(boolean preserve) { preserveEGLContextOnPause = preserve; }

    public void setRenderer(Renderer renderer) { this.renderer = renderer; }

    public void setEGLContextFactory(ContextFactory factory) { contextFactory = factory; }

    public void setEGLConfigChooser(EGLConfigChooser chooser) { configChooser = chooser; }

    public void setEGLWindowSurfaceFactory(WindowSurfaceFactory factory) { surfaceFactory = factory; }

    public void onPause() {}

    public void onResume() {}

    public void requestRender() {}

    public void queueEvent(Runnable event) {}

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
