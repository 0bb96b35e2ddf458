/*
 * Builds a reentrant wizard over the graph panels that the panel manager supplies, leaving out the
 * type, layout and style panels, and routes apply, finish and cancel to that manager. Each
 * remaining panel is named, wrapped in a page and recorded, but only panels the manager reports
 * visible are added to the wizard. When the selection changes away from a page whose content is a
 * GraphType, its pending changes are applied and the manager refreshed.
 */
package oracle.dss.addins.editor.presentation;

import java.awt.Component;
import java.util.Hashtable;

import javax.swing.JPanel;

import oracle.bali.ewt.wizard.ReentrantWizard;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.dss.addins.common.GraphUtils;
import oracle.dss.addins.graphExt.GraphPanelManager;
import oracle.dss.graph.gui.GraphType;

public class GraphCustomizer extends ReentrantWizard {
  GraphPanelManager m_manager;
  /**
   * Holds a page for every non-excluded panel ID, whether visible or not, keyed by that ID.
   */
  Hashtable pageList = new Hashtable();
  /**
   * Content of the most recently selected page; it is read on the next selection change, before
   * being replaced, to decide whether pending panel edits are applied.
   */
  Component m_lastSelectComponent;

  public GraphCustomizer(GraphPanelManager manager) {
    m_manager = manager;
    String[] panelID = GraphUtils.copyArrayWithExclusion(GraphPanelManager.allPanelID,
                                                         new String[]{"Graph Type",
                                                         "Graph Layout",
                                                         "Graph Style"});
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
      if(m_lastSelectComponent instanceof GraphType) {
        m_manager.applyPanelChanges();
        m_manager.refresh();
      }
      WizardPage page = event.getPage();
      if(page != null) {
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
