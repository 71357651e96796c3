/*
 * Turns a JSON layout tree into typed LayoutElement nodes and writes those nodes back out, acting
 * as both Gson deserializer and serializer. deserialize first reads the attributes every node
 * shares into a NodeCommon, then hands the object to a parser chosen by its type string. Before
 * that, an object that has a body key is retagged as a page node. Container parsers for pages,
 * page bodies, sections, layouts and hover settings recurse into child nodes. Leaf values such as
 * styles, options and placeholders are mapped by a separate plain Gson held in the companion, and
 * the JsonObject extensions at the end turn absent keys and JSON nulls into Kotlin null so parsers
 * can default with the elvis operator.
 */
package us.zoom.component.features.fusion.protocol.parser

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import us.zoom.proguard.ActionsNode
import us.zoom.proguard.AlertNode
import us.zoom.proguard.AttachmentNode
import us.zoom.proguard.CarouselNode
import us.zoom.proguard.CheckboxesNode
import us.zoom.proguard.ChannelNode
import us.zoom.proguard.ClickAction
import us.zoom.proguard.DatePickerNode
import us.zoom.proguard.DividerNode
import us.zoom.proguard.DividerStyle
import us.zoom.proguard.ExtractedMessage
import us.zoom.proguard.FieldItem
import us.zoom.proguard.FieldsNode
import us.zoom.proguard.FileNode
import us.zoom.proguard.IconStyle
import us.zoom.proguard.ImageItem
import us.zoom.proguard.ImageNode
import us.zoom.proguard.InputNode
import us.zoom.proguard.LayoutElement
import us.zoom.proguard.LayoutNode2
import us.zoom.proguard.MediaInfo
import us.zoom.proguard.NodeCommon
import us.zoom.proguard.OptionGroup
import us.zoom.proguard.OverflowMenu
import us.zoom.proguard.PageHead
import us.zoom.proguard.PageNode
import us.zoom.proguard.PageSettings
import us.zoom.proguard.PagesNode
import us.zoom.proguard.PlaceholderText
import us.zoom.proguard.ProgressBarNode
import us.zoom.proguard.RadioButtonsNode
import us.zoom.proguard.SectionNode
import us.zoom.proguard.SelectNode
import us.zoom.proguard.SelectOption
import us.zoom.proguard.TextContent
import us.zoom.proguard.TextNode
import us.zoom.proguard.TextStyle3
import us.zoom.proguard.TimePickerNode
import us.zoom.proguard.TitleText
import us.zoom.proguard.UnknownNode
import us.zoom.proguard.VideoNode
import us.zoom.proguard.VideoPlayer
import us.zoom.proguard.NodeMetrics

/**
 * Holds no per-call state. Recursion into children either calls deserialize directly, as for
 * pages, or goes through the context, which comes back here only when the calling Gson has this
 * adapter for LayoutElement.
 */
