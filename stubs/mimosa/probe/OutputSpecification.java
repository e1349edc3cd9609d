// Stand-in for the host platform's API (the mimosa simulation platform is not to be had here).
package mimosa.probe;

import java.io.IOException;

import mimosa.io.XMLWriter;

/**
 * The specification of an output, saved as XML.
 */
public interface OutputSpecification {

  /**
   * Function to produce the corresponding XML text.
   * 
   * @param stream output stream to write into.
   * @param objectRef reference of object to use in ID REF
   * @throws IOException when the stream fails.
   */
  void toXML(XMLWriter stream, String objectRef) throws IOException;
}
