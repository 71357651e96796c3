/*
 * Holds the outcome of a regex search as a flag plus a list of matched strings. The setters change
 * the flag and the list separately, so nothing keeps the flag in line with whether the list is
 * empty.
 */
package com.belrozo.base.boost;

import java.util.List;

public class RegexSearchResult {

  private boolean isFound;
  private List<String> matchCases;

  public RegexSearchResult(boolean isFound, List<String> matchCases) {
    this.isFound = isFound;
    this.matchCases = matchCases;
  }

  public List<String> getMatchCases() {
    return matchCases;
  }

  public boolean isFound() {
    return isFound;
  }

  public void setFound(boolean found) {
    isFound = found;
  }

  public void setMatchCases(List<String> matchCases) {
    this.matchCases = matchCases;
  }

  @Override
  public String toString() {
    return "RegexSearchResult{"
        + "isFound=" + isFound + ", matchCases="
        + matchCases + '}';
  }
}
