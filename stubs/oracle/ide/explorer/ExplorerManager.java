// Stand-in for the host IDE's ExplorerManager: keeps which explorer class shows which kind of data,
// and makes the explorer for a node's data beside its editor.
package oracle.ide.explorer;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.view.View;

public class ExplorerManager
{
  private static final ExplorerManager s_instance = new ExplorerManager();

  private final List m_registrations = new ArrayList();

  public static ExplorerManager getExplorerManager()
  {
    return s_instance;
  }

  /**
   * @param viewClass the class of the views the explorer goes with, or null for any view
   */
  public void register(Class dataClass, Class explorerClass, Class viewClass)
  {
    m_registrations.add(new Class[] { dataClass, explorerClass, viewClass });
  }

  /**
   * @return a new explorer over the node, whose context names the view, or null when none is
   *         registered for the node's data.
   */
  public View createExplorer(Node node, View view) throws Exception
  {
    Object data = node.getData();
    for (int i = 0; data != null && i < m_registrations.size(); i++)
    {
      Class[] r = (Class[]) m_registrations.get(i);
      if (r[0].isInstance(data) && (r[2] == null || r[2].isInstance(view)))
      {
        View explorer = (View) r[1].newInstance();
        explorer.setContext(new Context(view, node));
        return explorer;
      }
    }
    return null;
  }
}
