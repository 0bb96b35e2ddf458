// Stand-in for the host IDE's Context: the node a view works on, the view, and the view's selection.
package oracle.ide;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.view.View;

public class Context
{
  private final View m_view;
  private final Node m_node;
  private Element[] m_selection = new Element[0];

  public Context(View view, Node node)
  {
    m_view = view;
    m_node = node;
  }

  public View getView()
  {
    return m_view;
  }

  public Node getNode()
  {
    return m_node;
  }

  public Element getElement()
  {
    return m_node;
  }

  /**
   * This host opens files outside any project.
   */
  public Project getProject()
  {
    return null;
  }

  public Element[] getSelection()
  {
    return m_selection;
  }

  public void setSelection(Element[] selection)
  {
    m_selection = selection;
  }
}
