package oracle.dss.addins.editor.presentation;

/**
 *
 * Prompts the user to wait while an operation is executing
 *
 */
public interface DisplayWaitMessage {
  /**
   * Shows the wait prompt when displayWait is true.
   */
  void setDispalyWaitMessage(boolean displayWait);
}
