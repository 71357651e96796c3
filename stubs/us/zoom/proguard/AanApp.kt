package us.zoom.proguard

import com.zoom.aanrtms.data.AppOwnerRoleType
import com.zoom.aanrtms.data.AppUserNameSuffixType

/**
 * Stand-in for an AAN app as the apps' data source lists it (not in this tree): the app, its owner and the name
 * suffix shown after the owner's name; its name and icon follow the app's head when that arrives.
 */
class AanApp(
    val appId: String,
    private var appName: String,
    val rtmsAbility: Int,
    val statusType: Int,
    val ownerRole: AppOwnerRoleType?,
    private val appType: Int,
    val ownerIndex: Long,
    val ownerName: String,
    val suffixType: AppUserNameSuffixType,
    private var iconPath: String,
    val accessScopes: List<String>,
    val learnMoreLink: String,
    val botAuthorizerName: String,
) {
    fun appType(): Int = appType
    fun appName(): String = appName
    fun iconPath(): String = iconPath
    fun updateAppName(name: String) { appName = name }
    fun updateIconPath(path: String) { iconPath = path }
}
