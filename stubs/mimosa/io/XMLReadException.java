// Stand-in for the host platform's API (the mimosa simulation platform is not to be had here).
package mimosa.io;

import org.xml.sax.SAXException;

/**
 * Thrown when read XML does not describe a valid object.
 */
public class XMLReadException extends SAXException {
  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   * 
   * @param message what is wrong.
   */
  public XMLReadException(String message) {
    super(message);
  }
}
