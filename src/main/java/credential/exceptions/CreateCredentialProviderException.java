/*
 * Credential-creation exception that passes a caller-chosen type string and message unchanged to
 * its base class.
 */
package credential.exceptions;

import androidx.credentials.exceptions.CreateCredentialException;

public final class CreateCredentialProviderException extends CreateCredentialException {
  public CreateCredentialProviderException(final String type, final CharSequence message) {
    super(type, message);
  }
}
