// Stand-in for the graph library's GraphTypeConverterAdapter: lists the main types and subtypes of the
// graph stand-in's type table and turns a type and subtype into a graph type.
package oracle.dss.graph.gui;

import java.util.Locale;
import java.util.Vector;

import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.Subtype;
import oracle.dss.graph.Type;

public class GraphTypeConverterAdapter
{
  private Locale m_locale = Locale.getDefault();

  /**
   * The type names of this stand-in are not translated, so the locale changes nothing shown.
   */
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Vector getTypes()
  {
    Vector types = new Vector();
    for (int t = 0; t < Graph.TYPE_NAMES.length; t++)
    {
      Type type = new Type(t, Graph.TYPE_NAMES[t]);
      for (int s = 0; s < Graph.TYPE_FIRST_IDS[t + 1] - Graph.TYPE_FIRST_IDS[t]; s++)
        type.subtypes.addElement(new Subtype(s, Graph.convertGraphTypeToString(Graph.TYPE_FIRST_IDS[t] + s)));
      types.addElement(type);
    }
    return types;
  }

  public void setTypeAndSubtype(Graph graph, GraphTypeAndSubtype typeAndSubtype)
  {
    graph.setGraphType(Graph.TYPE_FIRST_IDS[typeAndSubtype.type] + typeAndSubtype.subtype);
  }

  public GraphTypeAndSubtype getTypeAndSubtype(Graph graph)
  {
    int main = Graph.getMainType(graph.getGraphType());
    return new GraphTypeAndSubtype(main, graph.getGraphType() - Graph.TYPE_FIRST_IDS[main]);
  }
}
