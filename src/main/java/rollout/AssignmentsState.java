/*
 * Holds a Firebase rollouts state: a non-null set of rollout assignments, compared by that set
 * alone. equals accepts any RolloutsState, not only this class. hashCode XORs the set's hash with
 * a fixed constant, so equal sets give equal hashes.
 */
package rollout;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.Set;

public final class AssignmentsState extends RolloutsState {
  public final Set<RolloutAssignment> rolloutAssignments;

  public AssignmentsState(Set<RolloutAssignment> rolloutAssignments) {
    // Null is rejected here, so equals, hashCode and toString can use the set without null checks.
    if (rolloutAssignments == null) {
      throw new NullPointerException("Null rolloutAssignments");
    }
    this.rolloutAssignments = rolloutAssignments;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RolloutsState) {
      RolloutsState state = (RolloutsState) o;
      // Equality is delegated to Set.equals, so two states with the same assignments in any order
      // are equal.
      return rolloutAssignments.equals(state.getRolloutAssignments());
    }
    return false;
  }

  @Override
  public final Set<RolloutAssignment> getRolloutAssignments() {
    return rolloutAssignments;
  }

  @Override
  public final int hashCode() {
    return rolloutAssignments.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
  }
}
