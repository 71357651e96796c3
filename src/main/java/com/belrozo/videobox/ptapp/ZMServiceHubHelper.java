/*
 * Wraps a single native service-hub entry point so Java callers can query and control a paired
 * device addressed as service "zr-service". Each public method builds a
 * PTAppProtos.ServiceHubActionInput from that service id, an action id and a JSON parameter
 * string, which is empty for plain queries. It serializes the input to bytes and sends it through
 * executeServiceHubAction. The reply is a ServiceHubActionResult whose event carries JSON text;
 * parseJsonObjectOrNull turns that text into an object, and the get...OrDefault readers pull out
 * one field each. A failed native call, an empty reply, unparseable JSON or a missing or mistyped
 * field becomes a default (false, "", 0, or the argument unchanged) instead of an exception, so
 * callers cannot tell an error from a negative answer. The class keeps no per-call state, and the
 * lazily created singleton is shared by every caller.
 */
package com.belrozo.videobox.ptapp;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.view.ZmTransferMeetingItem;
import com.belrozo.videobox.zr.model.ZmTransferZRMeetingItem;

import java.util.HashMap;
import java.util.Map;

import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.WhiteboardOnZRManager;

/**
 * Instances come only from getInstance, because the constructor is private.
 */
public class ZMServiceHubHelper {
    private static final String TAG = "ZMServiceHubHelper";
    /**
     * Set on the first getInstance call and never cleared by code in this class.
     */
    private static ZMServiceHubHelper instance = null;

    private ZMServiceHubHelper() {
    }

    /**
     * The static synchronized method locks on the class object, so two threads racing on the first
     * call cannot each create their own instance.
     */
    public synchronized static ZMServiceHubHelper getInstance() {
        if (instance == null) {
            instance = new ZMServiceHubHelper();
        }
        return instance;
    }

    /**
     * Takes a serialized ServiceHubActionInput and returns bytes that are parsed as a
     * ServiceHubActionResult; the Java side treats a null or zero-length return as no result.
     */
    private native byte[] executeServiceHubActionImpl(byte[] actionInput);

    /**
     * Catching Throwable rather than Exception means that both protobuf parse failures and Errors
     * raised at the native boundary, such as UnsatisfiedLinkError when the method is not linked,
     * end up as a logged null instead of propagating.
     */
    public PTAppProtos.ServiceHubActionResult executeServiceHubAction(byte[] actionInput) {
        Logger4.info(TAG, "onServiceHubEvent, actionInput length:" + actionInput.length);
        try {
            byte[] result = executeServiceHubActionImpl(actionInput);
            // Zero-length bytes would parse into an all-default protobuf message, so they are
            // reported as null to keep "no reply" distinct from a real result.
            if (result != null && result.length > 0) {
                return PTAppProtos.ServiceHubActionResult.parseFrom(result);
            }
        } catch (Throwable e) {
            Logger4.error(TAG, e, "executeServiceHubAction ZMServiceHubHelper failed");
        }
        return null;
    }

