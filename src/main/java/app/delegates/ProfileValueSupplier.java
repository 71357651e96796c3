/*
 * Deferred getter with two branches: kind 0 reads the profile value from an ItemState's behavior
 * settings, while any other kind treats target as a ProfileRepository and returns its profile
 * through the static getter.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ProfileRepository;

public final class ProfileValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ProfileValueSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ItemState state = (ItemState) target;
                return state.settings.behavior.profile;
            default:
                ProfileRepository repository = (ProfileRepository) target;
                return ProfileRepository.getProfile(repository);
        }
    }
}
