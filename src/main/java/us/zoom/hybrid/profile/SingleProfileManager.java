/*
 * Acts as a store that holds exactly one profile. Every lookup and create returns the shared
 * default profile, whatever name is passed, and the name list holds only that profile's name.
 */
package us.zoom.hybrid.profile;

import java.util.Arrays;
import java.util.List;

import us.zoom.proguard.IProfileManager;

final class SingleProfileManager implements IProfileManager
{

  public static class InstanceHolder
  {

    private static final SingleProfileManager instance = new SingleProfileManager();

    public static SingleProfileManager getInstance()
    {
      return instance;
    }
  }

  private final IProfile defaultProfile;

  private SingleProfileManager()
  {
    defaultProfile = DefaultProfile.InstanceHolder.getInstance();
  }

  @Override
  public boolean deleteProfile(String name)
  {
    // The one profile cannot be removed, so every delete reports false.
    return false;
  }

  @Override
  public List<String> getAllProfileNames()
  {
    // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
    return Arrays.asList(defaultProfile.getName());
  }

  @Override
  public IProfile getOrCreateProfile(String name)
  {
    return defaultProfile;
  }

  @Override
  public IProfile getProfile(String name)
  {
    return defaultProfile;
  }

}
