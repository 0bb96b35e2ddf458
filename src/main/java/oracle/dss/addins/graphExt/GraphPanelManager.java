package oracle.dss.addins.graphExt;

import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JPanel;

import oracle.dss.addins.common.GraphUtils;
import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.Graph;
import oracle.dss.graph.gui.GraphComponentPanel;
import oracle.dss.graph.gui.GraphPanel;
import oracle.dss.graph.gui.GraphStylePanel;
import oracle.dss.graph.gui.GraphType;
import oracle.dss.util.BIException;

/**
 * Makes the option panels of a graph, one per panel ID, and tells which of them the graph type
 * being edited supports. The panels edit a working copy of the graph; applyToGraph puts the copy
 * onto the graph, so edits that are never applied leave the graph as it was.
 */
public class GraphPanelManager implements GraphExtConstant
{
  public static String[] allPanelID = {GRAPH_TYPE, GRAPH_LAYOUT, GRAPH_TITLE, GRAPH_LEGENDAREA,
                                       GRAPH_PLOTAREA, GRAPH_X1AXIS, GRAPH_O1AXIS, GRAPH_Y1AXIS,
                                       GRAPH_Y2AXIS, GRAPH_STYLE};

  /**
   * The graph part each part panel edits; the layout panel edits them all.
   */
  private static final String[][] PANEL_PARTS = {{GRAPH_TITLE, "title"}, {GRAPH_LEGENDAREA, "legend"},
                                                 {GRAPH_PLOTAREA, "plotArea"}, {GRAPH_X1AXIS, "x1Axis"},
                                                 {GRAPH_O1AXIS, "o1Axis"}, {GRAPH_Y1AXIS, "y1Axis"},
                                                 {GRAPH_Y2AXIS, "y2Axis"}};

  private Graph m_graph;
  private Graph m_workGraph = new Graph();
  private boolean m_typeEditable;
  private boolean m_sampleDataUsed = false;
  private Hashtable m_panels = new Hashtable();

  public GraphPanelManager(Graph graph)
  {
    this(graph, true);
  }

  /**
   * @param typeEditable whether the graph type is edited too. With false the type, layout and
   * style panels are not offered and the axis panels follow the graph's own type.
   */
  public GraphPanelManager(Graph graph, boolean typeEditable)
  {
    m_graph = graph;
    m_typeEditable = typeEditable;
    try
    {
      m_workGraph.setXML(graph.getXMLAsString(), 0);
    }
    catch (BIException e)
    {
      throw new IllegalStateException(e.getMessage());
    }
  }

  /**
   * With sample data, the working copy draws the same data as the graph, so it is shown on the type
   * panel as a preview of the edits; over real data it would need the graph's query.
   */
  public void setSampleDataUsed(boolean sampleDataUsed)
  {
    m_sampleDataUsed = sampleDataUsed;
  }

  public JPanel getGraphPanel(String panelID)
  {
    JPanel panel = (JPanel) m_panels.get(panelID);
    if (panel == null)
    {
      if (panelID.equals(GRAPH_TYPE))
      {
        panel = new GraphType(m_workGraph);
        if (m_sampleDataUsed)
        {
          m_workGraph.setPreferredSize(new Dimension(240, 180));
          panel.add(m_workGraph);
        }
      }
      else if (panelID.equals(GRAPH_STYLE))
      {
        panel = new GraphStylePanel(m_workGraph);
      }
      else
      {
        panel = new GraphComponentPanel(getParts(panelID));
      }
      panel.setEnabled(isPanelVisible(panelID));
      m_panels.put(panelID, panel);
    }
    return panel;
  }

  private BaseGraphComponent[] getParts(String panelID)
  {
    for (int i = 0; i < PANEL_PARTS.length; i++)
    {
      if (PANEL_PARTS[i][0].equals(panelID))
        return new BaseGraphComponent[]{m_workGraph.getGraphComponent(PANEL_PARTS[i][1])};
    }
    return m_workGraph.getGraphComponents();
  }

  public String getPanelID(JPanel panel)
  {
    for (Enumeration e = m_panels.keys(); e.hasMoreElements();)
    {
      String panelID = (String) e.nextElement();
      if (m_panels.get(panelID) == panel)
        return panelID;
    }
    return null;
  }

  /**
   * The axis panels are offered as the graph type being edited supports the axes.
   */
  public boolean isPanelVisible(String panelID)
  {
    int graphType = m_workGraph.getGraphType();
    boolean axes = GraphUtils.isGraphTypeSupportAxes(graphType);
    if (panelID.equals(GRAPH_TYPE) || panelID.equals(GRAPH_LAYOUT) || panelID.equals(GRAPH_STYLE))
      return m_typeEditable;
    if (panelID.equals(GRAPH_X1AXIS))
      return axes && !GraphUtils.isGraphTypeSupportO1Axis(graphType);
    if (panelID.equals(GRAPH_O1AXIS))
      return axes && GraphUtils.isGraphTypeSupportO1Axis(graphType);
    if (panelID.equals(GRAPH_Y1AXIS))
      return axes;
    if (panelID.equals(GRAPH_Y2AXIS))
      return axes && GraphUtils.isGraphTypeSupportY2(graphType);
    return true;
  }

  /**
   * Puts the edits of every panel made so far onto the working copy.
   * @return false when a panel can not apply its edits
   */
  public boolean applyPanelChanges()
  {
    boolean applied = true;
    for (Enumeration e = m_panels.elements(); e.hasMoreElements();)
    {
      if (!((GraphPanel) e.nextElement()).apply())
        applied = false;
    }
    return applied;
  }

  /**
   * Enables each panel as the graph type being edited supports it; GraphOptionPane hides the
   * disabled ones.
   */
  public void refresh()
  {
    for (Enumeration e = m_panels.keys(); e.hasMoreElements();)
    {
      String panelID = (String) e.nextElement();
      ((JPanel) m_panels.get(panelID)).setEnabled(isPanelVisible(panelID));
    }
  }

  /**
   * Applies the panels and puts the working copy onto the graph.
   * @return false when the edits can not be applied; the graph is then left as it was
   */
  public boolean applyToGraph()
  {
    if (!applyPanelChanges())
      return false;
    try
    {
      m_graph.setXML(m_workGraph.getXMLAsString(), 0);
    }
    catch (BIException e)
    {
      return false;
    }
    return true;
  }

  public void cleanUp()
  {
    m_panels.clear();
    if (m_workGraph.getParent() != null)
      m_workGraph.getParent().remove(m_workGraph);
  }
}
