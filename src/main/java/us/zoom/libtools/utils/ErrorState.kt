/*
 * Failed UiState that carries an optional message and the throwable.
 */
package us.zoom.libtools.utils

class ErrorState<T>(
        val errorMsg: String?,
        val errorThrowable: Throwable
): UiState<T>()
