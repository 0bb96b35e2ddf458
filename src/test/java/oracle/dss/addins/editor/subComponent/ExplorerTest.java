/*
 * Runs GraphExplorer over an editor on a graph file whose title text is Sales. It checks the tree
 * of graph parts and that selection follows in both directions between tree, graph and editor. It
 * also checks help before any pick, closing with the file, and the property inspector, over a
 * selected part or, with no part selected, over the context element.
 */
package oracle.dss.addins.editor.subComponent;

import static oracle.dss.addins.GraphTestSupport.open;
import static oracle.dss.addins.GraphTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.swing.JTree;

import oracle.bali.inspector.PropertyEditorFactory;
import oracle.bali.inspector.PropertyModel;
import oracle.dss.addins.editor.presentation.PresentationEditor;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.ControllerListenerAdapter;
import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.Graph;
import oracle.ide.Context;
import oracle.ide.explorer.TNode;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.Element;

import org.junit.Before;
import org.junit.Test;

public class ExplorerTest
{
  private PresentationEditor m_editor;
  private Graph m_graph;
  private GraphExplorer m_explorer;

  @Before
  public void openWithExplorer() throws Exception
  {
    // The title text is set so the inspector test starts from a known value.
    m_editor = open(write("a.xml", "<Graph><title text=\"Sales\"/></Graph>"));
    m_graph = (Graph) m_editor.getDataview();
    m_explorer = new GraphExplorer();
    m_explorer.setContext(new Context(m_editor, m_editor.getObjectNode()));
  }

  /**
   * Finds a direct child of the root by its label, or returns null when no child has that label.
   */
  private TNode treeNode(String label)
  {
    TNode root = (TNode) m_explorer.getJTree().getModel().getRoot();
    for (int i = 0; i < root.getChildCount(); i++)
    {
      if (root.getChildAt(i).toString().equals(label))
        return (TNode) root.getChildAt(i);
    }
    return null;
  }

  @Test
  public void explorerShowsThePartsAndKeepsSelectionInStepWithTheGraph() throws Exception
  {
    TNode root = (TNode) m_explorer.getJTree().getModel().getRoot();
    assertEquals("Graph", root.toString());
    assertEquals(7, root.getChildCount());

    final Object[] selected = new Object[1];
    m_graph.addControllerListener(new ControllerListenerAdapter()
    {
      public void componentSelected(ControllerEvent e)
      {
        selected[0] = (e.getComponentHandle() == null) ? null : e.getComponentHandle().getComponent();
      }
    });
    // A pick in the tree selects the same part in the graph, as the controller event shows, and
    // the editor's selection becomes that tree node's element.
    m_explorer.setSelected(treeNode("legend"));
    assertSame(m_graph.getGraphComponent("legend"), selected[0]);
    assertSame(treeNode("legend").getData(), m_editor.getSelection()[0]);

    // The other direction: a selection made in the graph moves the tree selection to the matching
    // node.
    m_graph.selectObject(m_graph.getGraphComponent("title"));
    JTree tree = m_explorer.getJTree();
    assertSame(treeNode("title"), tree.getSelectionPath().getLastPathComponent());
    assertSame(treeNode("title").getData(), m_editor.getSelection()[0]);
  }

  @Test
  public void pickingAHiddenPartClearsTheGraphSelection() throws Exception
  {
    // Starts as a non-null marker, so a null afterwards proves a selection event was fired with no
    // handle.
    final Object[] handle = { "none" };
    m_graph.addControllerListener(new ControllerListenerAdapter()
    {
      public void componentSelected(ControllerEvent e)
      {
        handle[0] = e.getComponentHandle();
      }
    });
    m_explorer.setSelected(treeNode("y2Axis"));
    assertNull(handle[0]);
  }

  @Test
  public void explorerHelpBeforeAnyPickIsTheGeneralTopic() throws Exception
  {
    assertNull(m_explorer.getHelpInfo());
  }

  @Test
  public void explorerClosesWithTheFile() throws Exception
  {
    m_editor.getObjectNode().close();
    // Closing the file's node empties the explorer's tree model.
    assertNull(m_explorer.getJTree().getModel().getRoot());
  }

  @Test
  public void inspectorEditOfAPartChangesTheGraphAndDirtiesTheFile() throws Exception
  {
    m_explorer.setSelected(treeNode("title"));
    Context context = new Context(m_editor, m_editor.getObjectNode());
    context.setSelection(m_editor.getSelection());
    SubComponentNodeInspectable inspectable = new SubComponentNodeInspectable();
    inspectable.setContext(context);
    PropertyModel model = inspectable.getPropertyModel();
    // The columns read here are: 0 the property name, 3 its value, 4 a HelpInfo, 5 an editor
    // factory.
    assertEquals(6, model.getColumnCount());
    int text = 0;
    while (!model.getValueAt(text, 0).equals("text"))
      text++;
    assertEquals("Sales", model.getValueAt(text, 3));
    assertTrue(model.getValueAt(text, 5) instanceof PropertyEditorFactory);
    // The topic is a class name, the way SubComponentNode.getJavaDocHelpFromClass builds it, here
    // BaseGraphComponent.
    assertEquals(BaseGraphComponent.class.getName(), ((HelpInfo) model.getValueAt(text, 4)).getTopicId());
    assertFalse(m_editor.getObjectNode().isDirty());
    // Writing to the value column sets the title text on the live graph and makes the file dirty.
    model.setValueAt("Revenue", text, 3);
    assertEquals("Revenue", m_graph.getGraphComponent("title").getText());
    assertTrue(m_editor.getObjectNode().isDirty());
  }

  @Test
  public void inspectorShowsTheContextElementWhenNoPartIsSelected() throws Exception
  {
    m_explorer.setSelected(treeNode("title"));
    Context partContext = new Context(m_editor, m_editor.getObjectNode());
    partContext.setSelection(m_editor.getSelection());
    SubComponentNodeInspectable inspectable = new SubComponentNodeInspectable();
    inspectable.setContext(partContext);
    // A second context with no selection replaces the part context, so the model goes back to the
    // context's element, whose name is the file name a without .xml.
    inspectable.setContext(new Context(m_editor, m_editor.getObjectNode()));
    PropertyModel model = inspectable.getPropertyModel();
    int name = 0;
    while (!model.getValueAt(name, 0).equals("name"))
      name++;
    assertEquals("a", model.getValueAt(name, 3));
  }
}
