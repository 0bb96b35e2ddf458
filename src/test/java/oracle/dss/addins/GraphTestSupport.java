package oracle.dss.addins;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.swing.JList;
import javax.swing.JPanel;

import oracle.dss.addins.editor.presentation.PresentationEditor;
import oracle.dss.addins.graphExt.GraphNode;
import oracle.ide.Context;

/**
 * Graph files in a temporary folder, opened in the editor as the host opens them.
 */
public class GraphTestSupport
{
  public static File write(String name, String xml) throws IOException
  {
    File dir = Files.createTempDirectory("graphs").toFile();
    File f = new File(dir, name);
    FileOutputStream out = new FileOutputStream(f);
    out.write(xml.getBytes());
    out.close();
    return f;
  }

  public static String read(File f) throws IOException
  {
    return new String(Files.readAllBytes(f.toPath()));
  }

  /**
   * Opens the file in a PresentationEditor over a new GraphNode, as the host's EditorManager does.
   */
  public static PresentationEditor open(File f) throws IOException
  {
    GraphNode node = new GraphNode(f.toURI().toURL());
    PresentationEditor editor = new PresentationEditor();
    editor.setContext(new Context(null, node));
    node.attach(editor);
    editor.open();
    editor.getGUI();
    return editor;
  }

  /**
   * Writes a local help jar under a new product home, with the help set entry that holds the text.
   * @return the product home
   */
  public static File writeHelpJar(String entry, String text) throws IOException
  {
    File home = Files.createTempDirectory("home").toFile();
    new File(home, "doc/ohj").mkdirs();
    JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(home, "doc/ohj/f1_bi_graph.jar")));
    jar.putNextEntry(new ZipEntry(entry));
    jar.write(text.getBytes());
    jar.close();
    return home;
  }

  /**
   * Picks a type and subtype in the Graph Type panel's lists, as a user would.
   */
  public static void pickType(JPanel typePanel, int type, int subtype)
  {
    ((JList) find(typePanel, JList.class)).setSelectedIndex(type);
    ((JList) find((Container) typePanel.getComponent(1), JList.class)).setSelectedIndex(subtype);
  }

  /**
   * @return the first component of the given class in the container, searched depth first.
   */
  public static Component find(Container c, Class cls)
  {
    for (int i = 0; i < c.getComponentCount(); i++)
    {
      Component child = c.getComponent(i);
      if (cls.isInstance(child))
        return child;
      if (child instanceof Container && find((Container) child, cls) != null)
        return find((Container) child, cls);
    }
    return null;
  }

  /**
   * @return what the action wrote to standard error, where headless dialogs report.
   */
  public static String stderrOf(Runnable action)
  {
    PrintStream old = System.err;
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    System.setErr(new PrintStream(err, true));
    try
    {
      action.run();
    }
    finally
    {
      System.setErr(old);
    }
    return err.toString();
  }
}
