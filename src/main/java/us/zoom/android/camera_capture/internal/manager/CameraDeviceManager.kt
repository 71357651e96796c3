/*
 * Runs one shared camera session for many callers, with all state changes made on a single worker
 * handler thread through the states IDLE, OPENING, OPEN and CLOSING. acquire posts each request to
 * the worker, where it is delivered at once, queued, or used to start an open. openWith picks a
 * camera API, starts a wrapper and filters its callbacks by wrapper identity; on an open failure
 * tryFallback can retry with another API, up to three attempts. Delivered leases share the
 * session, with at most one CONTROLLER holding the controller slot, and the wrapper is released
 * once the last lease closes. Closing is guarded by an epoch number and watchdogs, after which a
 * queued request is promoted; attach must run first or opens fail with OPEN_FAILED.
 */
package us.zoom.android.camera_capture.internal.manager

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.view.Surface
import android.view.SurfaceHolder
import com.google.common.util.concurrent.ListenableFuture
import java.util.ArrayDeque
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import us.zoom.android.camera_capture.model.CameraApiPreference
import us.zoom.android.camera_capture.model.CameraCaptureError
import us.zoom.proguard.ApiPreferenceStore
import us.zoom.proguard.ApiSelector
import us.zoom.proguard.CameraFrame
import us.zoom.proguard.CameraLease
import us.zoom.proguard.CameraPicture
import us.zoom.proguard.CameraWrapper
import us.zoom.proguard.CameraWrapperFactory
import us.zoom.proguard.CaptureCallbacks
import us.zoom.proguard.CaptureSessionConfig
import us.zoom.proguard.LogTag
import us.zoom.proguard.Logger
import us.zoom.proguard.ManagerSessionTracker
import us.zoom.proguard.NoopLogger
import us.zoom.proguard.OpenedInfo
import us.zoom.proguard.PendingLease
import us.zoom.proguard.ResultFuture

/**
 * Singleton camera session manager. Call [attach] before the first [acquire].
 */
object CameraDeviceManager {

    /**
     * Deadline for requests queued while the session is OPENING or CLOSING, or waiting for a
     * camera switch; after it the future fails with ACQUIRE_TIMEOUT and the entry is marked timed
     * out.
     */
    private const val PENDING_TIMEOUT_MS = 8_000L
    /**
     * Requests waiting for the controller slot get a longer deadline, since they wait for another
     * caller's controller lease to close.
     */
    private const val CONTROLLER_TIMEOUT_MS = 12_000L
    /**
     * Upper bound on the OPENING state, enforced by the opening watchdog.
     */
    private const val OPENING_TIMEOUT_MS = 10_000L
    /**
     * After this long in CLOSING without a close report, the closing watchdog runs a synthetic
     * close.
     */
    private const val CLOSING_TIMEOUT_MS = 5_000L
    /**
     * During an API fallback, the reopen waits this long for the old wrapper's release callback
     * and then goes ahead anyway.
     */
    private const val RELEASE_TIMEOUT_MS = 2_000L

    private val workerThread: HandlerThread by lazy { HandlerThread("CC-Mgr").apply { start() } }
    /**
     * Also handed to wrappers through CaptureSessionConfig.getHandler, so wrapper work shares this
     * thread's queue.
     */
    val handler: Handler by lazy { Handler(workerThread.looper) }
    /**
     * Tasks given to this executor are posted to the worker, so they run in order with the
     * manager's own work.
     */
    val executor: Executor by lazy { Executor { handler.post(it) } }

    /**
     * Set by attach; while null, openWith fails its waiters with OPEN_FAILED, tryFallback gives
     * up, and isDebuggable returns false.
     */
    @Volatile
    private var appContext: Context? = null
    @Volatile
    private var logger: Logger = NoopLogger
    /**
     * Dispatches frames to per-lease frame listeners and tracks pause and resume per lease token;
     * reset on session reset and on camera switch.
     */
    private val sessionTracker = ManagerSessionTracker()

    @Volatile
    private var state = State.IDLE
    /**
     * Closing epoch, incremented each time a closing watchdog is armed; close reports carry the
     * epoch they were issued with, and onWrapperClosed drops those that no longer match.
     */
    private var epoch = 0L
    @Volatile
    private var sessionId: String? = null
    @Volatile
    private var activeWrapper: CameraWrapper? = null
    @Volatile
    private var activeCameraId: String? = null
    @Volatile
    private var activeSpec: CameraSpec? = null
    /**
     * Token of the lease holding the controller slot; completeLease fills it and lease close,
     * camera switch and reset clear it.
     */
    @Volatile
    private var activeControllerToken: String? = null
    @Volatile
    private var deviceInfo: OpenedInfo? = null
    /**
     * The single picture request in progress; a second takePicture fails with PICTURE_BUSY until
     * this one is completed or reset.
     */
    private var inFlightPictureFuture: ResultFuture<CameraPicture>? = null

    /**
     * Leases delivered for the current session; when this becomes empty after a close, the wrapper
     * is released.
     */
    private val leases = mutableListOf<Lease>()
    private val leaseCounter = AtomicLong(0)
    /**
     * FIFO of requests waiting for OPENING or CLOSING to end, or for a different camera to open.
     */
    private val pendingLeases = ArrayDeque<PendingLease>()
    /**
     * FIFO of CONTROLLER requests for the open camera that wait for the current controller lease
     * to close.
     */
    private val controllerWaiters = ArrayDeque<PendingLease>()

    @Volatile
    private var activeApi: CameraApiPreference? = null
    /**
     * Distinct APIs tried in the current session, in order; given to ApiSelector and capped by
     * MAX_ATTEMPTS, and cleared on reset.
     */
    private var attemptChain: MutableList<CameraApiPreference> = mutableListOf()
    /**
     * tryFallback refuses to retry once attemptChain holds this many APIs.
     */
    private const val MAX_ATTEMPTS = 3

    @Volatile
    private var switchFromCameraId: String? = null

    @Volatile
    private var switchStartMs = 0L
    /**
     * Kept so the pending closing watchdog can be removed from the handler when a real close
     * arrives or the session resets.
     */
    private var closingWatchdog: Runnable? = null
    private var openingWatchdog: Runnable? = null
    /**
     * Requests whose open is in progress; they are completed by onWrapperOpened, carried into a
     * fallback reopen, or failed by failAllPending.
     */
    private var attachedWaiters: List<PendingLease>? = null

    /**
     * Device-closed callbacks deferred while CLOSING; fireDeviceClosedCallbacks runs them when the
     * close is handled.
     */
    private val closedCallbacks = mutableListOf<(() -> Unit)>()

    @Volatile
    private var debugOverride: Boolean? = null

    fun setDebugOverride(value: Boolean?) { debugOverride = value }

    /** Blocks the calling thread until the worker reports the lease count. */
    @Throws(InterruptedException::class)
    fun getLeaseCount(): Int {
        // On the worker itself, read directly: posting and waiting here would block the only
        // thread that could run the post.
        if (Looper.myLooper() == handler.looper) {
            return leases.size
        }
        // From any other thread, post a read to the worker and wait on a local lock; the loop on
        // done also covers wakeups that come before the post has run.
        val result = arrayOfNulls<Int>(1)
        val lock = Object()
        var done = false
        handler.post {
            synchronized(lock) {
                result[0] = leases.size
                done = true
                lock.notifyAll()
            }
        }
        synchronized(lock) {
            while (!done) {
                lock.wait()
            }
        }
        // result[0] is set before done, so the default is only a fallback for the type.
        return result[0] ?: 0
    }

