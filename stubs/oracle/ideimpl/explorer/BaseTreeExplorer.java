// Stand-in for the host IDE's BaseTreeExplorer: a view with a JTree of TNodes over the element that
// annotate() gives for its context.
package oracle.ideimpl.explorer;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.explorer.TNode;
import oracle.ide.model.Element;
import oracle.ide.view.View;

public abstract class BaseTreeExplorer extends View implements TreeSelectionListener
{
  public static final Element[] EMPTY_SELECTION = new Element[0];

  protected JTree tree = new JTree(new DefaultTreeModel(null));
  private final JScrollPane m_gui = new JScrollPane(tree);

  public BaseTreeExplorer()
  {
    tree.addTreeSelectionListener(this);
    tree.setCellRenderer(new DefaultTreeCellRenderer()
    {
      public Component getTreeCellRendererComponent(JTree t, Object value, boolean sel, boolean expanded,
                                                    boolean leaf, int row, boolean focus)
      {
        super.getTreeCellRendererComponent(t, value, sel, expanded, leaf, row, focus);
        if (value instanceof TNode && ((TNode) value).getData().getIcon() != null)
          setIcon(((TNode) value).getData().getIcon());
        return this;
      }
    });
  }

  public abstract Element annotate(Context context);

  public JTree getJTree()
  {
    return tree;
  }

  public Component getGUI()
  {
    return m_gui;
  }

  /**
   * Shows the tree of the element that annotate gives for the context, with its root opened.
   */
  public void setContext(Context context)
  {
    super.setContext(context);
    Element root = annotate(context);
    TNode rootNode = (root == null) ? null : new TNode(root);
    tree.setModel(new DefaultTreeModel(rootNode));
    if (rootNode != null)
      open(rootNode);
  }

  public void open(TNode node)
  {
    tree.expandPath(new TreePath(node.getPath()));
  }

  public void setSelected(TNode node)
  {
    tree.setSelectionPath(new TreePath(node.getPath()));
  }

  public void valueChanged(TreeSelectionEvent e)
  {
    updateSelection();
  }

  /**
   * Empties the tree.
   */
  public void close()
  {
    tree.setModel(new DefaultTreeModel(null));
  }
}
