// Stand-in for the host IDE's UpdateMessage: a change notice delivered to the observers attached to a node.
package oracle.ide.model;

import java.beans.PropertyChangeEvent;

public class UpdateMessage
{
  private static int s_lastID = 0;

  public static final int OBJECT_RELOADED = newMessageID("OBJECT_RELOADED");
  public static final int OBJECT_RENAMED = newMessageID("OBJECT_RENAMED");
  public static final int PROPERTY_SET = newMessageID("PROPERTY_SET");
  public static final int OBJECT_CLOSED = newMessageID("OBJECT_CLOSED");

  private final int m_id;
  private final Object m_origin;
  private final PropertyChangeEvent[] m_properties;

  private UpdateMessage(int id, Object origin, PropertyChangeEvent[] properties)
  {
    m_id = id;
    m_origin = origin;
    m_properties = properties;
  }

  /**
   * Gives each name its own id; the name only documents the message.
   */
  public static synchronized int newMessageID(String name)
  {
    return ++s_lastID;
  }

  public int getMessageID()
  {
    return m_id;
  }

  public Object getOrigin()
  {
    return m_origin;
  }

  /**
   * @return the change of the named property that this message carries, or null.
   */
  public Object getProperty(String name)
  {
    for (int i = 0; m_properties != null && i < m_properties.length; i++)
    {
      if (name.equals(m_properties[i].getPropertyName()))
        return m_properties[i];
    }
    return null;
  }

  public static void fireObjectReloaded(Node node)
  {
    fire(node, OBJECT_RELOADED, node, null);
  }

  public static void firePropertiesChanged(Node node, PropertyChangeEvent[] changes, Object origin)
  {
    fire(node, PROPERTY_SET, origin, changes);
  }

  static void fire(Node node, int id, Object origin, PropertyChangeEvent[] changes)
  {
    node.notifyObservers(new UpdateMessage(id, origin, changes));
  }
}