    /**
     * Null until a wrapper reports opened and again after reset.
     */
    fun getDeviceInfo() = deviceInfo
    fun getActiveApi() = activeApi

    /** Blocks the calling thread until the worker reports the attempted API chain. */
    @Throws(InterruptedException::class)
    fun getAttemptChain(): List<CameraApiPreference> {
        // Returns a copy, so callers can't change the worker's list.
        if (Looper.myLooper() == handler.looper) {
            return attemptChain.toList()
        }
        val result = arrayOfNulls<List<CameraApiPreference>>(1)
        val lock = Object()
        var done = false
        handler.post {
            synchronized(lock) {
                result[0] = attemptChain.toList()
                done = true
                lock.notifyAll()
            }
        }
        synchronized(lock) {
            while (!done) {
                lock.wait()
            }
        }
        // result[0] is set before done, so the empty list is only a fallback for the type.
        return result[0] ?: emptyList()
    }

    fun getDebugOverride() = debugOverride

    private val sessionTag: String
        get() = LogTag.format("mgr", sessionId, activeCameraId)

    private fun newLeaseToken(): String {
        // Token is "L" plus the sequence number, a dot and the first four characters of a random
        // UUID; sequence 7 gives "L7." followed by those four characters.
        val seq = leaseCounter.incrementAndGet()
        return "L$seq.${UUID.randomUUID().toString().take(4)}"
    }

    fun attach(context: Context, logger: Logger? = null) {
        // Stores the application context rather than the passed one; may be called again to swap
        // the logger, and a null logger keeps the current one.
        appContext = context.applicationContext
        if (logger != null) {
            this.logger = logger
        }
        sessionTracker.setLogger(this.logger)
    }

    fun acquire(spec: CameraSpec): ListenableFuture<CameraLease> =
        acquire(spec, apiAttemptListener = null)

    /** [apiAttemptListener] is invoked with each camera API selected for an open attempt. */
    fun acquire(
        spec: CameraSpec,
        apiAttemptListener: ((CameraApiPreference) -> Unit)?
    ): ListenableFuture<CameraLease> {
        val future = ResultFuture<CameraLease>()
        // The token is made on the caller's thread and the future returned at once; all state
        // checks happen later on the worker.
        val token = newLeaseToken()
        handler.post { runAcquire(token, spec, future, apiAttemptListener) }
        return future
    }

    private fun runAcquire(
        token: String,
        spec: CameraSpec,
        future: ResultFuture<CameraLease>,
        apiAttemptListener: ((CameraApiPreference) -> Unit)?
    ) {
        // Any throw from the worker path fails this request's future instead of escaping on the
        // handler thread.
        try {
            acquireOnWorker(token, spec, future, apiAttemptListener)
        } catch (t: Throwable) {
            logger.error(sessionTag, t, "[acquire()] unexpected, leaseId=$token")
            future.completeExceptionally(t)
        }
    }

    private fun acquireOnWorker(
        token: String,
        spec: CameraSpec,
        future: ResultFuture<CameraLease>,
        apiAttemptListener: ((CameraApiPreference) -> Unit)? = null
    ) {
        val tag = sessionTag
        // Outcome by state: IDLE opens a session for this request, OPEN delivers, queues or
        // switches cameras, and OPENING or CLOSING queue it.
        when (state) {
            State.IDLE -> {
                logger.info(tag, "[acquire()] leaseId=$token, IDLE → OPENING, cameraId=${spec.cameraId}, role=${spec.role}")
                // The request rides along as an attached waiter and is delivered in
                // onWrapperOpened.
                openWith(spec, listOf(PendingLease(token, spec, future, SystemClock.elapsedRealtime(), apiAttemptListener = apiAttemptListener)))
            }
            State.OPEN -> when {
                // Queued before the switch so that, after the old wrapper closes, promotePending
                // opens the new camera for this request.
                spec.cameraId != activeCameraId -> {
                    logger.info(tag, "[acquire()] leaseId=$token, camera switch needed, ${activeCameraId} → ${spec.cameraId}")
                    enqueueWithTimeout(pendingLeases, token, spec, future, PENDING_TIMEOUT_MS, apiAttemptListener)
                    switchCamera(spec)
                }
                else -> {
                    // A null merge means the incoming spec can't share the active session.
                    val merged = activeSpec?.mergeWith(spec)
                    if (merged == null) {
                        logger.warn(tag, "[acquire()] leaseId=$token, INCOMPATIBLE_SPEC: ${describeDiff(activeSpec, spec)}")
                        future.completeExceptionally(CameraAcquireException(CameraCaptureError.INCOMPATIBLE_SPEC))
                    } else if (spec.role == LeaseRole.CONTROLLER && activeControllerToken != null) {
                        logger.info(tag, "[acquire()] leaseId=$token, controller queued (active=$activeControllerToken)")
                        enqueueWithTimeout(controllerWaiters, token, spec, future, CONTROLLER_TIMEOUT_MS, apiAttemptListener)
                    } else {
                        // Install the merged spec, restoring the previous one if the lease isn't delivered.
                        val prevActiveSpec = activeSpec
                        activeSpec = merged
                        // completeLease returns false when the future was already done or the
                        // controller slot clashed.
                        val installed = completeLease(token, spec, future)
                        if (!installed) activeSpec = prevActiveSpec
                    }
                }
            }
            State.OPENING, State.CLOSING -> {
                logger.info(tag, "[acquire()] leaseId=$token, deferred (state=$state)")
                // Requests queued during OPENING are drained when the open completes; those queued
                // during CLOSING are promoted after the close.
                enqueueWithTimeout(pendingLeases, token, spec, future, PENDING_TIMEOUT_MS, apiAttemptListener)
            }
        }
    }

    private fun enqueueWithTimeout(
        queue: ArrayDeque<PendingLease>,
        token: String,
        spec: CameraSpec,
        future: ResultFuture<CameraLease>,
        timeoutMs: Long,
        apiAttemptListener: ((CameraApiPreference) -> Unit)? = null
    ) {
        // The enqueue time is kept for the waited-time values in later log lines.
        val pending = PendingLease(token, spec, future, SystemClock.elapsedRealtime(), apiAttemptListener = apiAttemptListener)
        queue.addLast(pending)
        // The timeout runnable isn't stored, so it also runs for requests that were delivered;
        // onAcquireTimeout then does nothing because their future is done.
        handler.postDelayed({ onAcquireTimeout(pending, token) }, timeoutMs)
    }

    private fun onAcquireTimeout(pending: PendingLease, token: String) {
        // Sets timedOut so promotePending, the drains and failAllPending skip this entry instead
        // of opening or failing it again.
        if (!pending.future.isDone) {
            pending.timedOut = true
            pending.future.completeExceptionally(CameraAcquireException(CameraCaptureError.ACQUIRE_TIMEOUT))
            logger.warn(sessionTag, "[acquire-timeout] leaseId=$token, waited=${SystemClock.elapsedRealtime() - pending.enqueueTimestamp}ms")
        }
    }

