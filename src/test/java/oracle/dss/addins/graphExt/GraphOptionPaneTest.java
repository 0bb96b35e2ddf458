/*
 * Tests that GraphOptionPane keeps only the tabs the graph type in the Graph Type panel can use.
 * It recomputes them when the selection leaves the type tab, removing unused tabs by default or
 * just disabling them when auto-remove is off. Tabs come back in their added order.
 */
package oracle.dss.addins.graphExt;

import static oracle.dss.addins.GraphTestSupport.pickType;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.dss.graph.Graph;

import org.junit.Test;

public class GraphOptionPaneTest
{
  @Test
  public void leavingTheTypeTabHidesAndRestoresTheAxisTabs() throws Exception
  {
    Graph graph = new Graph();
    GraphPanelManager manager = new GraphPanelManager(graph);
    GraphOptionPane pane = new GraphOptionPane(manager);
    // Adds every panel in allPanelID order; the index checks below depend on that order.
    for (int i = 0; i < GraphPanelManager.allPanelID.length; i++)
      pane.add(GraphPanelManager.allPanelID[i], manager.getGraphPanel(GraphPanelManager.allPanelID[i]));
    // A bar graph has no X1 or Y2 axis, so those tabs go at once.
    assertEquals(8, pane.getTabCount());
    assertEquals(-1, pane.indexOfTab("Y2-Axis Panel"));

    // A pick in the type panel changes no tab yet; the tabs follow only once selection moves off
    // the type tab on the next line.
    pickType(manager.getGraphPanel("Graph Type"), 6, 0);
    pane.setSelectedIndex(1);
    assertEquals(6, pane.getTabCount());
    assertEquals(-1, pane.indexOfTab("Y1-Axis Panel"));
    // The graph's own type is still 0, so picking in the panel does not by itself write the type
    // to the graph.
    assertEquals(0, graph.getGraphType());

    pane.setSelectedIndex(0);
    pickType(manager.getGraphPanel("Graph Type"), 0, 0);
    pane.setSelectedIndex(1);
    assertEquals(8, pane.getTabCount());
    // Restored tabs keep their added positions: Y1 returns at index 6 and Graph Style stays last
    // at 7, not appended at the end.
    assertEquals(6, pane.indexOfTab("Y1-Axis Panel"));
    assertEquals("Graph Style", pane.getTitleAt(7));
  }

  @Test
  public void withoutAutoRemoveADisabledPanelKeepsADisabledTab() throws Exception
  {
    GraphPanelManager manager = new GraphPanelManager(new Graph());
    GraphOptionPane pane = new GraphOptionPane(manager);
    // With auto-remove off, the unused Y1 tab stays at index 1 but is disabled, so Titles keeps
    // index 2 and stays enabled.
    pane.setAutoRemove(false);
    pane.add("Graph Type", manager.getGraphPanel("Graph Type"));
    pane.add("Y1-Axis Panel", manager.getGraphPanel("Y1-Axis Panel"));
    pane.add("Titles", manager.getGraphPanel("Titles"));
    pickType(manager.getGraphPanel("Graph Type"), 6, 0);
    pane.setSelectedIndex(2);
    assertEquals(3, pane.getTabCount());
    assertFalse(pane.isEnabledAt(1));
    assertTrue(pane.isEnabledAt(2));
  }
}
