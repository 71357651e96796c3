/*
 * Connects the layout resource zm_chat_settings_v2 to typed Java references, so callers reach its
 * views through fields instead of repeated ID lookups. Control enters through one of the two
 * inflate methods, which build the view tree from the layout and then pass its root to bind, or
 * through bind directly when a tree already exists. bind looks up 56 child views by resource ID in
 * a fixed order and casts each one to its declared class. It builds the holder only when all of
 * them are present; otherwise it throws and names the first ID it could not find. The object keeps
 * only final references into that one tree, and getRoot hands back the tree's top LinearLayout for
 * the caller to display.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import com.belrozo.videobox.view.RoundedPrismLinearLayout;
import com.belrozo.videobox.view.RoundedPrismListLinearLayout;

import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

/**
 * Immutable holder for one inflated tree; each public field points at a view inside it. The only
 * constructor is private and is reached only from bind after every lookup has succeeded, so none
 * of the 56 public fields is ever null in an instance. Implementing ViewBinding obliges the class
 * to expose getRoot, which lets code written against that interface handle this binding like any
 * other.
 */
public final class ZmChatSettingsV2Binding implements ViewBinding {
    /**
     * The nine fields typed ZMCheckedTextView come first and share one class, so mixing up two of
     * them in the positional constructor call inside bind would still compile. Keep the names in
     * the field list, the constructor and bind aligned when adding or removing a view.
     */
    public final ZMCheckedTextView chkCmcUnreadCount;
    public final ZMCheckedTextView chkDropMode;
    public final ZMCheckedTextView chkNotification4Follow;
    public final ZMCheckedTextView chkReadReceipt;
    public final ZMCheckedTextView chkShowLinkPreviewDetail;
    public final ZMCheckedTextView chkShowMessagePreviewDetail;
    public final ZMCheckedTextView chkTabToRecord;
    public final ZMCheckedTextView chkUnreadAtTop;
    public final ZMCheckedTextView chkUnreadCount;
    /**
     * bind casts this view to the plain platform TextView, so the layout may declare TextView or
     * any subclass under this ID. A view of an unrelated class under the same ID makes the cast in
     * bind throw ClassCastException, even though the ID itself is present.
     */
    public final TextView descReadReceipt;
    /**
     * Fields typed LinearLayout accept any view that is a LinearLayout or a subclass of it.
     * Callers that need a more specific type must cast again themselves.
     */
    public final LinearLayout emojiSettingsLayout;
    /**
     * The four ImageView fields only guarantee ImageView behaviour. The layout can switch these
     * IDs to an ImageView subclass without any change here.
     */
    public final ImageView imgStartEnd;
    public final ImageView imgStartFirst;
    public final ImageView imgTranslationDisplayOriginalAndTranslation;
    public final ImageView imgTranslationDisplayTranslationOnly;
    /**
     * Fields typed ZMPrismTextView require the layout to declare that class, or a subclass of it,
     * for these IDs. A plain TextView under the same ID would pass the ID lookup but fail the cast
     * in bind.
     */
    public final ZMPrismTextView messageTranslationTitle;
    /**
     * Fields named option*, panel* and *Layout are all found by ID alone. Their nesting in the XML
     * does not matter to this class: a view can move between containers without any change here,
     * but renaming its ID requires a matching change to both the field and the lookup in bind.
     */
    public final LinearLayout optionReadReceipt;
    public final ZMPrismLinearLayout optionShowLinkPreviewDetail;
    public final ZMPrismLinearLayout optionShowMessagePreviewDetail;
    public final LinearLayout panelCmcUnread;
    public final ZMPrismLinearLayout panelDefaultDoubleClickReaction;
    public final LinearLayout panelDropMode;
    public final RoundedPrismLinearLayout panelEmojiSettings;
    public final ZMPrismLinearLayout panelNotification4Follow;
    /**
     * panelOptions is the only ScrollView reference. Like every other field it is located by ID
     * and is not assumed to be the root, so its position in the tree can change freely as long as
     * it stays below the root view.
     */
    public final ScrollView panelOptions;
    public final ZMPrismLinearLayout panelReactionSkinTone;
    public final RoundedPrismLinearLayout panelReadReceipt;
    public final ZMPrismLinearLayout panelStartEnd;
    public final ZMPrismLinearLayout panelStartFirst;
    /**
     * panelTapToRecord and panelTargetLanguage are the only two fields typed
     * ZMPrismConstraintLayout. bind requires both, so the layout must contain each of them with
     * that class.
     */
    public final ZMPrismConstraintLayout panelTapToRecord;
    public final ZMPrismConstraintLayout panelTargetLanguage;
    public final RoundedPrismLinearLayout panelTranslationDisplayOptions;
    public final ZMPrismLinearLayout panelTranslationDisplayOriginalAndTranslation;
    public final ZMPrismLinearLayout panelTranslationDisplayTranslationOnly;
    public final RoundedPrismLinearLayout panelTranslationMessageSettings;
    public final LinearLayout panelUnread;
    public final LinearLayout panelUnreadAtTop;
    public final RoundedPrismLinearLayout panelUnreadHint;
    /**
     * panelViewUnreadMsg is the one field typed RoundedPrismListLinearLayout, a different type
     * from the RoundedPrismLinearLayout panels declared above it. The layout must declare that
     * exact class, or a subclass of it, under this ID for the cast in bind to succeed.
     */
    public final RoundedPrismListLinearLayout panelViewUnreadMsg;
    public final LinearLayout readReceiptSetting;
    public final LinearLayout settingsParentLayout;
    public final TextView textTabToRecordTitle;
    /**
     * topBar is typed ZMPrismDefaultTopBar, so callers can use that class's own methods directly
     * through this field without a cast.
     */
    public final ZMPrismDefaultTopBar topBar;
    public final ZMPrismTextView translationDisplaySectionTitle;
    public final LinearLayout translationSettingsLayout;
    /**
     * Fields named txt*, *Label, *Title and desc* are all required like the others. A layout that
     * omits any one of them cannot be bound at all; there is no partial binding that leaves single
     * fields null.
     */
    public final TextView txtDropMode;
    public final TextView txtNoteBubble;
    public final TextView txtSelectedDefaultReaction;
    public final TextView txtSelectedReactionSkinTone;
    public final TextView txtSelectedTargetLanguage;
    public final TextView txtTargetLanguageSubTitle;
    public final TextView txtTargetLanguageTitle;
    public final ZMPrismTextView txtUnreadHintDes;
    public final ZMPrismTextView txtViewUnreadMsg;
    public final TextView unreadCmcLabel;
    public final TextView unreadLabel;
    /**
     * rootView is private and is not found by ID. It is the view passed to bind itself, cast to
     * LinearLayout, and outside code reaches it only through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which passes this constructor only non-null
     * views. Parameters are positional, and many share a type: nine ZMCheckedTextView and several
     * LinearLayout, TextView and ZMPrismLinearLayout. The call in bind must therefore list its
     * arguments in exactly this order. Swapping chkCmcUnreadCount and chkDropMode, for example,
     * still compiles and runs, but each field would then refer to the other's view.
     */
    private ZmChatSettingsV2Binding(LinearLayout rootView, ZMCheckedTextView chkCmcUnreadCount,
            ZMCheckedTextView chkDropMode, ZMCheckedTextView chkNotification4Follow,
            ZMCheckedTextView chkReadReceipt, ZMCheckedTextView chkShowLinkPreviewDetail,
            ZMCheckedTextView chkShowMessagePreviewDetail, ZMCheckedTextView chkTabToRecord,
            ZMCheckedTextView chkUnreadAtTop, ZMCheckedTextView chkUnreadCount,
            TextView descReadReceipt, LinearLayout emojiSettingsLayout,
            ImageView imgStartEnd, ImageView imgStartFirst,
            ImageView imgTranslationDisplayOriginalAndTranslation,
            ImageView imgTranslationDisplayTranslationOnly,
            ZMPrismTextView messageTranslationTitle, LinearLayout optionReadReceipt,
            ZMPrismLinearLayout optionShowLinkPreviewDetail,
            ZMPrismLinearLayout optionShowMessagePreviewDetail, LinearLayout panelCmcUnread,
            ZMPrismLinearLayout panelDefaultDoubleClickReaction, LinearLayout panelDropMode,
            RoundedPrismLinearLayout panelEmojiSettings,
            ZMPrismLinearLayout panelNotification4Follow, ScrollView panelOptions,
            ZMPrismLinearLayout panelReactionSkinTone,
            RoundedPrismLinearLayout panelReadReceipt, ZMPrismLinearLayout panelStartEnd,
            ZMPrismLinearLayout panelStartFirst,
            ZMPrismConstraintLayout panelTapToRecord,
            ZMPrismConstraintLayout panelTargetLanguage,
            RoundedPrismLinearLayout panelTranslationDisplayOptions,
            ZMPrismLinearLayout panelTranslationDisplayOriginalAndTranslation,
            ZMPrismLinearLayout panelTranslationDisplayTranslationOnly,
            RoundedPrismLinearLayout panelTranslationMessageSettings, LinearLayout panelUnread,
            LinearLayout panelUnreadAtTop, RoundedPrismLinearLayout panelUnreadHint,
            RoundedPrismListLinearLayout panelViewUnreadMsg, LinearLayout readReceiptSetting,
            LinearLayout settingsParentLayout, TextView textTabToRecordTitle,
            ZMPrismDefaultTopBar topBar,
            ZMPrismTextView translationDisplaySectionTitle,
            LinearLayout translationSettingsLayout, TextView txtDropMode,
            TextView txtNoteBubble, TextView txtSelectedDefaultReaction,
            TextView txtSelectedReactionSkinTone, TextView txtSelectedTargetLanguage,
            TextView txtTargetLanguageSubTitle, TextView txtTargetLanguageTitle,
            ZMPrismTextView txtUnreadHintDes, ZMPrismTextView txtViewUnreadMsg,
            TextView unreadCmcLabel, TextView unreadLabel) {
        // Only field assignments follow. No view is measured, changed or given a listener here, so
        // creating the holder leaves the tree exactly as bind found it.
        this.rootView = rootView;
        this.chkCmcUnreadCount = chkCmcUnreadCount;
        this.chkDropMode = chkDropMode;
        this.chkNotification4Follow = chkNotification4Follow;
        this.chkReadReceipt = chkReadReceipt;
        this.chkShowLinkPreviewDetail = chkShowLinkPreviewDetail;
        this.chkShowMessagePreviewDetail = chkShowMessagePreviewDetail;
        this.chkTabToRecord = chkTabToRecord;
        this.chkUnreadAtTop = chkUnreadAtTop;
        this.chkUnreadCount = chkUnreadCount;
        this.descReadReceipt = descReadReceipt;
        this.emojiSettingsLayout = emojiSettingsLayout;
        this.imgStartEnd = imgStartEnd;
        this.imgStartFirst = imgStartFirst;
        this.imgTranslationDisplayOriginalAndTranslation = imgTranslationDisplayOriginalAndTranslation;
        this.imgTranslationDisplayTranslationOnly = imgTranslationDisplayTranslationOnly;
        this.messageTranslationTitle = messageTranslationTitle;
        this.optionReadReceipt = optionReadReceipt;
        this.optionShowLinkPreviewDetail = optionShowLinkPreviewDetail;
        this.optionShowMessagePreviewDetail = optionShowMessagePreviewDetail;
        this.panelCmcUnread = panelCmcUnread;
        this.panelDefaultDoubleClickReaction = panelDefaultDoubleClickReaction;
        this.panelDropMode = panelDropMode;
        this.panelEmojiSettings = panelEmojiSettings;
        this.panelNotification4Follow = panelNotification4Follow;
        this.panelOptions = panelOptions;
        this.panelReactionSkinTone = panelReactionSkinTone;
        this.panelReadReceipt = panelReadReceipt;
        this.panelStartEnd = panelStartEnd;
        this.panelStartFirst = panelStartFirst;
        this.panelTapToRecord = panelTapToRecord;
        this.panelTargetLanguage = panelTargetLanguage;
        this.panelTranslationDisplayOptions = panelTranslationDisplayOptions;
        this.panelTranslationDisplayOriginalAndTranslation =
                panelTranslationDisplayOriginalAndTranslation;
        this.panelTranslationDisplayTranslationOnly = panelTranslationDisplayTranslationOnly;
        this.panelTranslationMessageSettings = panelTranslationMessageSettings;
        this.panelUnread = panelUnread;
        this.panelUnreadAtTop = panelUnreadAtTop;
        this.panelUnreadHint = panelUnreadHint;
        this.panelViewUnreadMsg = panelViewUnreadMsg;
        this.readReceiptSetting = readReceiptSetting;
        this.settingsParentLayout = settingsParentLayout;
        this.textTabToRecordTitle = textTabToRecordTitle;
        this.topBar = topBar;
        this.translationDisplaySectionTitle = translationDisplaySectionTitle;
        this.translationSettingsLayout = translationSettingsLayout;
        this.txtDropMode = txtDropMode;
        this.txtNoteBubble = txtNoteBubble;
        this.txtSelectedDefaultReaction = txtSelectedDefaultReaction;
        this.txtSelectedReactionSkinTone = txtSelectedReactionSkinTone;
        this.txtSelectedTargetLanguage = txtSelectedTargetLanguage;
        this.txtTargetLanguageSubTitle = txtTargetLanguageSubTitle;
        this.txtTargetLanguageTitle = txtTargetLanguageTitle;
        this.txtUnreadHintDes = txtUnreadHintDes;
        this.txtViewUnreadMsg = txtViewUnreadMsg;
        this.unreadCmcLabel = unreadCmcLabel;
        this.unreadLabel = unreadLabel;
    }

