/*
 * Resolves the current channel's departments. It can find one by id, map names to ids and ids to
 * names through the raw channel map, and narrow the list offered for a chat. filterDepartments
 * works in stages: trigger-stored ids on reopen, then conversation attributes, then the names from
 * ZohoSalesIQ.Chat.getDepts(), then a single trigger department id. A stage that matches nothing
 * keeps the previous list, but the attribute stage returns its own result outright. All state is
 * read from Dependencies, LiveChatUtil's channel map and the session preferences, and nothing is
 * cached here.
 */
package app.livechat.tasks

import constants.AppConstants
import app.conversation.store.ConversationAttributesStore
import app.di.Dependencies
import app.helpers.ChatUtils
import session.ChatSessionState
import utils.GsonHelper
import com.zoho.livechat.android.modules.conversations.data.local.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import java.util.ArrayList
import java.util.HashMap
import java.util.Hashtable

object DepartmentLookup {

    /**
     * Returns null when there is no current channel, no department list, or no entry whose
     * non-null id equals id. Because null ids are skipped, a null argument never matches.
     */
    @JvmStatic
    fun findDepartmentById(id: String?): com.zoho.livechat.android.modules.core.domain.entities.Channel.Department? {
        val channel = Dependencies.getCurrentChannel()
        if (channel == null || channel.chatDepartments == null) return null
        for (dept in channel.chatDepartments!!) {
            if (dept != null && dept.id != null && dept.id == id) return dept
        }
        return null
    }

    /**
     * Matches names without regard to case in the raw map's "departments" list and returns the
     * first match's id. Any of these throws inside the try and yields a logged error and null: a
     * missing or non-list entry, a non-Hashtable element, or a null name with a non-empty list.
     */
    @JvmStatic
    fun getDepartmentIdByName(name: String?): String? {
        try {
            val channelObj = LiveChatUtil.getAndroidChannel()
            if (channelObj != null) {
                val deptList = channelObj["departments"] as ArrayList<*>
                var i = 0
                while (i < deptList.size) {
                    val deptObj = deptList[i] as Hashtable<*, *>
                    if (name!!.equals(LiveChatUtil.getString(deptObj["name"]), ignoreCase = true))
                        return LiveChatUtil.getString(deptObj["id"])
                    i++
                }
            }
        } catch (e: Exception) { LiveChatUtil.log(e) }
        return null
    }

    /**
     * The inverse of getDepartmentIdByName: it matches ids without regard to case and returns that
     * entry's name. The inner try catches errors from the list and the loop, so the outer one only
     * covers reading the channel map.
     */
    @JvmStatic
    fun getDepartmentNameById(deptId: String?): String? {
        try {
            val channelObj = LiveChatUtil.getAndroidChannel()
            if (channelObj != null) {
                try {
                    val deptList = channelObj["departments"] as ArrayList<*>
                    var i = 0
                    while (i < deptList.size) {
                        val deptObj = deptList[i] as Hashtable<*, *>
                        if (deptId!!.equals(LiveChatUtil.getString(deptObj["id"]), ignoreCase = true))
                            return LiveChatUtil.getString(deptObj["name"])
                        i++
                    }
                } catch (e: Exception) { LiveChatUtil.log(e) }
            }
        } catch (e: Exception) { LiveChatUtil.log(e) }
        return null
    }

    @JvmStatic
    fun filterDepartments(triggerDeptId: String?, trigger: String?, isReopen: Boolean): List<com.zoho.livechat.android.modules.core.domain.entities.Channel.Department> {
        // Starts from all of the current channel's departments, or from an empty list when the
        // channel or its list is missing.
        var filteredDepartments: List<com.zoho.livechat.android.modules.core.domain.entities.Channel.Department> = if (Dependencies.getCurrentChannel() != null && Dependencies.getCurrentChannel().chatDepartments != null)
            Dependencies.getCurrentChannel().chatDepartments!!
        else ArrayList()

        // Narrow down to the departments stored for this trigger, if any
        if (isReopen && ChatSessionState.getPreferences() != null && ChatSessionState.getPreferences().getString("trigger_departments", null) != null) {
            // Stays null when trigger is null or the stored map cannot be parsed. Then nothing
            // matches below and the list is kept.
            var triggerDepartmentIds: List<*>? = null
            if (ChatSessionState.getPreferences() != null && trigger != null) {
                val triggerData = ChatSessionState.getPreferences().getString("trigger_departments", null)
                // The preference holds a map from each trigger to a string that
                // ChatUtils.parseJson turns into a list of department ids.
                val triggersMap = GsonHelper.fromJson(AppConstants.ChatMessageKind, triggerData, java.util.HashMap::class.java) as HashMap<String, String>?
                if (triggersMap != null) {
                    triggerDepartmentIds = ChatUtils.parseJson(triggersMap[trigger]) as List<*>?
                }
            }
            val departments = ArrayList<com.zoho.livechat.android.modules.core.domain.entities.Channel.Department>()
            for (value in filteredDepartments) {
                if (triggerDepartmentIds != null && triggerDepartmentIds.contains(value.id)) {
                    departments.add(value)
                }
            }
            // Example: stored ids [a, b] and channel departments a and c give [a]. Stored ids [x]
            // match nothing, so all channel departments stay.
            if (!departments.isEmpty()) {
                filteredDepartments = departments
            }
        }

        val conversationAttributes = ConversationAttributesStore.getConversationAttributes(trigger)
        if (conversationAttributes != null) {
            // This copy is only used to test whether departments were set. applyDepartments is
            // called on the stored attributes themselves.
            val attributes = SalesIQConversationAttributes(
                conversationAttributes.name, conversationAttributes.additionalInfo, conversationAttributes.displayPicture,
                conversationAttributes.departments, conversationAttributes.displayOptions, conversationAttributes.extras
            )
            if (attributes.departments != null && !attributes.departments!!.isEmpty()) {
                // When the attributes name departments, their result is final, so neither the
                // getDepts filter nor triggerDeptId is applied.
                return conversationAttributes.applyDepartments(filteredDepartments as MutableList<com.zoho.livechat.android.modules.core.domain.entities.Channel.Department>)
                        as List<com.zoho.livechat.android.modules.core.domain.entities.Channel.Department>
            }
        }

        val departments = ArrayList<com.zoho.livechat.android.modules.core.domain.entities.Channel.Department>()
        if (ZohoSalesIQ.Chat.getDepts() != null) {
            val depts = ZohoSalesIQ.Chat.getDepts()
            for (value in filteredDepartments) {
                // Keeps departments whose name is listed in getDepts and whose id is non-null and
                // not blank.
                if (depts!!.contains(value.name) && value.id != null && !value.id!!.trim().isEmpty()) {
                    departments.add(value)
                }
            }
            if (!departments.isEmpty()) {
                filteredDepartments = departments
            }
        }

        // A trigger department found in the filtered list becomes the only choice. Example:
        // triggerDeptId "7" with departments 3 and 7 gives [7]. With "9", both are returned.
        if (triggerDeptId != null) {
            for (department in filteredDepartments) {
                if (department.id != null && department.id == triggerDeptId) {
                    val ret = ArrayList<com.zoho.livechat.android.modules.core.domain.entities.Channel.Department>()
                    ret.add(department)
                    return ret
                }
            }
        }

        return filteredDepartments
    }
}
