/*
 * Turns ticket data into content for platform view items and packs the arguments for the reply and
 * comment screen. Each render method switches on the item's key, sets text, images, accessibility
 * data or the hide flag, and leaves unknown keys untouched. One shared instance is kept through
 * getInstance, along with helper singletons and a tickets database built from its Context. The
 * other helpers read form pattern data or Ticket responses, and updateTooltipForCC writes onto a
 * TicketField so that the info-icon branch of renderTicketField will show it.
 */
package com.zoho.desk.asap.asap_tickets.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.zoho.desk.asap.api.response.ASAPContact
import com.zoho.desk.asap.api.response.Ticket
import com.zoho.desk.asap.api.response.TicketField
import com.zoho.desk.asap.asap_tickets.R
import com.zoho.desk.asap.asap_tickets.entities.ConversationEntity
import com.zoho.desk.asap.asap_tickets.entities.TicketCommentEntity
import com.zoho.desk.asap.asap_tickets.entities.TicketEntity
import com.zoho.desk.asap.asap_tickets.entities.TicketThreadEntity
import com.zoho.desk.asap.asap_tickets.localdata.DeskTicketsDatabaseFactory
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData

class TicketBinderUtil(private val context:Context) {
    companion object{
        private var instance:TicketBinderUtil? = null
        /**
         * Creates the instance on the first call. Later calls return that same object and ignore
         * their Context argument, so the first caller's Context supplies every string, drawable
         * and database lookup afterwards.
         */
        fun getInstance(c:Context):TicketBinderUtil{
            if(instance == null){
                instance = TicketBinderUtil(c)
            }
            return instance!!
        }
    }

    private val deskCommonUtil = DeskCommonUtil.getInstance()
    private val ticketUtil = TicketUtil.getInstance()
    /**
     * The database handle is opened once per instance here and reused by the department-name
     * lookup in renderTicketMeta.
     */
    private val ticketsDB = DeskTicketsDatabaseFactory.create(context)
    private var gson = Gson()
    /**
     * Keeps only entries whose data is a FieldProperty that is neither hidden nor disabled; null
     * entries and other data types are dropped. The result is a HashMap, so the LinkedHashMap's
     * field order is not kept, e.g. visible fields a, c from a, b(hidden), c may come back in any
     * order.
     */
    fun getCurrentVisibleViewsIntheForm(patternDataMap: LinkedHashMap<String, ZPlatformContentPatternData>): HashMap<String, ZPlatformContentPatternData> {
        val requiredMap = HashMap<String,ZPlatformContentPatternData>()
        for (key in patternDataMap.keys){
            val patternData = patternDataMap[key]
            if(patternData != null){
                val data = patternData.data
                if(data != null && data is FieldProperty){
                    if(!data.isHidden && !data.isDisabled){
                        requiredMap[key] = patternData
                    }
                }
            }
        }
        return requiredMap
    }

    /**
     * Maps an API field name to the text shown for it. Lookup fields (accountId, layoutId,
     * productId, assigneeId) resolve to the related object's name, while departmentId returns the
     * raw id. A null name, an unknown name or a null Ticket all give null.
     */
    fun getTicketPropValueFromTicketResponse(apiName: String?, details: Ticket?): String? {

        if(apiName == null)
            return null
        when (apiName) {
            "subject" -> {
                return details?.subject
            }
            "accountId" -> {
                return details?.account?.accountName;
            }
            "description" -> {
                return details?.description
            }
            "language" -> {
                return details?.language;
            }
            "layoutId" -> {
                return details?.layoutDetails?.layoutName;
            }
            "priority" -> {
                return details?.priority;
            }
            "productId" -> {
                return details?.product?.productName;
            }
            "departmentId" -> {
                return details?.departmentId;
            }
            "status" -> {
                return details?.status;
            }
            "category" -> {
                return details?.category;
            }
            "email" -> {
                return details?.email;
            }
            "phone" -> {
                return details?.phone;
            }
            "classification" -> {
                return details?.classification;
            }
            "channel" -> {
                return details?.channel;
            }
            "assigneeId" -> {
                return details?.assignee?.name;
            }
            "subCategory" -> {
                return details?.subCategory;
            }
            "dueDate" -> {
                return details?.dueDate;
            }
        }
        return null
    }

