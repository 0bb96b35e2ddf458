package oracle.dss.addins.common;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.URL;

import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.ControllerListenerAdapter;
import oracle.dss.dataView.DataListenerAdapter;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DrillEvent;
import oracle.dss.dataView.PageEvent;
import oracle.dss.dataView.PivotEvent;
import oracle.dss.graph.Graph;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.ide.model.SupportsInspection;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFileSystem;

/**
* AbstractObjectNode is a Node object which represents an instance of a graph
* bean or data bean instance.  This is the base abstract class for such nodes.
*
*/
public abstract class AbstractObjectNode extends Node implements SupportsInspection, PropertyChangeListener
{
    /**
     * The READ_ONLY property constant.
     */
     public static final String PROP_READ_ONLY = "ReadOnly";

    /**
     * Data source property constant.
     */
    public static final String PROP_DATA_SOURCE = "DATASOURCE";

    /**
     * A Dataview instance.
     */
    protected Object m_liveInstance = null;
    /**
     * Guards isReadOnly against re-entry while its property change is being fired.
     */
    private boolean m_notifying = false;
    /**
     * The last read-only value that was reported, compared on each call to detect a change.
     */
    private boolean m_readonly = false;

    /**
     * Created lazily by the getters below; null means never created, or released by closeImpl.
     */
    private BICtrlListener m_ctrlListener = null;
    private BIMMListener  m_mouseListener = null;
    private BIDataListener m_dataListener = null;

    /**
     * The component that is last selected in the graph component.
     */
    private String m_lastSelectComponent = null;

    /**
     * Constructor to create a default instance.
     */
    public AbstractObjectNode()
    {
        super();
        setAttribs();
    }

    /**
    * Construct the AbstractObjectNode with the base URL of
    * the Dataview XML data on which this node
    * will stand.
    * @param url  the base URL of the Dataview
    */
    public AbstractObjectNode(URL url)
    {
        super(url);
        setAttribs();
    }

    /**
     * Construct an AbstractObjectNode containing the specified Dataview
     * instance.
     * @param obj  an instance of a Dataview.
     * @param url  the URL for XML data representation.
     */
    public AbstractObjectNode(Object obj, URL url)
    {
        // this(url) has already run setAttribs. The instance is stored directly, so no listeners
        // are registered on obj here.
        this(url);
        m_liveInstance = obj;
    }

    /**
     * Set the attribute flags.
     * This method can also be overriden by the subclasses to change
     * the attribute.
     */
    protected void setAttribs()
    {
        // Runs from the constructors before a subclass's own fields are initialised, so an
        // override must not rely on them.
        getAttributes().set(ElementAttributes.SAVEABLE | ElementAttributes.ERASEABLE |
                    ElementAttributes.CLOSEABLE);
        getAttributes().unset(ElementAttributes.DELETEABLE| ElementAttributes.BUILDABLE);

    }

    /**
     * Surveillance a dataview.
     * This method is called when the data is set into this node.
     * To surveille the dataview, we register a list of listeners,
     * which can capture the changes on the dataview.
     * The modifications could be design changes, data changes, user
     * selections, mouse actions etc.
     * This method should be called before the m_liveInstance get the
     * dataview. This method could remove the old dataview from the
     * listeners.
     * If the subclass extending this class, the subclass may override this
     * method to surveille extra dataview changes.
     * @param dvNew - The new Dataview instance.
     */
    protected void initForView(Dataview dvNew)
    {
        // Only a Dataview held before has listeners to detach; any other old object is left as it is.
        if(m_liveInstance instanceof Dataview)
        {
            Dataview dv = (Dataview) m_liveInstance;
            dv.removePropertyChangeListener(this);
            // Tested on the field because the getter would create a new listener that was never
            // registered.
            if(m_dataListener!= null)
                dv.removeDataListener(getBIDataListener());
            if(m_ctrlListener!= null)
                dv.removeControllerListener(getControllerListener());
            if((dv instanceof Graph) && m_mouseListener!= null )
            {
                Graph g = (Graph) dv;
                g.removeMouseMotionListener(getMouseMotionListener());
            }
        }

        // Only the property, controller and, for graphs, mouse-motion listeners are added here.
        // The data listener is removed above only if it was created elsewhere.
        if(dvNew!= null)
        {
            // The getters cache their listeners, so the same objects move from the old dataview to
            // the new one.
            dvNew.addPropertyChangeListener(this);
            dvNew.addControllerListener(getControllerListener());
            if(dvNew instanceof Graph)
            {
                Graph g = (Graph) dvNew;
                g.addMouseMotionListener(getMouseMotionListener());
            }
        }
    }

