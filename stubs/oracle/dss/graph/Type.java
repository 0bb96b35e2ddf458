// Stand-in for the graph library's Type: a main graph type and its subtypes.
package oracle.dss.graph;

import java.util.Vector;

public class Type
{
  public final int id;
  public final String name;
  public final Vector subtypes = new Vector();

  public Type(int id, String name)
  {
    this.id = id;
    this.name = name;
  }

  public String toString()
  {
    return name;
  }
}
