/*
 * Gives the Japanese-locale text for the graph extension's keys, with each value written as
 * Unicode escapes. Under ResourceBundle.getBundle, this class is chosen by its _ja suffix, and the
 * base bundle becomes its parent for fallback. The keys are the same English strings as in the
 * base table, so callers use one key for every locale.
 */
package oracle.dss.addins.graphExt.resource;

import java.util.ListResourceBundle;

public class GraphExtBundle_ja extends ListResourceBundle
{
  /**
   * Hands the static table to ListResourceBundle, which reads it once when it first builds its key
   * lookup.
   */
  public Object[][] getContents()
  {
    return resources;
  }
  /**
   * Covers the base keys up to "Edit DataSource". "wait message", "Presentation_Editor" and
   * "Graph" have no row here, so getBundle lookups of those keys fall through to the parent base
   * bundle's text.
   */
  static final Object[][] resources =
  {
    {"Graph Type","\u30B0\u30E9\u30D5\u30FB\u30BF\u30A4\u30D7"},

    {"Titles","\u30BF\u30A4\u30C8\u30EB"},

    {"Plot Area","\u63CF\u753B\u30A8\u30EA\u30A2"},

    {"Legend Area","\u51E1\u4F8B\u30A8\u30EA\u30A2"},

    {"O1-Axis Panel","O1\u8EF8\u30D1\u30CD\u30EB"},

    {"X1-Axis Panel","X1\u8EF8\u30D1\u30CD\u30EB"},

    {"Y1-Axis Panel","Y1\u8EF8\u30D1\u30CD\u30EB"},

    {"Y2-Axis Panel","Y2\u8EF8\u30D1\u30CD\u30EB"},

    {"Graph Layout","\u30EC\u30A4\u30A2\u30A6\u30C8"},

    {"Graph Style","\u30B9\u30BF\u30A4\u30EB\u30FB\u30D1\u30CD\u30EB"},

    {"Graph Editor","\u30B0\u30E9\u30D5\u30FB\u30A8\u30C7\u30A3\u30BF"},

    {"An exception occurred: ","\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F: "},


    {"Action can not be performed.","\u30A2\u30AF\u30B7\u30E7\u30F3\u3092\u5B9F\u884C\u3067\u304D\u307E\u305B\u3093\u3002"},

    {"Format Graph","\u30B0\u30E9\u30D5\u306E\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8"},

    {"Format Crosstab","\u30AF\u30ED\u30B9\u96C6\u8A08\u306E\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8"},

    {"Graph Type","\u30B0\u30E9\u30D5\u30FB\u30BF\u30A4\u30D7"},

    {"Print","\u5370\u5237"},

    {"Show Query Editor","\u30AF\u30A8\u30EA\u30FC\u30FB\u30A8\u30C7\u30A3\u30BF\u306E\u8868\u793A"},

    {"Show Sub-Components","\u30B5\u30D6\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u8868\u793A"},

    {"All", "\u3059\u3079\u3066"},

    {"Specific to Graph Type", "\u30B0\u30E9\u30D5\u30FB\u30BF\u30A4\u30D7\u306E\u6307\u5B9A"},

    {"Object is read-only", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u8AAD\u53D6\u308A\u5C02\u7528\u3067\u3059"},

    {"Error",  "\u30A8\u30E9\u30FC"},

    {"Edit DataSource", "\u30B0\u30E9\u30D5\u306E\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u306E\u9078\u629E"},

  };
}
