/*
 * Toolbar button that opens a Graph Type wizard over the current graph's type and style panels.
 * runTool builds a panel manager for the graph, flags sample data when the toolbar's node is a
 * graph node, and runs a GraphTypeCustomizer in a default-sized wizard dialog with apply enabled.
 * A listener attached only while the dialog runs points the editor's dataview toolbar back at the
 * graph after apply or finish, and is removed before the dialog is disposed.
 */
package oracle.dss.addins.editor.presentation;

import java.awt.Frame;

import oracle.bali.ewt.wizard.WizardDialog;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.dss.addins.graphExt.GraphNode;
import oracle.dss.addins.graphExt.GraphPanelManager;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.Graph;

/**
 *
 * Tool changing graph type or style
 *
 */
public class GraphTypeTool extends PresentationToolbarButton {
  public GraphTypeTool(PresentationToolbar pt) {
    super(pt);
    setToolTipText(m_rBundle.getString("Graph Type"));
  }

  protected String getImageName() {
    return "images/graphtype_style.gif";
  }

  protected boolean runTool(Dataview dv, Frame f) {
    GraphPanelManager manager = new GraphPanelManager((Graph)dv);
    if(m_presToolbar.getNode() instanceof GraphNode) {
      manager.setSampleDataUsed(true);
    }
    GraphTypeCustomizer customizer = new GraphTypeCustomizer(manager);
    WizardDialog god = new WizardDialog(customizer, f);
    god.setTitle(m_rBundle.getString("Graph Type"));
    GraphToolbarListener listener = new GraphToolbarListener((Graph) dv);
    god.getWizard().setCanApply(true);
    god.getWizard().addWizardListener(listener);
    // The listener is removed and the dialog disposed before the dialog's result is returned to
    // the caller.
    boolean retVal = god.runDialog();
    god.getWizard().removeWizardListener(listener);
    god.dispose();
    return retVal;
  }

  /**
   * Rebinds the editor's dataview toolbar to the graph after apply or finish; selection changes
   * and cancel are ignored.
   */
  public class GraphToolbarListener implements WizardListener {
    Graph m_graph;
    public GraphToolbarListener(Graph g) {
      m_graph = g;
    }
    public void wizardSelectionChanged(WizardEvent e) {
    }
    public void wizardApplyState(WizardEvent e) {
      setToolBarView(m_graph);
    }
    public void wizardCanceled(WizardEvent e) {
    }
    public void wizardFinished(WizardEvent e) {
      setToolBarView(m_graph);
    }
  }

  /**
   * Fetches the editor's current dataview toolbar on each call rather than keeping a reference to
   * it.
   */
  private void setToolBarView(Dataview dv) {
    ToolBar toolBar = m_presToolbar.getPresentationEditor().
      getDataviewToolBar();
    toolBar.setDataView(dv);
  }
}
