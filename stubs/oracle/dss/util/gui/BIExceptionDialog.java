// Stand-in for the graph library's BIExceptionDialog: an error dialog with a message and, below it,
// the details of the throwable. A headless run has no screen, so there the message and details go to
// standard error.
package oracle.dss.util.gui;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class BIExceptionDialog
{
  private final Frame m_parent;
  private final String m_title;
  private final String m_message;
  private final String m_details;

  /**
   * @param details the text shown below the message; null shows the throwable's stack trace
   */
  public BIExceptionDialog(Frame parent, Throwable t, String title, String message, String details)
  {
    m_parent = parent;
    m_title = title;
    m_message = message;
    if (details == null && t != null)
    {
      StringWriter trace = new StringWriter();
      t.printStackTrace(new PrintWriter(trace));
      details = trace.toString();
    }
    m_details = details;
  }

  public void display()
  {
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println(m_title + ": " + m_message + "\n" + m_details);
      return;
    }
    JTextArea details = new JTextArea(m_details, 8, 50);
    details.setEditable(false);
    JOptionPane.showMessageDialog(m_parent, new Object[] { m_message, new JScrollPane(details) }, m_title,
                                  JOptionPane.ERROR_MESSAGE);
  }
}
