// Stand-in for the graph library's BIJOptionPane: message dialogs. A headless run has no screen, so
// there the message goes to standard error.
package oracle.dss.util.gui;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public class BIJOptionPane extends JOptionPane
{
  public static void showMessageDialog(Component parent, Object message, String title, int messageType)
  {
    if (GraphicsEnvironment.isHeadless())
      System.err.println(title + ": " + message);
    else
      JOptionPane.showMessageDialog(parent, message, title, messageType);
  }
}
