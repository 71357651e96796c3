/*
 * Supplies lazy-list item content that is nothing but a 100 dp empty spacer, useful as trailing
 * padding.
 */
package app.search.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpacerItemContent : @Composable LazyItemScope.() -> Unit {
    @androidx.compose.runtime.Composable
    override fun invoke(p1: LazyItemScope) {
        Spacer(Modifier.height(100.dp))
    }
}
