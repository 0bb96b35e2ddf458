// Stand-in for the graph library's GraphBeanInfo: the Graph bean's BeanInfo, found by its name.
package oracle.dss.graph;

import java.beans.SimpleBeanInfo;

public class GraphBeanInfo extends SimpleBeanInfo
{
}
