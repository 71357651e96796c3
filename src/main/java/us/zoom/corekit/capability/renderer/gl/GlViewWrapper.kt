/*
 * Hosts an OpenGL ES 2.0 renderer in a GLSurfaceView subclass or a GLTextureView subclass, chosen
 * once by useTextureView, and gives both the same context, window-surface and config factories so
 * EGL is set up the same way in each. The caller's renderer is wrapped so that each drawn frame
 * can wake a thread blocked in flushGLCommandsAndWait; the two sides share lock and the volatile
 * waitForDrawFrame flag. Context teardown, surface teardown and detaching from the window are
 * reported to the Listener before the EGL object is destroyed or the superclass handles the
 * detach.
 */
package us.zoom.corekit.capability.renderer.gl

import android.content.Context
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface
import javax.microedition.khronos.opengles.GL10
import kotlin.jvm.JvmOverloads
import us.zoom.proguard.GlHostView
import us.zoom.proguard.LogSink

/**
 * supportTransparent drives both the host's pixel format or opacity and the colour sizes required
 * of the EGL config, so the two always agree.
 */
class GlViewWrapper(
    private val context: Context,
    private val listener: Listener,
    private val useTextureView: Boolean,
    private val supportTransparent: Boolean,
) {
    companion object {
        private const val TAG = "ZmGLViewWrapper"
        /**
         * Upper bound on one wait in flushGLCommandsAndWait, counted from just after
         * requestRender.
         */
        private const val RENDER_WAIT_TIMEOUT_MS = 500L
    }

    /**
     * onContextDestroyed and onSurfaceDestroyed fire while the EGL object still exists, just
     * before it is destroyed; onDetached fires before the view's own detach handling.
     */
    interface Listener {
        fun onContextDestroyed(wrapper: GlViewWrapper)
        fun onSurfaceDestroyed(wrapper: GlViewWrapper)
        fun onDetached(wrapper: GlViewWrapper)
    }

    /**
     * Passes all three callbacks through unchanged; only onDrawFrame adds behaviour, and it acts
     * after the real frame is drawn.
     */
    inner class RendererWrapper(private val realRenderer: GLSurfaceView.Renderer) :
        GLSurfaceView.Renderer, GLTextureView.TextureRenderer {

        override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
            realRenderer.onSurfaceCreated(gl, config)
        }

        override fun onSurfaceChanged(gl: GL10,  width: Int, height: Int) {
            realRenderer.onSurfaceChanged(gl, width, height)
        }

        override fun onDrawFrame(gl: GL10) {
            realRenderer.onDrawFrame(gl)
            // The unlocked read of the volatile flag keeps frames with no waiter free of locking,
            // and the recheck under the lock uses the value the waiter set.
            if (waitForDrawFrame) {
                synchronized(lock) {
                    if (waitForDrawFrame) {
                        LogSink.i(
                            TAG,
                            "[GL][phase=onDrawFrame] waitForDrawFrame==true, notify main thread to run!"
                        )
                        // Clearing the flag before notifyAll lets the woken waiter see false and
                        // leave its loop. If the waiter already timed out, the flag is still true,
                        // so the next drawn frame clears it here.
                        waitForDrawFrame = false
                        lock.notifyAll()
                    }
                }
            }
        }
    }

    inner class EglContextFactory : GLSurfaceView.EGLContextFactory,
        GLTextureView.ContextFactory {
        /**
         * Attribute key, paired with value 2 below, that requests an ES 2 context.
         */
        private val EGL_CONTEXT_CLIENT_VERSION = 0x3098

        override fun createContext(
            egl: EGL10,
            display: EGLDisplay,
            eglConfig: EGLConfig
        ): EGLContext {
            LogSink.d(TAG, "[GL][phase=createContext] creating OpenGL ES 2.0 context")
            // Drains errors left by earlier EGL calls, so the check after creation logs only what
            // eglCreateContext caused.
            checkEglError("Before eglCreateContext", egl)
            val attribs = intArrayOf(EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE)
            // The context shares with no other context. EGL errors are only logged, never thrown,
            // and the result is returned as is.
            val context = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attribs)
            checkEglError("After eglCreateContext", egl)
            return context
        }

        override fun destroyContext(egl: EGL10, display: EGLDisplay, context: EGLContext) {
            LogSink.d(TAG, "[GL][phase=destroyContext] destroyContext")
            // The listener is told first, so the context still exists during the callback.
            listener.onContextDestroyed(this@GlViewWrapper)
            egl.eglDestroyContext(display, context)
        }
    }

    class EglConfigChooser constructor(
        red: Int,
        green: Int,
        blue: Int,
        alpha: Int,
        depth: Int,
        stencil: Int
    ) : GLSurfaceView.EGLConfigChooser, GLTextureView.EGLConfigChooser {

        private val EGL_OPENGL_ES2_BIT = 4
        /**
         * Sets only minimums of 4 bits per colour channel and ES2 renderability, so
         * eglChooseConfig returns every config at or above them; exact sizes are filtered later in
         * findMatchingConfig.
         */
        private val CONFIG_SPEC = intArrayOf(
            EGL10.EGL_RED_SIZE, 4,
            EGL10.EGL_GREEN_SIZE, 4,
            EGL10.EGL_BLUE_SIZE, 4,
            EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
            EGL10.EGL_NONE
        )

        private var redSize = 0
        private var greenSize = 0
        private var blueSize = 0
        private var alphaSize = 0
        private var depthSize = 0
        private var stencilSize = 0

        /**
         * Transparent asks for RGBA 8/8/8/8; otherwise RGB 5/6/5 with no alpha. Depth and stencil
         * are 0 in both cases.
         */
        constructor(supportTransparent: Boolean) : this(
            when (supportTransparent) {
                true -> 8
                else -> 5
            },
            when (supportTransparent) {
                true -> 8
                else -> 6
            },
            when (supportTransparent) {
                true -> 8
                else -> 5
            },
            when (supportTransparent) {
                true -> 8
                else -> 0
            },
            0,
            0
        )

        init {
            redSize = red
            greenSize = green
            blueSize = blue
            alphaSize = alpha
            depthSize = depth
            stencilSize = stencil
        }

        /**
         * One-element buffer reused by every getConfigAttrib call, so each query overwrites the
         * last.
         */
        private val attributeValue = IntArray(1)

        private fun findMatchingConfig(
            egl: EGL10,
            display: EGLDisplay,
            configs: Array<EGLConfig>
        ): EGLConfig? {
            // Depth and stencil only need to reach the requested size, and 0 accepts any value.
            // Colour sizes must match exactly, and the first match in EGL's order wins. Example:
            // an opaque request accepts a 5/6/5/0 config but rejects 8/8/8/8.
            for (config in configs) {
                val d = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0)
                val s = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0)
                if ((d >= depthSize) && (s >= stencilSize)) {
                    val r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0)
                    val g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0)
                    val b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0)
                    val a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0)
                    if ((r == redSize) && (g == greenSize) && (b == blueSize) && (a == alphaSize)) {
                        return config
                    }
                }
            }
            return null
        }

        private fun getConfigAttrib(
            egl: EGL10,
            display: EGLDisplay,
            config: EGLConfig,
            attribute: Int,
            defaultValue: Int
        ): Int {
            // A failed query yields defaultValue. With 0 passed in, depth and stencil still pass
            // the >= 0 test, but a colour channel can then only match a requested size of 0.
            return if (egl.eglGetConfigAttrib(display, config, attribute, attributeValue)
            ) {
                attributeValue[0]
            } else defaultValue
        }

        override fun chooseConfig(egl: EGL10, display: EGLDisplay): EGLConfig? {
            // Get the number of minimally matching EGL configurations
            val num_config = IntArray(1)
            // The first call passes a null array and only counts the matching configs into
            // num_config.
            egl.eglChooseConfig(display, CONFIG_SPEC, null, 0, num_config)
            val numConfigs = num_config[0]
            // require throws IllegalArgumentException when no config meets CONFIG_SPEC.
            require(numConfigs > 0) { "No configs match configSpec" }

            // Allocate then read the array of minimally matching EGL configs
            val configs = arrayOfNulls<EGLConfig>(numConfigs)
            // The second call fills the array sized from the count above.
            egl.eglChooseConfig(display, CONFIG_SPEC, configs, numConfigs, num_config)

            // Return the first config with exactly the requested color sizes, or null
            return findMatchingConfig(egl, display, configs.filterNotNull().toTypedArray())
        }
    }

    inner class WindowSurfaceFactory : GLSurfaceView.EGLWindowSurfaceFactory,
        GLTextureView.WindowSurfaceFactory {
        override fun createWindowSurface(
            egl: EGL10,
            display: EGLDisplay,
            config: EGLConfig,
            nativeWindow: Any?
        ): EGLSurface? {
            return try {
                LogSink.d(TAG, "[GL][phase=createWindowSurface] createWindowSurface")
                // An IllegalArgumentException from eglCreateWindowSurface becomes a null surface
                // instead of propagating.
                egl.eglCreateWindowSurface(display, config, nativeWindow, null)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        override fun destroySurface(
            egl: EGL10,
            display: EGLDisplay,
            surface: EGLSurface
        ) {
            LogSink.d(TAG, "[GL][phase=destroySurface] destroySurface")
            // Same order as destroyContext: the listener runs while the surface still exists.
            listener.onSurfaceDestroyed(this@GlViewWrapper)
            egl.eglDestroySurface(display, surface)
        }
    }

    inner class GlSurfaceHost @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : GLSurfaceView(context, attrs), GlHostView {
        init {
            // A translucent format goes with the 8-bit alpha config, and an opaque format goes
            // with the alpha-less 5/6/5 config.
            holder.setFormat(
                when (supportTransparent) {
                    true -> PixelFormat.TRANSLUCENT
                    else -> PixelFormat.OPAQUE
                }
            )
            // The factories and chooser are set in init, before any setRenderer call, as
            // GLSurfaceView requires.
            setEGLContextFactory(EglContextFactory())
            setEGLWindowSurfaceFactory(WindowSurfaceFactory())
            setEGLConfigChooser(
                EglConfigChooser(
                    supportTransparent
                )
            )
            // Asks GLSurfaceView to keep the EGL context across onPause where the device allows
            // it, so a plain pause need not reach destroyContext.
            preserveEGLContextOnPause = true
        }

        public override fun onDetachedFromWindow() {
            // The listener runs before the superclass tears down its GL thread.
            listener.onDetached(this@GlViewWrapper)
            super.onDetachedFromWindow()
        }
    }

    inner class GlTextureHost @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : GLTextureView(context, attrs), GlHostView {
        init {
            // The texture view counterpart of the pixel format above.
            isOpaque = !supportTransparent
            setEGLContextFactory(EglContextFactory())
            setEGLWindowSurfaceFactory(WindowSurfaceFactory())
            setEGLConfigChooser(
                EglConfigChooser(
                    supportTransparent
                )
            )
            preserveEGLContextOnPause = true
        }

        public override fun onDetachedFromWindow() {
            listener.onDetached(this@GlViewWrapper)
            super.onDetachedFromWindow()
        }
    }

    /**
     * Built once; every other method works on this same instance.
     */
    private val view: GlHostView =
        if (useTextureView) GlTextureHost(context) else GlSurfaceHost(context)

    private val lock = Object()
    /**
     * True from the request in flushGLCommandsAndWait until a frame clears it. It is volatile
     * because both threads read it outside the lock.
     */
    @Volatile
    private var waitForDrawFrame = false

    fun getView(): GlHostView = view

    fun pauseView() {
        view.onPause()
    }

    fun resumeView() {
        view.onResume()
    }

    fun setRenderer(renderer: GLSurfaceView.Renderer) {
        val wrapper = RendererWrapper(renderer)
        when (val v = view) {
            is GlSurfaceHost -> {
                v.setRenderer(wrapper)
                // Frames are drawn only on request, which is how flushGLCommandsAndWait can tie
                // one requestRender to the next onDrawFrame.
                v.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
            }

            is GlTextureHost -> {
                v.setRenderer(wrapper)
                v.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
            }
        }
    }

    /**
     * Runs the runnable on the renderer's GL thread rather than the caller's.
     */
    fun queueEvent(runnable: Runnable) {
        view.queueEvent(runnable)
    }

    /**
     * Blocks the caller until the GL thread finishes its next onDrawFrame, or until the timeout
     * check gives up.
     */
    fun flushGLCommandsAndWait() {
        LogSink.i(TAG, "[GL][phase=flushGLCommandsAndWait] called")
        // If an earlier wait timed out and no frame has cleared the flag yet, the call returns at
        // once without requesting a render.
        if (!waitForDrawFrame) {
            synchronized(lock) {
                if (!waitForDrawFrame) {
                    waitForDrawFrame = true
                    // requestRender runs while the lock is held, so the GL thread cannot clear the
                    // flag and notify until wait releases the lock, and the wake-up cannot be
                    // lost.
                    view.requestRender()
                    val startTime = System.currentTimeMillis()
                    while (waitForDrawFrame) {
                        try {
                            LogSink.i(
                                TAG,
                                "[GL][phase=flushGLCommandsAndWait] waiting for next onDrawFrame from the GLThread"
                            )
                            // wait releases the lock while blocked. A wake-up with the flag still
                            // true makes the loop run again.
                            lock.wait(RENDER_WAIT_TIMEOUT_MS)

                            // if it takes too long to make it, just give up
                            if (System.currentTimeMillis() - startTime >= RENDER_WAIT_TIMEOUT_MS) {
                                LogSink.i(
                                    TAG,
                                    "[GL][phase=flushGLCommandsAndWait] waiting for next onDrawFrame timeout!"
                                )
                                break
                            }
                            LogSink.i(
                                TAG,
                                "[GL][phase=flushGLCommandsAndWait] woken up, waitForDrawFrame==$waitForDrawFrame"
                            )
                        } catch (e: Exception) {
                            // Eat all these Exceptions
                        }
                    }
                }
            }
        }
    }

    /**
     * eglGetError returns and clears one pending error per call, so the loop logs each pending
     * code until EGL_SUCCESS.
     */
    private fun checkEglError(prompt: String, egl: EGL10) {
        var error: Int
        while (egl.eglGetError().also { error = it } != EGL10.EGL_SUCCESS) {
            LogSink.e(
                TAG,
                "[GL][phase=checkEglError] $prompt: EGL error: 0x${Integer.toHexString(error)}"
            )
        }
    }
}
