package us.zoom.proguard;

/** Stand-in for the meeting SDK's annotation actions (not in this tree): what an annotating view offers. */
public interface AnnotateActions {
  void startAnnotation();

  void stopAnnotation();

  void undo();

  void redo();

  void eraseAll();

  void setCurAnnoTool(int toolType);
}
