// Stand-in for the host IDE's View: a part of the main window with a context and a selection that
// the host's inspector follows.
package oracle.ide.view;

import java.awt.Component;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.MainWindow;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.Element;

public abstract class View
{
  private Context m_context;
  private Element[] m_selection = new Element[0];

  public void setContext(Context context)
  {
    m_context = context;
  }

  public Context getContext()
  {
    return m_context;
  }

  public abstract Component getGUI();

  public Element[] getSelection()
  {
    return m_selection;
  }

  protected abstract Element[] getSelectionFromUI();

  /**
   * Takes the selection from the view's UI and tells the host, whose inspector shows it.
   */
  public void updateSelection()
  {
    m_selection = getSelectionFromUI();
    if (owner() != null)
      owner().selectionChanged(this);
  }

  public MainWindow owner()
  {
    return Ide.getMainWindow();
  }

  public HelpInfo getHelpInfo()
  {
    return null;
  }

  public void close()
  {
  }
}
