package us.zoom.proguard;

/** A row of the problem selection list (in no file; written from its screen): the problem's id and its title and description strings. */
public class ProblemItem {
    private final int problemId;
    private final int titleRes;
    private final int descriptionRes;

    public ProblemItem(int problemId, int titleRes, int descriptionRes) {
        this.problemId = problemId;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    public int getProblemId() { return problemId; }
    public int getTitleRes() { return titleRes; }
    public int getDescriptionRes() { return descriptionRes; }
}