    private fun openWith(spec: CameraSpec, attached: List<PendingLease>) {
        // Without attach, attached waiters fail with OPEN_FAILED and no state changes, so the
        // manager stays where it was.
        val ctx = appContext
        if (ctx == null) {
            logger.error(sessionTag, "[openWith()] appContext=null, OPEN_FAILED")
            for (lease in attached) {
                if (!lease.timedOut) {
                    lease.future.completeExceptionally(CameraAcquireException(CameraCaptureError.OPEN_FAILED))
                }
            }
            return
        }

        // AUTO lets ApiSelector choose from the context, lens facing, the stored preference and
        // the APIs already tried; an explicit preference is used as given.
        val api = if (spec.apiPreference == CameraApiPreference.AUTO) {
            ApiSelector.select(
                ctx,
                null,
                spec.lensFacing,
                ApiPreferenceStore.current(),
                attemptChain.toList()
            )
        } else {
            spec.apiPreference
        }

        // Recording the chosen API in the spec means activeSpec names a concrete API, and
        // tryFallback copies from it.
        val resolvedSpec = if (spec.apiPreference != api) {
            spec.copy(apiPreference = api)
        } else {
            spec
        }

        // Each API appears once, so a reopen with an API already listed doesn't count as a new
        // attempt.
        if (!attemptChain.contains(api)) {
            attemptChain.add(api)
        }

        state = State.OPENING
        // Kept so that an error, fallback or watchdog during OPENING can find and fail or reattach
        // these waiters.
        attachedWaiters = attached
        activeCameraId = resolvedSpec.cameraId
        activeSpec = resolvedSpec
        if (sessionId == null) {
            // Current time in milliseconds written in base 36 and prefixed with "S"; reused by
            // fallback reopens because they don't clear it.
            val counter = System.currentTimeMillis().toString(36)
            sessionId = "S${counter}"
        }
        val issuedSessionId = sessionId
        sessionTracker.startSession(issuedSessionId)

        val wrapper = CameraWrapperFactory.create(api)
        // Set before startCapture so callbacks the wrapper sends right away pass the identity
        // check.
        activeWrapper = wrapper
        activeApi = api

        // Each listener hears every API tried for its request, fallbacks included; a throwing
        // listener is logged and the open continues.
        for (lease in attached) {
            val cb = lease.apiAttemptListener ?: continue
            try {
                cb.invoke(api)
            } catch (t: Throwable) {
                logger.error(sessionTag, t, "[openWith()] apiAttemptListener threw, leaseId=${lease.token}, swallowing")
            }
        }

        // Values come from the spec passed in, which differs from resolvedSpec only in
        // apiPreference; a surface holder is given only for a SurfaceHolderTarget.
        val wrapperSession = object : CaptureSessionConfig {
            override fun getLogger(): Logger = CameraDeviceManager.logger

            override fun getWidth(): Int = spec.width

            override fun getSurface(): Surface? = spec.previewTarget?.surface

            override fun getHandler(): Handler = CameraDeviceManager.handler

            override fun getHeight(): Int = spec.height

            override fun getSurfaceHolder(): SurfaceHolder? =
                (spec.previewTarget as? PreviewTarget.SurfaceHolderTarget)?.holder

            override fun getCameraId(): String = spec.cameraId

            override fun getContext(): Context = ctx

            override fun getImageFormat(): Int = spec.imageFormat

            // Safe to assert here because sessionId was set above when null, and issuedSessionId
            // captured it.
            override fun getSessionId(): String = issuedSessionId!!
        }

        // Every callback is ignored once it comes from a wrapper that is no longer active.
        val wrapperCallbacks = object : CaptureCallbacks {
            // Not posted: frames are dispatched on the thread that delivers them, with only the
            // volatile identity check to drop frames from a replaced wrapper.
            override fun onFrame(frame: CameraFrame) {
                if (activeWrapper !== wrapper) {
                    return
                }
                sessionTracker.dispatchFrame(frame)
            }

            override fun onPictureError(error: CameraCaptureError) {
                // Posted, then checked on the worker, because activeWrapper may change between the
                // wrapper's call and the worker running it.
                handler.post {
                    if (activeWrapper !== wrapper) {
                        logger.warn(sessionTag, "[onPictureError] dropped: stale callback from old wrapper, error=$error")
                    } else {
                        // The in-flight future is taken and cleared before it is completed, so a
                        // new takePicture isn't refused as busy.
                        val future = inFlightPictureFuture
                        inFlightPictureFuture = null
                        future?.completeExceptionally(CameraAcquireException(error))
                    }
                }
            }

            override fun onPicture(result: CameraPicture) {
                handler.post {
                    if (activeWrapper !== wrapper) {
                        logger.warn(sessionTag, "[onPicture] dropped: stale callback from old wrapper")
                    } else {
                        val future = inFlightPictureFuture
                        inFlightPictureFuture = null
                        // The requester's future is completed and the picture also goes to every
                        // lease's picture listener.
                        future?.complete(result)
                        for (lease in leases) {
                            lease.broadcastPicture(result)
                        }
                    }
                }
            }

            override fun onOpened(info: OpenedInfo) {
                handler.post {
                    if (activeWrapper !== wrapper) {
                        logger.warn(sessionTag, "[onOpened] dropped: stale callback from old wrapper")
                    } else {
                        // Uses the waiter list captured for this open attempt.
                        onWrapperOpened(info, attached)
                    }
                }
            }

            override fun onError(error: CameraCaptureError) {
                handler.post {
                    if (activeWrapper !== wrapper) {
                        logger.warn(sessionTag, "[onError] dropped: stale callback from old wrapper, error=$error")
                    } else {
                        onWrapperError(error)
                    }
                }
            }

            override fun onClosed() {
                handler.post {
                    if (activeWrapper !== wrapper) {
                        logger.warn(sessionTag, "[onClosed] dropped: stale callback from old wrapper")
                    } else {
                        // epoch is read when the post runs, so this report always passes the epoch
                        // check; in OPEN or OPENING it is handled as a disconnect.
                        onWrapperClosed(wrapper, epoch)
                    }
                }
            }
        }

        try {
            // If startCapture throws, the error path runs while state is OPENING, so a fallback to
            // another API can still follow.
            wrapper.startCapture(wrapperSession, wrapperCallbacks)
            logger.info(sessionTag, "[openWith()] wrapper=${wrapper::class.simpleName} startCapture invoked, cameraId=${spec.cameraId}")
            armOpeningWatchdog(wrapper)
        } catch (t: Throwable) {
            logger.error(sessionTag, t, "[openWith()] wrapper.startCapture threw")
            onWrapperError(CameraCaptureError.OPEN_FAILED)
        }
    }

    /**
     * Bounds the OPENING state so a wrapper that never reports opened or failed
     * cannot block later acquires forever; fails the open after the timeout.
     */
    private fun armOpeningWatchdog(wrapper: CameraWrapper) {
        // Only one opening watchdog exists at a time; arming replaces any earlier one.
        cancelOpeningWatchdog()
        val r = Runnable { fireOpeningWatchdog(wrapper) }
        openingWatchdog = r
        handler.postDelayed(r, OPENING_TIMEOUT_MS)
    }

