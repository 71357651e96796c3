/*
 * Singleton emoji manager that builds the emoji categories shown in a meeting and tracks the emoji
 * download state. getEmojiCategories merges a composite section, an optional frequently used
 * section, the parsed categories and an optional custom section. Whenever a meeting selection
 * applies, it narrows all of them but the custom one to that selection. Download callbacks keep
 * currentState in step and broadcast start and failure events. The category set by setCategory is
 * the one FrequentEmojiManager reads to pick its storage.
 */
package us.zoom.common.emoji;

import com.belrozo.videobox.confapp.UserSelectEmojiItem;
import com.belrozo.videobox.emoji.DefaultCustomEmojiProvider;
import com.belrozo.videobox.emoji.EmojiManager;
import com.belrozo.videobox.emoji.EmojiParseHandler;
import com.belrozo.videobox.emoji.ZmPtEmojiBroadCastReceiver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import util.CollectionUtils;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.CustomEmojiProvider;
import us.zoom.proguard.CustomEmojiService;
import us.zoom.proguard.EmojiBroadcastEvent;
import us.zoom.proguard.EmojiCategory;
import us.zoom.proguard.EmojiData;
import us.zoom.proguard.EmojiSdkService;
import us.zoom.proguard.EmojiSectionProvider;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MeetEmojiSectionProvider;
import us.zoom.proguard.ServiceLocator;
import us.zoom.proguard.StringUtils;

public class MeetEmojiManager extends EmojiManager {
    private static MeetEmojiManager instance;
    private ConfEmojiDatabaseInfo databaseInfo = new ConfEmojiDatabaseInfo();
    private CustomEmojiProvider emojiHandler;
    /**
     * The value returned by getDownloadProgress. It is -1 before any download and after a failure
     * or cancel, holds the last progress value while loading, and is 100 once onEmojiReady
     * finishes.
     */
    private int currentState = -1;

    public String getEmojiDisplayText(String emojiValue) {
        if (StringUtils.isEmpty(emojiValue)) {
            return "";
        } else {
            // Only custom emojis are searched, so a standard emoji value, or any value while
            // custom emojis are disabled, yields an empty string.
            EmojiData emojiData = this.findEmojiByValue(emojiValue);
            return emojiData != null && emojiData.getDisplayText() != null ? emojiData.getDisplayText() : "";
        }
    }

    @Override
    public void onDownloadFailed() {
        // Broadcasts event 3 with no data and resets the state to -1, while onDownloadStarted
        // sends event 1 the same way.
        ZmPtEmojiBroadCastReceiver.sendEvent(new EmojiBroadcastEvent(3, null));
        this.currentState = -1;
    }

    public void selectEmojiByKey(String emojiKey, boolean isValue) {
        if (!StringUtils.isEmpty(emojiKey)) {
            // A value rather than a key is mapped to its key through the custom section. An
            // unknown value, or one with an empty key, records nothing.
            if (isValue) {
                EmojiData emojiData = this.findEmojiByValue(emojiKey);
                if (emojiData == null || StringUtils.isEmpty(emojiData.getKey())) {
                    return;
                }
                emojiKey = emojiData.getKey();
            }

            this.getFrequentEmojiManager().addFrequentEmoji(emojiKey, true);
        }
    }

    @Override
    public List<EmojiCategory> getEmojiCategories() {
        List<EmojiCategory> normalSections = this.parseHandler.getCategories();
        if (CollectionUtils.isEmpty(normalSections)) {
            return new ArrayList<>();
        }
        List<UserSelectEmojiItem> panelOrderEmojis = this.getPanelOrderEmojis();
        // A panel order of 6 or more entries skips the selection lookup, which leaves hashSet null
        // and shows everything unfiltered. With fewer entries, or none, the selected emojis
        // decide.
        List<UserSelectEmojiItem> selectedEmojis = panelOrderEmojis != null && panelOrderEmojis.size() >= 6 ? null : this.getSelectedEmojis();
        HashSet<String> hashSet;
        if (selectedEmojis != null && !selectedEmojis.isEmpty()) {
            hashSet = new HashSet<>();
            for (UserSelectEmojiItem selectedEmoji : selectedEmojis) {
                if (selectedEmoji != null && !StringUtils.isEmpty(selectedEmoji.emojiValue)) {
                    hashSet.add(selectedEmoji.emojiValue);
                    // Type 0 entries are also stored without variation selectors. A selected value
                    // of X followed by U+FE0F therefore matches an emoji whose display text is X
                    // alone or X with the selector.
                    if (selectedEmoji.type == 0) {
                        hashSet.add(this.stripVariationSelectors(selectedEmoji.emojiValue));
                    }
                }
            }
        } else {
            // A null set means no filtering, and it is also the only case in which the custom
            // section is appended.
            hashSet = null;
        }

        LinkedList<EmojiCategory> sections = new LinkedList<>();
        EmojiCategory compositeSection = this.compositeProvider.getSection();
        if (compositeSection != null) {
            if (hashSet != null) {
                compositeSection = this.filterEmojiSection(compositeSection, hashSet);
            }

            // An unfiltered composite section is dropped here when it is empty, while a filtered
            // one already comes back null when empty.
            if (compositeSection != null && !compositeSection.getEmojis().isEmpty()) {
                sections.add(compositeSection);
            }
        }
        ServiceLocator locator = ServiceLocator.INSTANCE;
        EmojiSdkService config;
        // The frequently used section is left out only when the service check passes, the emoji
        // SDK service is available and animation is disabled. A failed first check short-circuits
        // before getService is called.
        if (!servicecheck.ServiceAvailability.isAvailable(locator) || !(config = locator.getService().getEmojiSdkService()).isAvailable() || config.isEmojiAnimationEnabled()) {
            EmojiCategory frequentlyUsed = this.sectionProvider != null ? this.sectionProvider.getSection() : null;
            if (frequentlyUsed != null) {
                if (hashSet != null) {
                    frequentlyUsed = this.filterEmojiSection(frequentlyUsed, hashSet);
                    if (frequentlyUsed != null) {
                        sections.add(frequentlyUsed);
                    }
                } else {
                    sections.add(frequentlyUsed);
                }
            }
        }

        if (hashSet != null) {
            for (EmojiCategory normalSection : normalSections) {
                EmojiCategory filteredSection = this.filterEmojiSection(normalSection, hashSet);
                if (filteredSection != null) {
                    sections.add(filteredSection);
                }
            }
        } else {
            sections.addAll(normalSections);
        }

        // The custom section is never filtered, so it appears only when no selection applies.
        if (this.isCustomEmojiEnabled() && hashSet == null) {
            EmojiCategory customSection = this.getCustomEmojiProvider().getSection();
            sections.add(customSection);
        }

        // The final order is composite, frequently used, the parsed categories, then custom.
        return new ArrayList<>(sections);
    }

