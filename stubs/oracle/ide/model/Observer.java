// Stand-in for the host IDE's Observer: told of the UpdateMessages of the node it is attached to.
package oracle.ide.model;

public interface Observer
{
  void update(Object observed, UpdateMessage change);
}
