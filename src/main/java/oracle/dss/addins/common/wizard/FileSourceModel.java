/*
 * Extends the builder source model with a file extension and a node class that callers store and
 * read back; the three-argument constructor also sets the project and directory through the
 * inherited setters.
 */
package oracle.dss.addins.common.wizard;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.jdeveloper.builder.SourceModel;

public class FileSourceModel extends SourceModel {
  String m_extension;
  Class m_nodeType;

  public FileSourceModel() {

  }

  public FileSourceModel(Project proj, URL directory, String extension) {
    this.setProject(proj);
    this.setDirectory(directory);
    m_extension = extension;
  }

  public void setExtension(String extension) {
    m_extension = extension;
  }

  public String getExtension() {
    return m_extension;
  }

  public void setNodeType(Class nodeType) {
    m_nodeType = nodeType;
  }

  public Class getNodeType() {
    return m_nodeType;
  }
}