    private fun fireOpeningWatchdog(wrapper: CameraWrapper) {
        openingWatchdog = null
        if (state != State.OPENING || activeWrapper !== wrapper) {
            // The watchdog belongs to an older attempt; leave the current state alone.
            logger.debug(sessionTag, "[openingWatchdog] no-op: state=$state, wrapperMatch=${activeWrapper === wrapper}")
            return
        }
        logger.error(sessionTag, "[openingWatchdog] OPENING did not complete within ${OPENING_TIMEOUT_MS}ms — forcing OPEN_FAILED, cameraId=$activeCameraId")
        // Goes through the normal error path, so a timed-out open may still fall back to another
        // API.
        onWrapperError(CameraCaptureError.OPEN_FAILED)
    }

    private fun cancelOpeningWatchdog() {
        openingWatchdog?.let { handler.removeCallbacks(it); openingWatchdog = null }
    }

    /** Fails everything waiting on the session, releases the wrapper and resets to IDLE. */
    private fun failAndReset(error: CameraCaptureError) {
        // Used when a wrapper closes without being asked; release gets no callback, and the state
        // reset doesn't wait for it.
        failAllPending(error)
        try {
            activeWrapper?.release(null)
        } catch (t: Throwable) {
            // Release failures are ignored; the session state is reset below anyway.
        }
        resetActiveSessionState()
    }

    private fun onWrapperError(error: CameraCaptureError) {
        val tag = sessionTag
        logger.error(tag, "[onWrapperError] error=$error, state=$state, leases=${leases.size}, opening=${attachedWaiters?.size ?: 0}, attemptedChain=$attemptChain")

        // In CLOSING a teardown is already under way, and its close handling resets the session.
        if (state == State.CLOSING) {
            logger.warn(tag, "[onWrapperError] state=CLOSING, dropping late error=$error (CLOSING gate owns teardown)")
            return
        }
        if (state == State.IDLE) {
            logger.warn(tag, "[onWrapperError] state=IDLE, dropping orphan error=$error (no active session)")
            return
        }

        // Only an open in progress can fall back; true means a reopen is scheduled and the
        // attached waiters stay waiting.
        if (state == State.OPENING) {
            val w = activeWrapper
            if (w != null && tryFallback(error, w)) {
                return
            }
        }

        // Fails every lease and every queued request, then releases through the closing gate,
        // whose close handling resets the state.
        failAllPending(error)
        val current = activeWrapper
        if (current != null) {
            enterClosingGate(current)
        } else {
            resetActiveSessionState()
        }
    }

    private fun failAllPending(error: CameraCaptureError) {
        // Snapshot, then clear, so listeners fired by invalidate see an empty list.
        val activeSnapshot = leases.toList()
        leases.clear()
        for (l in activeSnapshot) {
            l.invalidate(error)
        }

        // Timed-out waiters already failed with ACQUIRE_TIMEOUT, so they are skipped.
        attachedWaiters?.let { attached ->
            for (p in attached) {
                if (!p.timedOut) {
                    p.future.completeExceptionally(CameraAcquireException(error))
                }
            }
        }
        attachedWaiters = null

        // Both queues are emptied into one snapshot, pending requests first, then controller
        // waiters, and each live entry fails with the same error.
        val pendingSnapshot = mutableListOf<PendingLease>()
        pendingSnapshot.addAll(pendingLeases)
        pendingLeases.clear()
        pendingSnapshot.addAll(controllerWaiters)
        controllerWaiters.clear()
        for (p in pendingSnapshot) {
            if (!p.timedOut) {
                p.future.completeExceptionally(CameraAcquireException(error))
            }
        }
    }

    private fun enterClosingGate(w: CameraWrapper) {
        // Entering twice would arm a second epoch; IDLE means nothing is left to release.
        if (state == State.CLOSING || state == State.IDLE) {
            logger.warn(sessionTag, "[enterClosingGate] state=$state, skipping (gate already armed or collapsed)")
            return
        }
        // Each entry arms a fresh closing epoch; onWrapperClosed ignores closes from older epochs.
        cancelOpeningWatchdog()
        // Set before release so late errors are dropped and new acquires queue during the
        // teardown.
        state = State.CLOSING
        val thisEpoch = armClosingWatchdog(w)
        logger.info(sessionTag, "[enterClosingGate] entering CLOSING, wrapper=${w::class.simpleName}, epoch=$thisEpoch, leases=${leases.size}")
        try {
            // The release callback goes back to the worker with this epoch; if release throws, the
            // close is handled inline with the same epoch.
            w.release { handler.post { onWrapperClosed(w, thisEpoch) } }
        } catch (t: Throwable) {
            logger.error(sessionTag, t, "[enterClosingGate] wrapper.release threw")
            onWrapperClosed(w, thisEpoch)
        }
    }

    private fun tryFallback(error: CameraCaptureError, oldWrapper: CameraWrapper): Boolean {
        // Example: the first API A fails, so attemptChain is [A] and 1 < 3; the selector returns
        // B, which isn't listed, so the open restarts with B and openWith makes the chain [A, B];
        // a failure with the chain at three APIs returns false.
        val from = activeApi
        if (from == null) {
            logger.error(sessionTag, "[tryFallback] activeWrapperApi=null, cannot fallback, error=$error")
            return false
        }
        if (attemptChain.size >= MAX_ATTEMPTS) {
            logger.warn(sessionTag, "[tryFallback] attempt cap reached (${attemptChain.size}/$MAX_ATTEMPTS), falling through to OPEN_FAILED, error=$error, chain=$attemptChain")
            return false
        }

        val attached = attachedWaiters
        val spec = activeSpec
        if (attached == null || spec == null) {
            logger.error(sessionTag, "[tryFallback] missing attached(${attached != null}) or activeSpec(${spec != null}), falling through, error=$error")
            return false
        }

        val ctx = appContext
        if (ctx == null) {
            logger.error(sessionTag, "[tryFallback] appContext=null, cannot re-select fallback api, falling through, error=$error")
            return false
        }
        val nextCandidate = ApiSelector.select(
            ctx,
            null,
            spec.lensFacing,
            ApiPreferenceStore.current(),
            attemptChain.toList()
        )
        // The selector returned an API already tried, meaning it has no new choice left.
        if (attemptChain.contains(nextCandidate)) {
            logger.warn(sessionTag, "[tryFallback] selection chain exhausted (selector returned already-tried $nextCandidate as floor), surfacing OPEN_FAILED, error=$error, chain=$attemptChain")
            return false
        }
        val nextAttempt = attemptChain.size + 1

        logger.warn(sessionTag, "[tryFallback] fallback from=$from to=$nextCandidate, attempt=$nextAttempt/$MAX_ATTEMPTS, error=$error")

        cancelOpeningWatchdog()
        // State stays OPENING, but with activeWrapper null every later callback from the old
        // wrapper is dropped as stale.
        activeWrapper = null
        activeApi = null
        // The reopen keeps the active spec and changes only its API.
        val nextSpec = spec.copy(apiPreference = nextCandidate)

        // Reopen exactly once: either when the old wrapper reports closed or after the timeout.
        val released = AtomicBoolean(false)
        // Runs only if the release callback hasn't already started the reopen.
        val fallbackTimeout = Runnable {
            if (released.compareAndSet(false, true)) {
                logger.warn(sessionTag, "[tryFallback] release callback timeout ${RELEASE_TIMEOUT_MS}ms, proceeding with reopen anyway, from=$from to=$nextCandidate")
                openWith(nextSpec, attached)
            }
        }
        handler.postDelayed(fallbackTimeout, RELEASE_TIMEOUT_MS)

        val closedCb = Runnable {
            if (released.compareAndSet(false, true)) {
                // Removing the timeout is a tidy-up; the flag alone already stops a second reopen.
                handler.removeCallbacks(fallbackTimeout)
                logger.info(sessionTag, "[tryFallback] oldWrapper closed, proceeding with reopen, from=$from to=$nextCandidate")
                openWith(nextSpec, attached)
            }
        }

        try {
            // If release throws, the reopen is still posted, so the waiters are neither dropped
            // nor failed.
            oldWrapper.release { handler.post(closedCb) }
        } catch (t: Throwable) {
            logger.error(sessionTag, t, "[tryFallback] oldWrapper.release threw, proceeding with reopen anyway, from=$from to=$nextCandidate")
            handler.post(closedCb)
        }

        // Tells onWrapperError to stop, leaving waiters and queues in place for the new attempt.
        return true
    }

