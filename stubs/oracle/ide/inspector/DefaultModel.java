// Stand-in for the host IDE's DefaultModel: a table over the target's bean properties. Column 0 holds
// the name, 1 the type, 2 an editor factory where the property has an editor, 3 the value; setting
// column 3 sets the property and fires a change for that column.
package oracle.ide.inspector;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

import oracle.bali.inspector.PropertyEditorAdapter;

public class DefaultModel extends AbstractTableModel implements IdePropertyModel
{
  private final Object m_target;
  private final List m_properties = new ArrayList();

  public DefaultModel(Object target)
  {
    m_target = target;
    if (target == null)
      return;
    try
    {
      PropertyDescriptor[] pds = Introspector.getBeanInfo(target.getClass(), Object.class).getPropertyDescriptors();
      for (int i = 0; i < pds.length; i++)
      {
        if (pds[i].getReadMethod() != null)
          m_properties.add(pds[i]);
      }
    }
    catch (IntrospectionException e)
    {
      throw new IllegalArgumentException(e);
    }
  }

  public Object getTarget()
  {
    return m_target;
  }

  public Object[] getColumnMapping()
  {
    return new Object[] { COLUMN_NAME, COLUMN_TYPE, COLUMN_EDITOR_FACTORY, COLUMN_VALUE };
  }

  public int getColumnCount()
  {
    return getColumnMapping().length;
  }

  public String getColumnName(int column)
  {
    return String.valueOf(getColumnMapping()[column]);
  }

  public int getRowCount()
  {
    return m_properties.size();
  }

  public PropertyEditor getPropertyEditor(int row)
  {
    return PropertyEditorManager.findEditor(property(row).getPropertyType());
  }

  public Object getValueAt(int row, int column)
  {
    PropertyDescriptor pd = property(row);
    switch (column)
    {
      case 0:
        return pd.getName();
      case 1:
        return pd.getPropertyType().getName();
      case 2:
        PropertyEditor editor = getPropertyEditor(row);
        return (editor == null) ? null : new PropertyEditorAdapter(editor);
      case 3:
        try
        {
          return pd.getReadMethod().invoke(m_target, new Object[0]);
        }
        catch (Exception e)
        {
          return null;
        }
      default:
        return null;
    }
  }

  public boolean isCellEditable(int row, int column)
  {
    return column == 3 && property(row).getWriteMethod() != null;
  }

  /**
   * Text typed into the value column is turned into the property's type by its property editor.
   */
  public void setValueAt(Object value, int row, int column)
  {
    if (!isCellEditable(row, column))
      return;
    PropertyDescriptor pd = property(row);
    try
    {
      if (value instanceof String && pd.getPropertyType() != String.class)
      {
        PropertyEditor editor = getPropertyEditor(row);
        editor.setAsText((String) value);
        value = editor.getValue();
      }
      pd.getWriteMethod().invoke(m_target, new Object[] { value });
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("Can not set " + pd.getName() + " to " + value, e);
    }
    fireTableChanged(new TableModelEvent(this, row, row, column));
  }

  private PropertyDescriptor property(int row)
  {
    return (PropertyDescriptor) m_properties.get(row);
  }
}
