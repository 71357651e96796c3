package credential.exceptions;

import androidx.credentials.exceptions.CreateCredentialException;

import kotlin.jvm.JvmOverloads;

/**
 * Represents situations where the operation being performed is interrupted.
 */
public final class CreateCredentialInterruptedException extends CreateCredentialException {
  @JvmOverloads
  public CreateCredentialInterruptedException(final String errorMessage) {
    // The type string is fixed, so every instance reports the same interrupted category.
    super("android.credentials.CreateCredentialException.TYPE_INTERRUPTED", errorMessage);
  }
}
