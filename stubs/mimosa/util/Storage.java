// Stand-in for the host platform's API (the mimosa simulation platform is not to be had here).
package mimosa.util;

/**
 * Holds the one object that an editor edits.
 */
public class Storage {
  private Object object;

  /**
   * @return the object held.
   */
  public Object retrieve() {
    return object;
  }

  /**
   * @param object the object to hold.
   */
  public void store(Object object) {
    this.object = object;
  }
}
