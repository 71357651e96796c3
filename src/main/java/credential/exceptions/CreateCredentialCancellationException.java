/*
 * Credential-creation exception that always carries the fixed user-cancelled type string, with
 * only the message supplied by the caller.
 */
package credential.exceptions;

import androidx.credentials.exceptions.CreateCredentialException;

import kotlin.jvm.JvmOverloads;

public final class CreateCredentialCancellationException extends CreateCredentialException {
  @JvmOverloads
  public CreateCredentialCancellationException(final String errorMessage) {
    super("android.credentials.CreateCredentialException.TYPE_USER_CANCELED", errorMessage);
  }
}
