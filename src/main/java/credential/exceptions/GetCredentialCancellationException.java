/*
 * Credential-retrieval exception whose type string is fixed to the user-cancelled value, so only
 * the message varies.
 */
package credential.exceptions;

import androidx.credentials.exceptions.GetCredentialException;

import kotlin.jvm.JvmOverloads;

public final class GetCredentialCancellationException extends GetCredentialException {
  @JvmOverloads
  public GetCredentialCancellationException(final String errorMessage) {
    super("android.credentials.GetCredentialException.TYPE_USER_CANCELED", errorMessage);
  }
}
