/*
 * Credential-retrieval exception whose type string is fixed to the unknown-error value, so only
 * the message varies.
 */
package credential.exceptions;

import androidx.credentials.exceptions.GetCredentialException;

import kotlin.jvm.JvmOverloads;

public final class GetCredentialUnknownException extends GetCredentialException {
  @JvmOverloads
  public GetCredentialUnknownException(final String errorMessage) {
    super("android.credentials.GetCredentialException.TYPE_UNKNOWN", errorMessage);
  }
}
