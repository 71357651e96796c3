package us.zoom.libtools.utils

/**
 * State that observeState reports only through onComplete.
 */
class IdleState<T>: UiState<T>()
