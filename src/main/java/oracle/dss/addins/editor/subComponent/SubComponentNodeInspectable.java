package oracle.dss.addins.editor.subComponent;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;
import oracle.ide.inspector.DefaultInspectable;
import oracle.ide.model.Element;

/**
 * An inspectable wrapper for the inspectable live instance of the subcomponent node.
 */
public class SubComponentNodeInspectable extends DefaultInspectable
{
  SubComponentNode m_subComponentNode = null;
  /**
   * Returns true if the given object is a SubComponentNode.
   */
  public boolean isSubComponentNode(Object node) 
  {
    if ((node != null) && (node instanceof SubComponentNode))
    {
      return true;
    }
    return false;
  }
  
  /**
   * Extract the target from the context obj. obtained from
   * the model.
   */
  public void setContext(Context p_contextObj)      
  {
    if (p_contextObj == null)
    {
      super.setContext(p_contextObj);
      return;
    }
    // Nothing is kept from an earlier context.
    m_subComponentNode = null;
    target = null;
    // Prefer the first selected element and fall back to the context element only when the
    // selection is null or empty.
    Element[] selected = p_contextObj.getSelection();
    
    if(selected!=null && selected.length>0){
      if(isSubComponentNode(selected[0]))
      {
        m_subComponentNode = (SubComponentNode)selected[0];
        target = m_subComponentNode.getLiveInstance();
      }  
 	 }else{
       if(isSubComponentNode(p_contextObj.getElement()))
       {
            m_subComponentNode = (SubComponentNode)p_contextObj.getElement();
            target = m_subComponentNode.getLiveInstance();
        }
     }
     // When no live instance was found, inspect the context element itself.
     if (target == null)
        target = p_contextObj.getElement();
 
    // Clearing the model makes getPropertyModel build a new one for the new target.
    propertyModel = null;
  }
  
  /**
   * This will return a table model for the target.
   */
  public synchronized PropertyModel getPropertyModel()
  {
    if (propertyModel == null)
    {
      // Built lazily. The node is handed over so that edits can mark the owning object dirty.
      propertyModel = new SubComponentPropertyModel(target);
      ((SubComponentPropertyModel)propertyModel).setSubComponentNode(m_subComponentNode);
    }
    return propertyModel;
  }
}
