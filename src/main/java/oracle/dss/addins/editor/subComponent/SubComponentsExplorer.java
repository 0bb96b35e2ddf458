package oracle.dss.addins.editor.subComponent;

import java.util.Enumeration;

import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.dss.addins.common.AbstractObjectNode;
import oracle.dss.addins.designer.SupportsBackgroundLoad;
import oracle.dss.addins.editor.presentation.PresentationEditor;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.ControllerListenerAdapter;
import oracle.dss.dataView.Dataview;
import oracle.ide.Context;
import oracle.ide.explorer.TNode;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.view.View;
import oracle.ideimpl.explorer.BaseTreeExplorer;

/**
 * Explorer for viewing the subcomponents of a Dataview and keeping
 * their selection in step with the presentation editor.
 */
public class SubComponentsExplorer extends BaseTreeExplorer implements Observer
{
  private Project   project = null;   
  private Node      node = null;

  protected Element  root = null;     
  protected AbstractObjectNode  rootBIObject = null;
  protected Dataview m_dataView = null;
  protected PresentationEditor m_editor = null;
  protected ExplorerControllerListener m_controllerListener = null;
  protected boolean m_instanceSpecific = false;
  private boolean  m_selectingFromEditor = false;
  protected TNode m_dataBodyNode = null;

  public SubComponentsExplorer()
  {
    super();
    // Only one node can be selected, and getHelpInfo reads just the first selected element.
    getJTree().getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
  }
  
  /**
   * Annotates the specified context.
   * 
   * @param context The context.   
   * @return The element representing the context.
   */
  public synchronized Element annotate(Context context) 
  {
    // The same project and node return the cached root without rebuilding it.
    if ( context != null &&
		     context.getProject() == project &&
		     context.getNode() == node
	  	 )
    {
        return root;
    }

    // The node observed before is let go, so it sends this explorer nothing more.
    if (node != null)
      node.detach(this);
    this.project = context.getProject();
    this.node = context.getNode();
    
    // Attaching lets update() rebuild or close the tree when this node is reloaded or closed.
    node.attach(this);

    try 
    {
      // A non-AbstractObjectNode or a build failure lands in the catch. The node is let go and the
      // cache keys are cleared so the next call retries, and null is returned.
      rootBIObject = (AbstractObjectNode) context.getNode();
      root = StructureBuilder.buildStructure(rootBIObject, m_instanceSpecific);
    } 
    catch(Exception e) 
    {
      project = null;
      node.detach(this);
      node    = null;
      root    = null;
    }

    return root;
  }

    /**
   * Set the context for this explorer.
   * 
   * @param  context New Context.
   */
  public void setContext(Context context) 
  {
    super.setContext(context);

    Element element = context.getElement();
    View view = context.getView();

    if(element instanceof AbstractObjectNode) 
    {
      AbstractObjectNode beansNode = (AbstractObjectNode)element;
      Dataview dataView = null;

      if (beansNode instanceof SupportsBackgroundLoad)
      {
        // in case of background load the ui class contains a reference to live instance
        // this instance will be available as soon as a secondary thread finished object load
        dataView = (Dataview)((SupportsBackgroundLoad)beansNode).getLiveInstance();
      }
      else
      {
        dataView = (Dataview) beansNode.getData();
      }

      // A null dataview, such as one still loading in the background, only detaches the listener
      // from the previous dataview.
      setDataview(dataView);
    }

    if (view instanceof PresentationEditor)
    {
      m_editor = (PresentationEditor)view;
    }
  }

 public void setSelectedObject(ControllerEvent e)
 {
   // While set, valueChanged tells the editor the selection came from the editor itself. It is
   // reset in finally even if the lookup throws.
   m_selectingFromEditor = true;
   try
   {
     // Selection events from any other dataview are ignored.
     if (e.getSource() == m_dataView)
     {
      ComponentHandle ch = e.getComponentHandle();
      if (ch != null)
      {
        Object selectedObject = ch.getComponent();
        TNode rootTn = (TNode)tree.getModel().getRoot();
        
        TNode target = getNodeByLiveinstance(rootTn,selectedObject);
        if (target != null)
        {
          super.setSelected(target);
          tree.scrollPathToVisible(new TreePath(target.getPath()));
        }
      }
     }
   } finally 
   {
     m_selectingFromEditor = false;
   }
 }
 
 /** Starting with the supplied TNode, recursively go through the 
  * structure to find the data object (SubComponentNode) reflecting the live instance 
  * passed on function.
  * @param node
  * @param liveInstance
  */

