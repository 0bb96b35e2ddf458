/*
 * Shows exactly one child at a time: either a white panel with a localized wait message or the
 * presentation's view panel. The choice is made at construction and can be switched later by
 * enableWaitPanel. setViewPanel replaces the stored view panel and swaps it in only if the old one
 * is on screen. setReadOnly disables or re-enables the whole component tree of the current view
 * panel through DisableManager.
 */
package oracle.dss.addins.editor.presentation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class WaitPanelContainer extends JPanel
{
  DisableManager m_disManager = new DisableManager();

  private static final ResourceBundle m_rBundle = ResourceBundle.getBundle("oracle.dss.addins.graphExt.resource.GraphExtBundle");

  static final String m_waitMessage = m_rBundle.getString("wait message");

  JPanel m_waitPanel = null;
  JPanel m_viewPanel = null;
  boolean m_readOnly = false;

  public WaitPanelContainer(JPanel viewPanel, boolean bDisplayWaitPanel)
  {
    m_viewPanel = viewPanel;
    init(bDisplayWaitPanel);
  }

  /**
   * Shows either the wait panel or the view panel.
   *
   * @param enable true to show the wait panel
   */
  public void enableWaitPanel(final boolean enable)
  {
    Runnable r = new Runnable()
    {
      public void run()
      {
        // removeAll followed by a single add keeps exactly one child, placed in the BorderLayout
        // centre.
        removeAll();
        if(enable == true)
        {
          add(m_waitPanel);
        }
        else
        {
          add(m_viewPanel);
        }
        //Refresh needs to happen
        getParent().setVisible(false);
        // Hiding the parent and showing it again on a later event-queue pass forces layout and
        // repaint after the swap; the container must already have a parent by then.
        Runnable r1 = new Runnable()
        {
          public void run()
          {
            getParent().setVisible(true);
          }
        };
        SwingUtilities.invokeLater(r1);
      }
    };
    // Queued so that the swap runs on the Swing event dispatch thread, whichever thread calls
    // this.
    SwingUtilities.invokeLater(r);
  }

  /**
   * setViewPanel
   *
   * @param viewPanel JPanel
   */
  public void setViewPanel(JPanel viewPanel)
  {
    // getComponent(0) relies on init having added a child. While the wait panel is showing, the
    // new panel is only stored and appears on the next enableWaitPanel(false).
    if(getComponent(0) == m_viewPanel)
    {
      remove(m_viewPanel);
      add(viewPanel);
    }
    m_viewPanel = viewPanel;
  }

  public boolean isReadOnly()
  {
    return m_readOnly;
  }

  public void setReadOnly(boolean bReadOnly)
  {
    m_readOnly = bReadOnly;
    if(m_readOnly)
    {
      // Acts on whichever view panel is stored at call time.
      m_disManager.deepDisable(m_viewPanel);
    }
    else
    {
      m_disManager.deepEnable(m_viewPanel);
    }
  }

  protected void init(boolean bDisplayWaitPanel)
  {
    setLayout(new BorderLayout());
    //Create wait panel.
    createWaitPanel();
    if(bDisplayWaitPanel == true)
    {
      add(m_waitPanel);
    }
    else
    {
      add(m_viewPanel);
    }
  }

  protected void createWaitPanel()
  {
    m_waitPanel = new JPanel();
    m_waitPanel.setLayout(new FlowLayout());
    m_waitPanel.setBackground(Color.white);
    JLabel label = new JLabel();
    label.setOpaque(false);
    label.setText(m_waitMessage);
    m_waitPanel.add(label);
  }
}
