package us.zoom.zphone.zpbx.ui.sms;

import us.zoom.proguard.PanelCallback;

/**
 * Adds phone-number change and scheduled-message events to PanelCallback.
 */
public interface SmsScheduleCallback extends PanelCallback {
    public abstract void onPhoneNumberChanged(String phone);

    void onMessageScheduled(String text, SmsScheduleMessageItem.ScheduleMessageInfo messageInfo);
}
