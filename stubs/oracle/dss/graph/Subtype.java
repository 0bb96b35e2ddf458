// Stand-in for the graph library's Subtype: one subtype of a main graph type.
package oracle.dss.graph;

public class Subtype
{
  public final int id;
  public final String name;

  public Subtype(int id, String name)
  {
    this.id = id;
    this.name = name;
  }

  public String toString()
  {
    return name;
  }
}