  protected TNode getNodeByLiveinstance(TNode node, Object liveInstance)
  {
    TNode result = null;
    open(node);

    // Depth-first search that stops at the first node whose live instance is the same object.
    // Nodes whose data is not a SubComponentNode are not searched below.
    if(node.getData() instanceof SubComponentNode)
    {
      SubComponentNode sn = (SubComponentNode)node.getData();
      if(sn.getLiveInstance() != liveInstance)
      {
          for (Enumeration e = node.children(); e.hasMoreElements();)
          {
              TNode child = (TNode)e.nextElement();
              result = getNodeByLiveinstance(child, liveInstance);
              if (result != null)
              {
                  break;
              }
          }
      }
      else 
      {
        result = node;  
      }
    }
    return result;
  }

  /** Set the active DataView. Adds the controller listener to the 
	* <code>Dataview</code> to listen to change of selection of components. Removes the 
	* controller listener from the previous dataview if exists.
	* @param dataView 
	*/
  public void setDataview(Dataview dataView) 
  {
    // Nothing to do if the dataview is unchanged.
    if (m_dataView == dataView) 
    {
      return;
    }

    if (m_dataView != null) 
    {
      // Remove the old listener first so the previous dataview no longer drives this tree's
      // selection.
      m_dataView.removeControllerListener(m_controllerListener);
    }

    m_dataView = dataView;

    if (m_dataView != null) 
    {
      // Each dataview gets a new listener, which the next change removes.
      m_controllerListener = new ExplorerControllerListener();
      m_dataView.addControllerListener(m_controllerListener);
    }
  }

  protected class ExplorerControllerListener extends ControllerListenerAdapter
  {
      ExplorerControllerListener() 
    {
        super();
    }

    public void componentSelected(ControllerEvent e) 
    {
      setSelectedObject(e);
    }
  }
  
  public HelpInfo getHelpInfo()
  {
    if (getSelection()!=null && getSelection().length>0)
    {
      Element element = getSelection()[0];
      if (element!=null && element instanceof SubComponentNode)
      {
        SubComponentNode node = (SubComponentNode)element;
        return node.getJavaDocHelpFromClass(node.getLiveInstance().getClass());
      }
    }
    return super.getHelpInfo();
  }

  public void valueChanged(TreeSelectionEvent e)
  {
    super.valueChanged(e);

	// Only change the selection when it has changed.
    TreePath[] paths = tree.getSelectionPaths();
    // A null paths array gives an empty selection.
    Element[] newSelection = new Element[(paths != null) ? paths.length : 0];
	Element[] oldSelection = getSelection();
    for (int i=0; i<newSelection.length; i++)
    {
        TNode tNode = (TNode)(paths[i].getLastPathComponent());
        Element element = (Element)tNode.getData();
        newSelection[i]  = element;
    }

    // if the list sizes are the same then we may have no work to do
    boolean selectionChanged = false;
    // Order does not matter and elements are compared by identity. Equal lengths with every new
    // element present means the selection is unchanged.
    if (newSelection.length == oldSelection.length)
    {
       for (int i=0; i<newSelection.length; ++i)
       {
           boolean found = false;
           for (int j=0; j<oldSelection.length; ++j)
           {
               if (newSelection[i] == oldSelection[j])
               {
                   found = true;
                   break;
               }
           }
           if (found == false)
           {
               selectionChanged = true;
               break;
           }
       }
    }
    else
    {
       selectionChanged = true;
    }
    if (selectionChanged)
    {
       if (m_editor != null)
           m_editor.setSelection(newSelection, m_selectingFromEditor==false);
    }

  }

  protected final Element[] getSelectionFromUI() 
  {
    // EMPTY_SELECTION is used until a PresentationEditor has been seen in setContext.
    return m_editor != null ? m_editor.getSelection() : EMPTY_SELECTION;
  }

  private void cleanup()
  {
      project = null;
      node.detach(this);
      node = null;
      rootBIObject = null;
      m_dataBodyNode = null;
      // The closed node's dataview no longer drives this tree's selection.
      setDataview(null);
  }

  // Listens to the close and reload of the observed node so that
  // the model is rebuilt or closed accordingly.
  public void update(Object observed, UpdateMessage change) 
  {
      // Only messages for the node attached in annotate are handled.
      if (node != null && observed == node)
      {
          int messageID = change.getMessageID();
          if (messageID == UpdateMessage.OBJECT_RELOADED ||
              messageID == SupportsBackgroundLoad.OBJECT_FINISHED_LOADING)
          {
              // Rebuild the tree after a reload or once a background load has finished.
              root = StructureBuilder.buildStructure(rootBIObject, m_instanceSpecific);
          }
          else if (messageID == UpdateMessage.OBJECT_CLOSED)
          {
              cleanup();
              close();
              // updateSelection is deferred to a later event-queue turn so it runs after close has
              // returned.
              SwingUtilities.invokeLater(new Runnable()
              {
                  public void run()
                  {
                      updateSelection();
                  }
              });
          }
      }
  }
}