    /**
     * JsonObject.get returns null for an absent key and JsonNull for an explicit null. Both are
     * treated as missing and logged with the calling method's name, so the log shows which query
     * lacked the field.
     */
    private JsonElement getJsonElementOrNull(String method, JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element == null || element.isJsonNull()) {
            Logger4.error(TAG, method + ": missing field " + key);
            return null;
        }
        return element;
    }

    /**
     * Gson's getAsBoolean parses a string primitive with Boolean.parseBoolean, so "true" gives
     * true and "yes" gives false without an exception. An array or object throws, is logged, and
     * yields def.
     */
    private boolean getBooleanOrDefault(String method, JsonObject json, String key, boolean def) {
        JsonElement el = getJsonElementOrNull(method, json, key);
        if (el == null) {
            return def;
        }
        try {
            return el.getAsBoolean();
        } catch (Exception e) {
            Logger4.error(TAG, e, method + ": get boolean failed " + key);
            return def;
        }
    }

    /**
     * getAsString on a numeric primitive returns its text, so a meetingNumber sent as the number
     * 987654321 still comes back as "987654321". An array or object throws and yields def.
     */
    private String getStringOrDefault(String method, JsonObject json, String key, String def) {
        JsonElement el = getJsonElementOrNull(method, json, key);
        if (el == null) {
            return def;
        }
        try {
            return el.getAsString();
        } catch (Exception e) {
            Logger4.error(TAG, e, method + ": get string failed " + key);
            return def;
        }
    }

    /**
     * A string primitive such as "5" is parsed to 5, while "abc" throws NumberFormatException, is
     * logged, and yields def.
     */
    private int getIntOrDefault(String method, JsonObject json, String key, int def) {
        JsonElement el = getJsonElementOrNull(method, json, key);
        if (el == null) {
            return def;
        }
        try {
            return el.getAsInt();
        } catch (Exception e) {
            Logger4.error(TAG, e, method + ": get int failed " + key);
            return def;
        }
    }

    /**
     * Input that StringUtils.isEmptyOrNull flags is rejected before parsing. Text that parses to
     * anything other than an object, such as "[1,2]" giving a JsonArray, is logged with its class
     * name. Malformed text throws a Gson parse exception, which the catch turns into null.
     */
    private JsonObject parseJsonObjectOrNull(String method, String resultData) {
        if (StringUtils.isEmptyOrNull(resultData)) {
            Logger4.error(TAG, method + ": empty resultData");
            return null;
        }

        try {
            JsonElement jsonElement = JsonParser.parseString(resultData);
            // getAsJsonObject throws IllegalStateException for non-object elements, so the type is
            // checked first to return null with a clearer log line.
            if (!jsonElement.isJsonObject()) {
                Logger4.error(TAG, method + ": expected JsonObject, got " + jsonElement.getClass().getSimpleName());
                return null;
            }
            return jsonElement.getAsJsonObject();
        } catch (Exception e) {
            Logger4.error(TAG, e, method +": parse failed");
        }
        return null;
    }

    /**
     * Sends is-pair-enabled-on-web with no parameters and reads the reply's "enable" field.
     */
    public boolean isPairEnabledOnWeb() {
        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("is-pair-enabled-on-web")
                .setJsonParam("")
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());
        // Of the whole result, only the event's JSON text is used.
        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("isPairEnabledOnWeb", resultData);

            // False covers no result, unparseable text, a missing "enable" field and a genuine
            // false alike.
            return resultJson == null ? false : getBooleanOrDefault("isPairEnabledOnWeb", resultJson, "enable", false);
        }
        return false;
    }

    /**
     * Sends is-paired and reads the "isPaired" field, with false on every failure path.
     */
    public boolean isPaired(){
        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("is-paired")
                .setJsonParam("")
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());

        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("isPaired", resultData);

            return resultJson == null ? false : getBooleanOrDefault("isPaired", resultJson, "isPaired", false);
        } else {
            return false;
        }
    }

    /**
     * Reads "isPZR" from the get-paired-zr-info reply. getRoomDeviceId, getRoomName and
     * getSharingKey send the same action, and each call makes its own native round trip, so
     * separate calls are not one snapshot.
     */
    public boolean isPZR() {
        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("get-paired-zr-info")
                .setJsonParam("")
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());

        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("isPZR", resultData);

            return resultJson == null ? false : getBooleanOrDefault("isPZR", resultJson, "isPZR", false);
        } else {
            return false;
        }
    }

    /**
     * The key is "deviceID" with a capital ID; a missing or unreadable field gives "".
     */
    public String getRoomDeviceId() {
        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("get-paired-zr-info")
                .setJsonParam("")
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());

        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("getRoomDeviceId", resultData);

            return resultJson == null ? "" : getStringOrDefault("getRoomDeviceId", resultJson, "deviceID", "");
        } else {
            return "";
        }
    }

    /**
     * Returns the "name" field of get-paired-zr-info, so an empty name and a failed query both
     * give "".
     */
    public String getRoomName() {
        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("get-paired-zr-info")
                .setJsonParam("")
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());

        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("getRoomName", resultData);

            return resultJson == null ? "" : getStringOrDefault("getRoomName", resultJson, "name", "");
        } else {
            return "";
        }
    }

    /**
     * Reads "meetingNumber" from get-paired-zr-conf; a numeric JSON value is returned as its text.
     */
    public String getRoomMeetingNumber(){
        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("get-paired-zr-conf")
                .setJsonParam("")
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());

        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("getRoomMeetingNumber", resultData);

            return resultJson == null ? "" : getStringOrDefault("getRoomMeetingNumber", resultJson, "meetingNumber", "");
        } else {
            return "";
        }
    }

    /**
     * Reads "inMeeting" from the same get-paired-zr-conf reply that getRoomMeetingNumber uses, in
     * a separate native call.
     */
    public boolean isZrInMeeting(){
        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("get-paired-zr-conf")
                .setJsonParam("")
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());
        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("isZrInMeeting", resultData);

            return resultJson == null ? false : getBooleanOrDefault("isZrInMeeting", resultJson,"inMeeting", false);
        } else {
            return false;
        }
    }
    
    /**
     * Updates the caller's supportAction in place and returns that same object, so the result
     * carries whatever flags the reply does not mention.
     */
    public ZmTransferMeetingItem.SupportAction getPairedZRConfAction(ZmTransferMeetingItem.SupportAction supportAction){
        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("get-paired-zr-conf")
                .setJsonParam("")
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());
        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            // Empty data skips parsing entirely, so this path does not write
            // parseJsonObjectOrNull's "empty resultData" log line.
            if (!StringUtils.isEmptyOrNull(resultData)) {
                JsonObject resultJson = parseJsonObjectOrNull("getPairedZRConfAction", resultData);
                if (resultJson != null) {
                    // The has checks leave the caller's flag untouched when a key is absent, but a
                    // key present with JSON null still passes has and is set to false. For
                    // example, {"isSupportSwitchComputer":true} sets only the switch flag, and the
                    // other two keep their prior values. The key spellings, including the capital
                    // W in this one, must match the reply exactly.
                    if (resultJson.has("isSupportSWitchComputerOnly")) {
                        supportAction.setSupportSwitchToMyDevice(getBooleanOrDefault("getPairedZRConfAction", resultJson, "isSupportSWitchComputerOnly", false));
                    }
                    if (resultJson.has("isSupportConnectCompanionMode")) {
                        supportAction.setSupportCompanionMode(getBooleanOrDefault("getPairedZRConfAction", resultJson, "isSupportConnectCompanionMode", false));
                    }
                    if (resultJson.has("isSupportSwitchComputer")) {
                        supportAction.setSupportSwitch(getBooleanOrDefault("getPairedZRConfAction", resultJson, "isSupportSwitchComputer", false));
                    }
                }
            }
        }
        return supportAction;
    }
    
    /**
     * Fills item from two native queries made in order and returns the same object. Device fields
     * come from get-paired-zr-info, and topic and meeting number come from get-paired-zr-conf.
     */
    public ZmTransferZRMeetingItem getTransferZRMeetingItem(ZmTransferZRMeetingItem item){
        PTAppProtos.ServiceHubActionInput pairedInfoInput = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("get-paired-zr-info")
                .setJsonParam("")
                .build();
        PTAppProtos.ServiceHubActionResult pairedInfoResult = executeServiceHubAction(pairedInfoInput.toByteArray());

        if (pairedInfoResult != null && pairedInfoResult.getEvent() != null) {
            String pairedInfoResultData = pairedInfoResult.getEvent().getJsonData();
            JsonObject pairedInfoResultJson = parseJsonObjectOrNull("getTransferZRMeetingItem#getPairedInfo", pairedInfoResultData);

            if (pairedInfoResultJson != null) {
                // Each setter writes "" when its field is missing, which overwrites any value the
                // item already had.
                item.setmDeviceId(getStringOrDefault("getTransferZRMeetingItem", pairedInfoResultJson, "deviceID", ""));
                item.setmDeviceName(getStringOrDefault("getTransferZRMeetingItem", pairedInfoResultJson, "name", ""));
                item.setmResId(getStringOrDefault("getTransferZRMeetingItem", pairedInfoResultJson, "resource", ""));

                // The conference query runs only after the info reply parsed. If the info query
                // fails, the item comes back untouched. If only the conference query fails, the
                // device fields are set but the topic and number keep their prior values.
                PTAppProtos.ServiceHubActionInput getPairedConfInput = PTAppProtos.ServiceHubActionInput.newBuilder()
                        .setServiceId("zr-service")
                        .setActionId("get-paired-zr-conf")
                        .setJsonParam("")
                        .build();
                PTAppProtos.ServiceHubActionResult getPairedConfResult = executeServiceHubAction(
                        getPairedConfInput.toByteArray());
                if (getPairedConfResult != null && getPairedConfResult.getEvent() != null) {
                    String getPairedConfResultData = getPairedConfResult.getEvent().getJsonData();
                    JsonObject getPairedConfResultJson = parseJsonObjectOrNull("getTransferZRMeetingItem#getPairedConf", getPairedConfResultData);

                    if (getPairedConfResultJson != null) {
                        item.setmTopic(getStringOrDefault("getTransferZRMeetingItem", getPairedConfResultJson, "title", ""));
                        item.setMeetingNumber(getStringOrDefault("getTransferZRMeetingItem", getPairedConfResultJson, "meetingNumber", ""));
                    }
                }
            }
        }
        return item;
    }

    /**
     * Asks the paired device to join a meeting, with all outcomes only logged because the method
     * returns nothing.
     */
    public void joinMeetingOnZROnly(String meetingNumber, String meetingPassword, String vanityMeetingID, boolean isHost) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        // Empty arguments are left out so the receiver sees an absent key rather than "". For
        // example, ("123", "", null, true) serializes to meetingNumber, isHost and fromJoinButton
        // only, in no guaranteed key order because HashMap is unordered.
        if (!StringUtils.isEmptyOrNull(meetingNumber)) {
            jsonObject.put("meetingNumber", meetingNumber);
        }
        if (!StringUtils.isEmptyOrNull(meetingPassword)) {
            jsonObject.put("meetingPassword", meetingPassword);
        }
        if (!StringUtils.isEmptyOrNull(vanityMeetingID)) {
            jsonObject.put("vanityMeetingID", vanityMeetingID);
        }
        // isHost and fromJoinButton are always sent, whatever the other arguments hold.
        jsonObject.put("isHost", isHost);
        jsonObject.put("fromJoinButton", true);

        Gson gson = new Gson();
        // The payload is serialized before the copy is made, so the request still carries the
        // password while only the logged copy drops it.
        String jsonData = gson.toJson(jsonObject);
        // the password is kept out of the log
        HashMap<String, Object> logObject = new HashMap<>(jsonObject);
        // Removing the key from the copy leaves jsonObject and the already built jsonData
        // unchanged.
        logObject.remove("meetingPassword");
        Logger4.info(TAG, " json data: " + gson.toJson(logObject));

        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("join-meeting-from-zr-only")
                .setJsonParam(jsonData)
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());
        // The success field is only logged, and a missing field logs false.
        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();

            JsonObject resultJson = parseJsonObjectOrNull("joinMeetingOnZROnly", resultData);
            if (resultJson != null){
                boolean success = getBooleanOrDefault("joinMeetingOnZROnly", resultJson, "success", false);
                Logger4.info(TAG, " joinMeetingOnZROnly success:" + success);
            }
        }
    }

    /**
     * Sends the same join-meeting-from-zr-only action as joinMeetingOnZROnly, with fields taken
     * from meetingItem. The payload adds join domain, direct join URL and event flag fields and
     * has no fromJoinButton key.
     */
    public void joinMeetingFromZRAndAsCompanion(ScheduledMeetingItem meetingItem) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        // String.valueOf turns the meeting number into text first, so the emptiness check tests
        // that text.
        String meetingNumber = String.valueOf(meetingItem.getMeetingNo());
        if (!StringUtils.isEmptyOrNull(meetingNumber)) {
            jsonObject.put("meetingNumber", meetingNumber);
        }
        String meetingPassword = meetingItem.getPassword();
        if (!StringUtils.isEmptyOrNull(meetingPassword)) {
            jsonObject.put("meetingPassword", meetingPassword);
        }
        String vanityMeetingID = meetingItem.getPersonalLink();
        if (!StringUtils.isEmptyOrNull(vanityMeetingID)) {
            jsonObject.put("vanityMeetingID", vanityMeetingID);
        }
        String joinMeetingDomain = meetingItem.getmJoinUrlDomain();
        if (!StringUtils.isEmptyOrNull(joinMeetingDomain)) {
            jsonObject.put("joinMeetingDomain", joinMeetingDomain);
        }
        String eventDirectMeetingJoinUrl = meetingItem.getJoinMeetingUrl();
        if (!StringUtils.isEmptyOrNull(eventDirectMeetingJoinUrl)) {
            jsonObject.put("eventDirectMeetingJoinUrl", eventDirectMeetingJoinUrl);
        }
        // Both flags are always included, unlike the optional string fields above.
        jsonObject.put("isEventDirectMeeting", meetingItem.ismIsEventDirectMeeting());
        jsonObject.put("isHost", meetingItem.ismIsCanStartMeetingForMySelf());
        Gson gson = new Gson();
        String jsonData = gson.toJson(jsonObject);
        // the password is kept out of the log
        HashMap<String, Object> logObject = new HashMap<>(jsonObject);
        logObject.remove("meetingPassword");
        Logger4.info(TAG, " json data: " + gson.toJson(logObject));

        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("join-meeting-from-zr-only")
                .setJsonParam(jsonData)
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());
        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();

            JsonObject resultJson = parseJsonObjectOrNull("joinMeetingFromZRAndAsCompanion", resultData);
            if (resultJson != null){
                boolean success = getBooleanOrDefault("joinMeetingFromZRAndAsCompanion", resultJson, "success", false);
                Logger4.info(TAG, " joinMeetingOnZROnly success:" + success);
            }
        }
    }

    /**
     * Sends connect-as-companion with only a meeting number. The payload holds no password, so it
     * is logged whole.
     */
    public void joinMeetingOnZMCAndAsCompanion(String meetingNumber) {
        // Map.of throws NullPointerException on null values, so the number goes through
        // StringUtils.safeString before the map is built.
        Map<String, String> hashMap = Map.of("meetingNumber", StringUtils.safeString(meetingNumber));

        Gson gson = new Gson();
        String jsonData = gson.toJson(hashMap);
        Logger4.info(TAG, " json data:" + jsonData);

        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("connect-as-companion")
                .setJsonParam(jsonData)
                .build();

        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());

        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("joinMeetingOnZMCAndAsCompanion", resultData);

            if (resultJson != null){
                boolean success = getBooleanOrDefault("joinMeetingOnZMCAndAsCompanion", resultJson, "success", false);
                Logger4.info(TAG, " joinMeetingOnZMCAndAsCompanion success:" + success);
            }
        }
    }
    /**
     * Builds the same one-field payload as joinMeetingOnZMCAndAsCompanion but sends the
     * switch-to-companion-mode action instead.
     */
    public void connectAsCompanion(String meetingNumber){
        Map<String, String> hashMap = Map.of("meetingNumber", StringUtils.safeString(meetingNumber));

        Gson gson = new Gson();
        String jsonData = gson.toJson(hashMap);
        Logger4.info(TAG, " json data:" + jsonData);

        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("switch-to-companion-mode")
                .setJsonParam(jsonData)
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());
        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("connectAsCompanion", resultData);
            if (resultJson != null){
                boolean success = getBooleanOrDefault("connectAsCompanion", resultJson, "success", false);
                Logger4.info(TAG, " connectAsCompanionC2ZR success:" + success);
            }
        }
    }

    /**
     * Reads the integer "action" field. Every failure path returns 0, so a genuine action value of
     * 0 cannot be told apart from an error.
     */
    public int getCompanionMeetingAction(){
        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("get-companion-meeting-action")
                .setJsonParam("")
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());
        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("getCompanionMeetingAction", resultData);
            return resultJson == null ? 0 : getIntOrDefault("getCompanionMeetingAction", resultJson, "action", 0);
        }
        return 0;
    }

    /**
     * Sends switch-meeting-to-my-device with the meeting number; switchMeetingC2ZR below is the
     * same call with the opposite action id.
     */
    public void switchMeetingZR2C(String meetingNumber){
        Map<String, String> hashMap = Map.of("meetingNumber", StringUtils.safeString(meetingNumber));

        Gson gson = new Gson();
        String jsonData = gson.toJson(hashMap);
        Logger4.info(TAG, " json data:" + jsonData);

        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("switch-meeting-to-my-device")
                .setJsonParam(jsonData)
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());
        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("switchMeetingZR2C", resultData);
            if (resultJson != null){
                boolean success = getBooleanOrDefault("switchMeetingZR2C", resultJson, "success", false);
                Logger4.info(TAG, " switchMeetingZR2C success:" + success);
            }
        }
    }

    /**
     * Sends switch-meeting-to-zr with the meeting number and only logs the reply's success field.
     */
    public void switchMeetingC2ZR(String meetingNumber){
        Map<String, String> hashMap = Map.of("meetingNumber", StringUtils.safeString(meetingNumber));

        Gson gson = new Gson();
        String jsonData = gson.toJson(hashMap);
        Logger4.info(TAG, " json data:" + jsonData);

        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("switch-meeting-to-zr")
                .setJsonParam(jsonData)
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());
        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("switchMeetingC2ZR", resultData);
            if (resultJson != null){
                boolean success = getBooleanOrDefault("switchMeetingC2ZR", resultJson, "success", false);
                Logger4.info(TAG, " switchMeetingC2ZR success:" + success);
            }
        }
    }

    /**
     * Sends skip-prompt-paired-zr with no parameters and logs whether the reply reports success.
     */
    public void skipPromptPairedZR(){
        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("skip-prompt-paired-zr")
                .setJsonParam("")
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());
        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("skipPromptPairedZR", resultData);
            if (resultJson != null){
                boolean success = getBooleanOrDefault("skipPromptPairedZR", resultJson, "success", false);
                Logger4.info(TAG, " skipPromptPairedZR success:" + success);
            }
        }
    }

    /**
     * Issues get-paired-zr-conf with no parameters, the same request getRoomMeetingNumber uses,
     * and logs the reply's success field; nothing is returned to the caller.
     */
    public void transferMeetingToRoom(){
        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("get-paired-zr-conf")
                .setJsonParam("")
                .build();
        PTAppProtos.ServiceHubActionResult result = executeServiceHubAction(input.toByteArray());
        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("transferMeetingToRoom", resultData);
            if (resultJson != null){
                boolean success = getBooleanOrDefault("transferMeetingToRoom", resultJson, "success", false);
                Logger4.info(TAG, " transferMeetingToRoom success:" + success);
            }
        }
    }

    /**
     * Reads "sharingKey" from a get-paired-zr-info reply; "" means either no key or a failed
     * query.
     */
    public String getSharingKey(){
        PTAppProtos.ServiceHubActionInput pairedInfoInput = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("get-paired-zr-info")
                .setJsonParam("")
                .build();
        PTAppProtos.ServiceHubActionResult pairedInfoResult = executeServiceHubAction(pairedInfoInput.toByteArray());
        if (pairedInfoResult != null && pairedInfoResult.getEvent() != null) {
            String pairedInfoData = pairedInfoResult.getEvent().getJsonData();
            JsonObject pairedInfoResultJson = parseJsonObjectOrNull("getSharingKey", pairedInfoData);
            return pairedInfoResultJson == null ? "" : getStringOrDefault("getSharingKey", pairedInfoResultJson, "sharingKey", "");
        }
        return "";
    }

    /**
     * Map.of rejects null values, so targetURL is turned into "" first. appID and appName are not
     * guarded and must be non-null. fromConf becomes a boolean that is true only for 1, so 0, 2 or
     * -1 all send false.
     */
    public boolean openZoomAppOnZR(String appID, String appName, int fromConf, String targetURL, boolean isTransfer){
        if (targetURL == null) {
            targetURL = "";
        }
        final Map<String, Object> hashMap = Map.of(
                "appId", appID,
                "appName", appName,
                "targetUrl", targetURL,
                "fromConf", fromConf == 1,
                "isTransfer", isTransfer);

        Gson gson = new Gson();
        String jsonData = gson.toJson(hashMap);
        Logger4.info(TAG, " json data:" + jsonData);

        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("open-apps-on-zr")
                .setJsonParam(jsonData)
                .build();
        // getInstance returns the shared singleton, the only instance the shown code creates, so
        // this is the same executeServiceHubAction call the other methods make directly.
        PTAppProtos.ServiceHubActionResult result =
                ZMServiceHubHelper.getInstance().executeServiceHubAction(input.toByteArray());
        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("openZoomAppOnZR", resultData);
            if (resultJson == null) return  false;
            boolean success = getBooleanOrDefault("openZoomAppOnZR", resultJson, "success", false);
            Logger4.info(TAG, "openZoomAppOnZR success:" + success);
            // Unlike most action methods this one returns the flag, and false also covers every
            // failure path.
            return success;
        }
        return false;
    }

    /**
     * docId must be non-null because Map.of throws on null values.
     */
    public void openWhiteboardOnZR(String docId){
        Map<String, String> hashMap = Map.of("docId", docId);

        Gson gson = new Gson();
        String jsonData = gson.toJson(hashMap);
        Logger4.info(TAG, " json data:" + jsonData);

        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("open-wb-on-zr")
                .setJsonParam(jsonData)
                .build();
        PTAppProtos.ServiceHubActionResult result =
                ZMServiceHubHelper.getInstance().executeServiceHubAction(input.toByteArray());
        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("openWhiteboardOnZR", resultData);
            if (resultJson != null){
                boolean success = getBooleanOrDefault("openWhiteboardOnZR", resultJson, "success", false);
                Logger4.info(TAG, "openWhiteboardOnZR success:" + success);

                // The manager is notified only when the reply parsed as an object, so a failed
                // native call or bad JSON produces no callback at all. The second argument is
                // always null, and success is false when the field is missing.
                WhiteboardOnZRManager.getInstance().onWhiteboardOpenedOnZR(docId, null, success);
            }
        }
    }

    /**
     * Sends save-wb-on-zr with docId, which must be non-null because of Map.of, and the save flag.
     * Unlike openWhiteboardOnZR, the outcome is only logged and no manager is notified.
     */
    public void saveWbOnZrAction(String docId, boolean isSave){
        Map<String, Object> hashMap = Map.of("docId", docId, "save", isSave);

        Gson gson = new Gson();
        String jsonData = gson.toJson(hashMap);
        Logger4.info(TAG, " json data:" + jsonData);
        PTAppProtos.ServiceHubActionInput input = PTAppProtos.ServiceHubActionInput.newBuilder()
                .setServiceId("zr-service")
                .setActionId("save-wb-on-zr")
                .setJsonParam(jsonData)
                .build();
        PTAppProtos.ServiceHubActionResult result =
                ZMServiceHubHelper.getInstance().executeServiceHubAction(input.toByteArray());
        if (result != null && result.getEvent() != null) {
            String resultData = result.getEvent().getJsonData();
            JsonObject resultJson = parseJsonObjectOrNull("saveWbOnZrAction", resultData);
            if (resultJson != null){
                boolean success = getBooleanOrDefault("saveWbOnZrAction", resultJson, "success", false);
                Logger4.info(TAG, " saveWbOnZrAction success:" + success);
            }
        }
    }
}
