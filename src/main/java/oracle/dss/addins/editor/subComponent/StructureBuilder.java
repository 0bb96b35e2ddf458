package oracle.dss.addins.editor.subComponent;

import oracle.dss.addins.common.AbstractObjectNode;
import oracle.dss.addins.common.GraphUtils;
import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.Graph;

/**
 * Builds the sub-component structure that the explorer shows for an object node.
 */
public class StructureBuilder
{
  /**
   * @param node the node whose dataview is shown.
   * @param instanceSpecific true to leave out the axes of a graph type that has none; false for
   * all parts.
   * @return a root over the node's dataview, holding the node, with a child per part of a graph.
   */
  public static SubComponentRoot buildStructure(AbstractObjectNode node, boolean instanceSpecific)
  {
    Object dataview = node.getData();
    SubComponentRoot root = new SubComponentRoot(dataview);
    root.setBIObjectNode(node);
    if (dataview instanceof Graph)
    {
      Graph graph = (Graph)dataview;
      BaseGraphComponent[] parts = graph.getGraphComponents();
      for (int i = 0; i < parts.length; i++)
      {
        if (!instanceSpecific || !parts[i].getName().endsWith("Axis")
            || GraphUtils.isGraphTypeSupportAxes(graph.getGraphType()))
          root.add(new SubComponentNode(parts[i]));
      }
    }
    return root;
  }
}
