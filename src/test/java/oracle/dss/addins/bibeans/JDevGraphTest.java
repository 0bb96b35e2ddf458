/*
 * Checks how JDevGraph looks as a JavaBean: what introspection finds for it, and that a property
 * listener hears a graph type change only when the value really changes.
 */
package oracle.dss.addins.bibeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.beans.BeanDescriptor;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class JDevGraphTest
{
  @Test
  public void beanInfoNamesJDevGraphAsGraph() throws Exception
  {
    BeanDescriptor bd = Introspector.getBeanInfo(JDevGraph.class).getBeanDescriptor();
    assertSame(JDevGraph.class, bd.getBeanClass());
    // Introspection would default the display name to the class name, so "Graph" means a bean info
    // supplies it.
    assertEquals("Graph", bd.getDisplayName());
  }

  @Test
  public void graphTypeChangeIsFiredOnlyWhenTheTypeChanges()
  {
    JDevGraph graph = new JDevGraph();
    final List events = new ArrayList();
    graph.addPropertyChangeListener(new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        events.add(e.getPropertyName() + " " + e.getOldValue() + "->" + e.getNewValue());
      }
    });
    // A new graph already has type 0, so this call fires nothing. The one event recorded then
    // gives 0 as the old value.
    graph.setGraphType(0);
    graph.setGraphType(30);
    assertEquals("[graphType 0->30]", events.toString());
    assertEquals("Graph", graph.getName());
  }
}