class LayoutNodeTypeAdapter : JsonDeserializer<LayoutElement>, JsonSerializer<LayoutElement> {
    override fun serialize(src: LayoutElement, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Passes the concrete runtime class, such as TextNode, rather than the declared
        // LayoutElement type, so the context serializes the subclass's own fields instead of
        // asking for the LayoutElement serializer again.
        return context.serialize(src, src.javaClass)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LayoutElement? {
        // Arrays, primitives and JSON null give null instead of throwing, so a caller gets no node
        // rather than an exception for a non-object value.
        if (!json.isJsonObject) return null

        val jsonObject = json.asJsonObject

        // 1. 处理 PageNode 特殊逻辑 (如果有 body，强制 type 为 __page_node)
        if (jsonObject.has("body")) {
            // This mutates the caller's JsonObject. Any object with a body key leaves here tagged
            // __page_node whatever type it declared, so {"type":"section","body":[...]} goes to
            // parsePageNode, not parseSection. It has to run before parseCommon so that the forced
            // type reaches the dispatch below.
            jsonObject.addProperty("type", "__page_node")
        }

        // 2. 解析 NodeCommon (基础属性)
        val common = parseCommon(jsonObject)
        // A missing or null type becomes an empty string, which matches no branch and yields
        // UnknownNode, as does any unlisted type. The checkboxes and radio branches each accept
        // two spellings.
        val type = common.type

        // 3. 根据 type 分发解析
        return when (type) {
            "page" -> parsePages(jsonObject, common, context)

            "section" -> parseSection(jsonObject, common, context)
            "message" -> parseText(jsonObject, common)
            "divider" -> parseDivider(jsonObject, common, context)
            "plain_text_input" -> parseInput(jsonObject, common)

            "meeting_card" -> parseImage(jsonObject, common)
            "image" -> parseCarousel(jsonObject, common, context)
            "file" -> parseFile(jsonObject, common, context)
            "video" -> parseVideo(jsonObject, common, context)
            "attachments" -> parseAttachments(jsonObject, common, context)

            "actions" -> parseActions(jsonObject, common, context)
            "select" -> parseSelect(jsonObject, common, context)
            "checkboxes","checkbox" -> parseCheckboxes(jsonObject, common, context)
            "radio_buttons","radiobutton" -> parseRadioButtons(jsonObject, common, context)

            "datepicker" -> parseDatePicker(jsonObject, common)
            "timepicker" -> parseTimePicker(jsonObject, common)

            "fields" -> parseItemsNode(jsonObject, common, context)
            "progress_bar" -> parseProgressBar(jsonObject, common)
            "channel" -> parseChannel(jsonObject, common)
            "alert" -> parseAlert(jsonObject, common)

            "layout" -> parseLayout(jsonObject, common, context)
            "__page_node" -> parsePageNode(jsonObject, common, context)

            else -> UnknownNode(common)
        }
    }

    // region Specific Parsers

    private fun parsePages(json: JsonObject, common: NodeCommon, context: JsonDeserializationContext): PagesNode {
        // cur_page is copied as given; nothing here checks it against the number of pages.
        val curPage = json.getInteger("cur_page")
        // Calls deserialize directly rather than through the context, so pages always pass through
        // this adapter. Each entry must be a JSON object, since asJsonObject throws otherwise, and
        // must carry a body so that the retagging yields a PageNode; an entry without body reaches
        // another parser and the cast throws ClassCastException.
        val pages = json.getJsonArray("pages")?.map { element ->
            val obj = element.asJsonObject
            // 递归调用 deserialize 解析 page
            deserialize(obj, LayoutElement::class.java, context) as PageNode
        }
        // pages is null when the key is missing or not an array; an empty array gives an empty
        // list.
        return PagesNode(common, curPage, pages)
    }

    /**
     * Builds a page from an object retagged because it had a body: body nodes, an optional head,
     * settings, and a footer taken from the settings' fallback content.
     */
    private fun parsePageNode(json: JsonObject, common: NodeCommon, context: JsonDeserializationContext): PageNode? {
        if (!json.isJsonObject) {
            return null
        }
        val jsonObject = json.asJsonObject

        // Unlike the snake_case keys elsewhere, the page number is read from camelCase pageNo and
        // defaults to 0 when absent or null.
        val pageNo = jsonObject.getInt("pageNo") ?: 0

        // The companion Gson has no type adapters registered, so PageHead is mapped field by field
        // by reflection; a head that is not an object becomes null.
        val head = if (jsonObject.has("head") && jsonObject["head"].isJsonObject) {
            gson.fromJson(jsonObject["head"], PageHead::class.java)
        } else {
            null
        }

        val settings = if (jsonObject.has("settings") && jsonObject["settings"].isJsonObject) {
            parseSettings(jsonObject["settings"].asJsonObject, context)
        } else {
            null
        }

        // A body that is missing or not an array gives an empty list, never null, so PageNode
        // always receives a list even when every child is dropped.
        val allBody = if (jsonObject.has("body")) {
            val bodyElement = jsonObject.get("body")
            if (bodyElement.isJsonArray) {
                parseNodeList(bodyElement.asJsonArray, context)
            } else {
                emptyList()
            }
        } else {
            emptyList()
        }

        // 解析 settings 中 fallback_content 的 body
        var footer : List<LayoutElement>? = null
        // The footer comes only from settings.fallback_content.body. It stays null when settings,
        // fallback content or an array body is missing, unlike allBody, which falls back to an
        // empty list.
        val globalBody = settings?.fallbackContent
        if (globalBody != null && globalBody.has("body")) {
            val bodyElement = globalBody.get("body")
            if (bodyElement.isJsonArray) {
                footer = parseNodeList(bodyElement.asJsonArray, context)
            }
        }

        return PageNode(pageNo, allBody, footer, head, settings, common)
    }

    /**
     * Reads the page-level settings; only hover is parsed as a layout node, while click goes
     * through the plain Gson and fallback content stays raw JSON.
     */
    private fun parseSettings(json: JsonObject, context: JsonDeserializationContext): PageSettings {
        // 1. 解析 Hover (递归解析 LayoutElement)
        val hover = if (json.has("hover") && json["hover"].isJsonObject) {
            // A hover that throws while parsing becomes null, so one bad hover does not discard
            // the whole settings. The click below has no such guard, and its exceptions propagate
            // out of deserialize.
            try {
                // hover 内部也是一个 LayoutElement 节点
                context.deserialize<LayoutElement>(json["hover"], LayoutElement::class.java)
            } catch (e: Exception) {
                null
            }
        } else null

        // 2. 解析 Click
        val click = if (json.has("click") && json["click"].isJsonObject) {
            gson.fromJson(json["click"], ClickAction::class.java)
        } else null

        // 3. 其他字段
        val fallback = if (json.has("fallback_content") && json["fallback_content"].isJsonObject) {
            // Kept as a raw JsonObject so parsePageNode can later pull its body through
            // parseNodeList with the context.
            json["fallback_content"].asJsonObject
        } else null

        // Absent or null flags default to false; the colour and theme strings stay null.
        val isSplit = json.getBoolean("is_split_sidebar") ?: false
        val sidebarColor = json.getString("default_sidebar_color")
        val form = json.getBoolean("form") ?: false
        val disableSidebar = json.getBoolean("disable_sidebar") ?: false
        val theme = json.getString("theme")

        return PageSettings(isSplit, sidebarColor, form, disableSidebar, fallback, click, theme, hover)
    }

    private fun parseSection(json: JsonObject, common: NodeCommon, context: JsonDeserializationContext): SectionNode {
        // 解析 Sections/Elements 列表 (关键：递归调用 context.deserialize)
        val subElements = json.getJsonArray("sections") ?: json.getJsonArray("elements")
        // An array under sections wins over elements; a sections key that is not an array falls
        // through to elements. Children go through the context without the per-item try/catch of
        // parseNodeList, so one failing child fails the whole section, and null results stay in
        // the list.
        val elements = subElements?.map { element -> context.deserialize<LayoutElement>(element, LayoutElement::class.java) }

        // Each extracted message is mapped by the plain Gson; a missing or non-array key leaves
        // the list null.
        val extractedMessages = json.getJsonArray("extracted_messages")?.map {
            gson.fromJson(it, ExtractedMessage::class.java)
        }

        return SectionNode(
            common = common,
            layout = json.getString("layout"),
            elements = elements,
            sidebarColor = json.getString("sidebar_color"),
            footer = json.getString("footer"),
            footerIcon = json.getString("footer_icon"),
            ts = json.getLong("ts"),
            isMarkdown = json.getBoolean("markdown") ?: false,
            extractedMessages = extractedMessages,
            footerVersion = json.getInt("footer_version") ?: 0,
            footerFallBack = json.getString("footer_fall_back"),
            metrics = json.getJsonObject("metrics")?.let { gson.fromJson(it, NodeMetrics::class.java) } // 简单对象直接 gson
        )
    }

    /**
     * expandable is the only flag here that defaults to true when absent. markdown and
     * is_markdown_support are read from separate keys and kept apart.
     */
    private fun parseText(json: JsonObject, common: NodeCommon): TextNode {
        return TextNode(
            common = common,
            text = json.getString("text"),
            style = json.getJsonObject("style")?.let { gson.fromJson(it, TextStyle3::class.java) },
            editable = json.getBoolean("editable") ?: false,
            expandable = json.getBoolean("expandable") ?: true,
            maxLines = json.getInteger("max_lines"),
            link = json.getString("link"),
            systematic = json.getBoolean("systematic") ?: false,
            isMarkdownSupport = json.getBoolean("is_markdown_support") ?: false,
            extractedMessages = json.getJsonArray("extracted_messages")?.map { gson.fromJson(it, ExtractedMessage::class.java) },
            eventId = json.getString("event_id"),
            actionId = json.getString("action_id"),
            event = json.getString("event"),
            markdown = json.getBoolean("markdown") ?: false
        )
    }

    /**
     * placeholder is read twice with opposite type checks. An object fills placeholder and leaves
     * eventPlaceholder null; a string such as "Type here" gives placeholder null and
     * eventPlaceholder "Type here"; JSON null fills neither.
     */
    private fun parseInput(json: JsonObject, common: NodeCommon): InputNode {
        return InputNode(
            common = common,
            label = json.getString("label"),
            hint = json.getString("hint"),
            value = json.getString("value"),
            placeholder = json.getJsonObject("placeholder")?.let { gson.fromJson(it, PlaceholderText::class.java) },
            maxLength = json.getInteger("max_length"),
            minLength = json.getInteger("min_length"),
            isMultiline = json.getBoolean("multiline") ?: false,
            actionId = json.getString("action_id"),
            dispatchAction = json.getBoolean("dispatch_action") ?: false,
            eventId = json.getString("event_id"),
            text = json.getString("text"),
            // placeholder 为对象时只按对象解析
            eventPlaceholder = json.get("placeholder")?.takeIf { it.isJsonPrimitive }?.asString
        )
    }

    /**
     * An object under style is used first, then one under divider_style; if neither key holds an
     * object the style is null.
     */
    private fun parseDivider(json: JsonObject, common: NodeCommon, context: JsonDeserializationContext): DividerNode {
        val style = json.getJsonObject("style")?.let { gson.fromJson(it, DividerStyle::class.java) }
            ?: json.getJsonObject("divider_style")?.let { gson.fromJson(it, DividerStyle::class.java) }
        return DividerNode(common, style)
    }

    /**
     * Every Boolean defaults to false; the numeric type codes stay nullable and are not checked
     * against any range.
     */
    private fun parseImage(json: JsonObject, common: NodeCommon): ImageNode {
        return ImageNode(
            common = common,
            eventId = json.getString("event_id"),
            isMeetingAsset = json.getBoolean("is_meeting_asset") ?: false,
            thumbnailTs = json.getString("thumbnail_ts"),
            thumbnailUrl = json.getString("thumbnail_url"),
            thumbnailTypeLocal = json.getString("thumbnail_type_local"),
            assetsType = json.getInteger("assets_type"),
            summary = json.getString("summary"),
            bannerTypeLocal = json.getInteger("banner_type_local"),
            hintTypeLocal = json.getInteger("hint_type_local"),
            docSummaryEdited = json.getBoolean("doc_summary_edited") ?: false
        )
    }

    private fun parseCarousel(json: JsonObject, common: NodeCommon, context: JsonDeserializationContext): CarouselNode {
        // Images are reordered by their index after mapping, so items with index 2, 0 and 1 come
        // back as 0, 1, 2. sortedBy is stable, so images with equal indexes keep their JSON order.
        val images = json.getJsonArray("images")?.map { gson.fromJson(it, ImageItem::class.java) }?.sortedBy { it.index }

        return CarouselNode(
            common = common,
            images = images,
            curIndex = json.getInteger("cur_index"),
            eventId = json.getString("event_id")
        )
    }

    /**
     * The title and the description are mapped to different classes. file_size is read as a Long
     * so sizes above the Int range still fit.
     */
    private fun parseFile(json : JsonObject , common: NodeCommon, context: JsonDeserializationContext) : FileNode {
        return FileNode(
            common = common,
            title = json.getJsonObject("title")?.let { gson.fromJson(it, TitleText::class.java) },
            description = json.getJsonObject("description")?.let { gson.fromJson(it, TextContent::class.java) },
            fileName = json.getString("file_name"),
            fileSize = json.getLong("file_size"),
            fileType = json.getString("file_type"),
            fileUrl = json.getString("file_url"),
            iconStyle = json.getJsonObject("icon_style")?.let { gson.fromJson(it, IconStyle::class.java) },
            iconUrl = json.getString("icon_url")
        )
    }

    /**
     * The attachment's size is read as a Long; the media details under information are mapped by
     * the plain Gson only when they are an object.
     */
    private fun parseAttachments(json: JsonObject, common: NodeCommon, context: JsonDeserializationContext): AttachmentNode {
        return AttachmentNode(
            common = common,
            ext = json.getString("ext"),
            size = json.getLong("size"),
            index = json.getInteger("index"),
            information = json.getJsonObject("information")?.let { gson.fromJson(it, MediaInfo::class.java) },
            imgUrl = json.getString("img_url"),
            resourceUrl = json.getString("resource_url"),
            id = json.getString("id"),
            biz = json.getString("biz"),
            eventId = json.getString("event_id")
        )
    }

    /**
     * Both title and description are mapped as TitleText, and duration is a Long copied without
     * unit conversion.
     */
    private fun parseVideo(json: JsonObject, common: NodeCommon, context: JsonDeserializationContext): VideoNode {
        return VideoNode(
            common = common,
            videoUrl = json.getString("video_url"),
            thumbnailUrl = json.getString("thumbnail_url"),
            title = json.getJsonObject("title")?.let { gson.fromJson(it, TitleText::class.java) },
            titleUrl = json.getString("title_url"),
            authorName = json.getString("author_name"),
            providerName = json.getString("provider_name"),
            providerIconUrl = json.getString("provider_icon_url"),
            player = json.getJsonObject("player")?.let { gson.fromJson(it, VideoPlayer::class.java) },
            duration = json.getLong("duration"),
            description = json.getJsonObject("description")?.let { gson.fromJson(it, TitleText::class.java) }
        )
    }

    private fun parseSelect(json: JsonObject, common: NodeCommon, context: JsonDeserializationContext): SelectNode {
        // selected_items is used first and selected_item only when the former is not an array.
        // Both must be arrays, so a single object under either key is ignored.
        val selectedItems = json.getJsonArray("selected_items")?.map { gson.fromJson(it, SelectOption::class.java) }
            ?: json.getJsonArray("selected_item")?.map { gson.fromJson(it, SelectOption::class.java) }

        return SelectNode(
            common = common,
            options = json.getJsonArray("options")?.map { gson.fromJson(it, SelectOption::class.java) },
            groupItems = json.getJsonArray("group_items")?.map { gson.fromJson(it, OptionGroup::class.java) },
            selected = json.getString("selected"),
            selectedItems = selectedItems,
            staticSource = json.getString("static_source"),
            placeholder = json.getJsonObject("placeholder")?.let { gson.fromJson(it, PlaceholderText::class.java) },
            actionId = json.getString("action_id"),
            dispatchAction = json.getBoolean("dispatch_action") ?: false,
            text = json.getString("text"),
            style = json.getJsonObject("style")?.let { gson.fromJson(it, TextStyle3::class.java) },
            eventId = json.getString("event_id")
        )
    }

    /**
     * Uses the same selected_items then selected_item array fallback as parseSelect. min_selected
     * and max_selected default to 0 and are not checked against each other or against the option
     * count.
     */
    private fun parseCheckboxes(json: JsonObject, common: NodeCommon, context: JsonDeserializationContext): CheckboxesNode {
        val items = json.getJsonArray("selected_items")?.map { gson.fromJson(it, SelectOption::class.java) }
            ?: json.getJsonArray("selected_item")?.map { gson.fromJson(it, SelectOption::class.java) }

        return CheckboxesNode(
            common = common,
            options = json.getJsonArray("options")?.map { gson.fromJson(it, SelectOption::class.java) },
            initialSelected = json.getBoolean("initial_selected") ?: false,
            actionId = json.getString("action_id"),
            dispatchAction = json.getBoolean("dispatch_action") ?: false,
            eventId = json.getString("event_id"),
            minSelected = json.getInt("min_selected") ?: 0,
            maxSelected = json.getInt("max_selected") ?: 0,
            selectedItems = items,
            style = json.getString("style")
        )
    }

    private fun parseRadioButtons(json: JsonObject, common: NodeCommon, context: JsonDeserializationContext): RadioButtonsNode {
        // Three keys are tried in order, and each must hold a single object. For example, if
        // selected_radio_button_item is absent and selected_item is an array, that key is skipped
        // and selected_items is tried; this is the reverse of the array form those keys take for
        // select and checkboxes.
        val item = json.getJsonObject("selected_radio_button_item")?.let { gson.fromJson(it, SelectOption::class.java) }
            ?: json.getJsonObject("selected_item")?.let { gson.fromJson(it, SelectOption::class.java) }
            ?: json.getJsonObject("selected_items")?.let { gson.fromJson(it, SelectOption::class.java) }
        return RadioButtonsNode(
            common = common,
            options = json.getJsonArray("options")?.map { gson.fromJson(it, SelectOption::class.java) },
            initialOption = json.getJsonObject("initial_option")?.let { gson.fromJson(it, SelectOption::class.java) },
            actionId = json.getString("action_id"),
            dispatchAction = json.getBoolean("dispatch_action") ?: false,
            eventId = json.getString("event_id"),
            selectedRadioButtonItem = item
        )
    }

    /**
     * Year, month and day are kept as separate nullable ints with no calendar check, so a partial
     * date such as only a year passes through as given.
     */
    private fun parseDatePicker(json: JsonObject, common: NodeCommon): DatePickerNode {
        return DatePickerNode(
            common = common,
            year = json.getInteger("year"),
            month = json.getInteger("month"),
            day = json.getInteger("day"),
            placeholder = json.getJsonObject("placeholder")?.let { gson.fromJson(it, PlaceholderText::class.java) },
            actionId = json.getString("action_id"),
            dispatchAction = json.getBoolean("dispatch_action") ?: false,
            eventId = json.getString("event_id"),
            progressing = json.getBoolean("progressing") ?: false,
            error = json.getBoolean("error") ?: false
        )
    }

    /**
     * Hour and minute are copied as nullable ints without range checks; progressing and error
     * default to false.
     */
    private fun parseTimePicker(json: JsonObject, common: NodeCommon): TimePickerNode {
        return TimePickerNode(
            common = common,
            hour = json.getInteger("hour"),
            min = json.getInteger("min"),
            placeholder = json.getJsonObject("placeholder")?.let { gson.fromJson(it, PlaceholderText::class.java) },
            actionId = json.getString("action_id"),
            dispatchAction = json.getBoolean("dispatch_action") ?: false,
            eventId = json.getString("event_id"),
            progressing = json.getBoolean("progressing") ?: false,
            error = json.getBoolean("error") ?: false
        )
    }

    /**
     * Each action item and the overflow menu are mapped by the plain Gson, so items are not
     * dispatched as layout nodes.
     */
    private fun parseActions(json: JsonObject, common: NodeCommon, context: JsonDeserializationContext): ActionsNode {
        return ActionsNode(
            common = common,
            items = json.getJsonArray("items")?.map { gson.fromJson(it, ClickAction::class.java) },
            limit = json.getInteger("limit"),
            overflow = json.getJsonObject("overflow")?.let { gson.fromJson(it, OverflowMenu::class.java) },
            eventId = json.getString("event_id")
        )
    }

    /**
     * closeable defaults to true while closed defaults to false, so an alert with neither key
     * starts open and can be dismissed.
     */
    private fun parseAlert(json: JsonObject, common: NodeCommon): AlertNode {
        return AlertNode(
            common = common,
            text = json.getString("text"),
            level = json.getString("level"),
            alertType = json.getString("alert_type"),
            closed = json.getBoolean("closed") ?: false,
            closeable = json.getBoolean("closeable") ?: true,
            eventId = json.getString("event_id"),
            style = json.getJsonObject("style")?.let { gson.fromJson(it, TextStyle3::class.java) },
            extractedMessages = json.getJsonArray("extracted_messages")?.map { gson.fromJson(it, ExtractedMessage::class.java) }
        )
    }

    /**
     * items is used first, then field_items when items is missing or not an array.
     */
    private fun parseItemsNode(json: JsonObject, common: NodeCommon, context: JsonDeserializationContext): FieldsNode {
        val items = json.getJsonArray("items")?.map { gson.fromJson(it, FieldItem::class.java) }
            ?: json.getJsonArray("field_items")?.map { gson.fromJson(it, FieldItem::class.java) }

        return FieldsNode(common, items, json.getString("event_id"))
    }

    /**
     * Progress, maximum and value are copied without clamping, so a progress greater than
     * max_progress reaches the node unchanged.
     */
    private fun parseProgressBar(json: JsonObject, common: NodeCommon): ProgressBarNode {
        return ProgressBarNode(
            common = common,
            progress = json.getInteger("progress"),
            maxProgress = json.getInteger("max_progress"),
            text = json.getString("text"),
            value = json.getInteger("value")
        )
    }

    /**
     * channel_jid takes precedence over channel_id, and icon over icon_type. The second key is
     * read only when the first is absent or JSON null.
     */
    private fun parseChannel(json: JsonObject, common: NodeCommon): ChannelNode {
        return ChannelNode(
            common = common,
            channelId = json.getString("channel_jid") ?: json.getString("channel_id"),
            iconType = json.getString("icon") ?: json.getString("icon_type"),
            text = json.getString("text")
        )
    }

    /**
     * spacing defaults to 0. Children go through the context without error handling, as in
     * parseSection, so a failing child aborts the whole layout.
     */
    private fun parseLayout(json: JsonObject, common: NodeCommon, context: JsonDeserializationContext): LayoutNode2 {
        return LayoutNode2(
            common = common,
            direction = json.getString("direction"),
            spacing = json.getInt("spacing") ?: 0,
            elements = json.getJsonArray("elements")?.map { context.deserialize<LayoutElement>(it, LayoutElement::class.java) },
            placement = json.getString("placement")
        )
    }


    /**
     * Reads the attributes shared by every node; the type string here drives the dispatch in
     * deserialize.
     */
    private fun parseCommon(json: JsonObject): NodeCommon {
        return NodeCommon(
            type = json.getString("type") ?: "",
            version = json.getInt("version") ?: 0,
            maxVersAndroid = if (json.has("max_vers") && json.get("max_vers").isJsonObject) {
                // Only the ANDROID entry of the version maps is read. {"max_vers":{"ANDROID":5}}
                // gives 5, while {"max_vers":{"IOS":3}} or a non-object max_vers gives null. A
                // non-numeric ANDROID string makes asInt throw.
                val maxVers = json.get("max_vers").asJsonObject
                if (maxVers.has("ANDROID") && maxVers.get("ANDROID").isJsonPrimitive) {
                    maxVers.get("ANDROID").asInt
                } else null
            } else null,
            min_versAndroid = if (json.has("min_vers") && json.get("min_vers").isJsonObject) {
                val minVers = json.get("min_vers").asJsonObject
                if (minVers.has("ANDROID") && minVers.get("ANDROID").isJsonPrimitive) {
                    minVers.get("ANDROID").asInt
                } else null
            } else null,
            disableFallback = json.getBoolean("disableFallback") ?: false,
            deprecated = json.getBoolean("deprecated") ?: false,
            fallBack = json.getString("fall_back"),
            width = json.getString("width"),
            height = json.getString("height"),
            flex = json.getFloat("flex"),
            padding = json.getInteger("padding"),
            margin = json.getInteger("margin")
        )
    }

    /**
     * Non-object entries, entries whose parsing throws, and null results are all dropped. A body
     * of [text, 7, broken] therefore yields just the text node rather than failing the page.
     */
    private fun parseNodeList(array: JsonArray, context: JsonDeserializationContext): List<LayoutElement> {
        return array.mapNotNull { element ->
            try {
                if (element.isJsonObject) {
                    context.deserialize<LayoutElement>(element, LayoutElement::class.java)
                } else null
            } catch (e: Exception) {
                null
            }
        }
    }

    // endregion

    // region Helpers (Safe JsonObject access)

    private fun JsonObject.getString(key: String): String? = this.get(key)?.takeIf { !it.isJsonNull }?.asString
    /**
     * These accessors return null for an absent key or JSON null, but still throw for a value of
     * the wrong kind: getInt on "abc" throws NumberFormatException, and getString on an object
     * throws. A fractional number is truncated, so 2.7 read as an int gives 2. getInt and
     * getInteger read identically.
     */
    private fun JsonObject.getInt(key: String): Int? = this.get(key)?.takeIf { !it.isJsonNull }?.asInt
    private fun JsonObject.getInteger(key: String): Int? = this.get(key)?.takeIf { !it.isJsonNull }?.asInt
    private fun JsonObject.getLong(key: String): Long? = this.get(key)?.takeIf { !it.isJsonNull }?.asLong
    private fun JsonObject.getBoolean(key: String): Boolean? = this.get(key)?.takeIf { !it.isJsonNull }?.asBoolean
    private fun JsonObject.getFloat(key: String): Float? = this.get(key)?.takeIf { !it.isJsonNull }?.asFloat

    /**
     * These check the element's kind and return null on a mismatch instead of throwing, which lets
     * the fallback chains move on to the next key.
     */
    private fun JsonObject.getJsonObject(key: String): JsonObject? = this.get(key)?.takeIf { it.isJsonObject }?.asJsonObject
    private fun JsonObject.getJsonArray(key: String): JsonArray? = this.get(key)?.takeIf { it.isJsonArray }?.asJsonArray

    // endregion
    companion object {
        /**
         * Created on first use and shared by every adapter instance. It is a plain Gson with
         * nothing registered, so values it maps never come back through this adapter.
         */
        private val gson: Gson by lazy { Gson() }
    }
}
