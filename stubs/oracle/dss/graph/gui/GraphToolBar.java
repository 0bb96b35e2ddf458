// Stand-in for the graph library's GraphToolBar: toggles that show or hide the title and the legend of
// the graph it points at.
package oracle.dss.graph.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.Graph;

public class GraphToolBar extends ToolBar
{
  private static final String[] PARTS = { "title", "legend" };
  private final JToggleButton[] m_toggles = new JToggleButton[PARTS.length];

  public GraphToolBar()
  {
    this(null);
  }

  public GraphToolBar(Graph graph)
  {
    for (int i = 0; i < PARTS.length; i++)
    {
      final int part = i;
      m_toggles[i] = new JToggleButton("Show " + PARTS[i]);
      m_toggles[i].addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          if (getDataView() != null)
            ((Graph) getDataView()).getGraphComponent(PARTS[part]).setVisible(m_toggles[part].isSelected());
        }
      });
      add(m_toggles[i]);
    }
    setDataView(graph);
  }

  public void setDataView(Dataview dataview)
  {
    super.setDataView(dataview);
    for (int i = 0; i < PARTS.length; i++)
      m_toggles[i].setSelected(dataview != null && ((Graph) dataview).getGraphComponent(PARTS[i]).isVisible());
  }
}
