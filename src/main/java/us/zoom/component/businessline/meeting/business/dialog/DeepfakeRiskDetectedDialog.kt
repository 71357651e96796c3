/*
 * Shows deepfake-risk alerts, at most one per conference instance type and user, as a single alert
 * page that dismisses itself once no alerts remain. The constructor seeds the alert map from its
 * first param. Update then adds, merges or removes entries as later params arrive. The click
 * handlers report an action through the deepfake handler and then drop the entry on screen.
 * Because the map is Compose snapshot state, every change recomposes MainPage, which renders at
 * most one entry.
 */
package us.zoom.component.businessline.meeting.business.dialog

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.platform.LocalContext
import java.util.Objects
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AlertPage
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.DeepfakeActionHandler
import us.zoom.proguard.DeepfakeButtonStyle
import us.zoom.proguard.DeepfakeParamType
import us.zoom.proguard.DeepfakeRiskDetectedContent
import us.zoom.proguard.DeepfakeRiskDetectedParam
import us.zoom.proguard.Logger4
import us.zoom.proguard.toActionType
import us.zoom.proguard.toButtonStyle

class DeepfakeRiskDetectedDialog(
    private val controller: ZmMeetingAlertPageController,
    private val param: DeepfakeRiskDetectedParam,
) : AlertPage {

    companion object {
        private const val TAG = "DeepfakeRiskDetectedDialog"
    }

    /**
     * This key is built from the conf instance type, not the info object, so a second alert for
     * the same user and instance type replaces the first instead of adding another.
     */
    internal data class SpecificInfoItemKey(
        val confInst: Int,
        val userId: Long,
    )

    internal data class SpecificInfoItem(
        val confInstInfo: ConfInstInfo2,
        val userId: Long,
        val name: String,
        val probability: String,
        val buttonStyle: DeepfakeButtonStyle
    ) {
        // Conf instances are compared by their key, not by the info object itself
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SpecificInfoItem) return false
            if (confInstInfo.getKey() != other.confInstInfo.getKey()) return false
            if (userId != other.userId) return false
            if (name != other.name) return false
            if (probability != other.probability) return false
            if (buttonStyle != other.buttonStyle) return false
            return true
        }

        override fun hashCode(): Int {
            // This hashes the same fields that equals compares, using the conf instance key in
            // place of the info object, so equal items hash alike.
            return Objects.hash(confInstInfo.getKey(), userId, name, probability, buttonStyle)
        }
    }

    // key:SpecificInfoItemKey, value:SpecificInfoItem
    private val items = mutableStateMapOf<SpecificInfoItemKey, SpecificInfoItem>()

    /**
     * The handler is resolved through the service locator chain on every access and is not cached.
     */
    private val actionHandler: DeepfakeActionHandler
        get() {
            return AiInterpreterServiceLocator.componentHost().meetingComponent().businessModule().di
                .deepfakeActionHandler()
        }

    init {
        initFirstParam()
    }

    private fun initFirstParam() {
        Logger4.info(TAG, "[initFirstParam]")
        val firstParam = param
        val firstParamInfo = firstParam.paramType
        // Any other first type leaves the map empty, so the first MainPage composition dismisses
        // the dialog.
        if (firstParamInfo !is DeepfakeParamType.AddNewOne) {
            Logger4.warn(TAG, "[initFirstParam] firstParamType must be AddNewOne")
            return
        }
        // AddNewOne
        val key = SpecificInfoItemKey(firstParam.confInstInfo.getConfInstType(), firstParam.userId)
        // The probability falls back to an empty string when the info carries none, and the button
        // style is mapped from the info's button type.
        val item = SpecificInfoItem(
            confInstInfo = firstParam.confInstInfo,
            userId = firstParam.userId,
            name = firstParamInfo.info.name,
            probability = if (firstParamInfo.info.hasProbability()) firstParamInfo.info.probability else "",
            buttonStyle = toButtonStyle(firstParamInfo.info.buttonType)
        )
        items[key] = item
    }

    private fun onPrimaryActionClicked(item: SpecificInfoItem) {
        Logger4.debug(TAG, "[onPrimaryActionClicked] item:$item")
        // The reported action is derived from the displayed button style. The entry is then
        // dropped, so the next one, if any, is shown.
        actionHandler.reportAction(item.confInstInfo, item.userId, toActionType(item.buttonStyle))
        removeItem(item)
    }

    private fun onIgnoreClicked(item: SpecificInfoItem) {
        Logger4.debug(TAG, "[onIgnoreClicked] item:$item")

        // Only a Confirm style reports an Ignore action; any other style closes the entry without
        // reporting anything.
        if (item.buttonStyle == DeepfakeButtonStyle.Confirm) {
            // Report the ignore action before removing the item
            actionHandler.reportAction(item.confInstInfo, item.userId, toActionType(DeepfakeButtonStyle.Ignore))
        }
        removeItem(item)
    }

    private fun openDetails(context: Context) {
        actionHandler.showDetails(context)
    }

    private fun removeItem(item: SpecificInfoItem) {
        // This rebuilds the key the same way initFirstParam and update do. Removing an absent key
        // changes nothing.
        val key = SpecificInfoItemKey(item.confInstInfo.getConfInstType(), item.userId)
        items.remove(key)
    }

    @Composable
    override fun MainPage() {
        val isEmpty = items.isEmpty()
        // The effect is keyed on emptiness, so it reruns only when the map switches between empty
        // and non-empty, and it dismisses through the controller when empty.
        LaunchedEffect(isEmpty) {
            if (isEmpty) {
                controller.dismissDialog(this@DeepfakeRiskDetectedDialog)
            }
        }

        // The early return comes after the effect is registered, so an empty map is still
        // dismissed. Otherwise this shows whichever entry the map yields first.
        val item = items.values.firstOrNull() ?: return
        val context = LocalContext.current

        // Each click lambda captures the item composed here, so it acts on the entry that was on
        // screen.
        DeepfakeRiskDetectedContent(
            name = item.name,
            probability = item.probability,
            buttonStyle = item.buttonStyle,
            onPrimaryActionClicked = { onPrimaryActionClicked(item) },
            onIgnoreClicked = { onIgnoreClicked(item) },
            openDetails = { openDetails(context) }
        )
    }

    override fun update(param: Any?) {
        // Any other param type is logged and ignored, leaving the map unchanged.
        if (param !is DeepfakeRiskDetectedParam) {
            Logger4.error(TAG, "[update] unexpected param type: ${param?.javaClass?.simpleName}")
            return
        }
        val firstParam = param
        val key = SpecificInfoItemKey(firstParam.confInstInfo.getConfInstType(), firstParam.userId)
        val info = firstParam.paramType
        when (info) {
            is DeepfakeParamType.AddNewOne -> {
                // AddNewOne
                Logger4.info(TAG, "[update] AddNewOne, key:$key")
                val item = SpecificInfoItem(
                    confInstInfo = firstParam.confInstInfo,
                    userId = firstParam.userId,
                    name = info.info.name,
                    probability = if (info.info.hasProbability()) info.info.probability else "",
                    buttonStyle = toButtonStyle(info.info.buttonType)
                )
                // An AddNewOne for an existing key replaces that entry outright.
                items[key] = item
            }
            is DeepfakeParamType.UpdateExist -> {
                // UpdateExist
                Logger4.info(TAG, "[update] UpdateExist, key:$key")
                // An update for an unknown key is dropped.
                val oldItem = items[key] ?: return
                // A Dismiss or Ignore style is treated as a removal instead of being stored.
                if (info.buttonStyle == DeepfakeButtonStyle.Dismiss || info.buttonStyle == DeepfakeButtonStyle.Ignore) {
                    Logger4.warn(TAG, "[update] UpdateExist, redirect to remove.")
                    items.remove(key)
                } else {
                    // Null fields keep the old value. For example, an entry named A with
                    // probability 10, updated with only probability 80, ends as A with 80 and its
                    // old button style.
                    val item = oldItem.copy(
                        name = info.name ?: oldItem.name,
                        probability = info.probability ?: oldItem.probability,
                        buttonStyle = info.buttonStyle ?: oldItem.buttonStyle,
                    )
                    items[key] = item
                }
            }
            DeepfakeParamType.RemoveExist -> {
                // RemoveExist
                Logger4.info(TAG, "[update] RemoveExist, key:$key")
                items.remove(key)
            }
        }
    }
}
