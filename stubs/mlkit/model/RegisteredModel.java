package mlkit.model;

/**
 * Stand-in for the model type whose class {@code mlkit.model.ProviderRegistry} keys its providers by
 * (ML Kit is neither in the build nor cached, and no file holds it); it has no members, and none is called.
 */
public final class RegisteredModel {
}
