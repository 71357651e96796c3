package us.zoom.libtools.utils

/**
 * isNeedStartLoading is passed unchanged to the helper's onLoading callback.
 */
class LoadingState<T>(val isNeedStartLoading: Boolean): UiState<T>()
