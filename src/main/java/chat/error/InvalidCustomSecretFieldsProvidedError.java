/*
 * An error type whose shared instance pairs code 6221 with a string resource. The base class keeps
 * both constructor ints, while equals, hashCode and toString use neither, so every instance of
 * this type is treated as the same error.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class InvalidCustomSecretFieldsProvidedError extends SalesIQError {

    public InvalidCustomSecretFieldsProvidedError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof InvalidCustomSecretFieldsProvidedError)) {
            return false;
        } else {
            // Reached for any instance of this exact class; an instance with a different code is
            // still equal.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -1179231161;
    }

    @Override
    public String toString() {
        return "InvalidCustomSecretFieldsProvided";
    }

    public static final InvalidCustomSecretFieldsProvidedError INVALID_CUSTOM_SECRET_FIELDS_PROVIDED = new InvalidCustomSecretFieldsProvidedError(6221, R.string.mobilisten_conversation_error_invalid_custom_secret_fields_provided);
}
