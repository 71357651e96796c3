/*
 * Bridges result streams and observable state to a BooleanHelper whose callbacks the caller sets
 * up in a lambda. monitorState collects a Flow of Result in a given scope, and observeState
 * observes LiveData of UiState under a lifecycle owner. Both run the setup lambda first and only
 * then begin delivering values, so every callback is in place before the first value arrives.
 * runCatchingState wraps a block into a UiState, and the chainable extensions onSuccess, onError,
 * onStart, onComplete and onFinally let callers react inline; only onSuccess and onError check the
 * state, the others always run.
 */
package us.zoom.libtools.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import us.zoom.proguard.BooleanHelper

inline fun <T> Flow<Result<T>>.monitorState(
        lifecycleScope: CoroutineScope,
        callback: BooleanHelper<T>.() -> Unit
) {
        BooleanHelper<T>().apply {
                callback()
                // Each emitted Result is either a success or a failure, so exactly one branch
                // runs, followed by onComplete every time.
                lifecycleScope.launch {
                        collect {
                                if (it.isSuccess) {
                                        // The index is always 0 here, unlike observeState, which
                                        // passes SuccessState.index.
                                        onSuccess(it.getOrNull(), 0)
                                } else if (it.isFailure) {
                                        onError(null, "failed", it.exceptionOrNull())
                                }
                                onComplete()
                        }
                }
        }
}

inline fun <T> UiState<T>.onStart (
        block: () -> Unit
): UiState<T> {
        block.invoke()
        return this
}

/**
 * The helper is built and configured before observe is called, so a value LiveData delivers right
 * away still finds the callbacks set.
 */
fun <T> LiveData<UiState<T>>.observeState(
        owner: LifecycleOwner,
        listener: BooleanHelper<T>.() -> Unit
) {
        BooleanHelper<T>().also { model ->
                listener(model)
                observe(owner) {
                        dispatchState(model, it)
                }
        }
}

private fun <T> dispatchState(model: BooleanHelper<T>, it: UiState<T>) {
        when (it) {
                is SuccessState -> {
                        // onComplete fires before onSuccess or onEmpty, so a callback that hides a
                        // spinner runs before the data is shown.
                        model.onComplete()
                        if (it.value != null) {
                                model.onSuccess(it.value, it.index)
                        } else {
                                // A SuccessState holding null is reported as empty rather than as
                                // a success.
                                model.onEmpty()
                        }
                }

                is ErrorState -> {
                        model.onComplete()
                        model.onError(null, it.errorMsg, it.errorThrowable)
                }

                is LoadingState -> {
                        // Loading never triggers onComplete; only success, error and idle states
                        // do.
                        model.onLoading(it.isNeedStartLoading)
                }

                is IdleState -> {
                        model.onComplete()
                }

                is StoppedState -> {
                        model.onStopped()
                }
        }
}

inline fun <R> runCatchingState(block: () -> R): UiState<R> {
     return try {
             // Example: runCatchingState { 42 } gives SuccessState(42), while a block that throws
             // gives an ErrorState holding the exception and its message.
             UiState.success(block())
     }catch (e : Throwable) {
             UiState.error(e.message, e)
     }
}

inline fun <T> UiState<T>.onSuccess(
        block: ((value: T) -> Unit)
):UiState<T> {
        if(isSuccess) {
                // The cast is backed by the isSuccess check above, which is true only for
                // SuccessState.
                block.invoke((this as SuccessState<T>).value as T)
        }
        return this
}

inline fun <T> UiState<T>.onComplete (
        block: () -> Unit
): UiState<T> {
        // Runs whatever the state is and returns the receiver, so it can sit anywhere in a chain.
        block.invoke()
        return this
}

inline fun <T> UiState<T>.onError (
        block: ((msg: String?, ex: Throwable?) -> Unit)
): UiState<T> {
        if(isError) {
                block.invoke(
                        (this as ErrorState<T>).errorMsg,
                        this.errorThrowable
                )
        }
        return this
}

inline fun <T> UiState<T>.onFinally (
        block: () -> Unit
): UiState<T> {
        block.invoke()
        return this
}
