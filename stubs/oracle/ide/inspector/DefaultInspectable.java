// Stand-in for the host IDE's DefaultInspectable: what the host's inspector shows for a context, a
// target object and its property model.
package oracle.ide.inspector;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;

public class DefaultInspectable
{
  protected Object target;
  protected PropertyModel propertyModel;

  public void setContext(Context context)
  {
    target = (context == null) ? null : context.getElement();
    propertyModel = null;
  }

  public synchronized PropertyModel getPropertyModel()
  {
    if (propertyModel == null)
      propertyModel = new DefaultModel(target);
    return propertyModel;
  }
}
