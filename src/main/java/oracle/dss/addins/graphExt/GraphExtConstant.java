/*
 * Shared constants for the graph add-in: names of the graph editor's panels, a wizard width and
 * customizer height, and the names of the graph help set, its jar and pieces of help IDs.
 */
package oracle.dss.addins.graphExt;

public interface GraphExtConstant
{
  public static final String GRAPH_TYPE = "Graph Type";
  public static final String GRAPH_LAYOUT = "Graph Layout";
  public static final String GRAPH_TITLE = "Titles";
  public static final String GRAPH_LEGENDAREA = "Legend Area";
  public static final String GRAPH_PLOTAREA = "Plot Area";
  public static final String GRAPH_X1AXIS = "X1-Axis Panel";
  public static final String GRAPH_O1AXIS = "O1-Axis Panel";
  public static final String GRAPH_Y1AXIS = "Y1-Axis Panel";
  public static final String GRAPH_Y2AXIS = "Y2-Axis Panel";
  public static final String GRAPH_STYLE = "Graph Style";

  public static final int DEFAULT_WIZARD_WIDTH = 600;
  public static final int CUSTOMIZER_HEIGHT = 480;
  /**
   * GraphNode passes this help set name and the jar name below to BIHelpProvider.getLocalHelpSet
   * when it checks help IDs.
   */
  public static final String GRAPHHELPBOOK = "f1_bi_graph.hs";
  public final static String GRAPHHELPJAR = "f1_bi_graph.jar";
  public final static String BIGRAPHCOMPHELP_PREFIX = "bi_graph_components_";
  public final static String BIGRAPH_HELP =  "f1_bi_graph_editor_html";
  public final static String BI_PREFIX =  "bi_";
  public final static String GRAPH_HTML = "_graphs_html";
}
