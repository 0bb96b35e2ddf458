// Stand-in for the host IDE's Project. This host opens files outside any project, so it holds nothing.
package oracle.ide.model;

public class Project
{
}