    /**
     * May be called from any thread; the state check runs on the worker.
     */
    fun postAwaitDeviceClosed(callback: () -> Unit) {
        handler.post { awaitCurrentDeviceClosed(callback) }
    }

    /**
     * Fires [callback] inline unless a teardown is in progress (CLOSING), in which
     * case it is queued until the wrapper reports closed or the closing watchdog fires.
     */
    private fun awaitCurrentDeviceClosed(callback: () -> Unit) {
        when (state) {
            State.IDLE -> {
                logger.info(sessionTag, "[awaitCurrentDeviceClosed] state=IDLE, no in-flight HAL teardown — firing inline")
                safeFireClosedCallback(callback)
            }
            State.OPEN, State.OPENING -> {
                logger.info(sessionTag, "[awaitCurrentDeviceClosed] state=$state, our HAL is no longer current — firing inline (NOT enqueueing: would block on a session we don't own)")
                safeFireClosedCallback(callback)
            }
            State.CLOSING -> {
                logger.info(sessionTag, "[awaitCurrentDeviceClosed] state=CLOSING, deferring cb to fireDeviceClosedCallbacks (cb fires after wrapper.release callback OR 5s closingWatchdog synthetic close)")
                // Held until onWrapperClosed handles the close, either the real one or the
                // watchdog's synthetic one.
                closedCallbacks.add(callback)
            }
        }
    }

    /**
     * Handles the close of [expectedWrapper]; closes from another wrapper or an
     * older closing epoch are dropped. Pending device-closed callbacks fire first.
     */
    private fun onWrapperClosed(expectedWrapper: CameraWrapper, expectedEpoch: Long) {
        // Both checks drop reports from a wrapper that was replaced or from a teardown that was
        // superseded by a newer closing epoch.
        if (activeWrapper !== expectedWrapper || expectedEpoch != epoch) {
            logger.warn(sessionTag, "[onWrapperClosed] dropped stale close: state=$state, wrapperMatch=${activeWrapper === expectedWrapper}, epoch=$expectedEpoch (current=$epoch)")
            return
        }
        cancelClosingWatchdog()
        logger.info(sessionTag, "[onWrapperClosed] state=$state, leases=${leases.size}")
        // Deferred callbacks run before the reset and before the next open starts.
        fireDeviceClosedCallbacks()
        when (state) {
            State.CLOSING -> {
                resetActiveSessionState()
                // Only the first live queued request starts an open; the others wait for the drain
                // in onWrapperOpened.
                promotePending()
            }
            State.IDLE -> {
                // nothing to tear down
            }
            State.OPEN, State.OPENING -> {
                // The wrapper closed on its own; treat it as a disconnect and move on to the next pending lease.
                logger.error(sessionTag, "[onWrapperClosed] unexpected close while state=$state, treating as DISCONNECTED")
                failAndReset(CameraCaptureError.DISCONNECTED)
                promotePending()
            }
        }
    }

    /** After reset to IDLE, open the wrapper for the first pending lease that hasn't timed out. */
    private fun promotePending() {
        // Timed-out entries are removed along the way; the chosen entry is removed too, since it
        // becomes the attached waiter of the new open.
        var next: PendingLease? = null
        val iter = pendingLeases.iterator()
        while (iter.hasNext()) {
            val candidate = iter.next()
            iter.remove()
            if (!candidate.timedOut) {
                next = candidate
                break
            }
        }
        if (next != null) {
            openWith(next.spec, listOf(next))
        }
    }

    /**
     * Drains [closedCallbacks] in arrival order and safe-fires each. Clears
     * the list first and iterates a snapshot so a callback that itself calls
     * [awaitCurrentDeviceClosed] registers into a fresh list.
     */
    private fun fireDeviceClosedCallbacks() {
        // Skips the log line when nothing is waiting.
        if (closedCallbacks.isEmpty()) return
        val snapshot = closedCallbacks.toList()
        closedCallbacks.clear()
        logger.info(sessionTag, "[fireDeviceClosedCallbacks] firing ${snapshot.size} pending cb(s)")
        for (cb in snapshot) safeFireClosedCallback(cb)
    }

    /** Runs a business-provided [cb], logging and swallowing anything it throws. */
    private fun safeFireClosedCallback(cb: (() -> Unit)?) {
        // Null is accepted so callers can pass an optional callback straight through.
        if (cb == null) return
        try {
            cb()
        } catch (t: Throwable) {
            logger.error(sessionTag, t, "[safeFireDeviceClosedCallback()] business cb threw, swallowing")
        }
    }

    /**
     * Arms [closingWatchdog] for a 5s close deadline on [expectedWrapper].
     * If the wrapper's real close callback (onWrapperClosed) fires first the
     * watchdog is cancelled; otherwise it forces a synthetic close so the
     * manager can reset and promote the pending lease.
     */
    private fun armClosingWatchdog(expectedWrapper: CameraWrapper): Long {
        cancelClosingWatchdog()
        // Example: epoch 3 becomes 4; a close report posted earlier with epoch 3 is then dropped
        // by onWrapperClosed.
        epoch += 1
        val thisEpoch = epoch
        val r = Runnable { onClosingWatchdogFired(expectedWrapper, thisEpoch) }
        closingWatchdog = r
        handler.postDelayed(r, CLOSING_TIMEOUT_MS)
        return thisEpoch
    }

    private fun onClosingWatchdogFired(expectedWrapper: CameraWrapper, expectedEpoch: Long) {
        closingWatchdog = null
        // A synthetic close takes the same path as a real one, including the epoch and identity
        // checks.
        onWrapperClosed(expectedWrapper, expectedEpoch)
    }

    private fun cancelClosingWatchdog() {
        closingWatchdog?.let {
            handler.removeCallbacks(it)
            closingWatchdog = null
        }
    }