    /**
     * Builds the Bundle handed to the reply screen; only the four listed actions fill it, and any
     * other action gets an empty Bundle.
     */
    fun passDataToTicketReply(
        action: String,
        ticketId: String,
        conversation: ConversationEntity?,
        ticketCommentEntity:TicketCommentEntity?,
        isCCEnabled: Boolean,
        contactsData:List<ASAPContact>? = null,
        channel: String?
    ):Bundle {
        val map = Bundle()
        when(action){
            "zpComment", "commentEdit"->{
                // Without a comment entity the "conversation" key is simply absent, while reqKey,
                // ticketId and the type flags are still set.
                if(ticketCommentEntity != null) {
                    map.putString("conversation", gson.toJson(ticketCommentEntity))
                }
                map.putString("reqKey",action)
                map.putString("ticketId",ticketId)
                // convType 1 marks a comment and 0 marks a reply; eventType 1 marks editing an
                // existing one, e.g. "commentEdit" gives 1 and 1, "zpReply" gives 0 and 0.
                map.putInt("convType",1)
                map.putInt("eventType", if (action == "commentEdit") 1 else 0)
                return map
            }
            "zpReply", "editDraft"->{}
            else->{ return map }
        }
        if(conversation == null){
            // With no conversation given, a thread entity whose id is "firstThread" is serialized
            // in its place, so the "conversation" key is always present for replies.
            val conversationEntity = TicketThreadEntity()
            conversationEntity.id = "firstThread"
            map.putString("conversation", gson.toJson(conversationEntity))
        }else{
            map.putString("conversation", gson.toJson(conversation))
        }
        // Contacts are only added when the list has at least one entry; null and empty lists both
        // leave the key out.
        if(contactsData != null && contactsData.isNotEmpty()){
            map.putString("contactsData", gson.toJson(contactsData))
        }
        map.putString("reqKey",action)
        map.putString("ticketId",ticketId)
        map.putInt("convType",0)
        map.putInt("eventType", if (action == "editDraft") 1 else 0)
        map.putBoolean("isCCEnabled",isCCEnabled)
        // The channel may be null, in which case the key is stored with a null value.
        map.putString("ticketChannel", channel)
        return map
    }

    /**
     * Only zero-length strings are removed, so blanks survive: ["a", "", " "] becomes ["a", " "].
     */
    fun removeEmptyStrings(list: List<String>): ArrayList<String> {
        val newValues = ArrayList<String>()
        for (s in list) {
            if (s.isNotEmpty()) newValues.add(s)
        }
        return newValues
    }

    /**
     * FieldProperty may be null, in which case every branch works with a null ticketField and
     * hides the tooltip and PHI views.
     */
    fun renderTicketField(item: ZPlatformViewData, fieldProperty: FieldProperty?) {
        val ticketField = fieldProperty?.ticketField
        when (item.key){
            "zplabel" -> {
                // Shared translation helper, created on first use
                var translationUtil = TicketTranslationUtil.instance
                if (translationUtil == null) {
                    translationUtil = TicketTranslationUtil(context)
                    TicketTranslationUtil.instance = translationUtil
                }
                // Translation runs before displayLabel is read, so whatever label it sets is what
                // the item shows.
                translationUtil.translate(ticketField)
                item.setData(ticketField?.displayLabel)
            }
            "zpStaticToolTip" -> {
                // The tooltip shows as static text only for type "placeHolder" and as the info
                // icon only for type "icon", so a field's tooltip appears in at most one of the
                // two views.
                item.hide = ticketField?.toolTip == null || ticketField?.toolTipType != "placeHolder";
                item.setData(ticketField?.toolTip)
            }
            "zpePHIlabel" -> {
                // Hidden unless the field exists and is marked PHI; the label text itself is a
                // fixed string.
                item.hide = ticketField == null || !ticketField.isPHI
                item.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Ticket_Label_ephi))
            }