    /**
     * Required by ViewBinding. Returns the same object that was passed to bind, typed as
     * LinearLayout, so callers can pass it straight to setContentView or addView without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) this.rootView;
    }

    /**
     * Convenience form for callers with no parent. It inflates with a null parent and no
     * attachment, so the root's layout_width and layout_height attributes from the XML are not
     * turned into LayoutParams. The container that later receives getRoot() supplies default
     * parameters unless the caller sets its own.
     */
    public static ZmChatSettingsV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
     * false. When attachToParent is true, addView is called on parent, so a null parent throws
     * NullPointerException before any binding is done.
     */
    public static ZmChatSettingsV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams suited to that parent from the
        // root's XML attributes. Passing attachToRoot as false, whatever attachToParent says,
        // makes inflate return the inflated root itself rather than parent. If true were passed
        // here, inflate would return parent, and bind would then search and cast the wrong view.
        // Every configuration-specific version of this layout resource must declare all 56 IDs
        // with compatible classes, because bind accepts no subset.
        View view = inflater.inflate(R.layout.zm_chat_settings_v2, parent, false);
        // Attaching is done by hand after inflation, so both branches keep the same inflated root.
        // With attachToParent false, the caller receives a detached tree and must add getRoot() to
        // a container itself.
        if (attachToParent) {
            // addView runs before bind. If bind then throws because a child is missing, the view
            // that was just inflated is already a child of parent and stays there.
            parent.addView(view);
        }
        // bind receives the inflated root, not parent, so lookups stay inside the new tree even
        // when parent already holds other views that use the same IDs.
        return bind(view);
    }

    /**
     * Builds a binding over an existing tree, whether it came from the inflate methods or from
     * elsewhere, as long as rootView is a LinearLayout containing every required ID. Each lookup
     * runs only inside the success branch of the previous one, so the first missing ID ends the
     * search. Later IDs are never queried, the constructor is never reached, and control falls
     * through to the throw below. A view that is present but of the wrong class fails earlier,
     * with ClassCastException at its own cast rather than the NullPointerException.
     */
    public static ZmChatSettingsV2Binding bind(View rootView) {
        // id is declared once, outside the nested blocks, and reassigned just before every lookup.
        // When a lookup returns null, id still holds the ID that failed, and the final exception
        // reports that ID.
        int id;
        // First of 56 lookups. The order of these checks decides which ID is reported when several
        // are missing. For example, if both chkDropMode and unreadLabel are absent, id holds
        // R.id.chkDropMode when that lookup returns null, every later lookup is skipped, and only
        // chkDropMode appears in the message.
        id = R.id.chkCmcUnreadCount;
        // findChildViewById searches the views below rootView rather than rootView itself, so a
        // required ID placed on the root would not be found and bind would throw. The cast is
        // applied to the result before the null check; casting null is legal in Java, so a missing
        // view reaches the check as null instead of failing at the cast.
        ZMCheckedTextView chkCmcUnreadCount = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
        if (chkCmcUnreadCount != null) {
            id = R.id.chkDropMode;
            // Every lookup searches from rootView again rather than from the view found just
            // before it. The nesting of these if blocks only decides the order of the checks and
            // says nothing about how the views are nested in the layout.
            ZMCheckedTextView chkDropMode = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (chkDropMode != null) {
                id = R.id.chkNotification4Follow;
                ZMCheckedTextView chkNotification4Follow = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                if (chkNotification4Follow != null) {
                    id = R.id.chkReadReceipt;
                    ZMCheckedTextView chkReadReceipt = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                    if (chkReadReceipt != null) {
                        id = R.id.chkShowLinkPreviewDetail;
                        // If the tree holds two views with the same ID, the search returns the
                        // first match it meets, and the other view is not reachable through this
                        // binding.
                        ZMCheckedTextView chkShowLinkPreviewDetail = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                        if (chkShowLinkPreviewDetail != null) {
                            id = R.id.chkShowMessagePreviewDetail;
                            ZMCheckedTextView chkShowMessagePreviewDetail = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                            if (chkShowMessagePreviewDetail != null) {
                                id = R.id.chkTabToRecord;
                                ZMCheckedTextView chkTabToRecord = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                                if (chkTabToRecord != null) {
                                    id = R.id.chkUnreadAtTop;
                                    ZMCheckedTextView chkUnreadAtTop = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (chkUnreadAtTop != null) {
                                        id = R.id.chkUnreadCount;
                                        // Last of the nine ZMCheckedTextView lookups. If the
                                        // layout changes the class for this ID to something that
                                        // is not a ZMCheckedTextView, the cast here throws even
                                        // though the ID exists.
                                        ZMCheckedTextView chkUnreadCount = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (chkUnreadCount != null) {
                                            id = R.id.descReadReceipt;
                                            TextView descReadReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (descReadReceipt != null) {
                                                id = R.id.emojiSettingsLayout;
                                                // The cast is to plain LinearLayout, so any
                                                // LinearLayout subclass in the XML satisfies it. The
                                                // field type, and the constructor parameter that
                                                // must match it, would change only if callers need a
                                                // narrower type.
                                                LinearLayout emojiSettingsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (emojiSettingsLayout != null) {
                                                    id = R.id.imgStartEnd;
                                                    ImageView imgStartEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imgStartEnd != null) {
                                                        id = R.id.imgStartFirst;
                                                        ImageView imgStartFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imgStartFirst != null) {
                                                            id = R.id.imgTranslationDisplayOriginalAndTranslation;
                                                            // The ImageView lookups accept any ImageView
                                                            // subclass. A view under this ID that is not an
                                                            // ImageView fails the cast here, before the null
                                                            // check is reached.
                                                            ImageView imgTranslationDisplayOriginalAndTranslation = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (imgTranslationDisplayOriginalAndTranslation != null) {
                                                                id = R.id.imgTranslationDisplayTranslationOnly;
                                                                ImageView imgTranslationDisplayTranslationOnly = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (imgTranslationDisplayTranslationOnly != null) {
                                                                    id = R.id.messageTranslationTitle;
                                                                    ZMPrismTextView messageTranslationTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (messageTranslationTitle != null) {
                                                                        id = R.id.optionReadReceipt;
                                                                        LinearLayout optionReadReceipt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (optionReadReceipt != null) {
                                                                            id = R.id.optionShowLinkPreviewDetail;
                                                                            // Two option* views are cast to ZMPrismLinearLayout,
                                                                            // but optionReadReceipt above is cast to plain
                                                                            // LinearLayout. The layout may therefore use
                                                                            // different classes for similarly named views, as
                                                                            // long as each matches its own cast.
                                                                            ZMPrismLinearLayout optionShowLinkPreviewDetail = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (optionShowLinkPreviewDetail != null) {
                                                                                id = R.id.optionShowMessagePreviewDetail;
                                                                                ZMPrismLinearLayout optionShowMessagePreviewDetail = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (optionShowMessagePreviewDetail != null) {
                                                                                    id = R.id.panelCmcUnread;
                                                                                    LinearLayout panelCmcUnread = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (panelCmcUnread != null) {
                                                                                        id = R.id.panelDefaultDoubleClickReaction;
                                                                                        ZMPrismLinearLayout panelDefaultDoubleClickReaction = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (panelDefaultDoubleClickReaction != null) {
                                                                                            id = R.id.panelDropMode;
                                                                                            LinearLayout panelDropMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (panelDropMode != null) {
                                                                                                id = R.id.panelEmojiSettings;
                                                                                                RoundedPrismLinearLayout panelEmojiSettings = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (panelEmojiSettings != null) {
                                                                                                    id = R.id.panelNotification4Follow;
                                                                                                    ZMPrismLinearLayout panelNotification4Follow = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (panelNotification4Follow != null) {
                                                                                                        id = R.id.panelOptions;
                                                                                                        // The only ScrollView lookup. It is treated like any
                                                                                                        // other child, so the root can be a LinearLayout
                                                                                                        // that wraps the scrolling area together with views
                                                                                                        // outside it, such as topBar.
                                                                                                        ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (panelOptions != null) {
                                                                                                            id = R.id.panelReactionSkinTone;
                                                                                                            ZMPrismLinearLayout panelReactionSkinTone = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (panelReactionSkinTone != null) {
                                                                                                                id = R.id.panelReadReceipt;
                                                                                                                RoundedPrismLinearLayout panelReadReceipt = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (panelReadReceipt != null) {
                                                                                                                    id = R.id.panelStartEnd;
                                                                                                                    ZMPrismLinearLayout panelStartEnd = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (panelStartEnd != null) {
                                                                                                                        id = R.id.panelStartFirst;
                                                                                                                        ZMPrismLinearLayout panelStartFirst = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (panelStartFirst != null) {
                                                                                                                            id = R.id.panelTapToRecord;
                                                                                                                            // The two ZMPrismConstraintLayout lookups, this one
                                                                                                                            // and panelTargetLanguage, are both required. A
                                                                                                                            // layout version that omits either of them makes
                                                                                                                            // bind throw, naming that ID.
                                                                                                                            ZMPrismConstraintLayout panelTapToRecord = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (panelTapToRecord != null) {
                                                                                                                                id = R.id.panelTargetLanguage;
                                                                                                                                ZMPrismConstraintLayout panelTargetLanguage = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (panelTargetLanguage != null) {
                                                                                                                                    id = R.id.panelTranslationDisplayOptions;
                                                                                                                                    RoundedPrismLinearLayout panelTranslationDisplayOptions = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (panelTranslationDisplayOptions != null) {
                                                                                                                                        id = R.id.panelTranslationDisplayOriginalAndTranslation;
                                                                                                                                        ZMPrismLinearLayout panelTranslationDisplayOriginalAndTranslation = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (panelTranslationDisplayOriginalAndTranslation != null) {
                                                                                                                                            id = R.id.panelTranslationDisplayTranslationOnly;
                                                                                                                                            ZMPrismLinearLayout panelTranslationDisplayTranslationOnly = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (panelTranslationDisplayTranslationOnly != null) {
                                                                                                                                                id = R.id.panelTranslationMessageSettings;
                                                                                                                                                RoundedPrismLinearLayout panelTranslationMessageSettings = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (panelTranslationMessageSettings != null) {
                                                                                                                                                    id = R.id.panelUnread;
                                                                                                                                                    LinearLayout panelUnread = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (panelUnread != null) {
                                                                                                                                                        id = R.id.panelUnreadAtTop;
                                                                                                                                                        LinearLayout panelUnreadAtTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (panelUnreadAtTop != null) {
                                                                                                                                                            id = R.id.panelUnreadHint;
                                                                                                                                                            RoundedPrismLinearLayout panelUnreadHint = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (panelUnreadHint != null) {
                                                                                                                                                                id = R.id.panelViewUnreadMsg;
                                                                                                                                                                // The only cast to RoundedPrismListLinearLayout. A
                                                                                                                                                                // view declared under this ID as the plain
                                                                                                                                                                // RoundedPrismLinearLayout used by the other rounded
                                                                                                                                                                // panels would fail this cast, unless that class is
                                                                                                                                                                // itself a subclass of it.
                                                                                                                                                                RoundedPrismListLinearLayout panelViewUnreadMsg = (RoundedPrismListLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (panelViewUnreadMsg != null) {
                                                                                                                                                                    id = R.id.readReceiptSetting;
                                                                                                                                                                    LinearLayout readReceiptSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (readReceiptSetting != null) {
                                                                                                                                                                        id = R.id.settingsParentLayout;
                                                                                                                                                                        LinearLayout settingsParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (settingsParentLayout != null) {
                                                                                                                                                                            id = R.id.textTabToRecordTitle;
                                                                                                                                                                            TextView textTabToRecordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (textTabToRecordTitle != null) {
                                                                                                                                                                                id = R.id.topBar;
                                                                                                                                                                                // topBar is looked up like any other child, not
                                                                                                                                                                                // taken from the root. Moving it inside another
                                                                                                                                                                                // container in the layout therefore needs no change
                                                                                                                                                                                // here.
                                                                                                                                                                                ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (topBar != null) {
                                                                                                                                                                                    id = R.id.translationDisplaySectionTitle;
                                                                                                                                                                                    ZMPrismTextView translationDisplaySectionTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (translationDisplaySectionTitle != null) {
                                                                                                                                                                                        id = R.id.translationSettingsLayout;
                                                                                                                                                                                        LinearLayout translationSettingsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (translationSettingsLayout != null) {
                                                                                                                                                                                            id = R.id.txtDropMode;
                                                                                                                                                                                            TextView txtDropMode = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (txtDropMode != null) {
                                                                                                                                                                                                id = R.id.txtNoteBubble;
                                                                                                                                                                                                TextView txtNoteBubble = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (txtNoteBubble != null) {
                                                                                                                                                                                                    id = R.id.txtSelectedDefaultReaction;
                                                                                                                                                                                                    TextView txtSelectedDefaultReaction = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (txtSelectedDefaultReaction != null) {
                                                                                                                                                                                                        id = R.id.txtSelectedReactionSkinTone;
                                                                                                                                                                                                        TextView txtSelectedReactionSkinTone = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (txtSelectedReactionSkinTone != null) {
                                                                                                                                                                                                            id = R.id.txtSelectedTargetLanguage;
                                                                                                                                                                                                            // From here on, most lookups cast to plain TextView.
                                                                                                                                                                                                            // Any class that extends TextView satisfies them, so
                                                                                                                                                                                                            // the layout can switch between text view classes
                                                                                                                                                                                                            // for these IDs without breaking bind.
                                                                                                                                                                                                            TextView txtSelectedTargetLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (txtSelectedTargetLanguage != null) {
                                                                                                                                                                                                                id = R.id.txtTargetLanguageSubTitle;
                                                                                                                                                                                                                TextView txtTargetLanguageSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (txtTargetLanguageSubTitle != null) {
                                                                                                                                                                                                                    id = R.id.txtTargetLanguageTitle;
                                                                                                                                                                                                                    TextView txtTargetLanguageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (txtTargetLanguageTitle != null) {
                                                                                                                                                                                                                        id = R.id.txtUnreadHintDes;
                                                                                                                                                                                                                        ZMPrismTextView txtUnreadHintDes = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (txtUnreadHintDes != null) {
                                                                                                                                                                                                                            id = R.id.txtViewUnreadMsg;
                                                                                                                                                                                                                            ZMPrismTextView txtViewUnreadMsg = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (txtViewUnreadMsg != null) {
                                                                                                                                                                                                                                id = R.id.unreadCmcLabel;
                                                                                                                                                                                                                                TextView unreadCmcLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (unreadCmcLabel != null) {
                                                                                                                                                                                                                                    id = R.id.unreadLabel;
                                                                                                                                                                                                                                    // Last lookup. Only when it succeeds has every
                                                                                                                                                                                                                                    // required view been found, which is the one path
                                                                                                                                                                                                                                    // that reaches the constructor.
                                                                                                                                                                                                                                    TextView unreadLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (unreadLabel != null) {
                                                                                                                                                                                                                                        // rootView is cast to LinearLayout only here, after
                                                                                                                                                                                                                                        // every child was found. A root of another class
                                                                                                                                                                                                                                        // therefore throws ClassCastException rather than
                                                                                                                                                                                                                                        // the missing-view exception, and only when all
                                                                                                                                                                                                                                        // children are present. Arguments are passed by
                                                                                                                                                                                                                                        // position in the constructor's parameter order, so
                                                                                                                                                                                                                                        // adding a view means inserting its lookup, its
                                                                                                                                                                                                                                        // parameter and its argument at matching places.
                                                                                                                                                                                                                                        return new ZmChatSettingsV2Binding((LinearLayout) rootView,
                                                                                                                                                                                                                                                chkCmcUnreadCount, chkDropMode, chkNotification4Follow,
                                                                                                                                                                                                                                                chkReadReceipt, chkShowLinkPreviewDetail, chkShowMessagePreviewDetail,
                                                                                                                                                                                                                                                chkTabToRecord, chkUnreadAtTop, chkUnreadCount,
                                                                                                                                                                                                                                                descReadReceipt, emojiSettingsLayout, imgStartEnd, imgStartFirst,
                                                                                                                                                                                                                                                imgTranslationDisplayOriginalAndTranslation,
                                                                                                                                                                                                                                                imgTranslationDisplayTranslationOnly, messageTranslationTitle,
                                                                                                                                                                                                                                                optionReadReceipt, optionShowLinkPreviewDetail,
                                                                                                                                                                                                                                                optionShowMessagePreviewDetail, panelCmcUnread,
                                                                                                                                                                                                                                                panelDefaultDoubleClickReaction, panelDropMode, panelEmojiSettings,
                                                                                                                                                                                                                                                panelNotification4Follow, panelOptions, panelReactionSkinTone,
                                                                                                                                                                                                                                                panelReadReceipt, panelStartEnd, panelStartFirst, panelTapToRecord,
                                                                                                                                                                                                                                                panelTargetLanguage, panelTranslationDisplayOptions,
                                                                                                                                                                                                                                                panelTranslationDisplayOriginalAndTranslation,
                                                                                                                                                                                                                                                panelTranslationDisplayTranslationOnly,
                                                                                                                                                                                                                                                panelTranslationMessageSettings, panelUnread, panelUnreadAtTop,
                                                                                                                                                                                                                                                panelUnreadHint, panelViewUnreadMsg, readReceiptSetting,
                                                                                                                                                                                                                                                settingsParentLayout, textTabToRecordTitle, topBar,
                                                                                                                                                                                                                                                translationDisplaySectionTitle, translationSettingsLayout,
                                                                                                                                                                                                                                                txtDropMode, txtNoteBubble, txtSelectedDefaultReaction,
                                                                                                                                                                                                                                                txtSelectedReactionSkinTone, txtSelectedTargetLanguage,
                                                                                                                                                                                                                                                txtTargetLanguageSubTitle, txtTargetLanguageTitle,
                                                                                                                                                                                                                                                txtUnreadHintDes, txtViewUnreadMsg, unreadCmcLabel, unreadLabel);
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/name form, ending for example in id/chkDropMode, so the message names the
        // missing view rather than a number. The Resources come from rootView, so the id must be
        // defined there; if it is not, getResourceName throws Resources.NotFoundException instead.
        // Callers that want to handle a missing view must catch NullPointerException, since no
        // dedicated exception type is used.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
