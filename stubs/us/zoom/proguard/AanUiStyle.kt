package us.zoom.proguard

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Stand-in for the AAN pages' sizes (not in this tree), as `ZmAanUiMgr.uiStyle` hands them to its pages: the
 * header icons' size and the title and body text sizes. Nothing in the tree sets them, so each page takes the
 * size it falls back to when one is null.
 */
class AanUiStyle(
    val iconSize: Dp? = null,
    val titleFontSize: TextUnit? = null,
    val bodySize: TextUnit? = null,
)