            "zpinfoIcon" -> {
                item.setBasicAccessibilityData(contentDescription = deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_fieldInfo))
                item.hide = ticketField?.toolTip == null || ticketField?.toolTipType != "icon";
                item.setData(null, ticketField?.toolTip)
                item.setImageData(drawable = deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_ic_field_info));
            }
            "zpePHIIcon" -> {
                item.hide = ticketField == null || !ticketField.isPHI
                item.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                item.setImageData(drawable = deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_field_ephi))
            }
        }
    }

    /**
     * currentStatus is only used by the overdue holder, and isFullTime only by the time view.
     */
    fun renderTicketMeta(ticketResponse:TicketEntity?,item:ZPlatformViewData,isFullTime:Boolean = false,currentStatus:String? = null) {
        when(item.key){
            "zpticketnumber" ->{
                val data = "#" + ticketResponse?.ticketNumber
                item.setData(data)
            }
            "zpsubject" -> {
                item.setData(ticketResponse?.subject)
            }
            "zpticketstatus" -> {
                // The label is always the overdue text; whether it is seen depends on the
                // "zpTicketStatusHolder" branch hiding its holder.
                item.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Tickets_Label_overdue))
            }
            "zpTicketStatusHolder" -> {
                var isTicketOverDue = false
                // The check is case-insensitive, and a null currentStatus counts as not closed.
                if(!"Closed".equals(currentStatus, ignoreCase = true)){
                    val dueDate = ticketResponse?.dueDate
                    if (dueDate == null){
                        isTicketOverDue = false
                    }else{
                        val ticketDueMillis = TicketUtil.getInstance().parseDueDate(dueDate).time
                        // A due date 1000 ms in the past gives diff 1000, so the holder is shown;
                        // a due date of exactly now gives 0 and stays hidden.
                        val diffinmillis = System.currentTimeMillis() - ticketDueMillis
                        if(diffinmillis > 0){
                            isTicketOverDue = true
                        }
                    }
                }
                item.hide = !isTicketOverDue
            }
            "zpdepartmentname" -> {
               // The name comes from the local department table, not from the ticket; a missing or
               // empty name hides the view.
               val nameinCustPortal = ticketsDB.departmentDao().getDeptNameInCustPortal(ticketResponse?.departmentId)
                val deptName = nameinCustPortal?.nameInCustomerPortal
                item.setData(deptName)
                item.hide = TextUtils.isEmpty(deptName)
            }
            "zprepliescount" ->{
                // The numeric count picks the singular or plural string, so threadCount must be
                // numeric text; a null count gives an empty string and count 0.
                item.setData(deskCommonUtil.getString(context,R.string.DeskPortal_Ticket_Label_Reply,R.string.DeskPortal_Ticket_Label_Replies, ticketResponse?.threadCount?:"",ticketResponse?.threadCount?.toInt()?:0));
                // Only the exact text "0" hides the count; a null threadCount leaves it visible.
                if(ticketResponse?.threadCount == "0"){
                    item.hide = true
                }
            }
            "zprepliescountseparator" ->{
                if(ticketResponse?.threadCount == "0"){
                    item.hide = true
                }
            }
            "zpchannelicon" -> {
                item.setBasicAccessibilityData(contentDescription = deskCommonUtil.getString(context,TicketUtil.getInstance().getChannelStringId(ticketResponse?.channel)))
                item.setImageData(drawable = deskCommonUtil.getDrawable(context,ticketUtil.getChannelIconId(ticketResponse?.channel)))
                // Hidden only when a configuration exists and disallows channels; a missing
                // configuration or flag keeps the icon shown.
                item.hide = TicketUtil.getInstance().configuration?.isTicketChannelAllowed?.not() ?:false
            }
            "zpticketnumberseparator" ->{
                item.hide = TicketUtil.getInstance().configuration?.isTicketChannelAllowed?.not() ?:false
            }
            "zpticketowner"->{
                item.setData(ticketResponse?.creatorName)
            }
            "zpUserImage"->{
                item.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                // The default agent drawable is passed alongside the URL, yet the view is hidden
                // whenever the URL is null or empty.
                item.setImageData(imageUrl = ticketResponse?.assigneePhotoURL,drawable = deskCommonUtil.getDrawable(context,R.drawable.zdp_ic_agent_default));
                item.hide = ticketResponse?.assigneePhotoURL.isNullOrEmpty()
            }
            "zptime"->{
                // Both forms start from the same display time; isFullTime picks a full date over
                // an elapsed-time phrase.
                item.setData(if(isFullTime) {
                    deskCommonUtil.getFullDisplayDate(context,deskCommonUtil.getDisplayTime(context, ticketResponse?.createdTime))
                }
                else {
                    deskCommonUtil.calculateTimeElapsed(context, deskCommonUtil.getDisplayTime(context, ticketResponse?.createdTime))
                })
            }
        }
    }

    /**
     * Setting the type to "icon" routes this tooltip to the "zpinfoIcon" view in renderTicketField
     * rather than the static tooltip text.
     */
    fun updateTooltipForCC(field: TicketField) {
        field.toolTip = deskCommonUtil.getString(context,R.string.DeskPortal_Tickets_Toast_cc_tooltip)
        field.toolTipType = "icon"
    }
}
