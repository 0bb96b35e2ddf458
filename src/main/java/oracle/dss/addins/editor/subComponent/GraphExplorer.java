package oracle.dss.addins.editor.subComponent;

/**
 * The explorer of the sub-components of a graph, registered for JDevGraph by GraphExt.
 */
public class GraphExplorer extends SubComponentsExplorer
{
  public GraphExplorer()
  {
    super();
  }
}
