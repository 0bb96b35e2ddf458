// Stand-in for the host IDE's EditorAddin: an add-in that the host starts with initialize() and
// whose editor class it opens for the node types the add-in registers.
package oracle.ide.editor;

import oracle.ide.util.MenuSpec;

public abstract class EditorAddin
{
  public abstract void initialize();

  public abstract boolean isDefault();

  public abstract Class getEditorClass();

  public abstract MenuSpec getMenuSpecification();
}
