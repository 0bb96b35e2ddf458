// Stand-in for the host IDE's ElementAttributes: a node's capability flags.
package oracle.ide.model;

public class ElementAttributes
{
  public static final int SAVEABLE = 1;
  public static final int ERASEABLE = 2;
  public static final int CLOSEABLE = 4;
  public static final int DELETEABLE = 8;
  public static final int BUILDABLE = 16;

  private int m_flags;

  public void set(int flags)
  {
    m_flags |= flags;
  }

  public void unset(int flags)
  {
    m_flags &= ~flags;
  }
}
