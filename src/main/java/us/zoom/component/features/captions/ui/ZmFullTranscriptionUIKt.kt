/*
 * Binds a full-transcription controller to a Compose page. It reads the controller's UI state and
 * passes it to FullTranscriptPage. Page events such as back, scroll position, "more", a finished
 * scroll-to-bottom and user scroll start and stop go to controller methods. A DisposableEffect
 * ties the controller's prepare and clear calls to the page's time in composition. The previews
 * render the same page from fixed state variants with no-op callbacks.
 */
package us.zoom.component.features.captions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.features.captions.controller.ZmFullTranscriptionController
import us.zoom.proguard.ZmTranscriptionUiState as BindingModel
import us.zoom.proguard.PreviewVariants
import us.zoom.proguard.ZmScaffold

@Composable
fun renderFullTranscription(
    controller: ZmFullTranscriptionController,
    modifier: Modifier = Modifier
) {
    // Collection runs only while the lifecycle is active, and each new state value recomposes the
    // page.
    val uiState by controller.uiState.collectAsStateWithLifecycle()

    // The settings click is passed an empty lambda, so it does nothing here.
    FullTranscriptPage(
        uiState = uiState,
        onBackClick = { controller.navigateBack() },
        onSettingsClick = {},
        onScrollPositionChanged = controller::onScrollPositionChanged,
        onMoreClick = controller::scrollToBottom,
        onScrollToBottomProcessed = controller::clearUnreadState,
        onUserStartScrolling = controller::resetScrollState,
        onUserStopScrolling = controller::onUserScrollFinished,
        modifier = modifier,
    )

    // The controller is prepared while this UI is in composition and cleared when it leaves.
    DisposableEffect(key1 = Unit) {
        // The Unit key means this runs once per entry into composition, not again on recomposition
        // or for a different controller instance.
        controller.prepare()
        onDispose {
            controller.clear()
        }
    }
}

/**
 * Each preview wraps a fixed state variant in ZmScaffold.
 */
@Preview
@Composable
private fun previewVariantA() {
    ZmScaffold { renderCaptionsContent(PreviewVariants.variantA()) }
}

@Preview
@Composable
private fun previewVariantB() {
    ZmScaffold { renderCaptionsContent(PreviewVariants.variantB()) }
}

@Preview
@Composable
private fun previewVariantC() {
    ZmScaffold { renderCaptionsContent(PreviewVariants.variantC()) }
}

@Preview
@Composable
private fun previewVariantD() {
    ZmScaffold { renderCaptionsContent(PreviewVariants.variantD()) }
}

@Composable
private fun renderCaptionsContent(
    uiState: BindingModel,
    onTryAgainClick: () -> Unit = {},
    onHide: () -> Unit = {},
    onSelectionChanged: (Boolean, Boolean) -> Unit = { _, _ -> },
    onCaptionsClick: () -> Unit = {},
    onScrollEnd: () -> Unit = {},
    onRetry: () -> Unit = {},
    onDismiss: () -> Unit = {},
    modifier: Modifier = Modifier,
) {

    // Parameters map by position onto the page's callbacks, so onTryAgainClick becomes onBackClick
    // and onDismiss becomes onUserStopScrolling.
    FullTranscriptPage(
        uiState = uiState,
        onBackClick = onTryAgainClick,
        onSettingsClick = onHide,
        onScrollPositionChanged = onSelectionChanged,
        onMoreClick = onCaptionsClick,
        onScrollToBottomProcessed = onScrollEnd,
        onUserStartScrolling = onRetry,
        onUserStopScrolling = onDismiss,
        modifier = modifier,
    )
}
