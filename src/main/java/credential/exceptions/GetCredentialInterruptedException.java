package credential.exceptions;

import androidx.credentials.exceptions.GetCredentialException;

import kotlin.jvm.JvmOverloads;

/**
 * Represents situations where the operation being performed is interrupted.
 */
public final class GetCredentialInterruptedException extends GetCredentialException {
  @JvmOverloads
  public GetCredentialInterruptedException(final String errorMessage) {
    // The type string is fixed, so every instance reports the same interrupted category.
    super("android.credentials.GetCredentialException.TYPE_INTERRUPTED", errorMessage);
  }
}
