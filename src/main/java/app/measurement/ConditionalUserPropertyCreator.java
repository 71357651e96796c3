package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelReader;

/**
 * ConditionalUserProperty 的 Parcelable.Creator 实现，从 Parcel 中创建对象
 */
public final class ConditionalUserPropertyCreator
        implements Parcelable.Creator {
    //创建用户属性对象
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop reads fields until the position reaches end, the end of this object's data.
        int end = ParcelReader.validateObjectHeader(parcel);

        String appId = null;
        String origin = null;
        String name = null;
        // Defaults apply when a field id never appears. Note that active and flagA default to
        // true, and eventParamsValue and extraA default to an empty string rather than null.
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
            // The full header int goes to every reader, but the switch uses only its low 16 bits
            // as the field id, e.g. 0x00080006 gives id 6.
            int parcelable = parcel.readInt();
            switch ((char) parcelable) {
                // If an id appears twice, the later value overwrites the earlier one.
                case 2:
                    appId = ParcelReader.createString(parcelable, parcel);
                    break;
                case 3:
                    origin = ParcelReader.createString(parcelable, parcel);
                    break;
                case 4:
                    name = ParcelReader.createString(parcelable, parcel);
                    break;
                case 5:
                    triggerEventName = ParcelReader.createString(parcelable, parcel);
                    break;
                case 6:
                    triggerTimeout = ParcelReader.readLong(parcelable, parcel);
                    break;
                case 7:
                    timeToLive = ParcelReader.readLong(parcelable, parcel);
                    break;
                case 8:
                    expiredEventName = ParcelReader.createString(parcelable, parcel);
                    break;
                case 9:
                    active = ParcelReader.readBoolean(parcelable, parcel);
                    break;
                case 10:
                    triggerWhenActive = ParcelReader.readBoolean(parcelable, parcel);
                    break;
                case 11:
                    creationTimestamp = ParcelReader.readLong(parcelable, parcel);
                    break;
                case 12:
                    valueType = ParcelReader.createString(parcelable, parcel);
                    break;
                case 13:
                    expiredEventsCount = ParcelReader.readLong(parcelable, parcel);
                    break;
                case 14:
                    expiredEventTime = ParcelReader.readLong(parcelable, parcel);
                    break;
                case 15:
                    intValue = ParcelReader.readInt(parcelable, parcel);
                    break;
                case 16:
                    flagA = ParcelReader.readBoolean(parcelable, parcel);
                    break;
                // Ids with no case, such as 17, 20 or later additions, are skipped so the rest of
                // the parcel still reads. Because every case breaks, the position of default does
                // not matter.
                default:
                    ParcelReader.skipUnknownField(parcelable, parcel);
                    break;
                case 18:
                    flagB = ParcelReader.readBoolean(parcelable, parcel);
                    break;
                case 19:
                    stringValue = ParcelReader.createString(parcelable, parcel);
                    break;
                case 21:
                    // Stays null when id 21 is absent, so the three states null, true and false
                    // all survive.
                    booleanValue = ParcelReader.readBooleanObject(parcelable, parcel);
                    break;
                case 22:
                    longValue = ParcelReader.readLong(parcelable, parcel);
                    break;
                case 23:
                    eventList = ParcelReader.createStringList(parcelable, parcel);
                    break;
                case 24:
                    eventParamsName = ParcelReader.createString(parcelable, parcel);
                    break;
                case 25:
                    eventParamsValue = ParcelReader.createString(parcelable, parcel);
                    break;
                case 26:
                    extraA = ParcelReader.createString(parcelable, parcel);
                    break;
                case 27:
                    extraB = ParcelReader.createString(parcelable, parcel);
                    break;
                case 28:
                    extraFlag = ParcelReader.readBoolean(parcelable, parcel);
                    break;
                case 29:
                    extraTime = ParcelReader.readLong(parcelable, parcel);
                    break;
            }

        }
        //检查数据是否完整
        ParcelReader.ensureAtEnd(end, parcel);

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
        return property;
    }

    //创建一组 ConditionalUserProperty 对象
    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of length i for Parcelable array support.
        return new ConditionalUserProperty[i];
    }
}