    /**
     * An emoji matches when its display text, raw or with selectors stripped, or its non-empty
     * emoji value is in the set. Null entries are skipped and the input order is kept.
     */
    private List<EmojiData> filterEmojis(List<EmojiData> emojis, HashSet<String> hashSet) {
        ArrayList<EmojiData> filtered = new ArrayList<>();
        for (EmojiData emoji : emojis) {
            if (emoji != null) {
                boolean matches = false;
                CharSequence emojiText = emoji.getDisplayText();
                if (emojiText != null) {
                    String displayValue = emojiText.toString();
                    String normalizedValue = this.stripVariationSelectors(displayValue);
                    if (hashSet.contains(normalizedValue) || hashSet.contains(displayValue)) {
                        matches = true;
                    }
                }

                if (!matches && !StringUtils.isEmpty(emoji.getEmojiValue())) {
                    matches = hashSet.contains(emoji.getEmojiValue());
                }

                if (matches) {
                    filtered.add(emoji);
                }
            }
        }
        return filtered;
    }

    /**
     * Copies name, icon, label and type onto a new category that holds only the matching emojis.
     * It returns null when none match, so callers can drop the section.
     */
    private EmojiCategory filterEmojiSection(EmojiCategory source, HashSet<String> hashSet) {
        if (source == null) {
            return null;
        } else {
            EmojiCategory filtered = new EmojiCategory();
            filtered.setName(source.getName());
            filtered.setIconRes(source.getIconRes());
            filtered.setLabel(source.getLabel());
            filtered.setCategoryType(source.getCategoryType());
            filtered.getEmojis().addAll(this.filterEmojis(source.getEmojis(), hashSet));
            return filtered.getEmojis().isEmpty() ? null : filtered;
        }
    }

    @Override
    public void onDownloadProgress(int state) {
        super.onDownloadProgress(state);
        this.currentState = state;
    }

    /**
     * FrequentEmojiManager reads this category and flag on each call, so the frequent-emoji data
     * follows a change at once.
     */
    public void setCategory(ConfEmojiDatabaseInfo.CategoryEnum category, boolean isEnabled) {
        this.databaseInfo.category = category;
        this.databaseInfo.categoryEnabled = isEnabled;
    }

    private MeetEmojiManager() {
        // The base class gets a new FrequentEmojiManager, whose methods call back into getInstance
        // to read the current category.
        super(new FrequentEmojiManager());
        this.externalProvider = null;
        this.sectionProvider = new MeetEmojiSectionProvider();
    }

    private EmojiData findEmojiByValue(String emojiValue) {
        if (!this.isCustomEmojiEnabled()) {
            return null;
        } else {
            EmojiCategory normalSection = this.getCustomEmojiProvider().getSection();
            if (normalSection != null && !CollectionUtils.isEmpty(normalSection.getEmojis())) {
                for (EmojiData emoji : normalSection.getEmojis()) {
                    if (emoji != null && StringUtils.isSame(emoji.getEmojiValue(), emojiValue)) {
                        return emoji;
                    }
                }
            }
            return null;
        }
    }

    private String stripVariationSelectors(String input) {
        // Removes U+FE0F and U+FE0E, the emoji and text presentation variation selectors, so both
        // forms of an emoji compare equal.
        return input.replace("\uFE0F", "").replace("\uFE0E", "");
    }

