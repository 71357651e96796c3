package us.zoom.proguard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Stand-in for the AI companion's regulated-user disclaimer data (not in this tree): what the disclaimer dialog
 * shows (its title, message, description page, a link's text and address) and whether it offers to stay anyway.
 * The engine, which makes it, is not here.
 */
@Parcelize
data class RegulatedDisclaimerUiData(
    val title: String?,
    val message: String?,
    val webPageUrl: String?,
    val htmlText: String?,
    val htmlLink: String?,
    val showStayAnyways: Boolean
) : Parcelable
