/*
 * Supplies the base, locale-neutral display strings for the graph extension's editor UI through
 * Java's ListResourceBundle. The framework calls getContents to get the key/value table and builds
 * its lookup map from it. When bundles are loaded with ResourceBundle.getBundle, the
 * locale-suffixed classes in this package fall back to this one for any key they lack.
 */
package oracle.dss.addins.graphExt.resource;

import java.util.ListResourceBundle;

public class GraphExtBundle extends ListResourceBundle
{
  /**
   * Returns the static array itself, not a copy, so every caller shares the same table.
   */
  public Object[][] getContents()
  {
    return resources;
  }
  /**
   * Each row is {key, shown text}. Keys must match exactly, including trailing punctuation and
   * spaces, and the text can differ from the key, as with "Graph Layout", which shows as "Layout".
   */
  static final Object[][] resources =
  {
    {"Graph Type","Graph Type"},

    {"Titles","Titles"},

    {"Plot Area","Plot Area"},

    {"Legend Area","Legend Area"},

    {"O1-Axis Panel","O1-Axis Panel"},

    {"X1-Axis Panel","X1-Axis Panel"},

    {"Y1-Axis Panel","Y1-Axis Panel"},

    {"Y2-Axis Panel","Y2-Axis Panel"},

    {"Graph Layout","Layout"},

    {"Graph Style","Style Panel"},

    {"Graph Editor","Graph Editor"},

    {"An exception occurred: ","An exception occurred: "},


    {"Action can not be performed.","Action can not be performed."},

    {"Format Graph","Format Graph"},

    {"Format Crosstab","Format Crosstab"},

    {"Graph Type","Graph Type"},

    {"Print","Print"},

    {"Show Query Editor","Show Query Editor"},

    {"Show Sub-Components","Show Sub-Components"},

    {"All", "All"},

    {"Specific to Graph Type", "Specific to Graph Type"},

    {"Object is read-only", "Object is read-only"},

    {"Error",  "Error"},

    {"Edit DataSource", "Select the Data Source for your Graph"},

    {"wait message", "Loading, please wait..."},

    {"Presentation_Editor", "Presentation Editor"},

    {"Graph", "Graph"},

  };
}
