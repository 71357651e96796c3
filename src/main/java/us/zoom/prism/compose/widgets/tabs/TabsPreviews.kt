/*
 * Builds sample screens for the tab widgets. Each private content function keeps its own selected
 * index in remembered state and draws a Column on the surface background. Inside the Column it
 * hosts one tab composable whose onTabSelected callback writes the chosen index back to that
 * state. The write causes a recomposition, so the widget then shows the new selection. The public
 * functions are plain wrappers that call one content function each, so every sample can be shown
 * on its own.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import us.zoom.proguard.AppTheme

object TabsPreviews {

    @Composable
    private fun threeTabsContent() {
        // Labels run from "Tab 1" to "Tab 3"; the list is rebuilt on each recomposition, with the
        // same contents each time.
        val tabs = (1..3).map { "Tab $it" }
        // remember keeps the index across recompositions, and the by delegate makes the assignment
        // in onTabSelected trigger a redraw; 0 selects "Tab 1" at first.
        var selectedTab by remember { mutableStateOf(0) }
        Column(
            modifier = Modifier
                .background(
                    color = AppTheme.colorScheme.surfaceBackground(),
                    shape = RectangleShape,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The callback receives the tapped index; without writing it back, the selection would
            // never move off the first tab.
            ScrollableChipTabs(
                modifier = Modifier.fillMaxWidth(),
                colors = TabIndicatorColors.Default,
                selected = selectedTab,
                tabs = tabs,
                onTabSelected = { selection ->
                    selectedTab = selection
                },
            )
        }
    }

    @Composable
    private fun fiveTabsContent() {
        // Five labels, "Tab 1" to "Tab 5".
        val tabs = (1..5).map { "Tab $it" }
        var selectedTab by remember { mutableStateOf(0) }
        Column(
            modifier = Modifier
                .background(
                    color = AppTheme.colorScheme.surfaceBackground(),
                    shape = RectangleShape,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The same index wiring as the three-tab sample, here with ChipTabRow.
            ChipTabRow(
                modifier = Modifier.fillMaxWidth(),
                colors = TabIndicatorColors.Default,
                selected = selectedTab,
                tabs = tabs,
                onTabSelected = { selection ->
                    selectedTab = selection
                },
            )
        }
    }

    @Composable
    private fun sixTabsContent() {
        val tabs = (1..6).map { "Tab $it" }
        // Starts at 1, so "Tab 2", the second label, is selected when the sample first appears.
        var selectedTab by remember { mutableStateOf(1) }
        // This Column alone adds 12dp of vertical padding around its tab row.
        Column(
            modifier = Modifier
                .background(
                    color = AppTheme.colorScheme.surfaceBackground(),
                    shape = RectangleShape,
                )
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // No colors argument is passed here, so this sample shows whatever
            // ScrollableChipTabRow uses when colors is left out.
            ScrollableChipTabRow(
                modifier = Modifier.fillMaxWidth(),
                selected = selectedTab,
                tabs = tabs,
                onTabSelected = { selection ->
                    selectedTab = selection
                },
            )
        }
    }

    @Composable
    private fun sixTabsSelectorContent() {
        val tabs = (1..6).map { "Tab $it" }
        // Selection starts on "Tab 1" of six.
        var selectedTab by remember { mutableStateOf(0) }
        Column(
            modifier = Modifier.background(
                color = AppTheme.colorScheme.surfaceBackground(),
                shape = RectangleShape,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // alignment is set to Alignment.Center here, while the other samples leave it out.
            TabRow(
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.Center,
                colors = TabIndicatorColors.Default,
                selected = selectedTab,
                tabs = tabs,
                onTabSelected = { selection ->
                    selectedTab = selection
                },
            )
        }
    }

    /**
     * Each public function below only delegates, so it holds no state of its own; the state lives
     * in the content function it calls.
     */
    @Composable
    fun threeTabsPreview() {
        threeTabsContent()
    }

    @Composable
    fun fiveTabsPreview() {
        fiveTabsContent()
    }

    @Composable
    fun sixTabsPreviewLambda() {
        sixTabsContent()
    }

    @Composable
    fun sixTabsSelectorPreview() {
        sixTabsSelectorContent()
    }
}
