// Stand-in for the graph library's GraphStylePanel: lists the graph's colour styles; apply() sets the
// picked one.
package oracle.dss.graph.gui;

import java.awt.BorderLayout;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.dss.graph.Graph;

public class GraphStylePanel extends GraphPanel
{
  private final Graph m_graph;
  private final JList m_styles = new JList(Graph.STYLES);

  public GraphStylePanel(Graph graph)
  {
    m_graph = graph;
    m_styles.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_styles.setSelectedValue(graph.getStyle(), true);
    setLayout(new BorderLayout());
    add(new JScrollPane(m_styles), BorderLayout.CENTER);
  }

  public boolean apply()
  {
    if (m_styles.getSelectedValue() != null)
      m_graph.setStyle((String) m_styles.getSelectedValue());
    return true;
  }
}
