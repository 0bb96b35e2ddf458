package oracle.dss.addins.bibeans;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.util.ResourceBundle;

import oracle.dss.graph.GraphBeanInfo;

/**
 * JDevGraphBeanInfo provides customized information about this bean.
 */
public class JDevGraphBeanInfo extends GraphBeanInfo
{
    /**
     * Method to get additional bean info.
     * @return BeanInfo[] - array of BeanInfo
     */
     public BeanInfo[] getAdditionalBeanInfo()
     {
        // Null means no further BeanInfo objects are merged into this one.
        return null;
     }

    /**
     * Method to get BeanDescriptor.
     * @return BeanDescriptor.
     */
    public BeanDescriptor getBeanDescriptor()
    {
        BeanDescriptor bd = new BeanDescriptor(JDevGraph.class);
        // getBundle and getString throw MissingResourceException if the bundle or the "Graph" key
        // is absent.
        String graph = ResourceBundle.getBundle("oracle.dss.addins.graphExt.resource.GraphExtBundle").getString("Graph");
        bd.setDisplayName(graph);
        return bd;
    }

    /**
     * Method to get Event set descriptor.
     * @return EventSetDescriptor.
     */
    public EventSetDescriptor[] getEventSetDescriptors()
    {
        // Null tells the java.beans Introspector to find event sets by its own analysis.
        return null;
    }

    /**
    * Method to get the Target bean class.
    * @return Class - the class object to return for the Graph Bean.
    */
    public Class getTargetBeanClass()
    {
        // Reports JDevGraph rather than Graph as the bean class.
        return JDevGraph.class;
    }
}
