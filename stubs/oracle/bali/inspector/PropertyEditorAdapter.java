// Stand-in for the inspector library's PropertyEditorAdapter: a factory over one property editor.
package oracle.bali.inspector;

import java.beans.PropertyEditor;

public class PropertyEditorAdapter implements PropertyEditorFactory
{
  private final PropertyEditor m_editor;

  public PropertyEditorAdapter(PropertyEditor editor)
  {
    m_editor = editor;
  }
}
