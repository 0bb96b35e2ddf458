// Stand-in for the graph library's Graph bean: a graph type from this stand-in's own type table, a
// colour style and a fixed set of parts, read from and written to XML whose root element is Graph,
// drawn plainly over sample data. A click selects a part, and a drag ending on the selected part
// counts as sizing it.
package oracle.dss.graph;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.graph.gui.GraphTypeConverterAdapter;
import oracle.dss.util.BIException;
import oracle.dss.util.ErrorHandler;

public class Graph extends Dataview
{
  /** The main types of this stand-in's type table. */
  public static final String[] TYPE_NAMES = { "BAR", "LINE", "AREA", "STEP", "HBAR", "COMBO", "PIE", "SCATTER",
                                              "RADAR", "STOCK", "BUBBLE", "FUNNEL", "PARETO" };
  /** The first graph type of each main type; the last entry ends the table. */
  public static final int[] TYPE_FIRST_IDS = { 0, 23, 30, 35, 40, 47, 55, 61, 65, 70, 89, 93, 95, 97 };
  public static final String[] STYLES = { "Default", "Pastel", "Gray" };
  private static final Color[][] PALETTES = { { new Color(0x3366cc), new Color(0xdc3912) },
                                              { new Color(0x9ecae1), new Color(0xfdae6b) },
                                              { Color.darkGray, Color.lightGray } };
  private static final int[][] SAMPLE_DATA = { { 3, 5, 2, 6, 4 }, { 4, 2, 5, 3, 6 } };

  private int m_graphType = 0;
  private String m_style = STYLES[0];
  private GraphTypeConverterAdapter m_converter = new GraphTypeConverterAdapter();
  private final BaseGraphComponent[] m_parts = { new BaseGraphComponent(this, "title", 'T', true),
                                                 new BaseGraphComponent(this, "legend", 'B', true),
                                                 new BaseGraphComponent(this, "x1Axis", 'B', false),
                                                 new BaseGraphComponent(this, "o1Axis", 'B', true),
                                                 new BaseGraphComponent(this, "y1Axis", 'L', true),
                                                 new BaseGraphComponent(this, "y2Axis", 'R', false),
                                                 new BaseGraphComponent(this, "plotArea", 'C', true) };
  private BaseGraphComponent m_selected;
  private boolean m_dragged;

  public Graph()
  {
    this(null);
  }

  public Graph(ErrorHandler errorHandler)
  {
    if (errorHandler != null)
      addErrorHandler(errorHandler);
    setPreferredSize(new Dimension(400, 300));
    MouseAdapter mouse = new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        m_dragged = false;
        selectObject(partAt(e.getPoint()));
      }

      public void mouseDragged(MouseEvent e)
      {
        m_dragged = true;
      }

