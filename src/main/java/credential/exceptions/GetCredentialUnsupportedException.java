/*
 * Credential-retrieval exception with a fixed type string in the androidx namespace, unlike the
 * android.credentials prefix of the other fixed types.
 */
package credential.exceptions;

import androidx.credentials.exceptions.GetCredentialException;

import kotlin.jvm.JvmOverloads;

public final class GetCredentialUnsupportedException extends GetCredentialException {
  @JvmOverloads
  public GetCredentialUnsupportedException(final String errorMessage) {
    super("androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION", errorMessage);
  }
}
