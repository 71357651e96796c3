package us.zoom.uicommon.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the meeting SDK's fragment manager type marker (not in this tree): an int naming a manager, 1 or 2. */
@Retention(RetentionPolicy.SOURCE)
public @interface FragmentManagerType {
}
