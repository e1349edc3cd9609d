// Stand-in for the host platform's API (the mimosa simulation platform is not to be had here).
package mimosa.io;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A SAX handler in charge of one element of a document and of the elements inside it. When its
 * element closes, it pops itself and the following events go back to the previous handler.
 */
public class XMLRecursiveHandler extends DefaultHandler {
  /**
   * The object built from the element, the result of the read.
   */
  protected Object buildObject;
  /**
   * The user defined context given at initialization.
   */
  protected Object context;
  private XMLReader xmlReader;
  private XMLRecursiveHandler previous;

  /**
   * Constructor.
   */
  public XMLRecursiveHandler() {
  }

  /**
   * Contructor with reader initialization.
   * 
   * @param xmlReader parent XML reader.
   * @param previous previous handler.
   * @param atts attributes of tag causing this handler creation.
   * @param context user defined context
   * @throws XMLReadException thrown when atts element are not OK.
   */
  public XMLRecursiveHandler(XMLReader xmlReader, XMLRecursiveHandler previous, Attributes atts, Object context)
      throws XMLReadException {
    initialize(xmlReader, previous, atts, context);
  }

  /**
   * This function initialize the handler.
   * 
   * @param xmlReader parent XML reader.
   * @param previous previous handler.
   * @param atts attributes of tag causing this handler creation.
   * @param context user defined context
   * @throws XMLReadException thrown when atts element are not OK.
   */
  public void initialize(XMLReader xmlReader, XMLRecursiveHandler previous, Attributes atts, Object context)
      throws XMLReadException {
    this.xmlReader = xmlReader;
    this.previous = previous;
    this.context = context;
  }

  /**
   * Hands the following events back to the previous handler, when the element of this one closes.
   * 
   * @param tag the closing tag.
   */
  public void popHandler(String tag) {
    xmlReader.setHandler(previous);
  }
}
