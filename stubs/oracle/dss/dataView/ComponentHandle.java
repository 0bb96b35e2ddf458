// Stand-in for the graph library's ComponentHandle: a part of a dataview and its name.
package oracle.dss.dataView;

public class ComponentHandle
{
  private final Object m_component;
  private final String m_name;

  public ComponentHandle(Object component, String name)
  {
    m_component = component;
    m_name = name;
  }

  public Object getComponent()
  {
    return m_component;
  }

  public String getName()
  {
    return m_name;
  }
}
