// Stand-in for the host platform's API (the mimosa simulation platform is not to be had here).
package mimosa.io;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads an XML document and hands each SAX event to the current recursive handler.
 */
public class XMLReader extends DefaultHandler {
  private final XMLRecursiveHandler root;
  private final Object context;
  private XMLRecursiveHandler current;
  private boolean started;

  /**
   * Constructor.
   * 
   * @param root the handler of the document's root element.
   * @param context user defined context given to the root handler, or null.
   */
  public XMLReader(XMLRecursiveHandler root, Object context) {
    this.root = root;
    this.context = context;
  }

  /**
   * Reads a document.
   * 
   * @param in the document.
   * @return the object built by the root handler.
   * @throws IOException when the stream fails.
   * @throws SAXException when the document is not well formed or not valid.
   */
  public Object read(InputStream in) throws IOException, SAXException {
    try {
      SAXParserFactory.newInstance().newSAXParser().parse(in, this);
    } catch (ParserConfigurationException e) {
      throw new SAXException(e);
    }
    return root.buildObject;
  }

  /**
   * Sets the handler that receives the following events.
   * 
   * @param handler the handler, null when the root element is closed.
   */
  public void setHandler(XMLRecursiveHandler handler) {
    current = handler;
  }

  @Override
  public void startElement(String uri, String lName, String qName, Attributes atts) throws SAXException {
    if (!started) {
      started = true;
      root.initialize(this, null, atts, context);
      current = root;
    } else {
      current.startElement(uri, lName, qName, atts);
    }
  }

  @Override
  public void characters(char[] ch, int start, int length) throws SAXException {
    current.characters(ch, start, length);
  }

  @Override
  public void endElement(String uri, String lName, String qName) throws SAXException {
    current.endElement(uri, lName, qName);
  }
}
