/*
 * Wraps the Material 3 standard and modal bottom sheets with shared styling: 16 dp rounded top
 * corners, container colors taken from a BottomSheetColors unless a color is passed in, and a
 * pill-shaped drag handle. The standard sheet watches its scaffold state, and while the sheet is
 * expanded it swaps the handle for a top app bar with a close button. The close button collapses
 * the sheet back to its peek height. Two previews show each sheet under the default theme.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import us.zoom.proguard.AppTheme
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.PrismIcons
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.iconPainter

/**
 * Corner radius shared by both sheet kinds; it rounds only the top start and top end corners.
 */
private val sheetPadding = 16.dp

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionName", "LongParameterList")
@Composable
fun ZMStandardBottomSheet(
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    sheetContent: @Composable ColumnScope.() -> Unit,
    colors: BottomSheetColors = BottomSheetColors.Default,
    sheetPeekHeight: Dp = BottomSheetDefaults.SheetPeekHeight,
    sheetContainerColor: Color? = null,
    containerColor: Color? = null,
    title: String = "",
    fullScreenCloseIconAcc: String,
    topBarActions: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // The close button's onClose runs outside composition, and partialExpand is a suspend call, so
    // it needs a scope tied to this composable.
    val coroutineScope = rememberCoroutineScope()
    // remember with no key runs the supplied function once and keeps the same MutableState across
    // recompositions, so the flag survives until the sheet leaves composition.
    @Suppress("UNCHECKED_CAST")
    var showTopBar by remember(BottomSheetSupplier() as () -> MutableState<Boolean>)
    // While the sheet is expanded, a full-screen top bar replaces the drag handle.
    LaunchedEffect(scaffoldState) {
        // snapshotFlow emits only when currentValue changes, so the flag follows settled sheet
        // values, not drag offsets.
        snapshotFlow { scaffoldState.bottomSheetState.currentValue }.collect {
            // PartiallyExpanded and Hidden both clear the flag, so the top bar shows only while
            // the sheet is Expanded.
            showTopBar = it == SheetValue.Expanded
        }
    }
    BottomSheetScaffold(
        sheetContent = sheetContent,
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetPeekHeight,
        sheetShape = if (showTopBar) {
            // A square edge fits the full-screen top bar; rounded corners would leave gaps beside
            // the bar.
            RectangleShape
        } else {
            // In any state other than Expanded, the sheet keeps the shared 16 dp top corners.
            RoundedCornerShape(topStart = sheetPadding, topEnd = sheetPadding)
        },
        sheetContainerColor = sheetContainerColor ?: colors.containerColor(),
        sheetContentColor = Color.Unspecified,
        sheetDragHandle = {
            if (showTopBar) {
                // The bar sits in the drag-handle slot, so it scrolls with the sheet rather than
                // with the main content.
                renderTopBar(
                    colors = colors,
                    title = title,
                    fullScreenCloseIconAcc = fullScreenCloseIconAcc,
                    onClose = {
                        coroutineScope.launch {
                            // Clearing the flag first restores the handle and swiping at once,
                            // without waiting for the collector to see the new sheet value.
                            showTopBar = false
                            // Collapses to sheetPeekHeight rather than hiding, so the sheet stays
                            // reachable.
                            scaffoldState.bottomSheetState.partialExpand()
                        }
                    },
                    actions = topBarActions,
                )
            } else {
                // Shown in every state other than Expanded.
                renderIcon(colors)
            }
        },
        sheetSwipeEnabled = !showTopBar,
        containerColor = containerColor ?: colors.containerColor(),
        contentColor = Color.Unspecified,
        content = content,
    )
}

/**
 * Unlike the standard sheet, this one always uses rounded corners and has no top-bar mode; callers
 * may swap in their own drag handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionName", "LongParameterList")
@Composable
fun ZMModalBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    containerColor: Color? = null,
    colors: BottomSheetColors = BottomSheetColors.Default,
    dragHandle: @Composable () -> Unit = { renderIcon(colors) },
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // onDismissRequest fires on a scrim tap or a swipe down; the caller must stop composing this
    // sheet, or it stays on screen.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = sheetPadding, topEnd = sheetPadding),
        containerColor = containerColor ?: colors.containerColor(),
        contentColor = Color.Unspecified,
        dragHandle = dragHandle,
        content = content,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun BottomSheetPreview() {
    // Uses the default peek height and an empty main content, so only the peeking sheet shows.
    ComposeTheme(ThemeStyle.Default) {
        ZMStandardBottomSheet(
            sheetContent = { Text("Sheet content") },
            fullScreenCloseIconAcc = "Close",
        ) {}
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun ModalBottomSheetPreview() {
    // rememberSaveable keeps the open or closed state across configuration changes in the preview.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    ComposeTheme(ThemeStyle.Default) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colorScheme.surfaceBackground(), RectangleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A second tap removes the sheet from composition without an animation.
            Button(onClick = { showBottomSheet = !showBottomSheet }) {
                Text("Show bottom sheet")
            }
            if (showBottomSheet) {
                // Resetting the flag in onDismissRequest drops the sheet from composition after a
                // dismissal.
                ZMModalBottomSheet(onDismissRequest = { showBottomSheet = false }) {
                    Text("Bottom sheet content")
                }
            }
        }
    }
}

/**
 * Every color slot of the bar comes from the same BottomSheetColors, so the bar matches the
 * sheet's container.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun renderTopBar(
    colors: BottomSheetColors,
    title: String,
    fullScreenCloseIconAcc: String,
    onClose: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                lineHeight = 28.sp,
            )
        },
        navigationIcon = {
            IconButton(onClick = onClose) {
                // 4 dp padding around the 24 dp icon gives a 32 dp visual area inside the
                // IconButton's touch target.
                Icon(
                    iconPainter(PrismIcons.Close),
                    contentDescription = fullScreenCloseIconAcc,
                    modifier = Modifier
                        .padding(4.dp)
                        .size(24.dp),
                )
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colors.containerColor(),
            navigationIconContentColor = colors.contentColor(),
            titleContentColor = colors.contentColor(),
            actionIconContentColor = colors.contentColor(),
        ),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun renderIcon(iconColors: BottomSheetColors) {
    // RoundedCornerShape(100) is a percentage, so a 32 by 4 dp handle gets fully rounded ends.
    BottomSheetDefaults.DragHandle(
        width = 32.dp,
        height = 4.dp,
        shape = RoundedCornerShape(100),
        color = iconColors.handleColor(),
    )
}

/** The top bar's shown flag, first hidden ([BottomSheetSupplier], remembered by the sheet). */
fun rememberShowTopBarState(): MutableState<Boolean> = mutableStateOf(false)
