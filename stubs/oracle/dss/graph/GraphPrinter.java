// Stand-in for the graph library's GraphPrinter: prints a graph's drawing on one page.
package oracle.dss.graph;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;

import oracle.dss.dataView.ViewPrinter;

public class GraphPrinter implements ViewPrinter
{
  private final Graph m_graph;

  public GraphPrinter(Graph graph)
  {
    m_graph = graph;
  }

  public int print(Graphics g, PageFormat format, int pageIndex)
  {
    if (pageIndex > 0)
      return NO_SUCH_PAGE;
    Graphics2D g2 = (Graphics2D) g.create();
    g2.translate(format.getImageableX(), format.getImageableY());
    m_graph.draw(g2, (int) format.getImageableWidth(), (int) format.getImageableHeight());
    g2.dispose();
    m_graph.repaint();
    return PAGE_EXISTS;
  }
}
