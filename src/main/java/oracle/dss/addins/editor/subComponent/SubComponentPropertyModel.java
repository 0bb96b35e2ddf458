/*
 * Supplies the inspector's property table for a subcomponent's live instance, with a help column
 * and a second editor-factory column after the inherited ones. getColumnMapping builds the column
 * map once, and getOffset finds the two extra columns in it. getOffset returns -1 until that map
 * exists, so getValueAt serves the extra columns only after the mapping has been requested. The
 * model listens to its own changes: an edit in column 3 marks dirty the object node held by the
 * subcomponent's SubComponentRoot parent.
 */
package oracle.dss.addins.editor.subComponent;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.tree.TreeNode;

import oracle.bali.inspector.PropertyEditorAdapter;
import oracle.bali.inspector.PropertyEditorFactory;
import oracle.bali.inspector.PropertyModel;
import oracle.dss.addins.common.AbstractObjectNode;
import oracle.ide.inspector.DefaultModel;
import oracle.ide.inspector.IdePropertyModel;

public class SubComponentPropertyModel extends DefaultModel implements TableModelListener
{
  protected final static int INDEX_COLUMN_EDITOR_FACTORY_2 = 1;
  protected final static int INDEX_COLUMN_HELP = 2;  
  protected final static int INDEX_COLUMNS_ADDED = 2;
  /**
   * Static, so the map built by the first instance is reused by every later instance.
   */
  private static Object[] objMap = null;
  private SubComponentNode m_subComponentNode = null;
  
  public SubComponentPropertyModel(Object target) 
  {
    super(target);
    this.addTableModelListener(this);
  }
  
  public void tableChanged(TableModelEvent e)
  {
    if ((e != null) && (e.getColumn() == 3))
    {
      Object source = e.getSource();
      if (source instanceof SubComponentPropertyModel)
      {
        SubComponentNode subComponentNode = ((SubComponentPropertyModel)source).getSubComponentNode();
        if (subComponentNode != null)
        {
          // Only a node whose direct parent is a SubComponentRoot reaches an object node; deeper
          // nodes mark nothing dirty.
          TreeNode parent = subComponentNode.getParent();
          if (parent instanceof SubComponentRoot)
          {
            AbstractObjectNode objectNode = ((SubComponentRoot)parent).getBIObjectNode();
            if (objectNode != null)
            {
              objectNode.markDirty(true);
            }
          }
        }
      }
    }
  }

  void setSubComponentNode(SubComponentNode node)
  {
    m_subComponentNode = node;
  }

  SubComponentNode getSubComponentNode(){return m_subComponentNode;}


  public Object[] getColumnMapping()
  {
    if(objMap == null)
    {
      Object[] defaultMap = super.getColumnMapping();
      // With four inherited columns, for example, the map gets six slots: the copy fills 0 to 3,
      // help goes to 4 and the second editor factory to 5.
      int mapLength = defaultMap.length + INDEX_COLUMNS_ADDED;
      objMap = new Object[mapLength];
      System.arraycopy(defaultMap, 0, objMap, 0, (mapLength - INDEX_COLUMNS_ADDED));
      objMap[getOffset(INDEX_COLUMN_HELP)] = IdePropertyModel.COLUMN_HELP;
      objMap[getOffset(INDEX_COLUMN_EDITOR_FACTORY_2)] = PropertyModel.COLUMN_EDITOR_FACTORY_2;
    }
    return objMap;
  }

  private String createMethodName(String propertyName)
  {
    // Turns a property name such as size into getSize; an empty name throws at charAt(0).
    Character firstCharacter = new Character(Character.toUpperCase(propertyName.charAt(0)));
    String methodName = "get" + firstCharacter.toString() + propertyName.substring(1);
    return methodName;
  }
  public Object getValueAt(int nRow, int nColumn)
  {
    if(nColumn == getOffset(INDEX_COLUMN_HELP))
    {
      if(getTarget()==null) return null;
      return ( getSubComponentNode()==null || getTarget() == null) ? null :
         getSubComponentNode().getJavaDocHelpFromClass(getTarget().getClass());
    }
    else if (nColumn == getOffset(INDEX_COLUMN_EDITOR_FACTORY_2))
    {
      // Inherited column 2 decides whether this row gets an editor adapter; any other value gives
      // null.
      Object ePF = super.getValueAt(nRow, 2);
      if(ePF instanceof PropertyEditorFactory)
        return new PropertyEditorAdapter(getPropertyEditor(nRow));
      else
        return null;
    }
    else
    {
      return super.getValueAt(nRow, nColumn);
    }
  }

  protected int getOffset(int nIndexColumn)
  {
    int nOffset = -1;
    
    if(objMap != null)
    {
      int nLength = objMap.length;
      
      switch(nIndexColumn)
      {
        case INDEX_COLUMN_EDITOR_FACTORY_2:
          nOffset = nLength - 1;
          break;
        case INDEX_COLUMN_HELP:
          nOffset = nLength - 2;
          break;
      }
    }
    
    return nOffset;
  }
}
