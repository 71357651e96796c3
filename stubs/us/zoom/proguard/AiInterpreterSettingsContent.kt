/*
 * Renders one settings page in a single column, starting with an optional header whose title falls
 * back to the default settings title and whose tap calls onNavigationClick. The page below it
 * follows settingsType. A setting's step with a null option shows nothing under the header. The
 * home step shows the volume balance only when volume is non-null and isVoiceTranslatorOn is true.
 */
package us.zoom.proguard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.SettingsElementList
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.ZmBalanceVolumeSection
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.ZmSettingsSectionHeader
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.settingsLargePadding
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's AI-interpreter settings content (not in this tree): on the home
 * step the settings list and, while the voice translator is on, the volume balance; on a setting's
 * step that setting's choices, the chosen one checked, a tap choosing another.
 */
@Composable
fun AiInterpreterSettingsContent(
    settingsType: AiInterpreterSettingsType,
    items: List<AiInterpreterHomeConfigItem>?,
    volume: Float?,
    primaryOption: SelectableSettingItem?,
    personalOption: SelectableSettingItem?,
    secondaryOption: SelectableSettingItem?,
    tertiaryOption: SelectableSettingItem?,
    isVoiceTranslatorOn: Boolean = false,
    onCloseClick: () -> Unit = {},
    onNavigationClick: () -> Unit,
    onVolumeChange: (Float) -> Unit,
    title: String?,
    showTopBar: Boolean,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (showTopBar) {
            ZmSettingsSectionHeader(
                title = title ?: stringResource(R.string.zm_ai_interpreter_meeting_setting_title_1127445),
                onClick = onNavigationClick
            )
        }
        val option = when (settingsType) {
            AiInterpreterSettingsType.Home -> null
            AiInterpreterSettingsType.TranslateYourVoice -> primaryOption
            AiInterpreterSettingsType.Mine -> personalOption
            AiInterpreterSettingsType.HearLanguage -> secondaryOption
            AiInterpreterSettingsType.VoiceStyle -> tertiaryOption
        }
        val padding = Modifier.padding(horizontal = settingsLargePadding)
        if (option != null) {
            val setting = option.setting
            ZmText(style = TextStyles.Footnote, text = setting.title, modifier = padding, color = ZmTheme.colors.textSecondary)
            Column(modifier = padding) {
                setting.choices.forEachIndexed { index, choice ->
                    ZmText(
                        style = TextStyles.Body,
                        text = if (index == setting.selectedIndex) "\u2713 $choice" else choice,
                        modifier = Modifier.fillMaxWidth()
                            .clickable { option.onSelectedIndexChanged(index) }
                            .padding(vertical = 12.dp),
                        color = ZmTheme.colors.textPrimary
                    )
                }
            }
        } else if (settingsType == AiInterpreterSettingsType.Home) {
            items?.let { SettingsElementList(modifier = padding, items = it) }
            if (volume != null && isVoiceTranslatorOn) {
                Spacer(Modifier.height(settingsLargePadding))
                ZmBalanceVolumeSection(balanceVolume = volume, onVolumeChanged = onVolumeChange, modifier = padding)
            }
        }
    }
}
