/*
 * Credential-retrieval exception whose type string is fixed to the no-credential value, so only
 * the message varies.
 */
package credential.exceptions;

import androidx.credentials.exceptions.GetCredentialException;

import kotlin.jvm.JvmOverloads;

public final class GetCredentialNoCredentialException extends GetCredentialException {
  @JvmOverloads
  public GetCredentialNoCredentialException(final String errorMessage) {
    super("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage);
  }
}
