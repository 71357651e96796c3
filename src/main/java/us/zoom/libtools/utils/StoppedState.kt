package us.zoom.libtools.utils

/**
 * State reported through onStopped, with no completion callback.
 */
class StoppedState<T>: UiState<T>()
