// Stand-in for the host platform's API (the mimosa simulation platform is not to be had here).
package mimosa.probe;

import java.io.IOException;

import mimosa.io.XMLWriter;

/**
 * An output specification with nothing of its own to save.
 */
public class DefaultOutputSpecification implements OutputSpecification {

  /**
   * Writes nothing: subclasses write their own element.
   * 
   * @param stream output stream to write into.
   * @param objectRef reference of object to use in ID REF
   */
  @Override
  public void toXML(XMLWriter stream, String objectRef) throws IOException {
  }
}
