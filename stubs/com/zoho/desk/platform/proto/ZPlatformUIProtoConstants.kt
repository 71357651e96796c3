package com.zoho.desk.platform.proto

/**
 * Stand-in for the screen engine's UI schema constants (the engine, a renderer, is not in the tree):
 * the segment, UI-state, font-weight and screen kinds that the binders and the engine's view models name.
 */
object ZPlatformUIProtoConstants {
    enum class ZPSegmentType {
        topNavigationBar, bottomNavigationBar, listItem, listHeader, search, container,
        collapsingHeader, floatingHeader, keyboardAccessoryView
    }

    enum class ZPUIStateType { LOAD, noData, networkError, dataError, UNRECOGNIZED }

    enum class ZPFontWeightType { regular, medium }

    enum class ZPScreenType { list, detail, form, bottomSheet, alert, actionSheet, dashboard, tab }
}
