// Stand-in for the host IDE's IdeAction: a host command with a numeric id, run by the active view's
// controller.
package oracle.ide.controller;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.ide.Ide;

public class IdeAction extends AbstractAction
{
  private final int m_commandId;

  public IdeAction(int commandId, String name)
  {
    super(name);
    m_commandId = commandId;
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  public void actionPerformed(ActionEvent e)
  {
    Ide.getMainWindow().runCommand(this);
  }
}
