package app.download;

import c10.t_2;

import text.RegexReplacer;

public final class LogRedactor {

  /**
   * Null input returns the literal "empty". Each key's value is masked up to the next '&' or
   * whitespace, so "a=1&user_id=42 x" becomes "a=1&user_id=<redacted> x".
   */
  public static final String redact(String body) {
    if (body == null || t_2.G(body)) {
      return "empty";
    }
    String redacted = body;
    redacted = RegexReplacer.replaceAll("authorization=[^&\\s]+",redacted, "authorization=<redacted>"); // redactAuth
    redacted = RegexReplacer.replaceAll("payload=[^&\\s]+",redacted, "payload=<redacted>");// redactPayload
    redacted = RegexReplacer.replaceAll("user_id=[^&\\s]+",redacted, "user_id=<redacted>");// redactUserId
    return redacted;
  }
}
