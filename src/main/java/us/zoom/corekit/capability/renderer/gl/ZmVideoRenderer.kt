/*
 * Drives GL rendering of one render group for a renderer view, as the renderer callback of either
 * a GLSurfaceView or a GLTextureView. onSurfaceChanged posts to the view to create or resize a key
 * unit and then marks the renderer ready, which resumes coroutines suspended in
 * runWhenRendererReady. Each frame clears the color buffer and draws the group. release() frees
 * the key unit, blocks the caller for up to a timeout while a runnable on the GL thread draws and
 * removes the group, then frees the group index and sets the released flags. The released,
 * waitForCleanUp and lock fields are shared between the caller's thread and the GL thread.
 */
package us.zoom.corekit.capability.renderer.gl

import android.opengl.GLES20
import android.opengl.GLSurfaceView
import java.lang.ref.WeakReference
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import us.zoom.corekit.capability.renderer.unit.KeyRendererUnit
import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit
import us.zoom.corekit.capability.renderer.view.ZmAbsRendererView
import us.zoom.proguard.KeySession
import us.zoom.proguard.LogSink
import us.zoom.proguard.RendererUnitArea
import us.zoom.zlt.zltmediacodec.ZLTHardwareDecodeManager

class ZmVideoRenderer(
    private val name: String,
    private val renderView: ZmAbsRendererView,
    private val keySession: KeySession,
    private var groupIndex: Int,
) : GLSurfaceView.Renderer, GLTextureView.Renderer {

    /**
     * key unit
     */
    private var keyUnit: ZmAbsRendererUnit? = null
    /**
     * Frame counter used only for throttled logging; it is read and written only from onDrawFrame.
     */
    private var drawCount = 0L
    // obj of lock
    private val lock = Object()
    /**
     * Set true by the releasing thread before it posts the clean-up runnable, and set back to
     * false by that runnable under lock; the wait loop runs while it is true.
     */
    @Volatile
    private var waitForCleanUp = false

    /**
     * Becomes true only at the end of the posted onSurfaceChanged block, after the key unit
     * exists; release() sets it back to false.
     */
    private val readyFlow = MutableStateFlow(false)

    @Volatile
    private var released = false

    /**
     * Mirrors released as a flow so that a coroutine suspended on readiness also resumes when the
     * renderer is released.
     */
    private val releasedFlow = MutableStateFlow(false)

    private fun clearKeyVideoUnitRes() {
        LogSink.info(
            TAG,
            "[GL][groupIndex=$groupIndex][phase=clearKeyVideoUnitRes] keyUnit=$keyUnit, name=$name"
        )
        keyUnit?.clearRendererRes()
    }

    private fun destroyKeyVideoUnit() {
        LogSink.info(
            TAG,
            "[GL][groupIndex=$groupIndex][phase=destroyKeyVideoUnit] keyUnit=$keyUnit, name=$name"
        )
        keyUnit?.release()
        keyUnit = null
    }

    /**
     * Runs the GL-side clean-up and blocks the calling thread until it finishes or
     * CLEANUP_TIMEOUT_MS passes. The flag check before and inside the lock makes a second call
     * return at once while a clean-up is pending. If the loop breaks on timeout, waitForCleanUp
     * stays true.
     */
    private fun cleanUpNydusRes(renderGroupIndex: Int) {
        LogSink.info(
            TAG,
            "[GL][groupIndex=$renderGroupIndex][phase=cleanUpNydusResOnGLThread] name=$name"
        )

        if (waitForCleanUp) {
            return
        }

        synchronized(lock) {
            if (waitForCleanUp) {
                return
            }
            waitForCleanUp = true
            val runnable = CleanUpNydusResRunnable(renderGroupIndex, name, this)
            renderView.runOnGLThread(runnable)
            // Block until the GL thread reports the clean up, or the timeout passes
            val startTime = System.currentTimeMillis()
            while (waitForCleanUp) {
                try {
                    LogSink.debug(
                        TAG,
                        "[GL][groupIndex=$renderGroupIndex][phase=cleanUpNydusResOnGLThread] waiting for clean up from the GLThread, name=$name"
                    )
                    // wait() releases the monitor, which lets the runnable enter
                    // synchronized(lock) and notify. For example, a notify at 40 ms clears the
                    // flag and ends the loop. An early wake with the flag still set waits again
                    // until the elapsed time reaches 100 ms.
                    lock.wait(CLEANUP_TIMEOUT_MS)
                    val duration = System.currentTimeMillis() - startTime
                    if (duration >= CLEANUP_TIMEOUT_MS) {
                        LogSink.error(
                            TAG,
                            "[GL][groupIndex=$renderGroupIndex][phase=cleanUpNydusResOnGLThread] waiting for clean up timeout!, name=$name"
                        )
                        break
                    }
                    LogSink.debug(
                        TAG,
                        "[GL][groupIndex=$renderGroupIndex][phase=cleanUpNydusResOnGLThread] woken up, waitForCleanUp==$waitForCleanUp, name=$name"
                    )
                } catch (e: Exception) {
                    // ignore
                }
            }
        }
    }

    fun isRendererReady() = readyFlow.value

    /**
     * Defer an action until renderer is ready.
     */
    suspend fun runWhenRendererReady(action: () -> Unit) {
        if (released) {
            return
        }
        LogSink.debug(
            TAG,
            "[GL][groupIndex=$groupIndex][phase=runWhenRendererReady] waiting for rendererReadyFlow"
        )
        // Suspends until readyFlow turns true or release() runs.
        combine(readyFlow, releasedFlow) { ready, rel -> ready || rel }.first { it }
        LogSink.debug(
            TAG,
            "[GL][groupIndex=$groupIndex][phase=runWhenRendererReady] resumed"
        )
        // Checked again because release() may have run while the coroutine was suspended; in that
        // case the action is dropped.
        if (!released) {
            action()
        }
    }

    /**
     * Callback when associated GL has changed.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        if (released) {
            return
        }

        LogSink.info(
            TAG,
            "[GL][groupIndex=$groupIndex][phase=onSurfaceChanged] ${width}x${height}, name=${name}"
        )

        // The unit work is posted to the view rather than run on the GL thread, so released is
        // checked again when the block runs.
        renderView.post {
            if (released) {
                return@post
            }

            if (keyUnit == null) {
                LogSink.info(
                    TAG,
                    "[GL][groupIndex=$groupIndex][phase=onSurfaceChanged] create key unit, name=$name"
                )
                val unit: ZmAbsRendererUnit = KeyRendererUnit(keySession)
                unit.init(renderView, RendererUnitArea(0, 0, 1, 1), groupIndex, width, height)
                keyUnit = unit
            } else {
                keyUnit?.associatedSurfaceSizeChanged(width, height)
            }

            renderView.onGLViewSizeChanged(width, height)

            readyFlow.value = true
        }
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        if (released) {
            return
        }

        // Runs on every surface creation, so a recreated surface initializes the decoder again.
        if (LogSink.isHardwareDecodeEnabled()) {
            LogSink.info(
                TAG,
                "[GL][groupIndex=$groupIndex][phase=onSurfaceCreated] init hardware decoder, name=${name}"
            )
            ZLTHardwareDecodeManager.init(null)
        }
        LogSink.info(
            TAG,
            "[GL][groupIndex=$groupIndex][phase=onSurfaceCreated] name=$name"
        )
    }

    override fun onDrawFrame(gl: GL10?) {
        if (released) {
            return
        }
        gl?.glClear(GLES20.GL_COLOR_BUFFER_BIT)

        LogSink.nydusRenderer().drawGroup(groupIndex)

        logDrawCount()
    }

    private fun logDrawCount() {
        // The counter climbs from 0 to 200 over 200 frames; the 201st frame logs and resets it,
        // giving one log line per 201 frames.
        if (drawCount >= 200) {
            LogSink.debug(
                TAG,
                "[GL][groupIndex=$groupIndex][phase=onDrawFrame] draw count=$drawCount, name=${name}"
            )
            drawCount = 0
            return
        }
        drawCount++
    }

    /**
     * The order matters: key unit resources are cleared first, then the GL-side group is removed
     * (blocking), and only then is the unit released and the group index freed. Nothing here stops
     * release() from running a second time.
     */
    fun release() {
        LogSink.info(
            TAG,
            "[GL][groupIndex=$groupIndex][phase=release] name=$name"
        )

        clearKeyVideoUnitRes()
        cleanUpNydusRes(groupIndex)
        destroyKeyVideoUnit()
        LogSink.groupRegistry().release(groupIndex)

        readyFlow.value = false
        // released is set before releasedFlow, so a waiter resumed by the flow sees released as
        // true at its check and skips its action.
        released = true
        releasedFlow.value = true
        groupIndex = 0
    }

    /**
     * Clean up nydus res runnable, which is used to clean up nydus res in the GLThread.
     */
    class CleanUpNydusResRunnable(
        private val groupIndex: Int,

        private val name: String,

        renderer: ZmVideoRenderer,
    ) : Runnable {

        /**
         * Weak reference of ZmVideoRenderer.
         */
        private val rendererRef = WeakReference(renderer)

        init {
            LogSink.info(
                TAG,
                "[GL][groupIndex=$groupIndex][phase=CleanUpNydusResRunnable] constructor, name=$name"
            )
        }

        override fun run() {
            LogSink.info(
                TAG,
                "[GL][groupIndex=$groupIndex][phase=CleanUpNydusResRunnable] run, thread=${Thread.currentThread().name}(${Thread.currentThread().id}), name=$name"
            )

            val renderer = rendererRef.get()
            if (renderer == null) {
                return
            }

            // The group is drawn once more and then removed on the GL thread.
            LogSink.nydusRenderer().drawGroup(groupIndex)
            LogSink.nydusRenderer().removeGroup(groupIndex)

            // This is a double-checked handshake. Clearing the flag and calling notifyAll under
            // the same lock wakes the thread blocked in cleanUpNydusRes. If that thread already
            // timed out, nothing is waiting for the notify.
            if (renderer.waitForCleanUp) {
                synchronized(renderer.lock) {
                    if (renderer.waitForCleanUp) {
                        LogSink.debug(
                            TAG,
                            "[GL][groupIndex=$groupIndex][phase=CleanUpNydusResRunnable] waitForCleanUp==true, notify main thread, name=$name"
                        )
                        renderer.waitForCleanUp = false
                        renderer.lock.notifyAll()
                    }
                }
            }
        }

    }

    companion object {
        private const val TAG = "ZmVideoRenderer"

        // 100 ms
        private const val CLEANUP_TIMEOUT_MS = 100L
    }

}
