// Stand-in for the host IDE's Node: a file the host opens, saves and closes through the node's
// openImpl/saveImpl/closeImpl, with a dirty flag and attached observers.
package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

import oracle.ide.net.URLFileSystem;

public class Node implements Element
{
  /** The nodes the host has made, one per URL. */
  private static final Map s_nodes = new HashMap();

  private URL m_url;
  private final ElementAttributes m_attributes = new ElementAttributes();
  private final List m_observers = new ArrayList();
  private boolean m_open;
  private boolean m_dirty;

  public Node()
  {
  }

  public Node(URL url)
  {
    m_url = url;
  }

  /**
   * @return the host's node for the URL, made of the given class when there is none yet.
   */
  public static synchronized Node findOrCreate(Class nodeClass, URL url) throws Exception
  {
    Node node = (Node) s_nodes.get(url.toString());
    if (node == null)
    {
      node = (Node) nodeClass.getConstructor(new Class[] { URL.class }).newInstance(new Object[] { url });
      s_nodes.put(url.toString(), node);
    }
    return node;
  }

  public URL getURL()
  {
    return m_url;
  }

  /**
   * @return the object the node's file holds once it is open; a plain node holds none.
   */
  public Object getData()
  {
    return null;
  }

  public ElementAttributes getAttributes()
  {
    return m_attributes;
  }

  public Icon getIcon()
  {
    return null;
  }

  public String getShortLabel()
  {
    return URLFileSystem.getFileName(m_url);
  }

  public boolean isOpen()
  {
    return m_open;
  }

  public void open() throws IOException
  {
    if (!m_open)
    {
      openImpl();
      m_open = true;
    }
  }

  public void save() throws IOException
  {
    saveImpl();
  }

  public void close() throws IOException
  {
    closeImpl();
    UpdateMessage.fire(this, UpdateMessage.OBJECT_CLOSED, this, null);
  }

  protected void openImpl() throws IOException
  {
  }

  protected void saveImpl() throws IOException
  {
    markDirty(false);
  }

  protected void closeImpl() throws IOException
  {
    m_open = false;
    markDirty(false);
  }

  public void markDirty(boolean dirty)
  {
    m_dirty = dirty;
  }

  public boolean isDirty()
  {
    return m_dirty;
  }

  /**
   * A file is read-only when it exists and its owner may not write it. The permission bits are
   * read, since a check for write access passes for the superuser whatever the bits say.
   */
  public boolean isReadOnly()
  {
    try
    {
      File f = new File(m_url.toURI());
      return f.exists() && !Files.getPosixFilePermissions(f.toPath()).contains(PosixFilePermission.OWNER_WRITE);
    }
    catch (URISyntaxException | IOException e)
    {
      return true;
    }
  }

  public synchronized void attach(Observer observer)
  {
    if (!m_observers.contains(observer))
      m_observers.add(observer);
  }

  public synchronized void detach(Observer observer)
  {
    m_observers.remove(observer);
  }

  void notifyObservers(UpdateMessage message)
  {
    Object[] observers;
    synchronized (this)
    {
      observers = m_observers.toArray();
    }
    for (int i = 0; i < observers.length; i++)
      ((Observer) observers[i]).update(this, message);
  }
}
