/*
 * Tests how the graph addin's GraphNode opens, shows, edits, saves and creates graph XML files
 * through the IDE host, using the GraphTestSupport helpers to write, open and read files, find GUI
 * children and get the output text of a run. Files are made with write, and most tests open them
 * with open to get a PresentationEditor whose dataview is the parsed Graph and whose object node
 * is the GraphNode. Error cases are checked against the string stderrOf returns for a Runnable, so
 * messages the addin prints are part of what these tests fix.
 */
package oracle.dss.addins.graphExt;

import static oracle.dss.addins.GraphTestSupport.find;
import static oracle.dss.addins.GraphTestSupport.open;
import static oracle.dss.addins.GraphTestSupport.read;
import static oracle.dss.addins.GraphTestSupport.stderrOf;
import static oracle.dss.addins.GraphTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.io.File;
import java.net.URL;

import oracle.dss.addins.bibeans.JDevGraph;
import oracle.dss.addins.editor.presentation.GraphEditorBar;
import oracle.dss.addins.editor.presentation.GraphOptionsTool;
import oracle.dss.addins.editor.presentation.GraphTypeTool;
import oracle.dss.addins.editor.presentation.PresentationEditor;
import oracle.dss.addins.editor.presentation.PresentationToolbar;
import oracle.dss.addins.editor.presentation.PrintTool;
import oracle.dss.addins.editor.presentation.WaitPanelContainer;
import oracle.dss.addins.editor.subComponent.GraphExplorer;
import oracle.dss.graph.Graph;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.model.Node;

import org.junit.BeforeClass;
import org.junit.Test;

public class GraphNodeTest
{
  @BeforeClass
  public static void loadAddin()
  {
    // Runs once before any test in the class, so tests that only call open start with the addin
    // already initialized.
    new GraphExt().initialize();
  }

  @Test
  public void initializeLetsTheHostOpenGraphFilesInTheEditorWithTheExplorer() throws Exception
  {
    GraphExt ext = new GraphExt();
    ext.initialize();
    assertEquals("Graph Editor", ext.getMenuSpecification().getName());
    URL url = write("sales.xml", "<Graph graphType=\"PIE_2\"/>").toURI().toURL();
    EditorManager.getEditorManager().openDefaultEditorInFrame(url);
    // Asks with the base Node class, so the GraphNode check shows the node's type does not come
    // from this argument but from the host's registration or the earlier open.
    Node node = Node.findOrCreate(Node.class, url);
    assertTrue(node instanceof GraphNode);
    assertTrue(node.isOpen());
    // The file says PIE_2, and the test expects the parsed graph to report type 56.
    assertEquals(56, ((Graph) node.getData()).getGraphType());
    assertTrue(ExplorerManager.getExplorerManager().createExplorer(node, new PresentationEditor()) instanceof GraphExplorer);
  }

  @Test
  public void openReadsTheFileAndShowsBothToolbarsOverTheGraph() throws Exception
  {
    PresentationEditor editor = open(write("a.xml", "<Graph graphType=\"LINE_4\"><title text=\"Sales\"/></Graph>"));
    JDevGraph graph = (JDevGraph) editor.getDataview();
    // The file says LINE_4, and the test expects type 26.
    assertEquals(26, graph.getGraphType());
    assertEquals("Sales", graph.getGraphComponent("title").getText());
    Container gui = (Container) editor.getGUI();
    // The tools are checked by position, so adding or reordering tools on the presentation toolbar
    // breaks indexes 0 to 2.
    Container presToolbar = (Container) find(gui, PresentationToolbar.class);
    assertTrue(presToolbar.getComponent(0) instanceof GraphTypeTool);
    assertTrue(presToolbar.getComponent(1) instanceof GraphOptionsTool);
    assertTrue(presToolbar.getComponent(2) instanceof PrintTool);
    // The editor bar and the GUI must hold the very Graph instance the editor returns, not copies,
    // so edits on either reach the node.
    assertSame(graph, ((GraphEditorBar) find(gui, GraphEditorBar.class)).getDataView());
    assertSame(graph, find(gui, Graph.class));
  }