    private fun resetActiveSessionState() {
        // Both watchdogs are cancelled first so neither fires against the reset session; the
        // queues, leases, closedCallbacks and epoch are left as they are.
        cancelOpeningWatchdog()
        cancelClosingWatchdog()
        val pendingPicture = inFlightPictureFuture
        if (pendingPicture != null && !pendingPicture.isDone) {
            // A released wrapper never delivers the picture, so fail it instead of leaving it hanging.
            pendingPicture.completeExceptionally(CameraAcquireException(CameraCaptureError.DISCONNECTED))
            logger.warn(sessionTag, "[resetActiveSessionState] inFlightPictureFuture cancelled with DISCONNECTED")
        }
        inFlightPictureFuture = null
        attachedWaiters = null
        state = State.IDLE
        activeWrapper = null
        activeApi = null
        activeCameraId = null
        activeSpec = null
        sessionId = null
        deviceInfo = null
        activeControllerToken = null
        attemptChain.clear()
        // The tracker is cleared along with the session fields.
        sessionTracker.reset()
    }

    private fun completeLease(
        token: String,
        spec: CameraSpec,
        future: ResultFuture<CameraLease>
    ): Boolean {
        // Read before delivery; it is null when called during OPEN delivery before any open
        // report.
        val info = deviceInfo
        if (spec.role == LeaseRole.CONTROLLER && activeControllerToken != null) {
            val msg = "completeLease invariant violated: CONTROLLER lease $token would clash with activeControllerToken=$activeControllerToken; caller must route to controllerWaiters first"
            logger.error(sessionTag, msg)
            // Debuggable builds throw; other builds fail only this request with
            // INTERNAL_STATE_ERROR.
            if (isDebuggable()) {
                throw IllegalStateException(msg)
            } else {
                future.completeExceptionally(CameraAcquireException(CameraCaptureError.INTERNAL_STATE_ERROR))
                return false
            }
        }
        // Any role other than CONTROLLER is delivered as OBSERVER.
        val role = if (spec.role == LeaseRole.CONTROLLER) LeaseRole.CONTROLLER else LeaseRole.OBSERVER
        val lease = Lease(token, role, spec)
        // The lease is only registered once the caller's future actually accepted it.
        if (!future.complete(lease)) {
            logger.warn(sessionTag, "[completeLease] future already completed (cancelled / timed-out before delivery), discarding orphan lease=$token")
            return false
        }
        if (role == LeaseRole.CONTROLLER) {
            activeControllerToken = token
        }
        leases.add(lease)
        // Sent only when the device has reported opened; in onWrapperOpened deviceInfo is set
        // before delivery.
        if (info != null) lease.notifyOpened(info)
        val previewClass = spec.previewTarget?.javaClass?.simpleName ?: "none"
        logger.info(sessionTag, "[completeLease] leaseId=$token, role=$role, target=$previewClass")
        return true
    }

    private fun switchCamera(newSpec: CameraSpec) {
        // Only an OPEN session with a wrapper can be switched.
        if (state != State.OPEN) return
        val w = activeWrapper ?: return
        val fromId = activeCameraId
        switchStartMs = SystemClock.elapsedRealtime()
        switchFromCameraId = fromId
        val tag = sessionTag
        val onLeaseCtx = leases.size
        logger.warn(tag, "[switchCamera] $fromId → ${newSpec.cameraId}, invalidating $onLeaseCtx old leases, t0=$switchStartMs")

        // CLOSING first, so acquires arriving during the switch queue instead of joining the old
        // camera.
        state = State.CLOSING
        val toInvalidate = leases.toList()
        leases.clear()
        for (lease in toInvalidate) {
            lease.invalidate(CameraCaptureError.DISCONNECTED)
        }
        // Old-camera leases are invalidated with DISCONNECTED, so the controller slot is free for
        // the new camera.
        activeControllerToken = null

        if (fromId != null) {
            var removedFromController = 0
            val iter = controllerWaiters.iterator()
            while (iter.hasNext()) {
                val pl = iter.next()
                if (pl.spec.cameraId == fromId) {
                    // Only waiters for the old camera fail; waiters for other cameras stay queued.
                    if (!pl.timedOut) pl.future.completeExceptionally(CameraAcquireException(CameraCaptureError.DISCONNECTED))
                    iter.remove()
                    removedFromController++
                }
            }
            if (removedFromController > 0) {
                logger.info(sessionTag, "[switchCamera] failed $removedFromController old-camera controllerWaiter(s) with DISCONNECTED")
            }
        }

        sessionTracker.reset()

        // Once this close is handled, the reset and promotePending open the camera that the
        // switching request asked for.
        val thisEpoch = armClosingWatchdog(w)
        try {
            w.release { handler.post { onWrapperClosed(w, thisEpoch) } }
        } catch (t: Throwable) {
            logger.error(sessionTag, t, "[switchCamera] wrapper.release threw")
            onWrapperClosed(w, thisEpoch)
        }
    }

    private fun onWrapperOpened(info: OpenedInfo, attached: List<PendingLease>) {
        // The open completed, so its watchdog goes and its waiters are delivered here, which is
        // why attachedWaiters is cleared.
        cancelOpeningWatchdog()
        state = State.OPEN
        deviceInfo = info
        attachedWaiters = null

        val from = switchFromCameraId
        // Present only when this open followed a switchCamera.
        if (from != null && switchStartMs > 0L) {
            val elapsed = SystemClock.elapsedRealtime() - switchStartMs
            logger.info(sessionTag, "[onWrapperOpened] switch closed-loop done, from=$from to=$activeCameraId, switchElapsedMs=$elapsed")
            switchFromCameraId = null
            switchStartMs = 0L
        }

        logger.info(sessionTag, "[onWrapperOpened] ${info.width}x${info.height}, attached=${attached.size}")

        for (p in attached) {
            if (!p.timedOut) {
                // Each live waiter goes through completeLease; a failed delivery leaves that
                // waiter out.
                completeLease(p.token, p.spec, p.future)
            }
        }

        // Then requests queued during OPENING that want this camera.
        drainPendingForOpen()

        // If no lease ended up holding the session, release the wrapper instead of leaving it open.
        if (leases.isEmpty() && state == State.OPEN) {
            val w = activeWrapper
            if (w != null) {
                logger.warn(sessionTag, "[onWrapperOpened] no lease holders post-drain (attached/pending all cancelled or other-camera) — releasing OPEN wrapper to avoid orphan session")
                // Released through CLOSING with a fresh epoch, as in the other release paths.
                state = State.CLOSING
                val thisEpoch = armClosingWatchdog(w)
                try {
                    w.release { handler.post { onWrapperClosed(w, thisEpoch) } }
                } catch (t: Throwable) {
                    logger.error(sessionTag, t, "[onWrapperOpened] orphan-session wrapper.release threw")
                    onWrapperClosed(w, thisEpoch)
                }
            }
        }
    }

