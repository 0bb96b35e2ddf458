package oracle.dss.addins.editor.presentation;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.gui.ToolBar;

/**
 * Implementations are created by class name with newInstance, so they need a public no-argument
 * constructor.
 */
public interface ToolbarFactory
{
  /**
   * createDataviewToolbar.  This method will return initialized Dataview specific toolbar.
   * Unlike PresentationToolbar, this one is registered with a PropertyChangeListener
   * by the editor, so that changes in Dataview properties are reported.
   * @param dv - Dataview
   * @return Initialized toolbar
   */
  public ToolBar createDataviewToolbar(Dataview dv);

  /**
   * createPresentationToolbar.  This method will return Presentaion specific toolbar, which
   * basically includes buttons like Query builder, Print etc.
   * Unlike dataview toolbar, this one is <b>not</b> registered with a PropertyChangeListener.
   * @param pe - PresentationEditor
   * @param dv - Dataview
   * @return Initialized toolbar
   */
  public PresentationToolbar createPresentationToolbar(PresentationEditor pe, Dataview dv);
}
