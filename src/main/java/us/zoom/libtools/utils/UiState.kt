package us.zoom.libtools.utils

/**
 * Sealed root of the five states; the factories return the base type so callers work only with
 * UiState. isError and isSuccess are plain type checks that the onError and onSuccess extensions
 * rely on before casting.
 */
sealed class UiState<T: Any?> {

        companion object {
                fun <T> idle(): UiState<T> = IdleState()

                fun <T> success(value: T?): UiState<T> = SuccessState(value)

                fun <T> error(errMsg: String?, exception: Throwable): UiState<T> = ErrorState(errMsg, exception)

                /**
                 * With no argument the loading flag defaults to true.
                 */
                fun <T> loading(isNeedStartLoading: Boolean = true): UiState<T> = LoadingState(isNeedStartLoading)

                fun <T> stopped(): UiState<T> = StoppedState()

        }

        val isError get() = this is ErrorState

        val isSuccess get() =  this is SuccessState
}
