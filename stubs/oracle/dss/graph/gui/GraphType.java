// Stand-in for the graph library's GraphType panel: lists the converter's main types and subtypes;
// apply() sets the picked ones on the graph it edits.
package oracle.dss.graph.gui;

import java.awt.GridLayout;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.Subtype;
import oracle.dss.graph.Type;

public class GraphType extends GraphPanel
{
  private final Graph m_graph;
  private final JList m_types;
  private final JList m_subtypes = new JList();

  public GraphType(Graph graph)
  {
    m_graph = graph;
    GraphTypeConverterAdapter converter = graph.getGraphTypeConverter();
    m_types = new JList(converter.getTypes());
    m_types.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_subtypes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_types.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        Type type = (Type) m_types.getSelectedValue();
        m_subtypes.setListData((type == null) ? new Object[0] : type.subtypes.toArray());
      }
    });
    GraphTypeAndSubtype current = converter.getTypeAndSubtype(graph);
    m_types.setSelectedIndex(current.type);
    m_subtypes.setSelectedIndex(current.subtype);
    setLayout(new GridLayout(1, 0, 8, 8));
    add(new JScrollPane(m_types));
    add(new JScrollPane(m_subtypes));
  }

  /**
   * @return false when no type and subtype are picked
   */
  public boolean apply()
  {
    Type type = (Type) m_types.getSelectedValue();
    Subtype subtype = (Subtype) m_subtypes.getSelectedValue();
    if (type == null || subtype == null)
      return false;
    m_graph.getGraphTypeConverter().setTypeAndSubtype(m_graph, new GraphTypeAndSubtype(type.id, subtype.id));
    return true;
  }
}
