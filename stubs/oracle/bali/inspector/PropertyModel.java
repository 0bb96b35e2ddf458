// Stand-in for the inspector library's PropertyModel: a table of an object's properties whose column
// mapping names what each column holds.
package oracle.bali.inspector;

import javax.swing.table.TableModel;

public interface PropertyModel extends TableModel
{
  String COLUMN_NAME = "Name";
  String COLUMN_TYPE = "Type";
  String COLUMN_EDITOR_FACTORY = "Editor";
  String COLUMN_VALUE = "Value";
  String COLUMN_EDITOR_FACTORY_2 = "Editor 2";

  Object[] getColumnMapping();
}