  @Test
  public void unreadableXmlIsReportedAndASaveLeavesTheFile() throws Exception
  {
    final File f = write("bad.xml", "<Graph graphType=\"NO_SUCH\"/>");
    // A one-element array lets the anonymous Runnable hand the opened editor back, since it can
    // only read final locals.
    final PresentationEditor[] editor = new PresentationEditor[1];
    String err = stderrOf(new Runnable()
    {
      public void run()
      {
        try
        {
          editor[0] = open(f);
        }
        catch (Exception e)
        {
          // Runnable.run declares no checked exceptions, so any from open are rethrown wrapped.
          throw new IllegalStateException(e);
        }
      }
    });
    // The captured text is the assertion message, so a failure shows what was actually printed.
    assertTrue(err, err.contains("Error: bad.xml\n\nThe graph XML can not be read"));
    assertFalse(editor[0].getObjectNode().isOpen());
    editor[0].getObjectNode().save();
    assertEquals("<Graph graphType=\"NO_SUCH\"/>", read(f));
  }

  @Test
  public void setDataMovesTheListenersToTheNewGraphOnly() throws Exception
  {
    GraphNode node = new GraphNode("not a graph", write("a.xml", "<Graph/>").toURI().toURL());
    Graph graph = new Graph();
    node.setData(graph);
    graph.setStyle("Bold");
    assertTrue(node.isDirty());
    node.markDirty(false);
    node.setData(null);
    graph.setStyle("Default");
    assertFalse(node.isDirty());
  }

  @Test
  public void saveWritesXmlThatReopensTheSame() throws Exception
  {
    File f = write("a.xml", "<Graph graphType=\"BAR_3\"/>");
    PresentationEditor editor = open(f);
    Graph graph = (Graph) editor.getDataview();
    graph.getGraphComponent("legend").setVisible(false);
    graph.getGraphComponent("title").setText("Q1 & Q2 <draft>");
    assertTrue(editor.getObjectNode().isDirty());
    editor.getObjectNode().save();
    assertFalse(editor.getObjectNode().isDirty());
    Graph reopened = (Graph) open(f).getDataview();
    assertEquals(graph.getXMLAsString(), reopened.getXMLAsString());
    assertEquals("Q1 & Q2 <draft>", reopened.getGraphComponent("title").getText());
  }

  @Test
  public void readOnlyFileOpensDisabledAndRefusesToSave() throws Exception
  {
    File f = write("locked.xml", "<Graph graphType=\"BAR_3\"/>");
    // The file is made read-only before open, so the editor's GUI starts disabled.
    f.setReadOnly();
    final PresentationEditor editor = open(f);
    assertTrue(((WaitPanelContainer) editor.getGUI()).isReadOnly());
    ((Graph) editor.getDataview()).getGraphComponent("title").setText("changed");
    String err = stderrOf(new Runnable()
    {
      public void run()
      {
        try
        {
          editor.getObjectNode().save();
        }
        catch (Exception e)
        {
          throw new IllegalStateException(e);
        }
      }
    });
    assertTrue(err, err.contains("Error: Object is read-only"));
    assertEquals("<Graph graphType=\"BAR_3\"/>", read(f));
    // A refused save must keep the node dirty, so the unsaved change is not lost.
    assertTrue(editor.getObjectNode().isDirty());
  }

  @Test
  public void aFileMadeWritableAgainIsEnabledOnTheNextCheck() throws Exception
  {
    File f = write("locked.xml", "<Graph/>");
    f.setReadOnly();
    PresentationEditor editor = open(f);
    // The file turns writable after open; the test expects the node's isReadOnly check, with no
    // reopen, to clear the GUI's read-only state too.
    f.setWritable(true);
    assertFalse(editor.getObjectNode().isReadOnly());
    assertFalse(((WaitPanelContainer) editor.getGUI()).isReadOnly());
  }

  @Test
  public void createWritesTheFileAndOpensItsNode() throws Exception
  {
    // The empty x.xml is written only to get the folder the helper writes into.
    File dir = write("x.xml", "").getParentFile();
    Graph graph = new Graph();
    graph.setGraphType(60);
    GraphNode node = GraphNode.create(null, graph, dir.toURI().toURL(), "made", GraphNode.class, true);
    // The base name "made" is expected to gain ".xml" and land in the given folder.
    File made = new File(dir, "made.xml");
    assertEquals(graph.getXMLAsString(), read(made));
    assertEquals(made.toURI().toURL(), node.getURL());
    assertTrue(node.isOpen());
    assertEquals(60, ((Graph) node.getData()).getGraphType());
    assertNotNull(node.getIcon());

    // A trailing slash on an existing file's URL gives a folder that cannot be written into, so
    // create must return null and report the name it tried.
    final URL notADirectory = new URL(made.toURI() + "/");
    String err = stderrOf(new Runnable()
    {
      public void run()
      {
        assertNull(GraphNode.create(null, new Graph(), notADirectory, "more", GraphNode.class, false));
      }
    });
    assertTrue(err, err.startsWith("Error: more.xml"));
  }
}
