// Stand-in for the host IDE's inspector registry: which inspectable class the host's inspector uses
// for a selected element.
package oracle.ide.inspector;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;

public class InspectorManager
{
  private static final InspectorManager s_instance = new InspectorManager();

  private final List m_registrations = new ArrayList();

  public static InspectorManager getInspectorManager()
  {
    return s_instance;
  }

  public void register(Class elementClass, Class inspectableClass)
  {
    m_registrations.add(new Class[] { elementClass, inspectableClass });
  }

  /**
   * @return an inspectable over the context's first selected element, of the class registered for
   *         it, or a DefaultInspectable when none is.
   */
  public DefaultInspectable getInspectable(Context context) throws Exception
  {
    Element[] selection = context.getSelection();
    Element selected = (selection != null && selection.length > 0) ? selection[0] : context.getElement();
    DefaultInspectable inspectable = new DefaultInspectable();
    for (int i = 0; i < m_registrations.size(); i++)
    {
      Class[] r = (Class[]) m_registrations.get(i);
      if (r[0].isInstance(selected))
        inspectable = (DefaultInspectable) r[1].newInstance();
    }
    inspectable.setContext(context);
    return inspectable;
  }
}
