/*
 * Supplies graph-specific toolbars to a presentation editor: for a Graph view it returns a
 * GraphEditorBar and a presentation toolbar holding type and options buttons, plus a print button
 * when the editor's node supports printing. Any other view gets null from both methods.
 */
package oracle.dss.addins.editor.presentation;

import oracle.dss.addins.common.AbstractObjectNode;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.Graph;

/**
 *
 * Creates the graph explorer toolbars
 *
 */
public class GraphToolbarFactory implements ToolbarFactory {
  public GraphToolbarFactory() {
  }
  
  public ToolBar createDataviewToolbar(Dataview view) {
    if (view instanceof Graph) {
      return new GraphEditorBar((Graph)view);
    }
    return null;
  }

  public PresentationToolbar createPresentationToolbar(PresentationEditor editor,
                                                       Dataview view) {
    PresentationToolbar toolbar = null;
    if (view instanceof Graph) {
      toolbar = new PresentationToolbar();
      GraphOptionsTool optionsTool = new GraphOptionsTool(toolbar);
      GraphTypeTool typeTool = new GraphTypeTool(toolbar);
      // Stays null unless the editor has a node that supports printing, in which case init
      // receives null for the print button.
      PrintTool printTool = null;
      AbstractObjectNode node = editor.getObjectNode();
      if(node != null && node.isSupportPrinting()) {
        printTool = new PrintTool(toolbar);
      }
      toolbar.init(editor, typeTool, optionsTool, printTool);
    }
    return toolbar;
  }
}
