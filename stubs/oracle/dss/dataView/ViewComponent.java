// Stand-in for the graph library's ViewComponent: a part of a dataview that is not a graph part.
package oracle.dss.dataView;

public interface ViewComponent
{
}
