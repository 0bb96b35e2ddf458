package oracle.dss.addins.editor.presentation;

import java.awt.Component;
import java.awt.Container;
import java.util.Hashtable;

/**
 * Disables all the components contained within a specified container. 
 * When a component is of type vendor component, we do NOT disable its children.
 *
 */
public class DisableManager {
  private static final String[] knownSwingComponents = {
    "javax.swing.JLabel",
    "javax.swing.JButton",
    "javax.swing.JComboBox",
    "javax.swing.JTable",
    "javax.swing.JCheckBox",
    "javax.swing.JTextArea",
    "javax.swing.JTextField",
    "javax.swing.JEditorPane",
    "javax.swing.JList",
    "javax.swing.JRadioButton",
    "javax.swing.JScrollBar",
    "javax.swing.JTree",
  };
  
  private static final String[] knownDssComponents = {
    "oracle.dss.crosstab.Crosstab",
    "oracle.dss.table.Table",
    "oracle.dss.graph.Graph",
  };
  
  /**
   * True when the children of c should be left alone: c is one of the listed Swing types, or has a
   * listed DSS class among its superclasses up to Component.
   */
  protected static boolean skipChildren(Component c) {
    for (int i = 0; i < knownSwingComponents.length; i++) {
      try {
        Class knownClass = Class.forName(knownSwingComponents[i]);
        if (knownClass.isInstance(c)) {
          return true;
        }
      }
      catch (Exception e) {
        // A class that cannot be loaded is only reported, and the remaining names are still
        // checked.
        e.printStackTrace();
      }
    }
    
    Class cls = c.getClass();
    // Compares names rather than loading the DSS classes.
    while(cls != Component.class) {
      cls = cls.getSuperclass();
      for (int i = 0; i < knownDssComponents.length; i++) {
        if (cls.getName().equals(knownDssComponents[i])) {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * Keeps track of the current states of the children in a container.
   * The key is the component being modified, and the value is a 
   * Boolean object with the component's previous state.
   */
  protected Hashtable m_childrenStates = new Hashtable();

  /**
   * Disables a specified container and all it components.
   *
   * @param parent dss container.
   */
  public void deepDisable (Container parent) {
    // Pair each call with one deepEnable. A second deepDisable first records false for children
    // already disabled, so the earlier states are lost.
    int childrenCount = parent.getComponentCount();
    for(int i = 0; i < childrenCount; i++) {
      Component child = parent.getComponent(i);
      
      Boolean b = new Boolean(child.isEnabled());
      // The Hashtable is keyed by the component itself, so each child keeps one entry.
      m_childrenStates.put(child, b);
      child.setEnabled(false);
      if((child instanceof Container) && !skipChildren(child)) {
        deepDisable((Container)child);
      }
    }
  }

  /**
   *Enables a disabled container
   *
   * @param parent container with children to re-enables
   */
  public void deepEnable (Container parent) {
    if (parent == null) {
      return;
    }
    int childrenCount = parent.getComponentCount();
    for(int i = 0; i < childrenCount; i++) {
      Component child = parent.getComponent(i);
      // Removing the entry means a second deepEnable leaves states unchanged. Children with no
      // recorded state keep their current state but are still recursed into.
      Object o = m_childrenStates.remove(child);
      if(o != null) {
        if(o instanceof Boolean) {
          Boolean b = (Boolean)o;
          child.setEnabled(b.booleanValue());
        }
      }
      if((child instanceof Container) && !skipChildren(child)) {
        deepEnable((Container)child);
      }
    }
  }
}