    /**
     * Return the BIDataListenerr for this node.
     * @return BIDataListenerr
     */
    protected BIDataListener getBIDataListener()
    {
        // One listener per node, created on first use and reused after that.
        if(m_dataListener == null)
            m_dataListener  = new BIDataListener(this);

        return m_dataListener;
    }

    /**
     * Return the BICtrlListener for this node.
     * @return BICtrlListener
     */
    protected BICtrlListener getControllerListener()
    {
        if(m_ctrlListener == null)
            m_ctrlListener = new BICtrlListener(this);

        return m_ctrlListener;

    }

    /**
     * Return the BIMMListener for this node.
     * @return BIMMListener
     */
    protected BIMMListener getMouseMotionListener()
    {
        if(m_mouseListener == null)
            m_mouseListener = new BIMMListener(this);

        return m_mouseListener;

    }

    /**
     * Method to set the data into the node.
     * @param obj
     */
    public void setData(Object obj)
    {
        // Notify the objects that something reloaded.
        boolean bNotify = (m_liveInstance != null);
        // initForView must run before m_liveInstance is replaced, because it detaches from the old
        // value. A non-Dataview object or null only detaches, and is stored without any listeners.
        if(obj instanceof Dataview)
            initForView((Dataview)obj);
        else
            initForView(null);
        m_liveInstance = obj;
        // The first load is silent; only replacing an existing instance fires a reload.
        if(bNotify)
            UpdateMessage.fireObjectReloaded(this);
    }

    /**
     * Shortcut to get the file name of this node;
     * @return The name.
     */
    public String getName()
    {
        URL u = getURL();
        String strName = URLFileSystem.getFileName(u);
        // A result above 0 keeps names with a leading dot whole. "sales.xml" gives "sales", and
        // ".xml" or "sales" comes back unchanged.
        int iPos = strName.lastIndexOf(".");
        if(iPos>0)
            return strName.substring(0,iPos);
        else
            return strName;
    }

    /**
     * Check if the subclass can edit data.
     * @return boolean true if the data source can be edited.
     */
    public abstract boolean canEditDataSource();

    /**
     * Method to edit data source for the dataview.
     * @param dv - dataview.
     * @param frame - parent frame.
     * @return boolean
     */
    public abstract boolean editDataSource(Dataview dv, Frame frame);

    /**
     * Override this method to support printing.
     * By default, we don't support printing.
     * @return boolean true if we can print.
     */
    public boolean isSupportPrinting()
    {
        return false;
    }

    /**
     * Method to supply the JavaDoc help for the Node.
     * By default, we return null.
     * The subclass can override this method if needed.
     * @param c - the help class.
     * @return HelpInfo
     */
   public HelpInfo getJavaDocHelpFromClass(Class c)
    {
        return null;
    }

    /**
     * Sometimes, we may need to supply some help context IDs for the Node.
     * By default, we don't give extra HelpIDs.
     * The subclass can override this method if needed.
     * @return String
     */
    public String getFirstValidHelpID()
    {
        return null;
    }

    /**
     * Returns - the errorHandler for the Dialogs
     * @return ErrorHandler
     */
    public ErrorHandler getErrorHandler()
    {
        return new DefaultErrorHandler();
    }

    /**
     * Method to show Error Message Dialog.
     * @param t - Throwable to show in the Dialog.
     * @param strTitle - The Title of the message.
     * @param strMsg - The message details.
     */
    public void showErrorDialog(Throwable t, String strTitle, String strMsg)
    {
        GraphUtils.showErrorDialog(t,strTitle,strMsg);
    }

     /**
      * Get the internal Dataview instance this node encompassed.
      * @return The Dataview instance.
      */
    public Object getData()
    {
        return m_liveInstance;
    }

    /**
    * Cleanup code to release this node's resources.  Remove all listeners
    * setup to monitor this node.
    * @exception IOException  Thrown if there is some problem closing or
    *                         cleaning up node resources.
    */
    protected void closeImpl() throws IOException
    {
        // Each listener is unregistered, has its node reference cleared and is nulled. A later
        // initForView therefore builds fresh ones.
        if(m_liveInstance != null)
        {
            if (m_liveInstance instanceof Dataview)
            {
                Dataview dv = (Dataview) m_liveInstance;
                dv.removePropertyChangeListener(this);
                if(m_dataListener!= null)
                {
                    dv.removeDataListener(m_dataListener);
                    m_dataListener.detach();
                    m_dataListener = null;
                }
                if(m_ctrlListener!= null)
                {
                    dv.removeControllerListener(m_ctrlListener);
                    m_ctrlListener.detach();
                    m_ctrlListener = null;
                }
                if(m_mouseListener != null && dv instanceof Graph)
                {
                    Graph g = (Graph) dv;
                    g.removeMouseMotionListener(m_mouseListener);
                    m_mouseListener.detach();
                    m_mouseListener = null;
                }
            }
        }
        // Cleared whether or not the instance was a Dataview, and before super.closeImpl runs.
        m_liveInstance = null;
        super.closeImpl();
    }

