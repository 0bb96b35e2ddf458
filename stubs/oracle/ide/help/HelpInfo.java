// Stand-in for the host IDE's HelpInfo: the help topic that a view asks the host to show.
package oracle.ide.help;

import oracle.ide.Context;

public class HelpInfo
{
  private final String m_topicId;
  private Context m_context;

  public HelpInfo(String topicId)
  {
    m_topicId = topicId;
  }

  public String getTopicId()
  {
    return m_topicId;
  }

  public void setContext(Context context)
  {
    m_context = context;
  }
}
