// Stand-in for the widget library's WizardPage: one titled page of a wizard.
package oracle.bali.ewt.wizard;

import java.awt.Component;

public class WizardPage
{
  private final Component m_content;
  private final String m_title;

  public WizardPage(Component content, String title)
  {
    m_content = content;
    m_title = title;
  }

  public Component getContent()
  {
    return m_content;
  }

  public String getTitle()
  {
    return m_title;
  }
}
