package us.zoom.libtools.utils

class SuccessState<T>(val value: T?): UiState<T>() {

        /**
         * Mutable and 0 by default; observeState passes it to onSuccess with the value.
         */
        var index = 0
}
