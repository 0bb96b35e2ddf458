// Stand-in for the host IDE's Editor: a view over a node, attached to it as an observer.
package oracle.ide.editor;

import oracle.ide.controller.Controller;
import oracle.ide.model.Observer;
import oracle.ide.view.View;

public abstract class Editor extends View implements Observer
{
  public abstract void open();

  public Controller getController()
  {
    return null;
  }

  public Object getEditorAttribute(String attribute)
  {
    return null;
  }
}
