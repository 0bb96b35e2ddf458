/*
 * Serves as the top subcomponent node, tying the tree to its object node so that edits can mark it
 * dirty and its icon can be shown.
 */
package oracle.dss.addins.editor.subComponent;

import javax.swing.Icon;

import oracle.dss.addins.common.AbstractObjectNode;

/**
 * Holds a reference to associated BIObjectNode.
 */
public class SubComponentRoot extends SubComponentNode
{
  private AbstractObjectNode m_BIObjectNode = null;

  public SubComponentRoot(Object p_liveInstance)
  {
    super(p_liveInstance);
  }

  public void setBIObjectNode(AbstractObjectNode p_BIObjectNode) {m_BIObjectNode = p_BIObjectNode;}
  public AbstractObjectNode getBIObjectNode(){return m_BIObjectNode;}
  public Icon getIcon()
  {
    Icon i = null;
    // Falls back to the inherited icon until an object node is set.
    if(null != m_BIObjectNode)
      i = m_BIObjectNode.getIcon();
    else
      i = super.getIcon();
    return (i);
  }
}
