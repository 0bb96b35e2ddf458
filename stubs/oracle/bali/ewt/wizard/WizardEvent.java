// Stand-in for the widget library's WizardEvent: a page change, apply, finish or cancel of a wizard.
package oracle.bali.ewt.wizard;

import java.util.EventObject;

public class WizardEvent extends EventObject
{
  public static final int SELECTION_CHANGED = 2001;
  public static final int APPLY_STATE = 2002;
  public static final int FINISHED = 2003;
  public static final int CANCELED = 2004;

  private final int m_id;
  private final WizardPage m_page;

  public WizardEvent(BaseWizard source, int id, WizardPage page)
  {
    super(source);
    m_id = id;
    m_page = page;
  }

  public int getID()
  {
    return m_id;
  }

  public WizardPage getPage()
  {
    return m_page;
  }
}
