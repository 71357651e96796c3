/*
 * Supplies the navigation layer with two tables keyed by page names: one of PageMapping entries
 * built mostly from fixed route strings, and one of direct route strings that each also get a
 * path-replacing interceptor. Fixed targets come from three prefix helpers (im tab, simple tab,
 * simple). The mail, calendar and contacts entries carry a feature-flag predicate with two
 * candidate paths, while imThreads and imComments compute their route on each lookup from tablet
 * mode and an intent extra. Mappings are written into the caller's map in a fixed order, so a key
 * written twice keeps its last value.
 */
package com.belrozo.videobox.provider.utils.transformer

import us.zoom.bridge.core.RouteManager
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.proguard.PageMapping
import us.zoom.proguard.PageMappingFactory
import us.zoom.proguard.PageMappingProvider
import us.zoom.proguard.PathReplaceInterceptor
import us.zoom.proguard.RouteContext
import us.zoom.proguard.ZmFeatureFlags
import us.zoom.uicommon.activity.ZMActivity

class DefaultPageMappingProvider : PageMappingProvider {

    private val name: String = "DefaultPageMappingProvider"

    override fun getName(): String = name

    /**
     * Order matters: putTabMappings runs after putImTabMappings, so the shared key "cci" ends as
     * the im tab route "im/tab:cci" rather than the comment activity path.
     */
    override fun registerMappings(targetMap: MutableMap<String, PageMapping>) {
        putEnumPageMappings(targetMap)
        putImTabMappings(targetMap)
        putTabMappings(targetMap)
        putProfileSettingsMappings(targetMap)
        putMailCalendarMappings(targetMap)
        putMoreTabMapping(targetMap)
        putSimpleMappings(targetMap)
        putImThreadMappings(targetMap)
    }

    /**
     * Fills the string table, then walks the whole map, so any entry the caller already held also
     * gets an interceptor, and a key written here overrides an earlier value for it.
     */
    override fun registerInterceptors(targetMap: MutableMap<String, String>) {
        targetMap[ExportablePageEnum.CONTACTS.uiVal] = "/videobox/fragment/contacts"
        targetMap[ExportablePageEnum.WHITEBOARD.uiVal] = "/videobox/fragment/whiteboard"
        targetMap[ExportablePageEnum.SUBSCRIPTIONPLAN.uiVal] = "/zsignin/activity/subscriptionplan"
        targetMap[ExportablePageEnum.MYPROFILE.uiVal] = "/videobox/fragment/myprofile_v2"
        targetMap[ExportablePageEnum.MAIN_PROFILE.uiVal] = "/videobox/fragment/mainProfile"
        targetMap[ExportablePageEnum.MORETAB.uiVal] = "/videobox/fragment/settingsV2"
        targetMap[ExportablePageEnum.NOTIFICATION_SETTING.uiVal] =
            "/videobox/fragment/notification_v2"
        targetMap[ExportablePageEnum.TEAMCHAT_SETTING.uiVal] =
            "/videobox/fragment/teamchatSetting_v2"
        targetMap[ExportablePageEnum.FAX.uiVal] = "/videbox/fragment/faxHistory"
        targetMap[ExportablePageEnum.CCI.uiVal] = "/videobox/fragment/contactCenter"

        targetMap["im"] = "/videobox/activity/mmChatInIM"
        targetMap["simpleMeeting"] = "/videobox/activity/simpleMeeting"
        targetMap["subscriptionplan"] = "/zsignin/activity/subscriptionplan"
        targetMap["simple"] = "/ui_common/activity/simpleActivity"
        targetMap["simple2"] = "/ui_common/activity/simpleActivity2"
        targetMap["chat"] = "/zmsg/activity/threadInChatActivity"
        targetMap["comments"] = "/zmsg/activity/commentInChatActivity"
        targetMap["cci"] = "/zmsg/activity/commentInChatActivity"

        // Each key gets an interceptor that replaces any watched path with its mapped route.
        targetMap.forEach { (k, v) ->
            RouteManager.addInterceptor(k, object : PathReplaceInterceptor() {
                // The incoming path is ignored; every intercepted request for this key resolves to
                // the captured route v.
                override fun replace(path: String): String {
                    return v
                }

                override fun watch(path: String): Boolean {
                    return true
                }
            })
        }
    }

