package oracle.dss.addins.bibeans;

import oracle.dss.graph.Graph;
import oracle.dss.util.ErrorHandler;
import oracle.ide.model.SupportsInspection;

/**
 * JDevGraph is a subclass of Graph, which is used in Jdeveloper
 * IDE add-in to design Dataviews at design time.
 */
public class JDevGraph extends Graph implements SupportsInspection
{
    /**
     * Constructor to create a default instance.
     */
    public JDevGraph()
    {
        super();
        setName("Graph");
    }

    /**
     * Constructor to create a default instance with the specified
     * errorHandler.
     * @param errorHandler - the ErrorHandler.
     */
    public JDevGraph(ErrorHandler errorHandler)
    {
        super(errorHandler);
        setName("Graph");
    }

    /**
     * Set graph type into graph.
     * @param type - graph type.
     */
    public void setGraphType(int type)
    {
        // Read before calling super so that the event below carries the previous type.
        int oldType = getGraphType();
        // Fire only on a real change, so setting the current type again sends no "graphType" event
        // and doesn't mark a listening node dirty.
        if(oldType!= type)
        {
            super.setGraphType(type);
            firePropertyChange(this,"graphType",new Integer(oldType),new Integer(type));
        }
    }
}
