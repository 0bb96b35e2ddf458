// Stand-in for the host IDE. main() does the host's part of starting an add-in: it makes the main
// window, creates the add-in class named by the first argument, calls initialize(), then opens each
// further argument (a file) in its default editor.
package oracle.ide;

import java.io.File;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;

public class Ide
{
  private static MainWindow s_mainWindow;

  public static MainWindow getMainWindow()
  {
    return s_mainWindow;
  }

  /**
   * The product home is the setting ide.product.home (the working folder when unset), ending in a
   * separator.
   */
  public static String getProductHomeDirectory()
  {
    String home = System.getProperty("ide.product.home", System.getProperty("user.dir"));
    return home.endsWith(File.separator) ? home : home + File.separator;
  }

  public static void main(final String[] args) throws Exception
  {
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        try
        {
          s_mainWindow = new MainWindow();
          HelpUtils.setDefaultHelpProvider(s_mainWindow);
          EditorAddin addin = (EditorAddin) Class.forName(args[0]).newInstance();
          addin.initialize();
          s_mainWindow.addAddinMenus(EditorManager.getEditorManager().getAddins());
          s_mainWindow.setVisible(true);
          for (int i = 1; i < args.length; i++)
            EditorManager.getEditorManager().openDefaultEditorInFrame(new File(args[i]).getAbsoluteFile().toURI().toURL());
        }
        catch (Exception e)
        {
          throw new IllegalStateException(e);
        }
      }
    });
  }
}
