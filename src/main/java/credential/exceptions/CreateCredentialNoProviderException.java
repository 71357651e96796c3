/*
 * Credential-creation exception that passes a caller-chosen type string and message unchanged to
 * its base class.
 */
package credential.exceptions;

import androidx.credentials.exceptions.CreateCredentialException;

public final class CreateCredentialNoProviderException extends CreateCredentialException {
  public CreateCredentialNoProviderException(final String type, final CharSequence message) {
    super(type, message);
  }
}
