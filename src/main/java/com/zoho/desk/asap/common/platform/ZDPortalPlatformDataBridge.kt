/*
 * Supplies the UI platform with everything it needs for the portal screens: a binder for each
 * screen id, fonts, a light or dark color palette, and the UI definition streams read from assets.
 * The platform calls prepareBinder with a screen id and optional arguments. Binders in this
 * package are built directly, and binders from the community, knowledge base, tickets and home
 * modules are loaded by class name, so a module that is absent just yields no binder. Fonts and
 * colors come from the shared DeskCommonUtil singleton. prepareUIData combines the given asset
 * files with the common and style files into one input for the platform.
 */
package com.zoho.desk.asap.common.platform

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.annotation.Keep
import com.zoho.desk.asap.common.databinders.ActionSheetBinder
import com.zoho.desk.asap.common.databinders.AlertDialogBinder
import com.zoho.desk.asap.common.databinders.AttachmentListBinder
import com.zoho.desk.asap.common.databinders.AttachmentPreviewBinder
import com.zoho.desk.asap.common.databinders.AttachmentPreviewBinder2
import com.zoho.desk.asap.common.databinders.DocumentPreviewBinder
import com.zoho.desk.asap.common.databinders.GlobalSearchBinder
import com.zoho.desk.asap.common.databinders.GlobalSearchBinder2
import com.zoho.desk.asap.common.databinders.PortalDetailsNavBinder
import com.zoho.desk.asap.common.databinders.PortalListMenuBinder
import com.zoho.desk.asap.common.databinders.ZDPBottomSheetPickListBinder
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.platform.binder.core.ZPlatformBaseDataBridge
import com.zoho.desk.platform.binder.core.data.ZPlatformThemeColorPalette
import com.zoho.desk.platform.binder.core.util.ZPBaseBinder
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.sdk.navigation.ZPlatformOnActionListener
import com.zoho.desk.platform.sdk.provider.ZPlatformDataProvider
import com.zoho.desk.platform.sdk.util.ZPUIData
import java.io.InputStream

@Keep
class ZDPortalPlatformDataBridge(private val context: Context, private val fileNames: List<String>): ZPlatformDataProvider {

    /**
     * Shared utility instance that reads the asset streams in prepareUIData; the font and theme
     * methods call DeskCommonUtil.getInstance() directly instead.
     */
    val deskCommonUtil: DeskCommonUtil = DeskCommonUtil.getInstance()

    /**
     * Adds no behavior of its own; it returns whatever the interface's default implementation
     * returns.
     */
    override fun prepareActionListener(): ZPlatformOnActionListener? {
        return super.prepareActionListener()
    }

