package com.zoho.desk.platform.sdk.provider

import android.graphics.Typeface
import android.os.Bundle
import com.zoho.desk.platform.binder.core.data.ZPlatformThemeColorPalette
import com.zoho.desk.platform.binder.core.util.ZPBaseBinder
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.sdk.navigation.ZPlatformOnActionListener
import com.zoho.desk.platform.sdk.util.ZPUIData

/**
 * Stand-in for the screen engine's data provider (the engine, a renderer, is not in the tree): what
 * a host app hands the engine: the binder of each screen, its fonts, colours, action listener and
 * UI definitions.
 */
interface ZPlatformDataProvider {
    fun prepareBinder(
        screenRId: String,
        screenType: ZPlatformUIProtoConstants.ZPScreenType,
        module: String,
        arguments: Bundle?
    ): ZPBaseBinder?

    fun prepareActionListener(): ZPlatformOnActionListener? = null

    fun prepareFont(fontWeight: ZPlatformUIProtoConstants.ZPFontWeightType): Typeface? = null

    fun prepareThemeColorPalette(isDarkTheme: Boolean): ZPlatformThemeColorPalette

    fun prepareUIData(onSuccess: (ZPUIData) -> Unit, onFail: () -> Unit)
}