    private fun putImTabMappings(targetMap: MutableMap<String, PageMapping>) {
        targetMap["im"] = PageMappingFactory.create("/videobox/activity/mmChatInIM")
        targetMap["simpleMeeting"] = PageMappingFactory.create("/videobox/activity/simpleMeeting")
        targetMap["subscriptionplan"] =
            PageMappingFactory.create("/zsignin/activity/subscriptionplan")

        targetMap["simple"] = PageMappingFactory.create("/ui_common/activity/simpleActivity")
        targetMap["simple2"] = PageMappingFactory.create("/ui_common/activity/simpleActivity2")
        targetMap["chat"] = PageMappingFactory.create("/zmsg/activity/threadInChatActivity")
        targetMap["comments"] = PageMappingFactory.create("/zmsg/activity/commentInChatActivity")
        targetMap["cci"] = PageMappingFactory.create("/zmsg/activity/commentInChatActivity")
    }

    /**
     * Each entry pairs a predicate with an im tab path and a simple tab path for the same page;
     * mail's predicate is the negation of tablet mode, while calendar and contacts test the tablet
     * and dialog feature flags.
     */
    private fun putMailCalendarMappings(targetMap: MutableMap<String, PageMapping>) {
        targetMap["mail"] =
            PageMappingFactory.create(
                { !ZmFeatureFlags.isTabletMode() },
                imTabPath("mail"),
                simpleTabPath("mail")
            )
        targetMap["calendar"] =
            PageMappingFactory.create(
                { ZmFeatureFlags.isTabletFeature() },
                imTabPath("calendar"),
                simpleTabPath("calendar")
            )
        targetMap["contacts"] =
            PageMappingFactory.create(
                { ZmFeatureFlags.isDialogFeature() },
                imTabPath("contacts"),
                simpleTabPath("contacts")
            )
    }

    /**
     * These two entries are lambdas rather than fixed paths, so their route is worked out per
     * lookup from the start class and route context; the shared prefix is built once as
     * "im/tab:teamchat".
     */
    private fun putImThreadMappings(targetMap: MutableMap<String, PageMapping>) {
        val imThreadsPrefix = imTabPath("teamchat")
        targetMap["imThreads"] = PageMapping { start, context ->
            imThreadsRoute(imThreadsPrefix, start, context)
        }
        targetMap["imComments"] = PageMapping { start, context ->
            imCommentsRoute(imThreadsPrefix, start, context)
        }
    }

    /**
     * Yields a primary path "im/tab:settings/moretab" and a second path "im/tab:settings"; the
     * second argument is rebuilt by imTabPath rather than reusing moreTabPath, with the same
     * value.
     */
    private fun putMoreTabMapping(targetMap: MutableMap<String, PageMapping>) {
        val moreTabPath = imTabPath("settings")
        targetMap["moretab"] =
            PageMappingFactory.create(moreTabPath + "/moretab", imTabPath("settings"))
    }

    /**
     * Keys are each enum's uiVal; the same ten routes are repeated in registerInterceptors, so a
     * route change here needs the matching change there.
     */
    private fun putEnumPageMappings(targetMap: MutableMap<String, PageMapping>) {
        targetMap[ExportablePageEnum.CONTACTS.uiVal] =
            PageMappingFactory.create("/videobox/fragment/contacts")
        targetMap[ExportablePageEnum.WHITEBOARD.uiVal] =
            PageMappingFactory.create("/videobox/fragment/whiteboard")
        targetMap[ExportablePageEnum.SUBSCRIPTIONPLAN.uiVal] =
            PageMappingFactory.create("/zsignin/activity/subscriptionplan")
        targetMap[ExportablePageEnum.MYPROFILE.uiVal] =
            PageMappingFactory.create("/videobox/fragment/myprofile_v2")
        targetMap[ExportablePageEnum.MAIN_PROFILE.uiVal] =
            PageMappingFactory.create("/videobox/fragment/mainProfile")
        targetMap[ExportablePageEnum.MORETAB.uiVal] =
            PageMappingFactory.create("/videobox/fragment/settingsV2")
        targetMap[ExportablePageEnum.NOTIFICATION_SETTING.uiVal] =
            PageMappingFactory.create("/videobox/fragment/notification_v2")
        targetMap[ExportablePageEnum.TEAMCHAT_SETTING.uiVal] =
            PageMappingFactory.create("/videobox/fragment/teamchatSetting_v2")
        targetMap[ExportablePageEnum.FAX.uiVal] =
            PageMappingFactory.create("/videbox/fragment/faxHistory")
        targetMap[ExportablePageEnum.CCI.uiVal] =
            PageMappingFactory.create("/videobox/fragment/contactCenter")
    }