    /**
     * Example: a queue of a timed-out entry, a request for camera "1" while "0" is active, and a
     * compatible observer for "0" removes the first, keeps the second, delivers the third, and
     * logs initial=3, committed=1, remainingPending=1.
     */
    private fun drainPendingForOpen() {
        val initial = pendingLeases.size
        var committed = 0
        var routedToWaiter = 0
        var failed = 0

        val iter = pendingLeases.iterator()
        while (iter.hasNext()) {
            val pl = iter.next()
            when {
                pl.timedOut -> {
                    iter.remove()
                }
                pl.spec.cameraId != activeCameraId -> {
                    // different camera: stays queued
                }
                else -> {
                    val merged = activeSpec?.mergeWith(pl.spec)
                    if (merged == null) {
                        logger.warn(sessionTag, "[drainPendingForOpen] leaseId=${pl.token} INCOMPATIBLE_SPEC: ${describeDiff(activeSpec, pl.spec)}")
                        pl.future.completeExceptionally(CameraAcquireException(CameraCaptureError.INCOMPATIBLE_SPEC))
                        failed++
                        iter.remove()
                    } else {
                        if (pl.spec.role == LeaseRole.CONTROLLER && activeControllerToken != null) {
                            logger.info(sessionTag, "[drainPendingForOpen] leaseId=${pl.token} CONTROLLER, contention → controllerWaiters")
                            controllerWaiters.addLast(pl)
                            routedToWaiter++
                            iter.remove()
                        } else {
                            // Restore the previous spec if the lease isn't delivered.
                            val prevActiveSpec = activeSpec
                            // Each delivery widens activeSpec to the merge, so later entries are
                            // merged against the combined spec.
                            activeSpec = merged
                            val completed = completeLease(pl.token, pl.spec, pl.future)
                            if (completed) committed++ else {
                                activeSpec = prevActiveSpec
                                failed++
                            }
                            iter.remove()
                        }
                    }
                }
            }
        }

        // The summary is logged only if the queue had entries at the start.
        if (initial > 0) {
            val tag = sessionTag
            val remainingPending = pendingLeases.size
            val remainingControllers = controllerWaiters.size
            logger.info(
                tag,
                "[drainPendingForOpen] initial=$initial, committed=$committed, routedToWaiters=$routedToWaiter, failed=$failed, remainingPending=$remainingPending, controllerWaiters=$remainingControllers"
            )
        }
    }

    private fun describeDiff(prev: CameraSpec?, next: CameraSpec): String {
        // Used only for log text, to show why mergeWith refused a spec.
        if (prev == null) return "active=null, incoming(cameraId=${next.cameraId}, api=${next.apiPreference}, target=${next.previewTarget?.javaClass?.simpleName})"
        val diffs = mutableListOf<String>()
        if (prev.cameraId != next.cameraId) diffs += "cameraId(${prev.cameraId} vs ${next.cameraId})"
        // AUTO on either side isn't reported as an API difference.
        if (prev.apiPreference != next.apiPreference &&
            prev.apiPreference != CameraApiPreference.AUTO && next.apiPreference != CameraApiPreference.AUTO) {
            diffs += "api(${prev.apiPreference} vs ${next.apiPreference})"
        }
        val prevTarget = prev.previewTarget
        val nextTarget = next.previewTarget
        when {
            // Whenever both targets exist and share a class, previewTargetInstance is reported,
            // whether or not they are the same object.
            prevTarget != null && nextTarget != null && prevTarget.javaClass != nextTarget.javaClass ->
                diffs += "previewTargetType(${prevTarget.javaClass.simpleName} vs ${nextTarget.javaClass.simpleName})"
            prevTarget != null && nextTarget != null ->
                diffs += "previewTargetInstance(differs same type=${prevTarget.javaClass.simpleName})"
        }
        return if (diffs.isEmpty()) "no field diff detected (mergeWith returned null unexpectedly) — active=$prev, incoming=$next" else "fields=[${diffs.joinToString(", ")}]"
    }

    private fun promoteNextController() {
        // Timed-out entries are removed, waiters for other cameras are skipped, and incompatible
        // ones fail; the first successful delivery ends the loop.
        val iter = controllerWaiters.iterator()
        while (iter.hasNext()) {
            val pl = iter.next()
            when {
                pl.timedOut -> iter.remove()
                pl.spec.cameraId == activeCameraId -> {
                    val merged = activeSpec?.mergeWith(pl.spec)
                    if (merged == null) {
                        logger.warn(sessionTag, "[promoteNextController] leaseId=${pl.token} INCOMPATIBLE_SPEC: ${describeDiff(activeSpec, pl.spec)}")
                        pl.future.completeExceptionally(CameraAcquireException(CameraCaptureError.INCOMPATIBLE_SPEC))
                        iter.remove()
                    } else {
                        // Restore the previous spec if the lease isn't delivered.
                        val prevActiveSpec = activeSpec
                        activeSpec = merged
                        val completed = completeLease(pl.token, pl.spec, pl.future)
                        iter.remove()
                        if (completed) {
                            val waited = SystemClock.elapsedRealtime() - pl.enqueueTimestamp
                            val remaining = controllerWaiters.size
                            logger.info(sessionTag, "[promoteNextController] promoted leaseId=${pl.token}, waitedMs=$waited, remainingWaiters=$remaining")
                            return
                        } else {
                            activeSpec = prevActiveSpec
                        }
                    }
                }
            }
        }
    }

