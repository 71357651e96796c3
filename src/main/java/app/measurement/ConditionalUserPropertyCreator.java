/*
 * Rebuilds ConditionalUserProperty objects from a Parcel produced by its writeToParcel.
 * createFromParcel reads the object header to find where the data ends, then loops over field
 * headers and dispatches on each id to fill a local variable; unknown ids are skipped, and any
 * field never seen keeps its local's starting value. It then checks that the parcel stopped
 * exactly at the end and passes all the locals to the unchecked copying constructor.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * ConditionalUserProperty 的 Parcelable.Creator 实现，从 Parcel 中创建对象
 */
public final class ConditionalUserPropertyCreator
        implements Parcelable.Creator {
    //创建用户属性对象
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the absolute position where this object's data ends; the loop below must not
        // read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);

        String appId = null;
        String origin = null;
        String name = null;
        // These starting values serve as defaults for absent fields, including any the writer left
        // out because they were null, so a missing field 25 or 26 reads back as "" and a missing
        // field 9 or 16 reads back as true.
        long creationTimestamp = -2147483648L;
        String triggerEventName = null;
        long triggerTimeout = 0;
        long timeToLive = 0;
        String expiredEventName = null;
        boolean active = true;
        boolean triggerWhenActive = false;
        String valueType = null;
        long expiredEventsCount = 0;
        long expiredEventTime = 0;
        int intValue = 0;
        boolean flagA = true;
        boolean flagB = false;
        String stringValue = null;
        Boolean booleanValue = null;
        long longValue = 0;
        ArrayList eventList = null;
        String eventParamsName = null;
        String eventParamsValue = "";
        String extraA = "";
        String extraB = null;
        boolean extraFlag = false;
        long extraTime = 0;
        //遍历每一个参数，读取数值，创建对象，然后填写数据
        while (parcel.dataPosition() < end) {
            // Each field starts with an int header that holds the id in its low 16 bits and, for
            // small fields, the size in its high 16 bits; each case reads the value and moves the
            // position past it.
            int parcelable = parcel.readInt();
            // The char cast keeps only the id bits: a long in field 11 has the header 0x0008000B,
            // which casts to 11 and lands in the creationTimestamp case.
            switch ((char) parcelable) {
                case 2:
                    appId = SafeParcelReader.createString(parcel, parcelable);
                    break;
                case 3:
                    origin = SafeParcelReader.createString(parcel, parcelable);
                    break;
                case 4:
                    name = SafeParcelReader.createString(parcel, parcelable);
                    break;
                case 5:
                    triggerEventName = SafeParcelReader.createString(parcel, parcelable);
                    break;
                case 6:
                    triggerTimeout = SafeParcelReader.readLong(parcel, parcelable);
                    break;
                case 7:
                    timeToLive = SafeParcelReader.readLong(parcel, parcelable);
                    break;
                case 8:
                    expiredEventName = SafeParcelReader.createString(parcel, parcelable);
                    break;
                case 9:
                    active = SafeParcelReader.readBoolean(parcel, parcelable);
                    break;
                case 10:
                    triggerWhenActive = SafeParcelReader.readBoolean(parcel, parcelable);
                    break;
                case 11:
                    creationTimestamp = SafeParcelReader.readLong(parcel, parcelable);
                    break;
                case 12:
                    valueType = SafeParcelReader.createString(parcel, parcelable);
                    break;
                case 13:
                    expiredEventsCount = SafeParcelReader.readLong(parcel, parcelable);
                    break;
                case 14:
                    expiredEventTime = SafeParcelReader.readLong(parcel, parcelable);
                    break;
                case 15:
                    intValue = SafeParcelReader.readInt(parcel, parcelable);
                    break;
                case 16:
                    flagA = SafeParcelReader.readBoolean(parcel, parcelable);
                    break;
                // Unlisted ids, including 17 and 20 which the writer never sends, are skipped by
                // their size so the loop stays aligned; the position of this case within the
                // switch does not affect matching.
                default:
                    SafeParcelReader.skipUnknownField(parcel, parcelable);
                    break;
                case 18:
                    flagB = SafeParcelReader.readBoolean(parcel, parcelable);
                    break;
                case 19:
                    stringValue = SafeParcelReader.createString(parcel, parcelable);
                    break;
                case 21:
                    booleanValue = SafeParcelReader.readBooleanObject(parcel, parcelable);
                    break;
                case 22:
                    longValue = SafeParcelReader.readLong(parcel, parcelable);
                    break;
                case 23:
                    eventList = SafeParcelReader.createStringList(parcel, parcelable);
                    break;
                case 24:
                    eventParamsName = SafeParcelReader.createString(parcel, parcelable);
                    break;
                case 25:
                    eventParamsValue = SafeParcelReader.createString(parcel, parcelable);
                    break;
                case 26:
                    extraA = SafeParcelReader.createString(parcel, parcelable);
                    break;
                case 27:
                    extraB = SafeParcelReader.createString(parcel, parcelable);
                    break;
                case 28:
                    extraFlag = SafeParcelReader.readBoolean(parcel, parcelable);
                    break;
                case 29:
                    extraTime = SafeParcelReader.readLong(parcel, parcelable);
                    break;
            }

        }
        //检查数据是否完整
        SafeParcelReader.ensureAtEnd(parcel, end);

        //生成对象，并且返回
        ConditionalUserProperty property = new ConditionalUserProperty(
                appId,
                origin,
                name,
                triggerEventName,
                triggerTimeout,
                timeToLive,
                expiredEventName,
                active,
                triggerWhenActive,
                creationTimestamp,
                valueType,
                expiredEventsCount,
                expiredEventTime,
                intValue,
                flagA,
                flagB,
                stringValue,
                booleanValue,
                longValue,
                eventList,
                eventParamsName,
                eventParamsValue,
                extraA,
                extraB,
                extraFlag,
                extraTime
        );
        // Built through the copying constructor, which skips the appId check, so a parcel without
        // field 2 yields an object whose appId is null.
        return property;
    }

    //创建一组 ConditionalUserProperty 对象
    @Override
    public final Object[] newArray(int i) {
        // Sized for reading arrays from a parcel; every slot starts as null.
        return new ConditionalUserProperty[i];
    }
}
