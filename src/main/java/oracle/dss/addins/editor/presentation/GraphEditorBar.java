/*
 * Graph toolbar subclass that adds nothing of its own; both constructors just delegate to the
 * inherited toolbar.
 */
package oracle.dss.addins.editor.presentation;

import oracle.dss.graph.Graph;
import oracle.dss.graph.gui.GraphToolBar;

/**
 *
 * Custom graph toolbar, created through ToolbarFactory
 *
 */
public class GraphEditorBar extends GraphToolBar{

  public GraphEditorBar(Graph g) {
    super(g);
  }
  
  public GraphEditorBar() {
    super();
  }
}
