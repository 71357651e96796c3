/*
 * Every method here ignores its arguments and returns null or false, so a caller gets no template,
 * card JSON, actions, URL or converted text, and each command reports that nothing was sent.
 */
package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.List;

import us.zoom.proguard.CheckedItem;
import us.zoom.proguard.SelectItem;

/**
 * Stand-in for the native messaging engine's message template front (the engine is not rebuilt): the bot message
 * cards' commands and state. No engine runs, so no messenger instance hands one out; should one be asked, it holds
 * no template and sends nothing (null or false). Only the members the built callers name.
 */
public class ZoomMessageTemplate {

    @Nullable
    public ZMsgProtos.IMessageTemplate getMessageTemplate(@Nullable String sessionId, @Nullable String messageId, int index) {
        return null;
    }

    /** The engine's JSON of a bot message card: none without the engine. */
    @Nullable
    public String robotDecode(String sessionId, String messageId, boolean isUnSupportRobotMessage, int index) {
        return null;
    }

    public boolean sendSelectCommand(String sessionId, String messageId, @Nullable String eventId,
            @Nullable String actionId, List<SelectItem> selectItems, int index) {
        return false;
    }

    @Nullable
    public String sendDatePickerCommand(String sessionId, String messageId, @Nullable String eventId,
            @Nullable String actionId, int year, int month, int day, int index) {
        return null;
    }

    public boolean sendEditCommand(String sessionId, String messageId, @Nullable String eventId,
            @Nullable String actionId, @Nullable String valueOld, @Nullable String valueNew, int index) {
        return false;
    }

    public boolean sendFieldsEditCommand(String sessionId, String messageId, @Nullable String eventId,
            @Nullable String actionId, @Nullable String key, @Nullable String valueOld, @Nullable String valueNew,
            int index) {
        return false;
    }

    @Nullable
    public String sendCheckBoxCommand(String sessionId, String messageId, @Nullable String eventId,
            @Nullable String actionId, List<CheckedItem> checkedItems, int index) {
        return null;
    }

    public boolean sendButtonCommand(IMProtos.ButtonParam param) {
        return false;
    }

    @Nullable
    public String closeAlert(String sessionId, String messageId, int index, @Nullable String eventId,
            @Nullable String text, @Nullable String value, @Nullable String level) {
        return null;
    }

    public boolean changeCurPageNo(String sessionId, String messageId, int index, @Nullable String action) {
        return false;
    }

    @Nullable
    public String[] getOverFlowActions(String sessionId, String messageId, int index) {
        return null;
    }

    public boolean sendShortcutCommand(ZMsgProtos.ShortcutParam param) {
        return false;
    }

    @Nullable
    public String sendRadioButtonCommand(String sessionId, String messageId, @Nullable String eventId,
            @Nullable String actionId, @Nullable String text, @Nullable String value, int index) {
        return null;
    }

    @Nullable
    public String sendTimepickerCommand(String sessionId, String messageId, @Nullable String eventId,
            @Nullable String actionId, int hour, int min, int sec, int index) {
        return null;
    }

    @Nullable
    public String sendTextAreaCommand(String sessionId, String messageId, @Nullable String eventId,
            @Nullable String actionId, int index, @Nullable String callbackId, @Nullable String text,
            @Nullable String value, @Nullable String placeholder, boolean multiline, int minLength, int maxLength) {
        return null;
    }

    public boolean setCurrentImageIndexForMultiImage(String sessionId, String messageId, @Nullable String eventId,
            int index, long currentIndex) {
        return false;
    }

    @Nullable
    public String getActionUrl(String sessionId, String messageId, @Nullable String buttonLink, int index) {
        return null;
    }

    /** The engine's markdown-to-plain-text conversion: no engine, so none. */
    @Nullable
    public String convertMarkdownToNormalText(@Nullable String markdownText) {
        return null;
    }

    @Nullable
    public String stopStreaming(@Nullable String sessionId, @Nullable String messageId, @Nullable String requestId) {
        return null;
    }
}
