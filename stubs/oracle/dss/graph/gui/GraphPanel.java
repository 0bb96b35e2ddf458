// Stand-in for the graph library's option panels: a panel that edits a graph.
package oracle.dss.graph.gui;

import javax.swing.JPanel;

public abstract class GraphPanel extends JPanel
{
  /**
   * Puts the panel's edits onto its graph.
   *
   * @return false when they can not be applied
   */
  public abstract boolean apply();
}