    public static synchronized MeetEmojiManager getInstance() {
        if (instance == null) {
            // The instance is assigned before initListeners runs, so any code it reaches that
            // calls getInstance gets this object instead of building another.
            instance = new MeetEmojiManager();
            instance.initListeners();
        }
        return instance;
    }

    private void initListeners() {
        // The listener acts only when the parse handler reports ready, and then rebuilds the
        // sections through onEmojiReady.
        this.parseHandler.addOnLoadedListener(new Runnable() {
            @Override
            public void run() {
                if(MeetEmojiManager.getParseHandler(MeetEmojiManager.this).isReady()) {
                    MeetEmojiManager.this.onEmojiReady();
                }
            }
        });
        this.compositeProvider.load();
    }

    @Override
    public CustomEmojiProvider getCustomEmojiProvider() {
        // The provider is chosen once and cached. The service's handler is used only when the
        // service is available and the handler is a DefaultCustomEmojiProvider; otherwise a new
        // DefaultCustomEmojiProvider is made, and later calls never query the service again.
        if (this.emojiHandler == null) {
            ServiceLocator locator = ServiceLocator.INSTANCE;
            CustomEmojiService customEmojiService = locator.getService().getCustomEmojiService();
            if (customEmojiService.isAvailable()) {
                Object customEmojiHandler = customEmojiService.getCustomEmojiHandler();
                if (customEmojiHandler instanceof DefaultCustomEmojiProvider) {
                    this.emojiHandler = (CustomEmojiProvider)customEmojiHandler;
                }
            }
        }

        if (this.emojiHandler == null) {
            this.emojiHandler = new DefaultCustomEmojiProvider();
        }

        return this.emojiHandler;
    }

    @Override
    public int getDownloadProgress() {
        return this.currentState;
    }

    @Override
    public String getTag() {
        return "ZmMeetEmojiHelper";
    }

    @Override
    public String getEmojiVersion() {
        EmojiSdkService config = ServiceLocator.INSTANCE.getService().getEmojiSdkService();
        // Returns an empty string when the emoji SDK service is unavailable.
        return config.isAvailable() ? config.getEmojiVersionForSDK() : "";
    }

    @Override
    public void onDownloadStarted() {
        ZmPtEmojiBroadCastReceiver.sendEvent(new EmojiBroadcastEvent(1, null));
    }

    @Override
    public boolean isCustomEmojiEnabled() {
        CustomEmojiService customEmojiService = ServiceLocator.INSTANCE.getService().getCustomEmojiService();
        return customEmojiService.isAvailable() && customEmojiService.isCustomEmojiEnable();
    }

    @Override
    public void onDownloadCancelled() {
        super.onDownloadCancelled();
        this.currentState = -1;
    }

    @Override
    public void onEmojiReady() {
        // Parsed data is reloaded and the frequently used section rebuilt before the base class
        // handles readiness, and the state becomes 100 only after both.
        this.parseHandler.reload();
        if (this.sectionProvider != null) {
            this.sectionProvider.init();
            this.sectionProvider.refresh();
        }

        super.onEmojiReady();
        this.currentState = 100;
    }

    public ConfEmojiDatabaseInfo.CategoryEnum getCategory() {
        return this.databaseInfo.category;
    }

    public List<UserSelectEmojiItem> getPanelOrderEmojis() {
        // Returns null when the meeting SDK is not initialized, and also when any exception is
        // thrown, which gets logged. A null result makes getEmojiCategories fall back to the
        // selected emojis.
        try {
            ZmMeetingSDKMgr mgr = ZmMeetingSDKMgr.INSTANCE;
            if (!mgr.isInitialized()) {
                return null;
            } else {
                ConfInstInfo2 confinst = ZmMeetingSDKMgr.getConfInstInfo();
                return mgr.getConfModule().getEmojiService().getPanelOrderEmojis(confinst);
            }
        } catch (Exception ex) {
            Object[] eventArgs = new Object[1];
            eventArgs[0] = ex;
            Logger4.error(this.getTag(), "getPanelOrderEmojis failed", eventArgs);
            return null;
        }
    }

    /**
     * Follows the same null rules as getPanelOrderEmojis, and a null or empty result turns
     * filtering off in getEmojiCategories.
     */
    public List<UserSelectEmojiItem> getSelectedEmojis() {
        try {
            ZmMeetingSDKMgr mgr = ZmMeetingSDKMgr.INSTANCE;
            if (!mgr.isInitialized()) {
                return null;
            } else {
                ConfInstInfo2 confinst = ZmMeetingSDKMgr.getConfInstInfo();
                return mgr.getConfModule().getEmojiService().getSelectedEmojis(confinst);
            }
        } catch (Exception ex) {
            Object[] eventArgs = new Object[1];
            eventArgs[0] = ex;
            Logger4.error(this.getTag(), "getSelectedEmojis failed", eventArgs);
            return null;
        }
    }

    public boolean isCategoryEnabled() {
        return this.databaseInfo.categoryEnabled;
    }

    /**
     * Static accessor used by the ready listener registered in initListeners.
     */
    public static EmojiParseHandler getParseHandler(MeetEmojiManager manager) {
        return manager.parseHandler;
    }
}
