// Stand-in for the widget library's WizardDialog: a modal dialog over a wizard that closes when the
// wizard finishes or is cancelled.
package oracle.bali.ewt.wizard;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

public class WizardDialog extends JDialog
{
  private final BaseWizard m_wizard;
  private boolean m_finished;

  public WizardDialog(BaseWizard wizard, Frame owner)
  {
    super(owner, true);
    m_wizard = wizard;
    getContentPane().add(wizard);
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        m_wizard.doCancel();
      }
    });
    wizard.addWizardListener(new WizardListener()
    {
      public void wizardSelectionChanged(WizardEvent e)
      {
      }

      public void wizardApplyState(WizardEvent e)
      {
      }

      public void wizardCanceled(WizardEvent e)
      {
        m_finished = false;
        setVisible(false);
      }

      public void wizardFinished(WizardEvent e)
      {
        m_finished = true;
        setVisible(false);
      }
    });
  }

  public BaseWizard getWizard()
  {
    return m_wizard;
  }

  /**
   * Shows the dialog until the wizard finishes (true) or is cancelled (false).
   */
  public boolean runDialog()
  {
    m_finished = false;
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return m_finished;
  }
}
