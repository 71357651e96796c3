/*
 * A value type with no fields: any two instances are equal, all hash to 0, and each one prints the
 * same fixed text.
 */
package app.sms;

public final class SmsTransactionHistoryPayload {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SmsTransactionHistoryPayload);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "SmsTransactionHistoryPayload(code=null, result=null)";
    }

}
