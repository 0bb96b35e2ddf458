// Stand-in for the graph library's PrintDialog: prints a dataview through the JDK's printer job, with
// a Help button that asks its help provider for help on the dialog.
package oracle.dss.dataView.gui;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import oracle.bali.ewt.help.HelpProvider;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.help.HelpContext;

public class PrintDialog extends JDialog implements HelpContext
{
  public static final String HELP_CONTEXT_ID = "dataview_print_dialog";

  private final ViewPrinter m_printer;
  private HelpProvider m_helpProvider;

  public PrintDialog(Frame owner, ViewPrinter printer)
  {
    super(owner, "Print", true);
    m_printer = printer;
    getContentPane().setLayout(new FlowLayout());
    getContentPane().add(new JLabel("Print the view"));
    getContentPane().add(button("Print..."));
    getContentPane().add(button("Cancel"));
    getContentPane().add(button("Help"));
    pack();
    setLocationRelativeTo(owner);
  }

  private JButton button(final String label)
  {
    JButton button = new JButton(label);
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (label.equals("Help"))
          help();
        else
        {
          if (label.equals("Print..."))
            print();
          setVisible(false);
        }
      }
    });
    return button;
  }

  private void print()
  {
    PrinterJob job = PrinterJob.getPrinterJob();
    job.setPrintable(m_printer);
    try
    {
      if (job.printDialog())
        job.print();
    }
    catch (PrinterException e)
    {
      JOptionPane.showMessageDialog(this, e.getMessage(), "Print", JOptionPane.ERROR_MESSAGE);
    }
  }

  private void help()
  {
    try
    {
      if (m_helpProvider != null)
        m_helpProvider.showHelp(this);
    }
    catch (Exception e)
    {
      JOptionPane.showMessageDialog(this, e.getMessage(), "Help", JOptionPane.ERROR_MESSAGE);
    }
  }

  public void setHelpProvider(HelpProvider provider)
  {
    m_helpProvider = provider;
  }

  public String getHelpContextID()
  {
    return HELP_CONTEXT_ID;
  }
}
