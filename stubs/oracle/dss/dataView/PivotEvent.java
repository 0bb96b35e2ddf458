// Stand-in for the graph library's PivotEvent. This stand-in's dataviews fire no data events.
package oracle.dss.dataView;

public class PivotEvent
{
}
