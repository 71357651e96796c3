package us.zoom.proguard

import androidx.compose.ui.unit.dp

/** Stand-in for the top bar menus' dimensions (not in this tree). */
object TopbarMenuDimension {
    @JvmStatic
    fun getMenuDimension(): MenuDimension = MenuDimension(240.dp)
}
