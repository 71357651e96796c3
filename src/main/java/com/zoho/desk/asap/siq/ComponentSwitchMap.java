/*
 * Builds switch lookup tables once, at class load, that turn enum ordinals into dense case numbers
 * from 1 to 17. Two tables are filled in the same order, one keyed by ChatComponent and one by
 * Component. Only the Component table is published in the public field, and switch code indexes it
 * with ordinal(). A slot left unassigned stays 0, which matches no case, so a switch on that
 * constant falls to its default branch.
 */
package com.zoho.desk.asap.siq;

import com.zoho.commons.ChatComponent;

public abstract class ComponentSwitchMap {

    /**
     * Indexed by Component.ordinal(); for example, Component.RATING reads 2 and QUEUE_POSITION
     * reads 17, whatever ordinals those constants have.
     */
    public static final int[] $SwitchMap$com$zoho$commons$ChatComponent;

    static {
        // This ordinal table is built but not kept; the field below holds the Component table.
        int[] chatComponentMap = new int[ChatComponent.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError only for that line; the error is ignored and the remaining entries are
        // still filled.
        try {
            chatComponentMap[ChatComponent.operatorImage.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.rating.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.feedback.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.screenshot.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.dorvenoForm.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.visitorName.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.emailTranscript.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.fileShare.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.takePhoto.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.gallery.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.recordVideo.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.end.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.endWhenBotConnected.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.endWhenOperatorConnected.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.endWhenInQueue.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.reopen.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            chatComponentMap[ChatComponent.queuePosition.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        // The length follows Component.values(), so constants not listed below still get a slot,
        // holding 0, instead of an out-of-range index.
        int[] componentMap = new int[Component.values().length];
        try {
            componentMap[Component.OPERATOR_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            componentMap[Component.RATING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            componentMap[Component.FEEDBACK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            componentMap[Component.SCREENSHOT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            componentMap[Component.DORVENO_FORM.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            componentMap[Component.VISITOR_NAME.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            componentMap[Component.EMAIL_TRANSCRIPT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            componentMap[Component.FILE_SHARE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            componentMap[Component.TAKE_PHOTO.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            componentMap[Component.GALLERY.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            componentMap[Component.RECORD_VIDEO.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            componentMap[Component.END.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            componentMap[Component.END_WHEN_BOT_CONNECTED.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            componentMap[Component.END_WHEN_OPERATOR_CONNECTED.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            componentMap[Component.END_WHEN_IN_QUEUE.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            componentMap[Component.REOPEN.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Case numbers come from the order of these lines, not from enum ordinals; if the enum
            // is reordered, ordinals change but each constant keeps its number here.
            componentMap[Component.QUEUE_POSITION.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        // Assigned after every entry is written, so the static final field is set exactly once,
        // with the complete table.
        $SwitchMap$com$zoho$commons$ChatComponent = componentMap;
    }
}
