// Stand-in for the graph library's ViewPrinter: prints a dataview.
package oracle.dss.dataView;

import java.awt.print.Printable;

public interface ViewPrinter extends Printable
{
}
