package oracle.dss.addins.graphExt;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.dss.graph.gui.GraphType;

// This class is used instead of JTabbedPane because this class
// applies the graph type panel before changing to a new selection.
// This class also supports one feature not currently available in JTabbedPane,
// to show/hide an option panel dynamically when its enabled state changes.



public class GraphOptionPane extends JTabbedPane implements PropertyChangeListener,
  ChangeListener
{
  GraphPanelManager m_manager = null;
  Component m_lastSelectedComponent = null;
  boolean m_autoRemove = true;
  private ResourceBundle m_rBundle =  ResourceBundle.getBundle("oracle.dss.addins.graphExt.resource.GraphExtBundle");

  // m_autoRemove is used to determine the behavior of this class.
  // If m_autoRemove is true, disabled panels are removed from the tabbed pane
  // and re-inserted when enabled; otherwise their tabs are only disabled.
  public GraphOptionPane(GraphPanelManager manager)
  {
    m_manager = manager;
    addChangeListener(this);
  }

  public void setAutoRemove(boolean autoRemove)
  {
    m_autoRemove = autoRemove;
  }

  public boolean getAutoRemove()
  {
    return m_autoRemove;
  }

  /**
   * With autoRemove, enabling inserts the panel before the last tab so that tab stays last, and
   * disabling removes the tab; otherwise only the tab's enabled state changes. An index outside
   * the tab range, such as -1 for a panel not present, is ignored.
   */
  private void updatePanel(int index, String panelName, boolean enable, Component panel)
  {
    if (m_autoRemove)
    {
      if (enable == true)
      {
        // insert the panel before the last tab.
        if (getTabCount() == 1)
        {
          add(panel, panelName);
        }
        else
        {
          add(panel, panelName, getTabCount() - 1);
        }
      }
      else
      {
        // remove this panel
        if ((index >= 0) && (index < getTabCount()))
        {
          remove(index);
        }
      }
    }
    else
    {
      if ((index >= 0) &&
          (index < getTabCount()))
      {
        // update the enable property of the tabbed pane.
        setEnabledAt(index, enable);
      }
    }
  }

  public Component add(String panelID, Component cmp)
  {
    // Listening here is what lets later enable changes show or hide the tab; a panel already
    // disabled when added is handled at once.
    Component returnComponent = super.add(panelID, cmp);
    cmp.addPropertyChangeListener(this);
    if (returnComponent.isEnabled() == false)
    {
      int index = indexOfComponent(returnComponent);
      String panelName = getTitleAt(index);
      updatePanel(index, panelName, false, cmp);
    }

    return returnComponent;
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
    String propertyName = evt.getPropertyName();
    if (propertyName.equals("enabled") == true)
    {
      Boolean oldValue = (Boolean) evt.getOldValue();
      Boolean newValue = (Boolean) evt.getNewValue();
      // Only real changes from JPanel sources act; repeated events with equal values do nothing.
      if ((oldValue.booleanValue() != newValue.booleanValue()) &&
          (evt.getSource() instanceof JPanel))
      {
        int index = indexOfComponent((JPanel)evt.getSource());
        String panelID = m_manager.getPanelID((JPanel)evt.getSource());
        // The title is looked up again because removing a tab discards its title.
        String panelName = m_rBundle.getString(panelID);
        updatePanel(index, panelName, newValue.booleanValue(), (Component) evt.getSource());
      }
    }
  }

  /**
   * Runs on every selection change, including ones caused by removing or inserting tabs.
   */
  public void stateChanged(ChangeEvent e)
  {
    // Apply the previously selected graph type panel before switching
    if (m_lastSelectedComponent instanceof GraphType)
    {
      GraphType type = (GraphType) m_lastSelectedComponent;
      type.apply();

          // comment out if refreshing is not required with state change.
          m_manager.refresh();
    }
    // Recorded after applying so the next change knows which panel is being left.
    m_lastSelectedComponent = getSelectedComponent();
  }
}
