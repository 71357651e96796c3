/*
 * Shows a bottom sheet in Compose whose content depends on the handler passed in. An Info handler
 * gets a titled header with a Done action and a description carrying a learn-more link. A Detail
 * handler gets a header, action rows and a cancel button, built from the cell the controller emits
 * on its itemFlow. Every click is routed to the shared controller together with the activity
 * resolved from the composition's context. Font sizes come from ZmAanUiMgr.uiStyle when they are
 * set there.
 */
package us.zoom.component.features.aanrtms.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.aanrtms.ZmAanUiMgr
import us.zoom.proguard.AanActionItem
import us.zoom.proguard.AanComposables
import us.zoom.proguard.AanItemUiCell
import us.zoom.proguard.AanLinkText
import us.zoom.proguard.AanPageController
import us.zoom.proguard.CatCntnActionHandler
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmActivityUtils
import us.zoom.proguard.ZmContextUtils
import us.zoom.proguard.ZmPageHost
import us.zoom.videomeetings.R

/**
 * The handler picks which of the two layouts MainPage builds. The same controller is passed to the
 * base page and serves every action on this sheet.
 */
class ZmAanBottomSheetPage(
    private val type: CatCntnActionHandler,
    private val controller: AanPageController,
    host: ZmPageHost,
    parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    @Composable
    override fun MainPage() {
        // Whatever the base page composes is emitted ahead of the sheet column.
        super.MainPage()
        Column(
            Modifier
                .fillMaxWidth()
                .background(LocalThemeColors.current.sheetBackground, RoundedCornerShape(6.dp))
                .padding(16.dp, 4.dp, 16.dp, 16.dp)
        ) {
            val currentType = type
            // The branches are exclusive: any other handler type leaves the column empty apart
            // from its background and padding.
            if (currentType is CatCntnActionHandler.Info) {
                renderInfoSection()
            } else if (currentType is CatCntnActionHandler.Detail) {
                // The item is told to the controller once per item shown.
                LaunchedEffect(currentType.item) {
                    controller.onItemShown(currentType.item)
                }
                renderItemDetails()
            }
        }
    }

    @Composable
    fun renderItemDetails() {
        // Recomposes whenever the controller emits a new cell, and only while the lifecycle is at
        // least started.
        val itemUiCell by controller.itemFlow.collectAsStateWithLifecycle()
        // A null cell makes this render nothing. The launched effect runs after the first
        // composition, so the first frame can be empty until the controller emits.
        val cell = itemUiCell ?: return
        AanComposables.ItemHeader(cell)
        Spacer(Modifier.height(12.dp))
        renderItemRow(cell)
        // Combined with the spacer inside renderCancelButton, this puts 24dp between the item row
        // and the cancel text.
        Spacer(Modifier.height(12.dp))
        renderCancelButton()
    }

    @Composable
    fun renderDetailsSection() {
        val activity = ZmContextUtils.getActivity(LocalContext.current)
        val learnMoreLink = stringResource(R.string.zm_aan_rtms_learn_more_link_951407)
        val bodySize = ZmAanUiMgr.uiStyle.bodySize
        // With no configured body size, the style keeps TextStyle's unspecified size, so the text
        // uses the size it would otherwise get.
        val textStyle = if (bodySize != null) {
            TextStyle(color = LocalThemeColors.current.textPrimary, fontSize = bodySize)
        } else {
            TextStyle(color = LocalThemeColors.current.textPrimary)
        }
        // Two paragraphs separated by a blank line, with the learn-more link substituted into the
        // second.
        val description = stringResource(R.string.zm_aan_info_page_first_desc_951407) + "\n\n" +
            stringResource(R.string.zm_aan_info_page_second_desc_951407, learnMoreLink)
        // The link can be opened in two ways. onLinkClick opens it without checking the activity.
        // A click anywhere on the text opens it only when a valid activity is found.
        AanLinkText.Content(
            modifier = Modifier.clickable {
                if (activity != null && ZmActivityUtils.isValid(activity)) {
                    controller.openLink(learnMoreLink)
                }
            },
            text = description,
            style = textStyle,
            onLinkClick = { _ -> controller.openLink(learnMoreLink) }
        )
    }

    @Composable
    fun renderInfoSection() {
        renderAppsInfo()
        Spacer(Modifier.height(12.dp))
        renderDetailsSection()
        Spacer(Modifier.height(24.dp))
    }

    @Composable
    fun renderAppsInfo() {
        val activity = ZmContextUtils.getActivity(LocalContext.current)
        // Without a configured title size, the title and Done both fall back to 17.
        val fontSize = ZmAanUiMgr.uiStyle.titleFontSize ?: 17.sp
        Row(Modifier.fillMaxWidth()) {
            Box(Modifier.fillMaxWidth()) {
                // The title is centred across the full width, and Done is drawn over the same Box
                // at its end, so a long title can run under Done.
                Text(
                    text = stringResource(R.string.zm_aan_apps_info_title_951407),
                    modifier = Modifier.align(Alignment.Center),
                    color = LocalThemeColors.current.textPrimary,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                // The same string serves as both the visible label and the semantic description.
                val done = stringResource(R.string.zm_btn_done)
                Text(
                    text = done,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .semantics { contentDescription = done }
                        .clickable {
                            if (activity != null) {
                                // With no activity in the context, tapping Done does nothing.
                                controller.onClickDone(activity)
                            }
                        },
                    color = LocalThemeColors.current.actionText,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
    }

    @Composable
    fun renderCancelButton() {
        val activity = ZmContextUtils.getActivity(LocalContext.current)
        Spacer(Modifier.height(12.dp))
        val cancelText = stringResource(R.string.zm_btn_cancel_160917)
        // The cancel label is formatted into an accessibility string, so screen readers hear the
        // combined phrase and not the bare label.
        val cancelDescription = stringResource(R.string.zm_accessibility_button_99142, cancelText)
        Text(
            text = cancelText,
            modifier = Modifier
                .clickable {
                    Logger4.log("aanItemDetailsViewPanel", "onClickCancel")
                    if (activity != null) {
                        // The click is logged even when no activity is found and nothing is
                        // dismissed.
                        controller.dismiss(activity)
                    }
                }
                .fillMaxWidth()
                // Announce as a single button with the combined description
                .semantics {
                    contentDescription = cancelDescription
                    role = Role.Button
                },
            color = LocalThemeColors.current.secondaryText(),
            fontSize = ZmAanUiMgr.uiStyle.titleFontSize ?: 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(12.dp))
    }

    @Composable
    fun renderItemRow(itemUiCell: AanItemUiCell) {
        val activity = ZmContextUtils.getActivity(LocalContext.current)
        Column(
            Modifier
                .fillMaxWidth()
                .background(LocalThemeColors.current.cardBackground, RoundedCornerShape(12.dp))
        ) {
            val openAppLink = itemUiCell.openAppLink
            // The open-app row and its divider appear only when the cell carries a link, so the
            // details row may be the card's only row.
            if (openAppLink != null) {
                AanComposables.ActionRow(AanActionItem(openAppLink.title, openAppLink.iconRes) {
                    if (activity != null) {
                        // The app is opened before the sheet is dismissed, and the same activity
                        // is used for both calls.
                        controller.openApp(activity, openAppLink)
                        controller.dismiss(activity)
                    }
                })
                HorizontalDivider(
                    Modifier.padding(horizontal = 12.dp),
                    thickness = 1.dp,
                    color = colorResource(R.color.zm_v1_gray_1200)
                )
            }
            val detailsText = stringResource(R.string.zm_aan_view_app_details_951407)
            // This row is always shown. Unlike the open-app row, it leaves the sheet open and
            // passes the app's id and name for the details view.
            AanComposables.ActionRow(AanActionItem(detailsText, R.drawable.icon_aan_forward) {
                if (activity != null) {
                    controller.showAppDetails(activity, itemUiCell.appInfo.appId, itemUiCell.appInfo.appName)
                }
            })
        }
    }
}
