package plot;

import mimosa.io.XMLReadException;
import mimosa.io.XMLReader;
import mimosa.io.XMLRecursiveHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This class is a handler to read back a CategoryChart specification.
 */
public class CategoryChartHandler extends XMLRecursiveHandler {
  /**
   * currentTag is non-null only between the start and end of a name, xName or yName element, and
   * code collects that element's text.
   */
  private CategoryChartSpecification spec;
  private String currentTag;
  private StringBuffer code;

  /**
   * Constructor.
   */
  public CategoryChartHandler() {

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
  public CategoryChartHandler(XMLReader xmlReader, XMLRecursiveHandler previous, Attributes atts, Object context)
      throws XMLReadException {
    super(xmlReader, previous, atts, context);
    // initialize creates the specification and reads the type attribute. Element events handled
    // later rely on spec being set.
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
  @Override
  public void initialize(XMLReader xmlReader, XMLRecursiveHandler previous, Attributes atts, Object context)
      throws XMLReadException {
    super.initialize(xmlReader, previous, atts, context);
    spec = new CategoryChartSpecification();
    // valueOf needs the exact constant name that toXML writes, for example "BarChart3D". A
    // different spelling throws IllegalArgumentException, and a missing attribute throws
    // NullPointerException.
    spec.setType(PlotType.valueOf(atts.getValue("type"))); //$NON-NLS-1$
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

    // Without namespace processing, SAX may report an empty local name, so the qualified name is
    // used instead.
    String key = "".equals(lName) ? qName : lName; //$NON-NLS-1$

    if (key.equals("name") || key.equals("xName") || key.equals("yName")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      code = new StringBuffer();
      currentTag = key;
    } else if (key.equals("flags")) { //$NON-NLS-1$
      // Only the exact text "true" sets a flag. Any other value, "TRUE" included, clears it.
      if (atts.getValue("legend").equals("true")) //$NON-NLS-1$ //$NON-NLS-2$
        spec.setHasLegend(true);
      else spec.setHasLegend(false);
      if (atts.getValue("tooltips").equals("true")) //$NON-NLS-1$ //$NON-NLS-2$
        spec.setHasTooltips(true);
      else spec.setHasTooltips(false);
    }
  }

  /**
   * Reacts to characters event.
   * 
   * @param ch buffer of chars read.
   * @param start index of fist char to take into account in the buffer.
   * @param length numbers of char to take into account into the buffer.
   */
  @Override
  public void characters(char[] ch, int start, int length) throws SAXException {
    // SAX may split one element's text over several calls, so the chunks are appended. Text
    // outside the three name elements is ignored.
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
      spec.setChartName(code.toString());
      currentTag = null;
    } else if (key.equals("xName")) { //$NON-NLS-1$
      spec.setXAxeName(code.toString());
      currentTag = null;
    } else if (key.equals("yName")) { //$NON-NLS-1$
      spec.setYAxeName(code.toString());
      currentTag = null;
    } else if (!key.equals("flags")) { //$NON-NLS-1$
      buildObject = spec;
      popHandler(key);
    }
  }
}
