// Stand-in for the host IDE's SourceModel: where a new file goes (directory, name, extension) and the
// node type the host makes for it.
package oracle.jdeveloper.builder;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.Project;

public abstract class SourceModel
{
  private Project m_project;
  private URL m_directory;
  private String m_fileName;

  public void setProject(Project project)
  {
    m_project = project;
  }

  public void setDirectory(URL directory)
  {
    m_directory = directory;
  }

  public void setFileName(String fileName)
  {
    m_fileName = fileName;
  }

  public abstract String getExtension();

  public abstract Class getNodeType();

  public URL getURL()
  {
    try
    {
      return new URL(m_directory, m_fileName + getExtension());
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * @return the host's node of the model's node type for the model's URL.
   */
  public Node createNode()
  {
    try
    {
      return Node.findOrCreate(getNodeType(), getURL());
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Can not make a " + getNodeType() + " for " + getURL(), e);
    }
  }
}
