// Stand-in for the graph library's BaseGraphComponent: a part of a graph (title, legend, plot area or
// an axis) with a text and a visibility, drawn on one side of the graph or in its middle.
package oracle.dss.graph;

import java.awt.Rectangle;

public class BaseGraphComponent
{
  private final Graph m_graph;
  private final String m_name;
  /** Where the part is drawn: 'T'op, 'B'ottom, 'L'eft, 'R'ight or 'C'entre. */
  final char m_side;
  final boolean m_defaultVisible;
  private String m_text = "";
  private boolean m_visible;
  Rectangle m_bounds = new Rectangle();

  BaseGraphComponent(Graph graph, String name, char side, boolean defaultVisible)
  {
    m_graph = graph;
    m_name = name;
    m_side = side;
    m_defaultVisible = defaultVisible;
    m_visible = defaultVisible;
  }

  public String getName()
  {
    return m_name;
  }

  public String getText()
  {
    return m_text;
  }

  public void setText(String text)
  {
    String old = m_text;
    m_text = text;
    if (!old.equals(text))
      m_graph.partChanged(this, "text", old, text);
  }

  public boolean isVisible()
  {
    return m_visible;
  }

  public void setVisible(boolean visible)
  {
    boolean old = m_visible;
    m_visible = visible;
    if (old != visible)
      m_graph.partChanged(this, "visible", Boolean.valueOf(old), Boolean.valueOf(visible));
  }

  /**
   * Selects this part in its graph, as a click at (x, y) within it would; the point picks nothing
   * more, since each part of this stand-in is one piece.
   *
   * @return false when the part is hidden and so can not be selected
   */
  public boolean selectObject(int x, int y)
  {
    if (!m_visible)
      return false;
    m_graph.selectObject(this);
    return true;
  }
}
