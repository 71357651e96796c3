package bitmatrix;

public final class RunPenaltyScorer {

  /**
   * Scores runs of equal values along each row ({@code isHorizontal}) or each column:
   * every run of five or more values adds its length minus two.
   */
  public static int scoreRuns(BitMatrix matrix, boolean isHorizontal) {
    int penalty = 0;
    int width = matrix.width;
    int height = matrix.height;

    int outerPrimary = isHorizontal ? height : width;
    int outerSecondary = isHorizontal ? width : height;

    for (int primary = 0; primary < outerPrimary; primary++) {
      int run = 0;
      // Starting at -1 makes the first cell open a new run, unless that cell holds -1.
      byte pixel = -1;
      for (int secondary = 0; secondary < outerSecondary; secondary++) {
        byte cur = isHorizontal ? matrix.get(secondary, primary) : matrix.get(primary, secondary);
        if (cur == pixel) {
          run++;
        } else {
          if (run >= 5) {
            penalty += (run - 2);
          }
          run = 1;
          pixel = cur;
        }
      }
      // The last run in a line is scored after the loop. For example, seven equal cells add 5.
      if (run >= 5) {
        penalty += (run - 2);
      }
    }
    return penalty;
  }
}
