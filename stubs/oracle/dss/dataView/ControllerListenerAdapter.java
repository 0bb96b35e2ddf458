// Stand-in for the graph library's ControllerListenerAdapter: hears the selection and sizing of a
// dataview's parts.
package oracle.dss.dataView;

public class ControllerListenerAdapter
{
  public void componentSelected(ControllerEvent e)
  {
  }

  public void componentSized(ControllerEvent e)
  {
  }
}
