// Stand-in for the widget library's BaseWizard: pages, listeners, and Apply, Finish and Cancel, which
// reach the listeners through processWizardEvent.
package oracle.bali.ewt.wizard;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public abstract class BaseWizard extends JPanel
{
  private final List m_pages = new ArrayList();
  private final List m_listeners = new ArrayList();
  private boolean m_canApply;
  private WizardPage m_selectedPage;

  /**
   * @param before the page to insert before, or null to append
   */
  public void addPage(WizardPage page, WizardPage before)
  {
    m_pages.add((before == null) ? m_pages.size() : m_pages.indexOf(before), page);
  }

  public int getPageCount()
  {
    return m_pages.size();
  }

  public WizardPage getPageAt(int index)
  {
    return (WizardPage) m_pages.get(index);
  }

  public void setCanApply(boolean canApply)
  {
    m_canApply = canApply;
  }

  public boolean getCanApply()
  {
    return m_canApply;
  }

  public void addWizardListener(WizardListener l)
  {
    m_listeners.add(l);
  }

  public void removeWizardListener(WizardListener l)
  {
    m_listeners.remove(l);
  }

  protected void processWizardEvent(WizardEvent event)
  {
    Object[] listeners = m_listeners.toArray();
    for (int i = 0; i < listeners.length; i++)
    {
      WizardListener l = (WizardListener) listeners[i];
      switch (event.getID())
      {
        case WizardEvent.SELECTION_CHANGED:
          l.wizardSelectionChanged(event);
          break;
        case WizardEvent.APPLY_STATE:
          l.wizardApplyState(event);
          break;
        case WizardEvent.FINISHED:
          l.wizardFinished(event);
          break;
        case WizardEvent.CANCELED:
          l.wizardCanceled(event);
          break;
      }
    }
  }

  protected void selectPage(WizardPage page)
  {
    m_selectedPage = page;
    processWizardEvent(new WizardEvent(this, WizardEvent.SELECTION_CHANGED, page));
  }

  protected void doApply()
  {
    processWizardEvent(new WizardEvent(this, WizardEvent.APPLY_STATE, m_selectedPage));
  }

  protected void doFinish()
  {
    processWizardEvent(new WizardEvent(this, WizardEvent.FINISHED, m_selectedPage));
  }

  protected void doCancel()
  {
    processWizardEvent(new WizardEvent(this, WizardEvent.CANCELED, m_selectedPage));
  }
}
