// Stand-in for the host IDE's IdePropertyModel: a property model with the host's help column.
package oracle.ide.inspector;

import oracle.bali.inspector.PropertyModel;

public interface IdePropertyModel extends PropertyModel
{
  String COLUMN_HELP = "Help";
}
