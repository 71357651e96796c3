/*
 * Holds one conditional user property as immutable fields and writes it to a Parcel in SafeParcel
 * format, one field id per member. Two constructors build it: the first is for new values, checks
 * appId, normalizes origin and fixes expiredEventsCount and eventParamsName to defaults; the
 * second copies every value unchecked and is the one ConditionalUserPropertyCreator calls after
 * reading a parcel. CREATOR ties the class to that creator, so writeToParcel and createFromParcel
 * must agree on every field id and type.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * 条件用户属性的持有类和实现 parcelable 接口
 */
public final class ConditionalUserProperty extends AbstractSafeParcelable {

    //解包对象
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR =
            new ConditionalUserPropertyCreator();

    public final String appId;

    public final String origin;

    public final String name;

    /**
     * Sent as field 11; when that field is absent, the reader falls back to -2147483648.
     */
    public final long creationTimestamp;

    public final String triggerEventName;

    public final long triggerTimeout;

    public final long timeToLive;

    public final String expiredEventName;

    /**
     * Field 9; unlike most booleans here, the reader defaults it to true when the field is
     * missing.
     */
    public final boolean active;

    public final boolean triggerWhenActive;

    public final String valueType;

    /**
     * The first constructor always sets this to 0; only the copying constructor carries a real
     * value, read from field 13.
     */
    @Deprecated
    public final long expiredEventsCount;

    public final long expiredEventTime;

    public final int intValue;

    /**
     * Field 16; like active, the reader defaults it to true when absent.
     */
    public final boolean flagA;

    public final boolean flagB;

    public final String stringValue;

    public final Boolean booleanValue;

    public final long longValue;

    /**
     * Written as a string list in field 23 and read back as an ArrayList.
     */
    public final List eventList;

    public final String eventParamsName;

    /**
     * Field 25; a null value is not written, so it reads back as the reader's default, the empty
     * string.
     */
    public final String eventParamsValue;

    /**
     * Field 26; behaves like eventParamsValue, so null here also comes back as the empty string.
     */
    public final String extraA;

    public final String extraB;

    public final boolean extraFlag;

    public final long extraTime;

    //生成用户属性的构造方法，appId 不能为空，空的 origin 记为 null
    public ConditionalUserProperty(
            String appId,
            String origin,
            String name,
            long creationTimestamp,
            String triggerEventName,
            long triggerTimeout,
            long timeToLive,
            String expiredEventName,
            boolean active,
            boolean triggerWhenActive,
            String valueType,
            long expiredEventTime,
            int intValue,
            boolean flagA,
            boolean flagB,
            String stringValue,
            Boolean booleanValue,
            long longValue,
            List eventList,
            String eventParamsValue,
            String extraA,
            String extraB,
            boolean extraFlag,
            long extraTime) {
        // Throws when appId is null or empty, so no object from this constructor has a blank
        // appId.
        Preconditions.checkNotEmpty(appId);
        this.appId = appId;
        // Both null and "" become null, so the two are indistinguishable afterwards, and the
        // writer then omits field 3.
        this.origin = true == TextUtils.isEmpty(origin) ? null : origin;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.triggerEventName = triggerEventName;
        this.triggerTimeout = triggerTimeout;
        this.timeToLive = timeToLive;
        this.expiredEventName = expiredEventName;
        this.active = active;
        this.triggerWhenActive = triggerWhenActive;
        this.valueType = valueType;
        // This constructor has no parameter for this value or for eventParamsName; they stay 0 and
        // null.
        this.expiredEventsCount = 0;
        this.expiredEventTime = expiredEventTime;
        this.intValue = intValue;
        this.flagA = flagA;
        this.flagB = flagB;
        this.stringValue = stringValue;
        this.booleanValue = booleanValue;
        this.longValue = longValue;
        this.eventList = eventList;
        this.eventParamsName = null;
        this.eventParamsValue = eventParamsValue;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraFlag = extraFlag;
        this.extraTime = extraTime;
    }