    /**
     * Indicates if this Node is readonly or not.
     * @return true or false
     */
    public boolean isReadOnly()
    {
        // Reading has a side effect: while the node is open, a change since the last call fires a
        // PROP_READ_ONLY update.
        final boolean newReadOnly = super.isReadOnly();
        if (isOpen() && (m_readonly != newReadOnly) && !m_notifying)
        {
            // Set before firing, so a listener that calls isReadOnly during the update fires
            // nothing more.
            m_notifying = true;

            final PropertyChangeEvent pces[] =
            { new PropertyChangeEvent(this, PROP_READ_ONLY,
            new Boolean(m_readonly), new Boolean(newReadOnly)) };
            UpdateMessage.firePropertiesChanged(this, pces, this);
            m_notifying = false;
        }
        // Updated even while closed or notifying, so a change seen then is never reported later.
        m_readonly = newReadOnly;
        return newReadOnly;
    }

    /**
     * Method to monitor all the property changes.
     * Changes other than Enabled and Visible mark the node dirty.
     * @param evt - PropertyChangeEvent
     */
    public void propertyChange(PropertyChangeEvent evt)
    {
        if(evt == null)
            return;

        final String strPropName = evt.getPropertyName();
        // Names are compared case-sensitively. Every property except these two marks the node
        // dirty, including "graphType" from JDevGraph.
        if(!strPropName.equals("Enabled") && !strPropName.equals("Visible"))
        {
            markDirty(true);
        }
    }

    /**
     * Return the last selected comopnet in the Graph.
     * @return String
     */
    protected String getLastSelectedComponent()
    {
        return m_lastSelectComponent;
    }

    /**
     * This Inner Class is used to monitor the data changes on the dataview.
     */
    public class BIDataListener extends DataListenerAdapter
    {
        /**
         * detach() clears this reference; closeImpl calls it after removing the listener from the
         * dataview.
         */
        AbstractObjectNode m_node = null;
        public BIDataListener(AbstractObjectNode node)
        {
            super();
            m_node = node;
        }

        /**
         * Pivot, drill and page requests all mark the node dirty so that it can be saved.
         */
        public void viewPivotRequested(PivotEvent e)
        {
            m_node.markDirty(true);
        }

        /**
        * Set the dirty flag so that there is an opportunity to save the
        * contents of this node.
        * @param e The drill event.
        */
        public void viewDrillRequested(DrillEvent e)
        {
            m_node.markDirty(true);
        }

        /**
        * Set the dirty flag so that there is an opportunity to save the
        * contents of this node.
        * @param e The page event.
        */
        public void viewPageRequested(PageEvent e)
        {
            m_node.markDirty(true);
        }

        public void detach()
        {
            m_node = null;
        }
    }

    /**
     * This Inner Class is used to monitor the user selections on the dataview.
     */
    public class BICtrlListener extends ControllerListenerAdapter
    {
        AbstractObjectNode m_node = null;
        public BICtrlListener(AbstractObjectNode node)
        {
            super();
            m_node = node;
        }

        /**
         * Writes the enclosing node's field, not m_node. A null handle clears the last selection
         * used for help IDs.
         */
        public void componentSelected(ControllerEvent e)
        {
            if(e.getComponentHandle()!= null)
                m_lastSelectComponent = e.getComponentHandle().getName();
            else
                m_lastSelectComponent = null;
        }

        /**
         * Resizing a component counts as a design change; selection alone does not.
         */
        public void componentSized(ControllerEvent e)
        {
            m_node.markDirty(true);
        }

        public void detach()
        {
            m_node = null;
        }
    }

    /**
     * This Inner Class is used to monitor the mouse motion events from the graph.
     */
    public class BIMMListener implements MouseMotionListener
    {
        AbstractObjectNode m_node = null;
        public BIMMListener(AbstractObjectNode node)
        {
            super();
            m_node = node;
        }
        /**
         * Dragging marks the node dirty; plain mouse moves are ignored.
         */
        public void mouseDragged(MouseEvent e)
        {
            m_node.markDirty(true);
        }

        public void mouseMoved(MouseEvent e)
        {

        }

        public void detach()
        {
            m_node = null;
        }

    }
}
