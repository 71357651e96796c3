/*
 * Masks the values of the authorization, payload and user_id parameters in a body meant for
 * logging, and returns the text empty for null or blank input.
 */
package app.download;

import kotlin.text.StringsKt;

public final class LogRedactor {

  public static final String redact(String body) {
    if (body == null || StringsKt.isBlank(body)) {
      return "empty";
    }
    String redacted = body;
    // For example, a=1&authorization=abc&b=2 becomes a=1&authorization=<redacted>&b=2; a value
    // ends at the next & or whitespace.
    redacted = redacted.replaceAll("authorization=[^&\\s]+", "authorization=<redacted>"); // redactAuth
    redacted = redacted.replaceAll("payload=[^&\\s]+", "payload=<redacted>");// redactPayload
    redacted = redacted.replaceAll("user_id=[^&\\s]+", "user_id=<redacted>");// redactUserId
    return redacted;
  }
}
