package us.zoom.proguard;


/**
 * Stand-in for the meeting SDK's IZmAccountApi (not in this tree): the native API that ZmAccountNative implements,
 * with the methods it declares.
 */
public interface IZmAccountApi {
    boolean isMultipleAccountsSwitchDisabled();
    boolean isFilterTwEmojidEnable();
    String getDeviceUserName();
    void setDeviceUserName(String name);
    boolean isTwEmojidLibEnable();
}
