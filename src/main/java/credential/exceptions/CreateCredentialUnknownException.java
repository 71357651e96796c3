/*
 * Credential-creation exception whose type string is fixed to the unknown-error value, so only the
 * message varies.
 */
package credential.exceptions;

import androidx.credentials.exceptions.CreateCredentialException;

import kotlin.jvm.JvmOverloads;

public final class CreateCredentialUnknownException extends CreateCredentialException {
  @JvmOverloads
  public CreateCredentialUnknownException(final String errorMessage) {
    super("android.credentials.CreateCredentialException.TYPE_UNKNOWN", errorMessage);
  }
}
