/*
 * Base class for presentation toolbar buttons. Its constructor loads the shared resource bundle,
 * sets an icon from the image named by the subclass, and registers the button as its own action
 * listener. A click calls runTool with the toolbar's dataview and the IDE main window. A true
 * result marks the presentation node dirty. Any exception is shown in an error dialog through the
 * editor's object node and then printed.
 */
package oracle.dss.addins.editor.presentation;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.addins.common.AbstractObjectNode;
import oracle.dss.dataView.Dataview;
import oracle.ide.Ide;
import oracle.ide.controls.JToolButton;

public abstract class PresentationToolbarButton extends JToolButton
  implements ActionListener
{
  protected PresentationToolbar m_presToolbar = null;

  protected ResourceBundle      m_rBundle = null;

  public PresentationToolbarButton(PresentationToolbar pt)
  {
    super(null, true);
    m_presToolbar = pt;
    m_rBundle = ResourceBundle.getBundle("oracle.dss.addins.graphExt.resource.GraphExtBundle");

    // getImageName is called during construction, before subclass fields are initialized, so
    // overrides must not depend on them; the shown overrides return constants.
    Image image = ImageUtils.getImageResource(PresentationToolbarButton.class, 
                                              getImageName());
    ImageIcon btnIcon = new ImageIcon(image);
    setIcon(btnIcon);
      
    addActionListener(this);
  }

  abstract protected String getImageName();

  protected Dataview getDataview()
  {
    return m_presToolbar.getDataview();
  }

  protected Frame getParentFrame()
  {
    return Ide.getMainWindow();
  }

  public void markDirty()
  {
    m_presToolbar.markDirty();
  }

  public void actionPerformed(ActionEvent e)
  {
    try
    {
      // runTool returning true means the dataview was changed, so the node is marked dirty only in
      // that case.
      if(runTool(getDataview(), getParentFrame()))
      {
        markDirty();
      }
    }
    catch (Exception ex)
    {
      //Report the failure
      String strMsg = m_rBundle.getString("Action can not be performed.");
      PresentationEditor editor = m_presToolbar.getPresentationEditor();
      AbstractObjectNode node = editor.getObjectNode();
      node.showErrorDialog(ex, m_rBundle.getString("Presentation_Editor"), strMsg);

      ex.printStackTrace();
    }
  }

  /**
   * Runs the tool on the given Dataview and returns true when
   * the dataview was affected and false if not.
   */
  protected boolean runTool(Dataview dv, Frame f) throws Exception
  {
    // By default a click reports a change, so a subclass that does not override runTool marks the
    // node dirty on every click.
    return true;
  }
}
