package com.belrozo.base.boost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;

public final class RegexUtil {

  private static final String TAG = "RegexUtil";

  private RegexUtil() {
  }

  /**
   *
   * @param content to replace
   * @param regex  expression
   * @param replacement string to be substituted for each match
   * @return string The resulting String.
   */
  public static String regexReplace(String content, String regex, String replacement) {
    Logger4.logError(TAG, "regexReplace() content=" + content + ", regex=" + regex
        + ", replacement=" + replacement);
    // Empty content or regex yields "" rather than content. replaceAll treats $ and \ in
    // replacement as group references and escapes.
    return StringUtils.isEmpty(content) || StringUtils.isEmpty(regex) ? ""
        : content.replaceAll(regex, replacement);
  }

  /**
   *
   * @param content to search
   * @param regex  expression
   * @return RegexSearchResult The subsequences searched by regular expressions
   */
  public static RegexSearchResult regexSearch(String content, String regex) {
    Logger4.logError(TAG, "regexSearch() content=" + content + ", regex=" + regex);
    // Empty input returns found=false with an immutable empty list.
    RegexSearchResult regexSearchResult = new RegexSearchResult(false, Collections.emptyList());
    if (!StringUtils.isEmpty(content) && !StringUtils.isEmpty(regex)) {
      ArrayList<String> matchCases = new ArrayList<>();
      // Throws PatternSyntaxException on an invalid regex.
      Pattern expression = Pattern.compile(regex);
      Matcher matcher = expression.matcher(content);
      while (matcher.find()) {
        // Adds group 0 plus every capture group, skipping empty ones: "a(\d)" on "a1a2" gives [a1,
        // 1, a2, 2].
        int count = matcher.groupCount() + 1;
        for (int idx = 0; idx < count; idx++) {
          if (!StringUtils.isEmpty(matcher.group(idx))) {
            matchCases.add(matcher.group(idx));
          }
        }
      }
      regexSearchResult.setFound(!matchCases.isEmpty());
      regexSearchResult.setMatchCases(matchCases);
    }
    return regexSearchResult;
  }

}
