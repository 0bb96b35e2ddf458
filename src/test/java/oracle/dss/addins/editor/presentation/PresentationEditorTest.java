/*
 * Opens graph files in PresentationEditor and checks: which toolbar and graph changes make the
 * object node dirty, mouse drags on the graph, the Print command and print tool, how a failing
 * toolbar tool is reported, and which help topic is given with and without a local help set under
 * the product home.
 */
package oracle.dss.addins.editor.presentation;

import static oracle.dss.addins.GraphTestSupport.find;
import static oracle.dss.addins.GraphTestSupport.open;
import static oracle.dss.addins.GraphTestSupport.stderrOf;
import static oracle.dss.addins.GraphTestSupport.write;
import static oracle.dss.addins.GraphTestSupport.writeHelpJar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.SwingConstants;

import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphPrinter;
import oracle.ide.controller.IdeAction;

import org.junit.After;
import org.junit.Test;

public class PresentationEditorTest
{
  @After
  public void clearProductHome()
  {
    System.clearProperty("ide.product.home");
  }

  @Test
  public void graphEditsDirtyTheNodeButToolbarLooksDoNot() throws Exception
  {
    PresentationEditor editor = open(write("a.xml", "<Graph/>"));
    ToolBar toolbar = editor.getDataviewToolBar();
    // Enabled state, border painting and a graphicsConfiguration change are only looks. The
    // orientation change that comes next is the first to make the node dirty.
    toolbar.setEnabled(false);
    toolbar.setBorderPainted(false);
    toolbar.firePropertyChange("graphicsConfiguration", false, true);
    assertFalse(editor.getObjectNode().isDirty());
    toolbar.setOrientation(SwingConstants.VERTICAL);
    assertTrue(editor.getObjectNode().isDirty());

    // The flag is cleared first, so only the plot area text edit can set it again.
    editor.getObjectNode().markDirty(false);
    ((Graph) editor.getDataview()).getGraphComponent("plotArea").setText("x");
    assertTrue(editor.getObjectNode().isDirty());
  }

  @Test
  public void oldEditorAttributeIsAnsweredForAnEqualName()
  {
    // A new String object, so the match has to come from equals, not from being the same object as
    // a literal.
    assertEquals(Boolean.TRUE, new PresentationEditor().getEditorAttribute(new String("old_editor")));
  }

  @Test
  public void dragAndResizeOnTheGraphDirtyTheNode() throws Exception
  {
    PresentationEditor editor = open(write("a.xml", "<Graph/>"));
    Graph graph = (Graph) editor.getDataview();
    // A mouse move leaves the node clean. A drag makes it dirty even with no press before it.
    graph.dispatchEvent(new MouseEvent(graph, MouseEvent.MOUSE_MOVED, 0, 0, 5, 5, 0, false));
    assertFalse(editor.getObjectNode().isDirty());
    graph.dispatchEvent(new MouseEvent(graph, MouseEvent.MOUSE_DRAGGED, 0, 0, 5, 5, 0, false));
    assertTrue(editor.getObjectNode().isDirty());

    // Sizing and painting draw the graph, so its title is at the point the helper clicks.
    graph.setSize(400, 300);
    graph.paint(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB).getGraphics());
    editor.getObjectNode().markDirty(false);
    mouse(graph, MouseEvent.MOUSE_PRESSED);
    mouse(graph, MouseEvent.MOUSE_RELEASED);
    assertFalse(editor.getObjectNode().isDirty());
    mouse(graph, MouseEvent.MOUSE_PRESSED);
    mouse(graph, MouseEvent.MOUSE_DRAGGED);
    // The flag is cleared between the drag and the release, so the release itself has to make the
    // node dirty when a drag came before it.
    editor.getObjectNode().markDirty(false);
    mouse(graph, MouseEvent.MOUSE_RELEASED);
    assertTrue(editor.getObjectNode().isDirty());
  }

  /**
   * A mouse event on the graph's title, which is drawn at its top.
   */
  private static void mouse(Graph graph, int id)
  {
    // Button 1 with a click count of 1, at x 200 and y 10 inside the 400 by 300 area painted
    // above.
    graph.dispatchEvent(new MouseEvent(graph, id, 0, 0, 200, 10, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  public void printCommandIsEnabledAndThePrintToolPrintsTheGraph() throws Exception
  {
    PresentationEditor editor = open(write("a.xml", "<Graph/>"));
    IdeAction print = new IdeAction(16, "Print");
    print.setEnabled(false);
    // The action starts disabled, so the asserts show that update enabled it and returned true.
    assertTrue(editor.update(print, editor.getContext()));
    assertTrue(print.isEnabled());
    PresentationToolbar toolbar = (PresentationToolbar) find((Container) editor.getGUI(), PresentationToolbar.class);
    // The print tool is component 2 of the toolbar. For a graph dataview it gives a GraphPrinter.
    PrintTool tool = (PrintTool) toolbar.getComponent(2);
    assertTrue(tool.getPrinter(editor.getDataview()) instanceof GraphPrinter);
  }

  @Test
  public void aFailingToolReportsThroughTheErrorDialog() throws Exception
  {
    final PresentationEditor editor = open(write("a.xml", "<Graph/>"));
    // Headless, the Graph Type tool's dialog can not be made.
    String err = stderrOf(new Runnable()
    {
      public void run()
      {
        ((PresentationToolbar) find((Container) editor.getGUI(), PresentationToolbar.class))
          .runTool(PresentationToolbar.TYPE_TOOL);
      }
    });
    // The report starts with the dialog title and message and names the HeadlessException. The
    // node stays clean.
    assertTrue(err, err.startsWith("Presentation Editor: Action can not be performed."));
    assertTrue(err, err.contains("HeadlessException"));
    assertFalse(editor.getObjectNode().isDirty());
  }

  @Test
  public void helpGivesTheFirstIdTheLocalHelpSetMaps() throws Exception
  {
    PresentationEditor editor = open(write("a.xml", "<Graph graphType=\"PIE_2\"/>"));
    // With no product home set, the editor's general topic is given.
    assertEquals("bi_editing_bi_presentations_in_jdeveloper_html", editor.getHelpInfo().getTopicId());

    // The help set maps just the pie and legend IDs, and the first ID in the chain that it maps is
    // used. With nothing selected that is the pie topic, and with the legend selected it is the
    // legend topic. With the title selected it is the pie topic again, because the title's own ID
    // is not mapped.
    File home = writeHelpJar("f1_bi_graph.hs", "bi_pie_graphs_html=pie.html\nbi_graph_components_legend=legend.html\n");
    System.setProperty("ide.product.home", home.getPath());
    assertEquals("bi_pie_graphs_html", editor.getHelpInfo().getTopicId());
    Graph graph = (Graph) editor.getDataview();
    graph.getGraphComponent("legend").selectObject(0, 0);
    assertEquals("bi_graph_components_legend", editor.getHelpInfo().getTopicId());
    graph.getGraphComponent("title").selectObject(0, 0);
    assertEquals("bi_pie_graphs_html", editor.getHelpInfo().getTopicId());
  }
}
