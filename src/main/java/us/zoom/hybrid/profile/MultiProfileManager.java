package us.zoom.hybrid.profile;

import ea.h_2;
import ea.i_2;
import ea.m_2;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

import us.zoom.proguard.IProfileManager;

/**
 * Each method runs the check first and turns any exception into an empty result (false, an empty
 * list or null), so nothing is thrown to callers.
 */
final class MultiProfileManager implements IProfileManager {

  public static class InstanceHolder {

    private static final MultiProfileManager instance = new MultiProfileManager();

    public static MultiProfileManager getInstance() {
      return instance;
    }
  }

  private MultiProfileManager() {
  }

  @Override
  public boolean deleteProfile(String key) {
    try {
      i_2 profileStore = da.c_2.getInstance();
      if (!m_2.h.d()) {
        throw m_2.a();
      }
      return profileStore.a.deleteProfile(key);
    } catch (Exception e) {
      return false;
    }
  }

  @Override
  public List<String> getAllProfileNames() {
    try {
      i_2 profileStore = da.c_2.getInstance();
      if (!m_2.h.d()) {
        throw m_2.a();
      }
      List<String> profileNames = profileStore.a.getAllProfileNames();
      return profileNames;
    } catch (Exception e) {
      // A fresh list, so callers never receive null from this method.
      return new ArrayList<>();
    }
  }

  @Override
  public IProfile getOrCreateProfile(String name) {
    try {
      i_2 profileStore = da.c_2.getInstance();
      if (!m_2.h.d()) {
        throw m_2.a();
      }
      // The store's result is converted to ProfileBoundaryInterface before h_2 wraps it.
      ProfileBoundaryInterface pbi = d20.a_2.a(ProfileBoundaryInterface.class,
          profileStore.a.getOrCreateProfile(name));
      h_2 profileHolder = new h_2(pbi);
      return new WrappedProfile(profileHolder);
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public IProfile getProfile(String name) {
    try {
      i_2 profileStore = da.c_2.getInstance();
      if (!m_2.h.d()) {
        throw m_2.a();
      }
      InvocationHandler profileHandler = profileStore.a.getProfile(name);
      h_2 profileHolder;
      // An unknown name gives a null handler and so a null result. No profile is created;
      // getOrCreateProfile does that.
      if (profileHandler != null) {
        profileHolder = new h_2(
            d20.a_2.a(ProfileBoundaryInterface.class, profileHandler));
      } else {
        profileHolder = null;
      }
      if (profileHolder != null) {
        return new WrappedProfile(profileHolder);
      }
    } catch (Exception e) {
    }
    // A missing profile and an exception both end here, so callers cannot tell them apart.
    return null;
  }

}