      public void mouseReleased(MouseEvent e)
      {
        if (m_dragged && m_selected != null && m_selected == partAt(e.getPoint()))
          fireComponentSized(new ComponentHandle(m_selected, m_selected.getName()));
        m_dragged = false;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public int getGraphType()
  {
    return m_graphType;
  }

  public void setGraphType(int type)
  {
    if (type < 0 || type >= TYPE_FIRST_IDS[TYPE_FIRST_IDS.length - 1])
      throw new IllegalArgumentException("No graph type " + type);
    m_graphType = type;
    repaint();
  }

  public static int getMainType(int graphType)
  {
    int main = 0;
    while (TYPE_FIRST_IDS[main + 1] <= graphType)
      main++;
    return main;
  }

  /**
   * @return the main type's name and the subtype's number within it, such as "PIE_2"
   */
  public static String convertGraphTypeToString(int graphType)
  {
    int main = getMainType(graphType);
    return TYPE_NAMES[main] + "_" + (graphType - TYPE_FIRST_IDS[main] + 1);
  }

  public String getStyle()
  {
    return m_style;
  }

  public void setStyle(String style)
  {
    String old = m_style;
    m_style = style;
    if (!old.equals(style))
      partChanged(this, "style", old, style);
  }

  public GraphTypeConverterAdapter getGraphTypeConverter()
  {
    return m_converter;
  }

  public void setGraphTypeConverter(GraphTypeConverterAdapter converter)
  {
    m_converter = converter;
  }

  public BaseGraphComponent[] getGraphComponents()
  {
    return (BaseGraphComponent[]) m_parts.clone();
  }

  public BaseGraphComponent getGraphComponent(String name)
  {
    for (int i = 0; i < m_parts.length; i++)
    {
      if (m_parts[i].getName().equals(name))
        return m_parts[i];
    }
    return null;
  }

  /**
   * Selects a part, or clears the selection for null, and tells the controller listeners.
   */
  public void selectObject(BaseGraphComponent part)
  {
    m_selected = part;
    repaint();
    fireComponentSelected((part == null) ? null : new ComponentHandle(part, part.getName()));
  }

  void partChanged(Object source, String property, Object oldValue, Object newValue)
  {
    repaint();
    firePropertyChange(source, property, oldValue, newValue);
  }

  public String getXMLAsString()
  {
    StringBuffer xml = new StringBuffer("<Graph graphType=\"" + convertGraphTypeToString(m_graphType) + "\" style=\""
                                        + escape(m_style) + "\">");
    for (int i = 0; i < m_parts.length; i++)
    {
      xml.append("<" + m_parts[i].getName() + " text=\"" + escape(m_parts[i].getText()) + "\" visible=\""
                 + m_parts[i].isVisible() + "\"/>");
    }
    return xml.append("</Graph>").toString();
  }

  private static String escape(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  /**
   * Reads the whole state from the XML; what it leaves out takes its default. On an error the graph
   * is left as it was, the error handlers are told, and a BIException is thrown.
   *
   * @param flags not used by this stand-in
   */
  public void setXML(String xml, int flags) throws BIException
  {
    try
    {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                           .parse(new InputSource(new StringReader(xml))).getDocumentElement();
      if (!root.getTagName().equals("Graph"))
        throw new IllegalArgumentException("The root element is " + root.getTagName() + ", not Graph");
      int type = root.hasAttribute("graphType") ? parseGraphType(root.getAttribute("graphType")) : 0;
      String style = root.hasAttribute("style") ? root.getAttribute("style") : STYLES[0];
      String[] texts = new String[m_parts.length];
      boolean[] visible = new boolean[m_parts.length];
      for (int i = 0; i < m_parts.length; i++)
      {
        Element e = (Element) root.getElementsByTagName(m_parts[i].getName()).item(0);
        texts[i] = (e == null) ? "" : e.getAttribute("text");
        visible[i] = (e == null || !e.hasAttribute("visible")) ? m_parts[i].m_defaultVisible
                                                               : Boolean.valueOf(e.getAttribute("visible")).booleanValue();
      }
      setGraphType(type);
      setStyle(style);
      for (int i = 0; i < m_parts.length; i++)
      {
        m_parts[i].setText(texts[i]);
        m_parts[i].setVisible(visible[i]);
      }
    }
    catch (Exception e)
    {
      BIException be = new BIException("The graph XML can not be read", e);
      for (int i = 0; i < m_errorHandlers.size(); i++)
        ((ErrorHandler) m_errorHandlers.get(i)).error(be, "Graph", "setXML");
      throw be;
    }
  }

  private static int parseGraphType(String name)
  {
    for (int type = 0; type < TYPE_FIRST_IDS[TYPE_FIRST_IDS.length - 1]; type++)
    {
      if (convertGraphTypeToString(type).equals(name))
        return type;
    }
    throw new IllegalArgumentException("No graph type " + name);
  }

  private BaseGraphComponent partAt(Point p)
  {
    for (int i = 0; i < m_parts.length; i++)
    {
      if (m_parts[i].isVisible() && m_parts[i].m_bounds.contains(p))
        return m_parts[i];
    }
    return null;
  }

  private boolean isPie()
  {
    String main = TYPE_NAMES[getMainType(m_graphType)];
    return main.equals("PIE") || main.equals("FUNNEL") || main.equals("RADAR");
  }

  protected void paintComponent(Graphics g)
  {
    draw((Graphics2D) g, getWidth(), getHeight());
  }

  /**
   * Lays the visible parts out on their sides, the plot area taking what is left, and draws them.
   */
  void draw(Graphics2D g, int w, int h)
  {
    Rectangle free = new Rectangle(0, 0, w, h);
    for (int i = 0; i < m_parts.length; i++)
    {
      BaseGraphComponent part = m_parts[i];
      boolean shown = part.isVisible() && !(isPie() && part.getName().endsWith("Axis"));
      int size = (part.m_side == 'L' || part.m_side == 'R') ? 48 : 26;
      Rectangle r = new Rectangle();
      if (shown)
      {
        switch (part.m_side)
        {
          case 'T':
            r = new Rectangle(free.x, free.y, free.width, size);
            free.y += size;
            free.height -= size;
            break;
          case 'B':
            r = new Rectangle(free.x, free.y + free.height - size, free.width, size);
            free.height -= size;
            break;
          case 'L':
            r = new Rectangle(free.x, free.y, size, free.height);
            free.x += size;
            free.width -= size;
            break;
          case 'R':
            r = new Rectangle(free.x + free.width - size, free.y, size, free.height);
            free.width -= size;
            break;
          default:
            r = new Rectangle(free);
        }
      }
      part.m_bounds = r;
    }
    Color[] palette = PALETTES[Math.max(0, java.util.Arrays.asList(STYLES).indexOf(m_style))];
    g.setColor(Color.white);
    g.fillRect(0, 0, w, h);
    Rectangle plot = getGraphComponent("plotArea").m_bounds;
    if (!plot.isEmpty())
    {
      g.setColor(new Color(0xf4f4f4));
      g.fill(plot);
      drawData(g, new Rectangle(plot.x + 10, plot.y + 10, plot.width - 20, plot.height - 20), palette);
    }
    for (int i = 0; i < m_parts.length; i++)
    {
      Rectangle r = m_parts[i].m_bounds;
      if (r.isEmpty())
        continue;
      g.setColor(Color.black);
      g.setFont(getFont() == null ? new Font("Dialog", Font.PLAIN, 12) : getFont());
      if (m_parts[i].getName().equals("title"))
        g.setFont(g.getFont().deriveFont(Font.BOLD, 16f));
      if (m_parts[i].getName().equals("legend"))
      {
        for (int s = 0; s < palette.length; s++)
        {
          g.setColor(palette[s]);
          g.fillRect(r.x + 8 + s * 90, r.y + 8, 10, 10);
          g.setColor(Color.black);
          g.drawString("Series " + (s + 1), r.x + 22 + s * 90, r.y + 18);
        }
        g.drawString(m_parts[i].getText(), r.x + 200, r.y + 18);
      }
      else if (m_parts[i].m_side == 'C')
        g.drawString(m_parts[i].getText(), r.x + 4, r.y + 14);
      else
        g.drawString(m_parts[i].getText(), r.x + 4, r.y + 18);
      if (m_parts[i].m_side == 'B' && !m_parts[i].getName().equals("legend"))
        g.drawLine(plot.x, r.y, plot.x + plot.width, r.y);
      else if (m_parts[i].m_side == 'L')
        g.drawLine(r.x + r.width - 1, r.y, r.x + r.width - 1, r.y + r.height);
      else if (m_parts[i].m_side == 'R')
        g.drawLine(r.x, r.y, r.x, r.y + r.height);
      if (m_parts[i] == m_selected)
      {
        g.setColor(Color.blue);
        g.setStroke(new BasicStroke(2f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 4f }, 0f));
        g.drawRect(r.x + 1, r.y + 1, r.width - 3, r.height - 3);
        g.setStroke(new BasicStroke());
      }
    }
  }

  /**
   * Pie-like types draw the first series as a pie, line-like types as lines, the others as bars.
   */
  private void drawData(Graphics2D g, Rectangle r, Color[] palette)
  {
    if (r.width <= 0 || r.height <= 0)
      return;
    String main = TYPE_NAMES[getMainType(m_graphType)];
    int n = SAMPLE_DATA[0].length;
    if (isPie())
    {
      int d = Math.min(r.width, r.height), angle = 0, total = 0;
      for (int i = 0; i < n; i++)
        total += SAMPLE_DATA[0][i];
      for (int i = 0; i < n; i++)
      {
        int arc = (i == n - 1) ? 360 - angle : SAMPLE_DATA[0][i] * 360 / total;
        g.setColor(i % 2 == 0 ? palette[0] : palette[1]);
        g.fillArc(r.x + (r.width - d) / 2, r.y + (r.height - d) / 2, d, d, angle, arc);
        angle += arc;
      }
      return;
    }
    for (int s = 0; s < SAMPLE_DATA.length; s++)
    {
      g.setColor(palette[s]);
      for (int i = 0; i < n; i++)
      {
        int x = r.x + i * r.width / n, y = r.y + r.height - SAMPLE_DATA[s][i] * r.height / 6;
        if (main.equals("LINE") || main.equals("STOCK") || main.equals("AREA"))
        {
          if (i > 0)
            g.drawLine(r.x + (i - 1) * r.width / n, r.y + r.height - SAMPLE_DATA[s][i - 1] * r.height / 6, x, y);
        }
        else if (main.equals("SCATTER") || main.equals("BUBBLE"))
          g.fillOval(x + s * 8, y - 4, 8, 8);
        else
          g.fillRect(x + 4 + s * (r.width / n / 2 - 2), y, r.width / n / 2 - 6, r.y + r.height - y);
      }
    }
  }
}
