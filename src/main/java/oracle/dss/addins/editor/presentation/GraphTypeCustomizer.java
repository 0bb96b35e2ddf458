/*
 * Reentrant wizard over just the graph type and style panels from the panel manager, each added
 * only if the manager reports it visible. On each selection change, leaving a GraphType page
 * applies its pending changes and refreshes the manager, and arriving at a GraphStylePanel nudges
 * its height. Apply pushes the manager's state to the graph; finish does so and completes only if
 * that succeeds; cancel completes directly. Finish and cancel then release the manager.
 */
package oracle.dss.addins.editor.presentation;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Hashtable;

import javax.swing.JPanel;

import oracle.bali.ewt.wizard.ReentrantWizard;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.dss.addins.graphExt.GraphPanelManager;
import oracle.dss.graph.gui.GraphStylePanel;
import oracle.dss.graph.gui.GraphType;

/**
 *
 * Container for two panels - one for graph type, and one for graph style
 *
 */
public class GraphTypeCustomizer extends ReentrantWizard {
  GraphPanelManager m_manager;
  Hashtable pageList = new Hashtable();
  Component m_lastSelectComponent;

  public GraphTypeCustomizer(GraphPanelManager manager) {
    m_manager = manager;
    String[] panelID = new String[]{"Graph Type", "Graph Style"};
    for(int i=0; i<panelID.length;i++) {
      JPanel panel = manager.getGraphPanel(panelID[i]);
      panel.setName(panelID[i]);
      WizardPage page = new WizardPage(panel, panelID[i]);
      pageList.put(panelID[i], page);
      if(manager.isPanelVisible(panelID[i])) {
        addPage(page, null);
      }
    }
  }
  
  protected void processWizardEvent(WizardEvent event) {
    super.processWizardEvent(event);
    if(event.getID() == WizardEvent.SELECTION_CHANGED) {
      // Runs before the new page is recorded, so it tests the page being left: for example, moving
      // from Graph Type to Graph Style applies the type choice before the style page is handled.
      if(m_lastSelectComponent instanceof GraphType) {
        m_manager.applyPanelChanges();
        m_manager.refresh();
      }
      WizardPage page = event.getPage();
      if(page != null) {
        Component comp = (Component) page.getContent();
        if(comp instanceof GraphStylePanel) {
          GraphStylePanel style = (GraphStylePanel) comp;
          Dimension dim = style.getSize();
          int x = style.getX();
          int y = style.getY();
          
          // grow the style panel by one pixel in height
          int h = dim.height + 1;
          int w = dim.width;

          // Keeps the same origin and width, so a 300 by 200 panel becomes 300 by 201.
          style.reshape(x, y, w, h);
        }
        // Recorded for every page, so the next selection change can tell which page was just left.
        m_lastSelectComponent = (Component) page.getContent();
      }
    }
  }
  
  private void cleanUp() {
    m_manager.cleanUp();
  }
  
  protected void doApply() {
    super.doApply();
    m_manager.applyToGraph();
  }

  /**
   * The base finish and the manager cleanup run only when applying to the graph succeeds;
   * otherwise neither runs.
   */
  protected void doFinish() {
    if(m_manager.applyToGraph()) {
      super.doFinish();
      cleanUp();
    }
  }

  protected void doCancel() {
    super.doCancel();
    cleanUp();
  }
}
