// Stand-in for the graph library's Dataview: a Swing component that reports errors to its error
// handlers, tells property change listeners of changes to the view (not Swing's own component
// properties) and controller listeners of the selection and sizing of its parts.
package oracle.dss.dataView;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import oracle.dss.util.ErrorHandler;

public class Dataview extends JComponent
{
  private final List m_controllerListeners = new ArrayList();
  private List m_propertyListeners;
  protected final List m_errorHandlers = new ArrayList();

  public void addErrorHandler(ErrorHandler handler)
  {
    m_errorHandlers.add(handler);
  }

  public void addControllerListener(ControllerListenerAdapter l)
  {
    m_controllerListeners.add(l);
  }

  public void removeControllerListener(ControllerListenerAdapter l)
  {
    m_controllerListeners.remove(l);
  }

  /**
   * Nothing to remove: this stand-in fires no data events.
   */
  public void removeDataListener(DataListenerAdapter l)
  {
  }

  protected void fireComponentSelected(ComponentHandle handle)
  {
    Object[] listeners = m_controllerListeners.toArray();
    for (int i = 0; i < listeners.length; i++)
      ((ControllerListenerAdapter) listeners[i]).componentSelected(new ControllerEvent(this, handle));
  }

  protected void fireComponentSized(ComponentHandle handle)
  {
    Object[] listeners = m_controllerListeners.toArray();
    for (int i = 0; i < listeners.length; i++)
      ((ControllerListenerAdapter) listeners[i]).componentSized(new ControllerEvent(this, handle));
  }

  /**
   * The list is made on first use, as Swing may add listeners while the component is being built.
   */
  public synchronized void addPropertyChangeListener(PropertyChangeListener l)
  {
    if (m_propertyListeners == null)
      m_propertyListeners = new ArrayList();
    m_propertyListeners.add(l);
  }

  public synchronized void removePropertyChangeListener(PropertyChangeListener l)
  {
    if (m_propertyListeners != null)
      m_propertyListeners.remove(l);
  }

  /**
   * Tells the property change listeners of a change of a property of the source, this dataview or
   * one of its parts.
   */
  protected void firePropertyChange(Object source, String name, Object oldValue, Object newValue)
  {
    Object[] listeners;
    synchronized (this)
    {
      listeners = (m_propertyListeners == null) ? new Object[0] : m_propertyListeners.toArray();
    }
    PropertyChangeEvent e = new PropertyChangeEvent(source, name, oldValue, newValue);
    for (int i = 0; i < listeners.length; i++)
      ((PropertyChangeListener) listeners[i]).propertyChange(e);
  }
}
