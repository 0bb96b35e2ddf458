/*
 * Print button. It builds a printer only for Graph dataviews, shows a print dialog for it, and
 * then disposes the dialog.
 */
package oracle.dss.addins.editor.presentation;

import java.awt.Frame;

import oracle.bali.ewt.help.HelpUtils;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.dataView.gui.PrintDialog;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphPrinter;

public class PrintTool extends PresentationToolbarButton
{
  public PrintTool(PresentationToolbar pt)
  {
    super(pt);
    setToolTipText(m_rBundle.getString("Print"));
  }

  protected String getImageName()
  {
    return "images/sprint.gif";
  }

  protected ViewPrinter getPrinter(Dataview dv)
  {
    // Any other dataview gets null, so runTool returns false and the node is not marked dirty.
    if(dv instanceof Graph)
      return new GraphPrinter((Graph)dv);
    return null;
  }

  //Runs Print tool. Returns true if the print dialog was shown and false otherwise.
  protected boolean runTool(Dataview dv, Frame f)
  {
    ViewPrinter viewPrinter = getPrinter(dv);
    if(viewPrinter != null)
    {
      PrintDialog dialog = new PrintDialog(f, viewPrinter);
      dialog.setHelpProvider(HelpUtils.getDefaultHelpProvider());
      dialog.show();
      dialog.dispose();
      dialog = null;
      // A true result makes the base class mark the node dirty once the dialog closes, whatever
      // the user chose in it.
      return true;
    }
    return false;
  }
}
