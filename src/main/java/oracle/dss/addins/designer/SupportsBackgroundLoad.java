package oracle.dss.addins.designer;

import oracle.dss.addins.editor.presentation.DisplayWaitMessage;
import oracle.ide.model.UpdateMessage;

/**
 * A definition of methods that objects that should have their bodies
 * loaded in a background thread should use.
 *
 */
public interface SupportsBackgroundLoad {
  /**
   * Message id that tells an SupportsBackgroundLoad's body has
   * changed from a NULL definition. As such, it is safe to selected
   * things relating to the SupportsBackgroundLoad.
   */
  public final static int OBJECT_FINISHED_LOADING = UpdateMessage.newMessageID("SupportsBackgroundLoad.OBJECT_FINISHED_LOADING");
  
  /**
   * Returns an INSTANCE of the object, or NULL if the load hasn't
   * finished.
   */
  public Object getLiveInstance();
  /**
   * Determines if the object is loaded.
   */
  public boolean isLoaded();
  /**
   * Loads the object.
   */
  public void internalLoad() throws Exception;
  /**
   * Determines if the object has a live instance.
   */
  public boolean hasLiveInstance();
  /**
   * Used to get a live instance of the object or, if a live instance
   * isn't available, will returned a fake 'loading' component.
   */
  public Object getLiveInstance(DisplayWaitMessage displayWaitMessage);
  /**
   * Sets the live instance.
   */
  public void setLiveInstance(Object liveInstance);
  /**
   * Indicates whether or not the object can be loaded in a 
   * background thread if so desired...
   */
  public boolean canBackgroundLoad();
}