    /**
     * Maps a screen id to a new binder instance; every call builds a fresh object, so two screens
     * never share one. Several ids share a binder class, for example communityDetailScreen and
     * communityCategoryListParentScreen both get CommunityDashboardBinder. arguments may be null,
     * and each branch that reads it then falls back to its default choice. Ids with no match
     * return null.
     */
    override fun prepareBinder(
        screenRId: String,
        screenType: ZPlatformUIProtoConstants.ZPScreenType,
        module: String,
        arguments: Bundle?
    ): ZPBaseBinder? {
        // Every reflective branch can throw, for example ClassNotFoundException when a module is
        // not in the build, NoSuchMethodException when the constructor shape differs, or
        // ClassCastException. All of these are caught below, and the method then returns null as
        // if the id were unknown.
        try {
            // Binders of the other modules are loaded by class name
            return when (screenRId){
                "ASAPHomeWithHeaderScreen" -> GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.databinders.ASAPHomeWithHeaderBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                "asapMenuScreen" -> {
                    // The menu binder is built directly, and its onInitCallBackConsumed flag is
                    // set to true before it is returned.
                    val binder = PortalListMenuBinder(context)
                    binder.onInitCallBackConsumed = true
                    binder
                }
                "communityTopicCommentListScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.TopicCommentsListBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "kbArticleCommentListScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.kb.databinders.ArticleCommentsBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "globalSearchAllChildListScreen" -> {
                    // The all-results child list of global search uses the first search binder,
                    // while the "globalSearch" id further down uses GlobalSearchBinder2.
                    GlobalSearchBinder(context)
                }
                "communityActivityScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.UserActivityBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "communityDashboardParentScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.UserDashboardParentBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "communityDashboardScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.UserDashboardBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "communityDetailScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.CommunityDashboardBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "communityCategoryListParentScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.CommunityDashboardBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "communityCategoryListScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.CategoriesListBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "communitySubCategoryCollapseListScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.CategoriesListBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "communityTopicDetailScreen", "communityTopicDetailViewScreen", "communityTopicDetailPreviewScreen" -> {
                    // The detail, view and preview ids all resolve to the same TopicDetailsBinder.
                    if(screenRId == "communityTopicDetailScreen"){
                    }
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.TopicDetailsBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }

                "communityTopicListFilterScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.TopicsFilterBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "communityTopicEditorScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.AddEditTopicBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "communityTopicChildListScreen" ,"communityTopicCollapseListScreen", "communityTagsTopicListScreen", "communityGlobalSearchTopicListScreen" -> {
                    // The four topic list ids pick a binder from the "listType" argument. Only
                    // "mostDiscussedTopics" or "mostPopularTopics" select the popular/discussed
                    // binder. A missing argument, null arguments or any other value fall through
                    // to TopicsListBinder.
                    val type = arguments?.getString("listType")
                    if(type == "mostDiscussedTopics" || type == "mostPopularTopics"){
                        GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.MostPopDisTopicsListBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                    }else{
                        GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.TopicsListBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                    }

                }
                "communityTopicCommentEditorScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.TopicReplyBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "communityTopicDraftListScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.TopicDraftsListBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }

                "kbArticleChildListScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.kb.databinders.ArticlesListBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "kbSubCategoryListScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.kb.databinders.CategoriesListBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "kbArticleListScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.kb.databinders.ArticlesListBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "kbCategoryListScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.kb.databinders.CategoriesListBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "kbArticleFeedbackScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.kb.databinders.ArticleFeedbackBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "kbArticleDetailScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.kb.databinders.ArticleDetailsBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "ticketReplyEditorScreen" -> {
                    // Reply and comment editors on tickets share TicketReplyBinder, so any change
                    // to that binder affects both screens.
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.TicketReplyBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "ticketCommentEditorScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.TicketReplyBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "ticketConversationListScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.TicketConversationBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "ticketDetailScreen","ticketDetailPreviewScreen" -> {
                    // Detail and preview both use TicketDetailsBinder, in the same way the
                    // community topic detail ids share one binder.
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.TicketDetailsBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "ticketPropertyListScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.TicketPropertiesBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "ticketListScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.TicketsListBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "ticketDepartmentScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.DepartmentsListBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "ticketDashboardScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.TicketsListHolderBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "ticketLayoutScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.LayoutsListBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "ticketChildListScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.TicketsListBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "ticketFilterScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.TicketFilterBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "asapImagePreviewScreen" -> {
                    // Image preview uses the first attachment preview binder;
                    // asapAttachmentPreviewBaseScreen below uses AttachmentPreviewBinder2.
                    AttachmentPreviewBinder(context)
                }
                "ticketPropertyEditorScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.AddEditTicketBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                "asapLookupScreen" -> {
                    // The lookup screen has a decision chain. "isLookup" true selects the lookup
                    // bottom sheet. Otherwise the first matching rule wins: a "Multiselect" field
                    // type, then "isNested", then the presence of "fieldApiName", else the generic
                    // picklist. With null arguments, every read is null or false, so the chain
                    // ends at ZDPBottomSheetPickListBinder.
                    if(arguments?.getBoolean("isLookup") == true){
                        GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.AddEditTicketLookupBottomSheetBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                    }else{
                        val fieldType = arguments?.getString("fieldType")
                        // isNested is a nullable Boolean because arguments may be null, which is
                        // why the check below compares it with true.
                        val isNested = arguments?.getBoolean("isNested", false)

                        when {
                            "Multiselect" == fieldType -> {
                                GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.AddEditTicketMultiSelectBottomSheetBinder")
                                    .getDeclaredConstructor(Context::class.java)
                                    .newInstance(context) as ZPlatformBaseDataBridge
                            }

                            // This branch is reached only when arguments is non-null, because
                            // isNested could not be true otherwise.
                            isNested == true -> {
                                // A missing "index" key yields -1, which selects the nested parent
                                // picklist. Any stored index, including 0, selects the child
                                // picklist. For example, index 0 gives NestedPickListChildBinder.
                                val index = arguments?.getInt("index", -1)

                                when {
                                    index != -1 -> {
                                        // Nested Child PickList
                                        GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.NestedPickListChildBinder")
                                            .getDeclaredConstructor(Context::class.java)
                                            .newInstance(context) as ZPlatformBaseDataBridge
                                    }
                                    else -> {
                                        // Nested Parent PickList
                                        GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.AddEditTicketNestedPickListBinder")
                                            .getDeclaredConstructor(Context::class.java)
                                            .newInstance(context) as ZPlatformBaseDataBridge
                                    }
                                }
                            }

                            // Checked only after the multiselect and nested rules fail, so a
                            // nested field with an api name still gets a nested binder.
                            arguments?.getString("fieldApiName") != null -> {
                                GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.ZDPTicketFieldPickListBaseBinder")
                                    .getDeclaredConstructor(Context::class.java)
                                    .newInstance(context) as ZPlatformBaseDataBridge
                            }

                            else -> {
                                // This is the fallback when no argument points to a
                                // ticket-specific picklist. The language screen below uses the
                                // same class.
                                ZDPBottomSheetPickListBinder(context)
                            }
                        }
                    }
                }
                "asapActionSheetScreen" -> {
                    ActionSheetBinder(context)
                }
                "asapAttachmentUploadScreen" -> {
                    AttachmentListBinder(context)
                }
                "communityTopicParticipantListScreen" -> {
                    // The participant list switches on "topicId": when present, it is passed to a
                    // two-argument (Context, String) constructor. Without it, the category
                    // followers binder is built with the usual Context-only constructor.
                    val topicId = arguments?.getString("topicId")
                    if(topicId != null){
                        // This is the only reflective lookup here that needs a constructor taking
                        // (Context, String); if the target class lacks it, the call throws and the
                        // method returns null.
                        GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.CommunityParticipantsBinder").getDeclaredConstructor(Context::class.java, String::class.java).newInstance(context, topicId) as ZPlatformBaseDataBridge
                    }else{
                        GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_community.databinders.CategoryFollowersBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                    }
                }
                "asapNonDismissibleAlertDialogScreen","asapAlertDialogScreen" -> {
                    // Dismissible and non-dismissible alert ids share AlertDialogBinder; the
                    // binder is given no argument that tells the two apart.
                    AlertDialogBinder(context)
                }
                "asapDocumentPreviewScreen" -> {
                    DocumentPreviewBinder(context)
                }
                "asapAttachmentPreviewBaseScreen" -> {
                    AttachmentPreviewBinder2(context)
                }
                "asapLanguageScreen" -> {
                    ZDPBottomSheetPickListBinder(context)
                }
                "globalSearch" -> {
                    GlobalSearchBinder2(context)
                }
                "asapDrawerNavigationScreen" -> {
                    PortalDetailsNavBinder(context)
                }
                "ticketNestedPickListScreen" -> {
                    GlobalSearchBinder2::class.java.classLoader.loadClass("com.zoho.desk.asap.asap_tickets.databinders.AddTicketNestedPickListBinder").getDeclaredConstructor(Context::class.java).newInstance(context) as ZPlatformBaseDataBridge
                }
                else -> null
            }

        }catch (e: Exception){

        }
        // Reached only when the try block throws, because every path through the when returns,
        // including the explicit null for unknown ids.
        return null

    }

    /**
     * Resolves a typeface from the shared font builder. Only the medium and regular weights are
     * mapped; every other weight returns null. A null font builder also gives null for those two
     * weights.
     */
    override fun prepareFont(fontWeight: ZPlatformUIProtoConstants.ZPFontWeightType): Typeface? {
        val fontBuilder = DeskCommonUtil.getInstance().fontBuilder

        return when(fontWeight){
            ZPlatformUIProtoConstants.ZPFontWeightType.medium -> {
                fontBuilder?.medium
            }
            ZPlatformUIProtoConstants.ZPFontWeightType.regular -> {
                fontBuilder?.regular
            }
            else -> null
        }
    }

    /**
     * Builds the color palette from either the dark or the light theme builder of the shared
     * utility, keyed by fixed names that screens look up. The chosen builder is read on each call,
     * so changes to it show up the next time a palette is prepared.
     */
    override fun prepareThemeColorPalette(isDarkTheme: Boolean): ZPlatformThemeColorPalette {
        val themeColorPaletteBuilder = ZPlatformThemeColorPalette.Builder()
        // isDarkTheme alone picks the source; both builders come from the same singleton.
        val themeBuilder = if(isDarkTheme) DeskCommonUtil.getInstance().darkThemeBuilder else DeskCommonUtil.getInstance().lightThemeBuilder
        // Each add copies the current color value of the matching theme builder property under a
        // string key.
        themeColorPaletteBuilder.add("windowBackground", themeBuilder.windowBackground)
        themeColorPaletteBuilder.add("colorAccent", themeBuilder.colorAccent)
        themeColorPaletteBuilder.add("itemBackground", themeBuilder.itemBackground)
        themeColorPaletteBuilder.add("textColorPrimary", themeBuilder.textColorPrimary)
        themeColorPaletteBuilder.add("textColorSecondary", themeBuilder.textColorSecondary)
        themeColorPaletteBuilder.add("colorOnPrimary", themeBuilder.colorOnPrimary)
        themeColorPaletteBuilder.add("colorPrimary", themeBuilder.colorPrimary)
        themeColorPaletteBuilder.add("colorPrimaryDark", themeBuilder.colorPrimaryDark)
        themeColorPaletteBuilder.add("iconTint", themeBuilder.iconTint)
        themeColorPaletteBuilder.add("divider", themeBuilder.divider)
        themeColorPaletteBuilder.add("listSelector", themeBuilder.listSelector)
        themeColorPaletteBuilder.add("hint", themeBuilder.hint)
        themeColorPaletteBuilder.add("colorAccent", themeBuilder.colorAccent)
        themeColorPaletteBuilder.add("formFieldBorder", themeBuilder.formFieldBorder)
        themeColorPaletteBuilder.add("errorColor", themeBuilder.errorColor)
        // The derived key is added only when the on-primary color is not exactly Color.WHITE. For
        // a white on-primary color, TextPrimaryInverse80 is absent from the palette. Otherwise it
        // holds the on-primary color passed through adjustAlpha with 80.
        if(themeBuilder.colorOnPrimary != Color.WHITE){
            themeColorPaletteBuilder.add("TextPrimaryInverse80", DeskCommonUtil.adjustAlpha(themeBuilder.colorOnPrimary, 80))
        }


        // The palette holds only the keys added above; any key not added here is absent from it.
        return themeColorPaletteBuilder.build()
    }

    /**
     * Gathers the UI definition streams and always reports success. onFail is never invoked here,
     * even when no asset could be read and the list is empty.
     */
    override fun prepareUIData(
        onSuccess: (ZPUIData) -> Unit,
        onFail: () -> Unit
    ) {
        // The order of this list is the order the platform receives: the configured files in list
        // order, then the common file, then the style file.
        val inputStreams = mutableListOf<InputStream>()
        fileNames.forEach {  fileName->
            val inputStream = deskCommonUtil.readInputStreamFromAsset(context, fileName)
            // A file that cannot be read comes back as null and is skipped without error, so a
            // missing asset just leaves its entry out.
            if(inputStream != null){
                inputStreams.add(inputStream)
            }
        }
        // The common definitions are appended after all configured files, whatever fileNames
        // contains.
        val commonUiInputStream = deskCommonUtil.readInputStreamFromAsset(context, "ASAP_COMMON.dat")

        if(commonUiInputStream != null){
            inputStreams.add(commonUiInputStream)
        }

        // The style definitions are always appended last.
        val styleInputStream = deskCommonUtil.readInputStreamFromAsset(context, "ASAP_STYLE.dat")

        if(styleInputStream != null){
            inputStreams.add(styleInputStream)
        }

        // The streams are handed over open; this method does not close them. The result is
        // delivered synchronously on the calling thread.
        onSuccess.invoke(ZPUIData.InputStream(inputStreams))
    }
}
