// Stand-in for the graph library's dataview ToolBar: a tool bar whose tools act on the dataview it
// points at.
package oracle.dss.dataView.gui;

import javax.swing.JToolBar;

import oracle.dss.dataView.Dataview;

public class ToolBar extends JToolBar
{
  private Dataview m_dataview;

  public void setDataView(Dataview dataview)
  {
    m_dataview = dataview;
  }

  public Dataview getDataView()
  {
    return m_dataview;
  }
}
