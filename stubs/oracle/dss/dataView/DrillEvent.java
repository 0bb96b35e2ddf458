// Stand-in for the graph library's DrillEvent. This stand-in's dataviews fire no data events.
package oracle.dss.dataView;

public class DrillEvent
{
}
