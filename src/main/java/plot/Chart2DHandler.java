package plot;

import mimosa.io.XMLReadException;
import mimosa.io.XMLReader;
import mimosa.io.XMLRecursiveHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This class is a handler to read back a chart specification.
 */
public class Chart2DHandler extends XMLRecursiveHandler {

  /**
   * currentTag is non-null only while a name, xName or yName element is open, and code holds its
   * text.
   */
  private Chart2DOutputSpe spe;
  private String currentTag;
  private StringBuffer code;

  /**
   * Constructor.
   */
  public Chart2DHandler() {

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
  public Chart2DHandler(XMLReader xmlReader, XMLRecursiveHandler previous, Attributes atts, Object context)
      throws XMLReadException {
    super(xmlReader, previous, atts, context);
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
  @Override
  public void initialize(XMLReader xmlReader, XMLRecursiveHandler previous, Attributes atts, Object context)
      throws XMLReadException {
    super.initialize(xmlReader, previous, atts, context);
    // A non-null context must be a Chart2DOutputSpe. It is filled in place instead of a new
    // specification being built.
    if (context != null) {
      spe = (Chart2DOutputSpe) context;
    } else {
      spe = new Chart2DOutputSpe();
    }
    // The type is stored as raw text. A missing attribute gives null, which makes Chart2DView ask
    // the user for a type.
    spe.setType(atts.getValue("type")); //$NON-NLS-1$
  }

  /**
   * Reacts to startElement event.
   * 
   * @param namespace namespace.
   * @param lName local name.
   * @param qName qualified name.
   * @param atts attributes.
   */
  @Override
  public void startElement(String namespace, String lName, String qName, Attributes atts) throws SAXException {
    super.startElement(namespace, lName, qName, atts);

    // When the local name is empty, as without namespace processing, the qualified name identifies
    // the element.
    String key = "".equals(lName) ? qName : lName; //$NON-NLS-1$

    if (key.equals("name") || key.equals("xName") || key.equals("yName")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      code = new StringBuffer();
      currentTag = key;
    }
  }

  /**
   * Reacts to characters event.
   * 
   * @param ch buffer of chars read.
   * @param start index of fist char to take into account in the buffer.
   * @param length numbers of char to take into account into the buffer.
   */
  public void characters(char[] ch, int start, int length) throws SAXException {
    // Text may arrive in several chunks, so it is appended. Text outside the three name elements
    // is dropped.
    if ((currentTag != null) && (currentTag.equals("name") || currentTag.equals("xName") || currentTag.equals("yName"))) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      code.append(ch, start, length);
    }
  }

  /**
   * Reacts to endElement event.
   * 
   * @param namespace namespace.
   * @param lName local name.
   * @param qName qualified name.
   */
  @Override
  public void endElement(String namespace, String lName, String qName) throws SAXException {
    super.endElement(namespace, lName, qName);

    String key = "".equals(lName) ? qName : lName; //$NON-NLS-1$

    if (key.equals("name")) { //$NON-NLS-1$
      spe.setChartName(code.toString());
      currentTag = null;
    } else if (key.equals("xName")) { //$NON-NLS-1$
      spe.setXAxeName(code.toString());
      currentTag = null;
    } else if (key.equals("yName")) { //$NON-NLS-1$
      spe.setYAxeName(code.toString());
      currentTag = null;
    } else {
      popHandler(key);
      buildObject = spe;
    }
  }

}
