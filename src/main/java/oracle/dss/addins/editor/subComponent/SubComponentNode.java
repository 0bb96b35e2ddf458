package oracle.dss.addins.editor.subComponent;

import javax.swing.Icon;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.dss.dataView.Dataview;
import oracle.dss.graph.BaseGraphComponent;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.Element;

/**
 * A node of the sub-component structure of a dataview: an IDE element over one live instance,
 * the dataview itself or one of its parts, with the nodes of its parts as children.
 */
public class SubComponentNode extends DefaultMutableTreeNode implements Element
{
  public SubComponentNode(Object p_liveInstance)
  {
    super(p_liveInstance);
  }

  public Object getLiveInstance()
  {
    return getUserObject();
  }

  public Icon getIcon()
  {
    return UIManager.getIcon("Tree.leafIcon");
  }

  /**
   * The name of the part, or of the dataview at the root.
   */
  public String getShortLabel()
  {
    Object liveInstance = getLiveInstance();
    if (liveInstance instanceof BaseGraphComponent)
      return ((BaseGraphComponent)liveInstance).getName();
    if (liveInstance instanceof Dataview)
      return ((Dataview)liveInstance).getName();
    return String.valueOf(liveInstance);
  }

  /**
   * @return the help topic of the given class, named by the class.
   */
  public HelpInfo getJavaDocHelpFromClass(Class c)
  {
    return new HelpInfo(c.getName());
  }
}
