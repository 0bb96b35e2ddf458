// Stand-in for the widget library's ReentrantWizard: a wizard whose pages are picked in any order from
// a list, with Apply (when it can apply), Finish and Cancel buttons.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class ReentrantWizard extends BaseWizard
{
  private final DefaultListModel m_titles = new DefaultListModel();
  private final JList m_list = new JList(m_titles);
  private final CardLayout m_cards = new CardLayout();
  private final JPanel m_pagePanel = new JPanel(m_cards);
  private final JButton m_apply = new JButton("Apply");

  public ReentrantWizard()
  {
    super();
    setLayout(new BorderLayout());
    add(m_list, BorderLayout.WEST);
    add(m_pagePanel, BorderLayout.CENTER);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_apply);
    buttons.add(button("Finish"));
    buttons.add(button("Cancel"));
    add(buttons, BorderLayout.SOUTH);
    m_apply.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        doApply();
      }
    });
    m_list.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        int i = m_list.getSelectedIndex();
        if (!e.getValueIsAdjusting() && i >= 0)
        {
          m_cards.show(m_pagePanel, String.valueOf(i));
          selectPage(getPageAt(i));
        }
      }
    });
  }

  private JButton button(final String label)
  {
    JButton button = new JButton(label);
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (label.equals("Finish"))
          doFinish();
        else
          doCancel();
      }
    });
    return button;
  }

  public void addPage(WizardPage page, WizardPage before)
  {
    super.addPage(page, before);
    m_titles.clear();
    m_pagePanel.removeAll();
    for (int i = 0; i < getPageCount(); i++)
    {
      m_titles.addElement(getPageAt(i).getTitle());
      m_pagePanel.add(getPageAt(i).getContent(), String.valueOf(i));
    }
  }

  /**
   * The first page is picked when the wizard is shown.
   */
  public void addNotify()
  {
    super.addNotify();
    m_apply.setVisible(getCanApply());
    if (m_list.getSelectedIndex() < 0 && getPageCount() > 0)
      m_list.setSelectedIndex(0);
  }
}