    //系统打包用户属性的构造方法
    public ConditionalUserProperty(
            String appId,
            String origin,
            String name,
            String triggerEventName,
            long triggerTimeout,
            long timeToLive,
            String expiredEventName,
            boolean active,
            boolean triggerWhenActive,
            long creationTimestamp,
            String valueType,
            long expiredEventsCount,
            long expiredEventTime,
            int intValue,
            boolean flagA,
            boolean flagB,
            String stringValue,
            Boolean booleanValue,
            long longValue,
            ArrayList eventList,
            String eventParamsName,
            String eventParamsValue,
            String extraA,
            String extraB,
            boolean extraFlag,
            long extraTime) {
        // Copies every argument with no checks, so an unpacked object may have a null or empty
        // appId; note that creationTimestamp follows triggerWhenActive here, matching the field
        // order, while in the first constructor it follows name.
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.triggerEventName = triggerEventName;
        this.triggerTimeout = triggerTimeout;
        this.timeToLive = timeToLive;
        this.expiredEventName = expiredEventName;
        this.active = active;
        this.triggerWhenActive = triggerWhenActive;
        this.valueType = valueType;
        this.expiredEventsCount = expiredEventsCount;
        this.expiredEventTime = expiredEventTime;
        this.intValue = intValue;
        this.flagA = flagA;
        this.flagB = flagB;
        this.stringValue = stringValue;
        this.booleanValue = booleanValue;
        this.longValue = longValue;
        this.eventList = eventList;
        this.eventParamsName = eventParamsName;
        this.eventParamsValue = eventParamsValue;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraFlag = extraFlag;
        this.extraTime = extraTime;
    }

    //打包数据到Parcel对象中
    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        //写入每个变量，同时设置长度
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids run from 2 to 29, skipping 17 and 20, and must match the switch in
        // ConditionalUserPropertyCreator; with writeNull false, a null string, list or Boolean
        // writes nothing at all, so the reader keeps its own starting value for that id.
        SafeParcelWriter.writeString(dest, 2, this.appId, false);
        SafeParcelWriter.writeString(dest, 3, this.origin, false);
        SafeParcelWriter.writeString(dest, 4, this.name, false);
        SafeParcelWriter.writeString(dest, 5, this.triggerEventName, false);
        SafeParcelWriter.writeLong(dest, 6, this.triggerTimeout);
        SafeParcelWriter.writeLong(dest, 7, this.timeToLive);
        SafeParcelWriter.writeString(dest, 8, this.expiredEventName, false);
        // Booleans go out as the ints 1 or 0, and readBoolean on the other side turns any nonzero
        // value back into true.
        SafeParcelWriter.writeInt(dest, 9, this.active ? 1 : 0);
        SafeParcelWriter.writeInt(dest, 10, this.triggerWhenActive ? 1 : 0);
        SafeParcelWriter.writeLong(dest, 11, this.creationTimestamp);
        SafeParcelWriter.writeString(dest, 12, this.valueType, false);
        SafeParcelWriter.writeLong(dest, 13, this.expiredEventsCount);
        SafeParcelWriter.writeLong(dest, 14, this.expiredEventTime);
        SafeParcelWriter.writeInt(dest, 15, this.intValue);
        SafeParcelWriter.writeInt(dest, 16, this.flagA ? 1 : 0);
        SafeParcelWriter.writeInt(dest, 18, this.flagB ? 1 : 0);
        SafeParcelWriter.writeString(dest, 19, this.stringValue, false);
        SafeParcelWriter.writeBooleanObject(dest, 21, this.booleanValue, false);
        SafeParcelWriter.writeLong(dest, 22, this.longValue);
        SafeParcelWriter.writeStringList(dest, 23, this.eventList, false);
        SafeParcelWriter.writeString(dest, 24, this.eventParamsName, false);
        SafeParcelWriter.writeString(dest, 25, this.eventParamsValue, false);
        SafeParcelWriter.writeString(dest, 26, this.extraA, false);
        SafeParcelWriter.writeString(dest, 27, this.extraB, false);
        SafeParcelWriter.writeInt(dest, 28, this.extraFlag ? 1 : 0);
        SafeParcelWriter.writeLong(dest, 29, this.extraTime);
        // Patches the total size written since start into the header that beginObjectHeader
        // reserved; the reader's validateObjectHeader takes the object's end from this size.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
