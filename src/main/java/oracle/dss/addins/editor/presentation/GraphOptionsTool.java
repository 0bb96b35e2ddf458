/*
 * Toolbar button that opens a Format Graph wizard over the current graph. runTool builds a panel
 * manager for the graph, flags sample data when the toolbar's node is a graph node, wraps the
 * manager in a GraphCustomizer and runs it in a wizard dialog sized to fit its largest page. A
 * listener registered only while the dialog runs points the editor's dataview toolbar back at the
 * graph after apply or finish, and it is removed before the dialog is disposed.
 */
package oracle.dss.addins.editor.presentation;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardDialog;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.dss.addins.graphExt.GraphNode;
import oracle.dss.addins.graphExt.GraphPanelManager;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.Graph;

/**
 *
 * Tool changing graph options
 *
 */
public class GraphOptionsTool extends PresentationToolbarButton {
  public GraphOptionsTool(PresentationToolbar pt) {
    super(pt);
    setToolTipText(m_rBundle.getString("Format Graph"));
  }

  protected String getImageName() {
    return "images/bi_gCust.gif";
  }

  protected boolean runTool(Dataview dv, Frame f) {
    GraphPanelManager manager = new GraphPanelManager((Graph)dv, false);
    if(m_presToolbar.getNode() instanceof GraphNode) {
      manager.setSampleDataUsed(true);
    }
    GraphCustomizer customizer = new GraphCustomizer(manager);
    WizardDialog god = new WizardDialog(customizer, f) {
      // Grows the dialog to fit the widest and tallest page: the default size minus a 20 by 90
      // allowance gives a content floor, each page's preferred size can raise it, and the
      // allowance is added back. For example, a default of 500 by 400 with one 600 by 250 page
      // gives a floor of 480 by 310, raised to 600 by 310, returned as 620 by 400.
      public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        int width = dim.width - 20;
        int height = dim.height - 90;
        BaseWizard wiz = getWizard();
        if(wiz != null) {
          for(int i=0; i<wiz.getPageCount(); i++) {
            WizardPage page = wiz.getPageAt(i);
            Component content = (Component) page.getContent();
            Dimension panelSize = content.getPreferredSize();
            if(panelSize.width > width) {
              width = panelSize.width;
            }
            if(panelSize.height > height) {
              height = panelSize.height;
            }
          }
        }
        return new Dimension (width+20, height+90);
      }
    };
    god.setTitle(m_rBundle.getString("Format Graph"));
    GraphToolbarListener listener = new GraphToolbarListener((Graph) dv);
    god.getWizard().setCanApply(true);
    god.getWizard().addWizardListener(listener);
    // The listener is detached and the dialog disposed before the dialog's result is handed back
    // to the caller.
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
   * Looks up the presentation editor's current dataview toolbar on each call and points it at the
   * given view.
   */
  private void setToolBarView(Dataview dv) {
    ToolBar toolBar = m_presToolbar.getPresentationEditor().
      getDataviewToolBar();
    toolBar.setDataView(dv);
  }
}
