// Stand-in for the host IDE's TNode: a tree node of an explorer over one element, with a child
// for each child of the element.
package oracle.ide.explorer;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.ide.model.Element;

public class TNode extends DefaultMutableTreeNode
{
  public TNode(Element data)
  {
    super(data);
    if (data instanceof TreeNode)
    {
      for (Enumeration e = ((TreeNode) data).children(); e.hasMoreElements();)
        add(new TNode((Element) e.nextElement()));
    }
  }

  public Element getData()
  {
    return (Element) getUserObject();
  }

  public String toString()
  {
    return getData().getShortLabel();
  }
}
