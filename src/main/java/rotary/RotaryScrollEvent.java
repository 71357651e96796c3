/*
 * An immutable value holding one rotary scroll event: a device id, an uptime in milliseconds, and
 * vertical and horizontal float scroll amounts. It provides value-based equals, hashCode and
 * toString over all four fields.
 */
package rotary;

public final class RotaryScrollEvent {
    public final int deviceId;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final float verticalScrollPixels;

    /**
     * Arguments come in the order deviceId, uptimeMillis, vertical, horizontal, which differs from
     * the order the fields are assigned. Swapping the two floats at a call site still compiles.
     */
    public RotaryScrollEvent(int deviceId, long uptimeMillis, float verticalScrollPixels, float horizontalScrollPixels) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        RotaryScrollEvent rotaryScrollEvent;
        // The floats are compared with ==, so equality requires exact matches on every field.
        return (obj instanceof RotaryScrollEvent) && ((rotaryScrollEvent = (RotaryScrollEvent) obj).verticalScrollPixels == this.verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels && this.uptimeMillis == rotaryScrollEvent.uptimeMillis && this.deviceId == rotaryScrollEvent.deviceId);
    }

    @Override
    public final int hashCode() {
        // Folds vertical, horizontal and uptime with multiplier 31, multiplies by 31 once more and
        // adds deviceId. For example, vertical 0f, horizontal 0f, uptime 1 and deviceId 2 give 2 +
        // ((0*31+0)*31+1)*31 = 33.
        return Integer.hashCode(this.deviceId) + (((Float.hashCode(this.verticalScrollPixels) * 31 + Float.hashCode(this.horizontalScrollPixels)) * 31) + Long.hashCode(this.uptimeMillis)) * 31;
    }

    @Override
    public final String toString() {
        // Produces text such as
        // RotaryScrollEvent(verticalScrollPixels=1.0,horizontalScrollPixels=0.0,uptimeMillis=5,deviceId=2),
        // with no spaces after the commas.
        StringBuilder sb = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        sb.append(this.verticalScrollPixels);
        sb.append(",horizontalScrollPixels=");
        sb.append(this.horizontalScrollPixels);
        sb.append(",uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(",deviceId=");
        sb.append(this.deviceId);
        sb.append(')');
        return sb.toString();
    }
}
