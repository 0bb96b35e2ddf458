/*
 * Runs the two graph wizards over a GraphPanelManager: GraphTypeCustomizer with its type and style
 * pages, and GraphCustomizer with the format pages. Edits go to the manager's working copy. The
 * tests check that cancel, or a finish that fails, leaves the graph as it was. They check that
 * finish and apply copy the edits onto the graph and make the file's node dirty, and that the
 * pages offered depend on the graph type.
 */
package oracle.dss.addins.editor.presentation;

import static oracle.dss.addins.GraphTestSupport.find;
import static oracle.dss.addins.GraphTestSupport.open;
import static oracle.dss.addins.GraphTestSupport.pickType;
import static oracle.dss.addins.GraphTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.dss.addins.graphExt.GraphPanelManager;
import oracle.dss.graph.Graph;

import org.junit.Test;

public class CustomizerTest
{
  /**
   * Collects the page titles in wizard order, which is the form the asserts compare.
   */
  private static List titles(BaseWizard wizard)
  {
    List titles = new ArrayList();
    for (int i = 0; i < wizard.getPageCount(); i++)
      titles.add(wizard.getPageAt(i).getTitle());
    return titles;
  }

  @Test
  public void graphTypeFinishChangesTheGraphAndCancelDoesNot() throws Exception
  {
    PresentationEditor editor = open(write("a.xml", "<Graph graphType=\"BAR_1\"/>"));
    Graph graph = (Graph) editor.getDataview();
    GraphPanelManager manager = new GraphPanelManager(graph);
    GraphTypeCustomizer customizer = new GraphTypeCustomizer(manager);
    assertEquals("[Graph Type, Graph Style]", titles(customizer).toString());
    pickType(manager.getGraphPanel("Graph Type"), 6, 1);
    ((JList) find(manager.getGraphPanel("Graph Style"), JList.class)).setSelectedValue("Gray", false);
    // The picks were only made in the working copy, so after cancel the graph still has type 0 and
    // the node stays clean.
    customizer.doCancel();
    assertEquals(0, graph.getGraphType());
    assertFalse(editor.getObjectNode().isDirty());

    // A new manager copies the graph's XML again, so this second run also starts from type 0.
    manager = new GraphPanelManager(graph);
    customizer = new GraphTypeCustomizer(manager);
    pickType(manager.getGraphPanel("Graph Type"), 6, 1);
    ((JList) find(manager.getGraphPanel("Graph Style"), JList.class)).setSelectedValue("Gray", false);
    customizer.doFinish();
    // Positions (6, 1) give type 56, and the style pick is applied in the same step.
    assertEquals(56, graph.getGraphType());
    assertEquals("Gray", graph.getStyle());
    assertTrue(editor.getObjectNode().isDirty());
  }

  @Test
  public void finishWithNoTypePickedLeavesTheGraphAsItWas() throws Exception
  {
    Graph graph = new Graph();
    GraphPanelManager manager = new GraphPanelManager(graph);
    GraphTypeCustomizer customizer = new GraphTypeCustomizer(manager);
    ((JList) find(manager.getGraphPanel("Graph Style"), JList.class)).setSelectedValue("Gray", false);
    ((JList) find(manager.getGraphPanel("Graph Type"), JList.class)).clearSelection();
    // With no type selected, the test expects the type panel's apply to fail. applyToGraph then
    // returns before copying, so the style pick is lost too.
    customizer.doFinish();
    assertEquals("Default", graph.getStyle());
  }

  @Test
  public void leavingTheTypePageUpdatesWhichPanelsTheTypeSupports() throws Exception
  {
    GraphPanelManager manager = new GraphPanelManager(new Graph());
    GraphTypeCustomizer customizer = new GraphTypeCustomizer(manager);
    JPanel y1 = manager.getGraphPanel("Y1-Axis Panel");
    customizer.processWizardEvent(new WizardEvent(customizer, WizardEvent.SELECTION_CHANGED, customizer.getPageAt(0)));
    pickType(manager.getGraphPanel("Graph Type"), 6, 0);
    // The pick alone leaves Y1 enabled. Only leaving the type page updates which panels are
    // enabled.
    assertTrue(y1.isEnabled());
    customizer.processWizardEvent(new WizardEvent(customizer, WizardEvent.SELECTION_CHANGED, customizer.getPageAt(1)));
    assertFalse(y1.isEnabled());
  }

  @Test
  public void formatGraphOffersTheAxisPagesTheTypeSupports() throws Exception
  {
    Graph graph = new Graph();
    graph.setGraphType(56);
    // With a fixed type there are no type, layout or style pages, so the axis pages follow
    // isPanelVisible. Type 56 shows none. Type 19 shows O1, Y1 and Y2. Type 61 has axes but not O1
    // or Y2, so it shows X1 and Y1.
    assertEquals("[Titles, Legend Area, Plot Area]", titles(new GraphCustomizer(new GraphPanelManager(graph, false))).toString());
    graph.setGraphType(19);
    assertEquals("[Titles, Legend Area, Plot Area, O1-Axis Panel, Y1-Axis Panel, Y2-Axis Panel]",
                 titles(new GraphCustomizer(new GraphPanelManager(graph, false))).toString());
    graph.setGraphType(61);
    assertEquals("[Titles, Legend Area, Plot Area, X1-Axis Panel, Y1-Axis Panel]",
                 titles(new GraphCustomizer(new GraphPanelManager(graph, false))).toString());
  }

  @Test
  public void formatGraphApplyChangesTheGraphAndRepointsTheToolbar() throws Exception
  {
    PresentationEditor editor = open(write("a.xml", "<Graph/>"));
    Graph graph = (Graph) editor.getDataview();
    GraphPanelManager manager = new GraphPanelManager(graph, false);
    GraphCustomizer customizer = new GraphCustomizer(manager);
    PresentationToolbar toolbar = (PresentationToolbar) find((Container) editor.getGUI(), PresentationToolbar.class);
    // The listener comes from toolbar component 1. The toolbar's dataview is cleared first, so the
    // test can see that apply points it back at the graph.
    customizer.addWizardListener(((GraphOptionsTool) toolbar.getComponent(1)).new GraphToolbarListener(graph));
    editor.getDataviewToolBar().setDataView(null);
    ((JCheckBox) find(manager.getGraphPanel("Legend Area"), JCheckBox.class)).doClick();
    // The legend is still visible after the click because the checkbox edits the working copy
    // until apply.
    assertTrue(graph.getGraphComponent("legend").isVisible());
    customizer.doApply();
    assertFalse(graph.getGraphComponent("legend").isVisible());
    assertSame(graph, editor.getDataviewToolBar().getDataView());
    assertTrue(editor.getObjectNode().isDirty());
  }
}
