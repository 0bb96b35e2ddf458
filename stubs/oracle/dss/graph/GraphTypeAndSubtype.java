// Stand-in for the graph library's GraphTypeAndSubtype: the ids of a main type and one of its subtypes.
package oracle.dss.graph;

public class GraphTypeAndSubtype
{
  public final int type;
  public final int subtype;

  public GraphTypeAndSubtype(int type, int subtype)
  {
    this.type = type;
    this.subtype = subtype;
  }
}