    /**
     * For example, imTabPath("mail") gives "im/tab:mail"; no separator is added or checked, so the
     * page is appended as given.
     */
    private fun imTabPath(page: String): String {
        return "im/tab:" + page
    }

    /**
     * For example, simpleTabPath("calendar") gives "simple/tab:calendar".
     */
    private fun simpleTabPath(page: String): String {
        return "simple/tab:" + page
    }

    /**
     * For example, simplePath("apps") gives "simple/apps", used by the profile, settings and
     * simple page entries.
     */
    private fun simplePath(page: String): String {
        return "simple/" + page
    }

    private fun putSimpleMappings(targetMap: MutableMap<String, PageMapping>) {
        targetMap["apps"] = PageMappingFactory.create(simplePath("apps"))
        targetMap["zra"] = PageMappingFactory.create(simplePath("zra"))
        targetMap["clips"] = PageMappingFactory.create(simplePath("clips"))
        targetMap["whiteboard"] = PageMappingFactory.create(simplePath("whiteboard"))
    }

    private fun putProfileSettingsMappings(targetMap: MutableMap<String, PageMapping>) {
        targetMap["myprofile"] = PageMappingFactory.create(simplePath("myprofile"))
        targetMap["mainProfile"] = PageMappingFactory.create(simplePath("mainProfile"))
        targetMap["settingAbout"] = PageMappingFactory.create(simplePath("settingAbout"))
        targetMap["notification"] = PageMappingFactory.create(simplePath("notification"))
        targetMap["teamchatSetting"] = PageMappingFactory.create(simplePath("teamchatSetting"))
        targetMap["meetingSetting"] = PageMappingFactory.create(simplePath("meetingSetting"))
    }

    /**
     * Keys are matched exactly, so "Fax" with a capital F is its own entry; "cci" here replaces
     * the value written earlier by putImTabMappings.
     */
    private fun putTabMappings(targetMap: MutableMap<String, PageMapping>) {
        targetMap["teamchat"] = PageMappingFactory.create(imTabPath("teamchat"))
        targetMap["home"] = PageMappingFactory.create(imTabPath("home"))
        targetMap["phone"] = PageMappingFactory.create(imTabPath("phone"))
        targetMap["settings"] = PageMappingFactory.create(imTabPath("settings"))
        targetMap["meetings"] = PageMappingFactory.create(imTabPath("meetings"))
        targetMap["Fax"] = PageMappingFactory.create(imTabPath("Fax"))
        targetMap["cci"] = PageMappingFactory.create(imTabPath("cci"))
    }

    /**
     * Picks one of three routes: outside tablet mode for the front activity it returns
     * "chat/imThreads"; in tablet mode with a true "usingDialog" intent extra it returns
     * "im/dialog:imThreads"; otherwise it appends a suffix, so "im/tab:teamchat" becomes
     * "im/tab:teamchat/chatsList,imThreads". A null context skips the dialog check and falls
     * through to the tab route.
     */
    private fun imThreadsRoute(path: String, startClass: String, context: RouteContext?): String {
        if (!ZmDeviceUtils.inTabletMode(ZMActivity.getFrontActivity())) {
            return "chat/imThreads"
        }
        // The extra defaults to false when absent, so only an explicit true selects the dialog
        // route.
        if (context != null && context.getIntent().getBooleanExtra("usingDialog", false)) {
            return "im/dialog:imThreads"
        }
        return path + "/chatsList,imThreads"
    }

    /**
     * Same decision order as imThreadsRoute with comment targets: "comments/imComments" off
     * tablet, "im/dialog:imComments" for the dialog extra, else for example
     * "im/tab:teamchat/chatsList,imComments".
     */
    private fun imCommentsRoute(path: String, startClass: String, context: RouteContext?): String {
        if (!ZmDeviceUtils.inTabletMode(ZMActivity.getFrontActivity())) {
            return "comments/imComments"
        }
        if (context != null && context.getIntent().getBooleanExtra("usingDialog", false)) {
            return "im/dialog:imComments"
        }
        return path + "/chatsList,imComments"
    }
}
