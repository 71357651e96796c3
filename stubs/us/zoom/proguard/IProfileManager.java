package us.zoom.proguard;

import java.util.List;

import us.zoom.hybrid.profile.IProfile;

/** Stand-in for the hybrid SDK's web profile manager type (not in this tree): profiles by name. */
public interface IProfileManager {
  boolean deleteProfile(String name);

  List<String> getAllProfileNames();

  IProfile getOrCreateProfile(String name);

  IProfile getProfile(String name);
}
