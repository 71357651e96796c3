package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.q_2;
import com.zoho.answerbot.chat.database.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

import parcel.SafeParcelableBase;

/**
 * 条件用户属性的持有类和实现 parcelable 接口
 */
public final class ConditionalUserProperty extends SafeParcelableBase {

    //解包对象
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR =
            new ConditionalUserPropertyCreator();

    public final String appId;

    public final String origin;

    public final String name;

    public final long creationTimestamp;

    public final String triggerEventName;

    public final long triggerTimeout;

    public final long timeToLive;

    public final String expiredEventName;

    public final boolean active;

    public final boolean triggerWhenActive;

    public final String valueType;

    @Deprecated
    public final long expiredEventsCount;

    public final long expiredEventTime;

    public final int intValue;

    public final boolean flagA;

    public final boolean flagB;

    public final String stringValue;

    public final Boolean booleanValue;

    public final long longValue;

    public final List eventList;

    public final String eventParamsName;

    public final String eventParamsValue;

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
        q_2.f(appId);
        this.appId = appId;
        // Both null and an empty origin end up as null, so readers need only check for null.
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
        // This constructor always sets the deprecated count to 0; only the unparcelling
        // constructor carries another value.
        this.expiredEventsCount = 0;
        this.expiredEventTime = expiredEventTime;
        this.intValue = intValue;
        this.flagA = flagA;
        this.flagB = flagB;
        this.stringValue = stringValue;
        this.booleanValue = booleanValue;
        this.longValue = longValue;
        this.eventList = eventList;
        // Always null from this constructor; only the unparcelling constructor sets
        // eventParamsName.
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
        // Takes creationTimestamp after triggerWhenActive, unlike the other constructor. It stores
        // every value as read, with no appId check and no origin normalisation.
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
        int start = ParcelWriter.beginVariableHeader(20293, dest);
        // Field ids here must match the case labels in ConditionalUserPropertyCreator; ids 1, 17
        // and 20 are never written.
        ParcelWriter.writeString(dest, 2, this.appId, false);
        ParcelWriter.writeString(dest, 3, this.origin, false);
        ParcelWriter.writeString(dest, 4, this.name, false);
        ParcelWriter.writeString(dest, 5, this.triggerEventName, false);
        // The size in each small header must equal the bytes written next: 8 for a long, 4 for an
        // int or boolean.
        ParcelWriter.writeSmallHeader(dest, 6, 8);
        dest.writeLong(this.triggerTimeout);
        ParcelWriter.writeSmallHeader(dest, 7, 8);
        dest.writeLong(this.timeToLive);
        ParcelWriter.writeString(dest, 8, this.expiredEventName, false);
        ParcelWriter.writeSmallHeader(dest, 9, 4);
        // Booleans are written as an int, 1 for true and 0 for false, which is why their headers
        // use size 4.
        dest.writeInt(this.active ? 1 : 0);
        ParcelWriter.writeSmallHeader(dest, 10, 4);
        dest.writeInt(this.triggerWhenActive ? 1 : 0);
        ParcelWriter.writeSmallHeader(dest, 11, 8);
        dest.writeLong(this.creationTimestamp);
        ParcelWriter.writeString(dest, 12, this.valueType, false);
        ParcelWriter.writeSmallHeader(dest, 13, 8);
        dest.writeLong(this.expiredEventsCount);
        ParcelWriter.writeSmallHeader(dest, 14, 8);
        dest.writeLong(this.expiredEventTime);
        ParcelWriter.writeSmallHeader(dest, 15, 4);
        dest.writeInt(this.intValue);
        ParcelWriter.writeSmallHeader(dest, 16, 4);
        dest.writeInt(this.flagA ? 1 : 0);
        // Id 18 follows 16 directly; a reader that meets 17 or 20 skips it as unknown.
        ParcelWriter.writeSmallHeader(dest, 18, 4);
        dest.writeInt(this.flagB ? 1 : 0);
        ParcelWriter.writeString(dest, 19, this.stringValue, false);
        // Unlike the boolean fields, this one is a Boolean object, so null can be kept apart from
        // false.
        ParcelWriter.writeBooleanWrapper(dest, 21, this.booleanValue);
        ParcelWriter.writeSmallHeader(dest, 22, 8);
        dest.writeLong(this.longValue);
        ParcelWriter.writeStringList(dest, 23, this.eventList);
        ParcelWriter.writeString(dest, 24, this.eventParamsName, false);
        ParcelWriter.writeString(dest, 25, this.eventParamsValue, false);
        ParcelWriter.writeString(dest, 26, this.extraA, false);
        ParcelWriter.writeString(dest, 27, this.extraB, false);
        ParcelWriter.writeSmallHeader(dest, 28, 4);
        dest.writeInt(this.extraFlag ? 1 : 0);
        ParcelWriter.writeSmallHeader(dest, 29, 8);
        dest.writeLong(this.extraTime);
        // Must stay the last call, so the header opened at start covers every field written above.
        ParcelWriter.finishVariableHeader(start, dest);
    }
}
