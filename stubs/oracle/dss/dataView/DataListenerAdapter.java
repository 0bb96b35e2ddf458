// Stand-in for the graph library's DataListenerAdapter: listens to a dataview's data events, of which
// this stand-in's dataviews fire none.
package oracle.dss.dataView;

public class DataListenerAdapter
{
}