    private fun isDebuggable(): Boolean {
        // The override comes first; then the application's FLAG_DEBUGGABLE bit decides, and
        // without a context the answer is false.
        debugOverride?.let { return it }
        val ctx = appContext ?: return false
        return (ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    internal enum class State { IDLE, OPENING, OPEN, CLOSING }

    /**
     * A handle on the shared session returned to callers; its closed flag decides whether its
     * calls act, and controller-only calls require the CONTROLLER role.
     */
    internal class Lease(
        private val token: String,
        private val role: LeaseRole,
        private val spec: CameraSpec
    ) : CameraLease {

        /**
         * Set from any thread and read on the worker when pictures or state changes arrive.
         */
        @Volatile
        private var pictureListener: ((CameraPicture) -> Unit)? = null
        @Volatile
        private var stateListener: ((LeaseState, CameraCaptureError?) -> Unit)? = null
        @Volatile
        private var openedNotified = false
        /**
         * Set once by close or invalidate; whichever runs first wins and the other does nothing.
         */
        private val closed = AtomicBoolean(false)

        override fun getRole(): LeaseRole = role
        override fun getToken(): String = token
        override fun isClosed(): Boolean = closed.get()
        /**
         * Checks only the role and closed flag, not activeControllerToken.
         */
        private fun isActiveController(): Boolean = getRole() == LeaseRole.CONTROLLER && !closed.get()

        override fun setFrameListener(listener: ((CameraFrame) -> Unit)?) {
            // Posted so the tracker is only changed on the worker; ignored once closed.
            handler.post {
                if (!closed.get()) {
                    sessionTracker.setFrameListener(getToken(), listener)
                }
            }
        }

        override fun setPictureListener(listener: ((CameraPicture) -> Unit)?) {
            pictureListener = listener
        }

        override fun setStateListener(listener: ((LeaseState, CameraCaptureError?) -> Unit)?) {
            stateListener = listener
        }

        override fun resume() {
            // Posted; the ACTIVE state listener call runs on the worker after the tracker resumes
            // the token.
            handler.post {
                if (!closed.get()) {
                    sessionTracker.resumeLease(getToken())
                    fireState(LeaseState.ACTIVE, null)
                }
            }
        }

        override fun pause() {
            // Posted; the PAUSED state listener call runs on the worker after the tracker pauses
            // the token.
            handler.post {
                if (!closed.get()) {
                    sessionTracker.pauseLease(getToken())
                    fireState(LeaseState.PAUSED, null)
                }
            }
        }

        /**
         * Reads activeWrapper on the caller's thread; any lease may query, but only an open
         * CONTROLLER lease may change torch or zoom.
         */
        override fun isTorchSupported(): Boolean = activeWrapper?.isTorchSupported() ?: false

        override fun setTorchEnabled(on: Boolean): Boolean {
            if (!isActiveController()) return false
            return activeWrapper?.setTorchEnabled(on) ?: false
        }

        override fun getZoomRange(): ClosedFloatingPointRange<Float> =
            activeWrapper?.getZoomRange() ?: (1.0f..1.0f)

        override fun applySavedZoomStatus() {
            if (isActiveController()) {
                activeWrapper?.applySavedZoomStatus()
            }
        }

        override fun clearSavedZoomStatus() {
            if (isActiveController()) {
                activeWrapper?.clearSavedZoomStatus()
            }
        }

        override fun getLinearZoom(): Float = activeWrapper?.getLinearZoom() ?: 0.0f

        override fun getZoomRatio(): Float = activeWrapper?.getZoomRatio() ?: 1.0f

        override fun isZoomSupported(): Boolean = activeWrapper?.isZoomSupported() ?: false

        override fun setLinearZoom(linearValue: Float): Boolean {
            if (!isActiveController()) return false
            return activeWrapper?.setLinearZoom(linearValue) ?: false
        }

        override fun setZoomRatio(ratio: Float): Boolean {
            if (!isActiveController()) return false
            return activeWrapper?.setZoomRatio(ratio) ?: false
        }

        override fun takePicture(): ListenableFuture<CameraPicture> {
            val future = ResultFuture<CameraPicture>()
            // The checks and the capture run on the worker; the future is returned at once.
            handler.post { takePictureOnWorker(future) }
            return future
        }

        private fun takePictureOnWorker(future: ResultFuture<CameraPicture>) {
            // Checks in order: closed gives OPEN_FAILED, a non-controller gives NOT_CONTROLLER, a
            // picture in progress gives PICTURE_BUSY, and no wrapper gives OPEN_FAILED.
            if (closed.get()) {
                future.completeExceptionally(CameraAcquireException(CameraCaptureError.OPEN_FAILED))
                return
            }
            if (getRole() != LeaseRole.CONTROLLER) {
                future.completeExceptionally(CameraAcquireException(CameraCaptureError.NOT_CONTROLLER))
                return
            }
            if (inFlightPictureFuture != null) {
                future.completeExceptionally(CameraAcquireException(CameraCaptureError.PICTURE_BUSY))
                return
            }
            val wrapper = activeWrapper
            if (wrapper == null) {
                future.completeExceptionally(CameraAcquireException(CameraCaptureError.OPEN_FAILED))
                return
            }
            // Stored before the capture starts so the onPicture or onPictureError callback finds
            // it.
            inFlightPictureFuture = future
            try {
                wrapper.takePicture()
            } catch (t: Throwable) {
                inFlightPictureFuture = null
                future.completeExceptionally(t)
            }
        }

        /** A second close only fires [onDeviceClosed] inline. */
        override fun close(onDeviceClosed: (() -> Unit)?) {
            // The first close flips the flag and posts the work; later closes run the callback
            // right away on the caller's thread.
            if (!closed.compareAndSet(false, true)) {
                safeFireClosedCallback(onDeviceClosed)
                return
            }
            handler.post { closeOnWorker(onDeviceClosed) }
        }

        private fun closeOnWorker(onDeviceClosed: (() -> Unit)?) {
            // The frame listener is removed and the lease leaves the list before the controller
            // slot is checked.
            sessionTracker.setFrameListener(getToken(), null)
            leases.remove(this)
            val wasController = activeControllerToken == getToken()
            if (wasController) {
                activeControllerToken = null
            }
            logger.info(sessionTag, "[lease.close] leaseId=${getToken()}, wasController=$wasController, remainingLeases=${leases.size}")
            fireState(LeaseState.CLOSED, null)
            // If the controller was the last lease, a waiting controller is promoted first, so the
            // session stays open for it.
            if (wasController && leases.isEmpty()) {
                promoteNextController()
                if (leases.isNotEmpty()) {
                    logger.info(sessionTag, "[lease.close] promoted waiter into vacant CONTROLLER slot; wrapper stays OPEN")
                    safeFireClosedCallback(onDeviceClosed)
                    return
                }
            }
            if (leases.isEmpty()) {
                val w = activeWrapper
                // Only an OPEN session is released here; in any other state, or with no wrapper,
                // the callback runs right away.
                if (w != null && state == State.OPEN) {
                    // Last lease gone: release the wrapper and fire the callback once it has closed.
                    state = State.CLOSING
                    if (onDeviceClosed != null) {
                        // The callback waits in closedCallbacks until the release is handled, so
                        // it runs after the device has closed or the watchdog has fired.
                        closedCallbacks.add(onDeviceClosed)
                    }
                    val thisEpoch = armClosingWatchdog(w)
                    try {
                        w.release { handler.post { onWrapperClosed(w, thisEpoch) } }
                    } catch (t: Throwable) {
                        logger.error(sessionTag, t, "[lease.close] wrapper.release threw")
                        onWrapperClosed(w, thisEpoch)
                    }
                    return
                }
                safeFireClosedCallback(onDeviceClosed)
                return
            }
            // Other leases remain, so the session stays open and a waiting controller may take the
            // slot.
            if (wasController) {
                promoteNextController()
            }
            safeFireClosedCallback(onDeviceClosed)
        }

        fun broadcastPicture(result: CameraPicture) {
            // Exceptions from the listener are logged, so one lease's listener can't stop the
            // rest.
            val listener = pictureListener ?: return
            runCatching { listener(result) }.exceptionOrNull()?.let { t ->
                logger.error(sessionTag, t, "[lease.broadcastPicture] listener threw, leaseId=${getToken()}")
            }
        }

        fun notifyOpened(info: OpenedInfo) {
            // Only the first call logs; later calls do nothing.
            if (openedNotified) return
            openedNotified = true
            logger.debug(sessionTag, "[lease.notifyOpened] leaseId=${getToken()}, ${info.width}x${info.height}")
        }

        fun invalidate(error: CameraCaptureError) {
            // Doesn't remove the lease from leases; the callers have already cleared that list.
            if (!closed.compareAndSet(false, true)) return
            logger.warn(sessionTag, "[lease.invalidate] leaseId=${getToken()}, error=$error")
            sessionTracker.setFrameListener(getToken(), null)
            fireState(LeaseState.INVALIDATED, error)
        }

        private fun fireState(state: LeaseState, error: CameraCaptureError?) {
            // Exceptions from the state listener are logged and not rethrown.
            val listener = stateListener ?: return
            try {
                listener(state, error)
            } catch (t: Throwable) {
                logger.error(sessionTag, t, "[lease.fireState] listener threw, lease=${getToken()}, state=$state, error=$error")
            }
        }

    }
}
