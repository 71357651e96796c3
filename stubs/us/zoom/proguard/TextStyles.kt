package us.zoom.proguard

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Stand-in for the meeting SDK's compose type scale (not in this tree): the text styles its pages
 * hand to [ZmText] or read a size or weight from, in plain sizes and weights.
 */
object TextStyles {
    val Title = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp)
    val Body = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
    val BodyMedium = Body.copy(fontWeight = FontWeight.Medium)
    val BodySmall = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)
    val BodySmallBold = BodySmall.copy(fontWeight = FontWeight.Bold)
    val Emphasis = Body.copy(fontWeight = FontWeight.SemiBold)
    val Regular = Body
    val Description = BodySmall
    val Footnote = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)
    val Caption = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal, lineHeight = 14.sp)
    val Label = Footnote.copy(fontWeight = FontWeight.Medium)
    val Button = Body.copy(fontWeight = FontWeight.SemiBold)
}
