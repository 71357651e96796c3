/*
 * Credential-retrieval exception passing a caller-chosen type string and message unchanged to its
 * base class.
 */
package credential.exceptions;

import androidx.credentials.exceptions.GetCredentialException;

public final class GetCredentialCustomException extends GetCredentialException {
  public GetCredentialCustomException(final String type, final CharSequence message) {
    super(type, message);
  }
}
