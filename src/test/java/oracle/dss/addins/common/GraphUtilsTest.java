/*
 * Pins down GraphUtils: how list positions map to graph type numbers, where the type predicates
 * switch, copying an array with some entries left out, the chain of help IDs, and the text the
 * error dialogs give when headless, where they write to standard error.
 */
package oracle.dss.addins.common;

import static oracle.dss.addins.GraphTestSupport.stderrOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import oracle.dss.addins.graphExt.GraphPanelManager;
import oracle.dss.graph.Graph;
import oracle.dss.util.BIException;

import org.junit.Test;

public class GraphUtilsTest
{
  @Test
  public void graphTypeComesFromTheConvertersTypeAndSubtypePositions()
  {
    assertEquals(0, GraphUtils.getGraphType(0, 0));
    // CustomizerTest picks the same positions (6, 1) in the type panel and expects type 56 on the
    // graph.
    assertEquals(56, GraphUtils.getGraphType(6, 1));
    assertEquals(96, GraphUtils.getGraphType(12, 1));
  }

  @Test(expected = ArrayIndexOutOfBoundsException.class)
  public void aSubtypePastTheTypesListFails()
  {
    // Subtype 6 is past the end of the subtype list for type position 6. The array index exception
    // gets through instead of the index being clamped.
    GraphUtils.getGraphType(6, 6);
  }

  @Test
  public void typePredicatesFollowTheirRangesInclusively()
  {
    // Each pair of asserts sits on the two sides of one boundary, so moving any edge by one makes
    // the test fail.
    assertFalse(GraphUtils.isGraphTypeSupportY2(18));
    assertTrue(GraphUtils.isGraphTypeSupportY2(19));
    assertTrue(GraphUtils.isGraphTypeSupportY2(96));
    assertFalse(GraphUtils.isGraphTypeSupportY2(95));
    assertTrue(GraphUtils.isGraphTypeSupportAxes(54));
    assertFalse(GraphUtils.isGraphTypeSupportAxes(55));
    assertFalse(GraphUtils.isGraphTypeSupportAxes(69));
    assertTrue(GraphUtils.isGraphTypeSupportAxes(70));
    assertFalse(GraphUtils.isGraphTypeSupportAxes(94));
    assertTrue(GraphUtils.isGraphTypeSupportO1Axis(60));
    assertFalse(GraphUtils.isGraphTypeSupportO1Axis(61));
    assertFalse(GraphUtils.isGraphTypeSupportO1Axis(92));
    assertTrue(GraphUtils.isGraphTypeSupportO1Axis(93));
  }

  @Test
  public void copyWithExclusionKeepsTheOrderOfTheRest()
  {
    assertArrayEquals(new String[]{"a", "c"}, GraphUtils.copyArrayWithExclusion(new String[]{"a", "b", "c"}, new String[]{"b"}));
    assertArrayEquals(new String[]{"a", "b"}, GraphUtils.copyArrayWithExclusion(new String[]{"a", "b"}, new String[]{"z"}));
    // The three excluded names are the type, layout and style IDs among the ten in allPanelID.
    // That leaves seven, with no null left in the gaps.
    String[] formatPages = GraphUtils.copyArrayWithExclusion(GraphPanelManager.allPanelID,
                                                             new String[]{"Graph Type", "Graph Layout", "Graph Style"});
    assertFalse(Arrays.asList(formatPages).contains(null));
    assertEquals(7, formatPages.length);
  }

  @Test
  public void helpIdsRunFromTheSelectedComponentToTheEditor()
  {
    Graph graph = new Graph();
    graph.setGraphType(57);
    // The list goes from the selected part's topic, to the topic for the graph type, to the
    // editor's topic. With no graph and no part, only the editor topic is left.
    assertEquals(Arrays.asList(new String[]{"bi_graph_components_legend", "bi_pie_graphs_html", "f1_bi_graph_editor_html"}),
                 GraphUtils.getGraphHelpID(graph, "legend"));
    assertEquals(Arrays.asList(new String[]{"f1_bi_graph_editor_html"}), GraphUtils.getGraphHelpID(null, null));
  }

  @Test
  public void errorDialogShowsTheExceptionAndItsRootCause()
  {
    final BIException e = new BIException("Cannot parse", new BIException("Bad element", null));
    String err = stderrOf(new Runnable()
    {
      public void run()
      {
        // The text is the title, a colon and the message, then a blank line, then the exception's
        // message and its cause's message, one per line.
        GraphUtils.showErrorDialog(e, "Graph", "Save failed");
      }
    });
    assertTrue(err, err.startsWith("Graph: Save failed\n\nCannot parse\nBad element\n"));
    final BIException alone = new BIException("Alone", null);
    err = stderrOf(new Runnable()
    {
      public void run()
      {
        // A null message prints as nothing, and an exception with no cause adds just its own line.
        GraphUtils.showErrorDialog(alone, "Graph", null);
      }
    });
    assertTrue(err, err.startsWith("Graph: \n\nAlone\n"));
  }

  @Test
  public void errorMessageShowsTitleAndText()
  {
    String err = stderrOf(new Runnable()
    {
      public void run()
      {
        GraphUtils.showErrorMessage("Error", "Object is read-only");
      }
    });
    assertEquals("Error: Object is read-only", err.trim());
  }
}
