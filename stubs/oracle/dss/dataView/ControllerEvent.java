// Stand-in for the graph library's ControllerEvent: a part of a dataview was selected or sized.
package oracle.dss.dataView;

import java.util.EventObject;

public class ControllerEvent extends EventObject
{
  private final ComponentHandle m_handle;

  /**
   * @param handle the part, or null when the selection was cleared
   */
  public ControllerEvent(Object source, ComponentHandle handle)
  {
    super(source);
    m_handle = handle;
  }

  public ComponentHandle getComponentHandle()
  {
    return m_handle;
  }
}
