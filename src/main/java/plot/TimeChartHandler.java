package plot;

import mimosa.io.XMLReadException;
import mimosa.io.XMLReader;
import mimosa.io.XMLRecursiveHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XML handler for time chart specifications.
 * @see TimeChartEditor
 */
public class TimeChartHandler extends XMLRecursiveHandler {
	/** The specification associated with this handler. */
	private TimeChartSpecification spec;
	/** The name of the current tag. */
	private String currentTag;
	/** Code used to build the chart name, x-axis name or y-axis name. */
	private StringBuffer code;
	
	/**
	 * Constructor for TimeChartHandler.
	 */
	public TimeChartHandler() {
		super();
	}
	
	/**
	 * Constructor for TimeChartHandler.
	 * @param xmlReader The XML reader.
	 * @param previous The current handler.
	 * @param atts The current attributes.
	 * @param context The context.
	 * @throws XMLReadException In case of erroneous initialization.
	 */
	public TimeChartHandler(XMLReader xmlReader, XMLRecursiveHandler previous, Attributes atts, Object context) throws XMLReadException {
		super( xmlReader, previous, atts, context );
		initialize( xmlReader, previous, atts, context );
	}
	
	/**
	 * Initializes this handler.
	 * @param xmlReader The XML reader.
	 * @param previous The current handler.
	 * @param atts The current attributes.
	 * @param context The context.
	 * @throws XMLReadException In case of erroneous initialization.
	 */
	public void initialize(XMLReader xmlReader, XMLRecursiveHandler previous, Attributes atts, Object context) throws XMLReadException {
		super.initialize(xmlReader, previous, atts, context);
		// No type attribute is read. A time chart specification has no chart type.
		spec = new TimeChartSpecification();
	}
	
	/* (non-Javadoc)
	 * @see mimosa.io.XMLRecursiveHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	public void startElement(String namespace, String lName, String qName, Attributes atts) throws SAXException {
		super.startElement(namespace, lName, qName, atts);
		// A parser that is not namespace-aware leaves the local name empty, so the qualified name
		// is used.
		String tag = (lName.equals("")) ? qName : lName; //$NON-NLS-1$
		// Only name, xName and yName collect text. The probe and flags elements carry everything
		// in attributes.
		if (tag.equals("name") || tag.equals("xName") || tag.equals("yName")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			code = new StringBuffer();
			currentTag = tag;
		} else if (tag.equals("probe")) //$NON-NLS-1$
			spec.setProbe( atts.getValue("name") ); //$NON-NLS-1$
		else if (tag.equals("flags")) { //$NON-NLS-1$
			// The flags element must carry all four attributes: legend, tooltips, global and
			// straight. Any value other than "true" clears the flag.
			if ( atts.getValue("legend").equals("true") ) //$NON-NLS-1$ //$NON-NLS-2$
				spec.setHasLegend(true);
			else
				spec.setHasLegend(false);
			if ( atts.getValue("tooltips").equals("true") ) //$NON-NLS-1$ //$NON-NLS-2$
				spec.setHasTooltips(true);
			else
				spec.setHasTooltips(false);
			if ( atts.getValue("global").equals("true") ) //$NON-NLS-1$ //$NON-NLS-2$
				spec.setGlobal(true);
			else
				spec.setGlobal(false);
			if ( atts.getValue("straight").equals("true") ) //$NON-NLS-1$ //$NON-NLS-2$
				spec.setStraight(true);
			else
				spec.setStraight(false);
		}
	}

	/* (non-Javadoc)
	 * @see mimosa.io.XMLRecursiveHandler#characters(char[], int, int)
	 */
	public void characters(char[] ch, int start, int length) throws SAXException {
		// currentTag is null between name elements, so text outside them is dropped. SAX may split
		// one text run over several calls, hence the append. Blanks around the CDATA section would
		// be collected too, so toXML writes none.
		if (currentTag != null) {
			if (currentTag.equals("name") || currentTag.equals("xName") || currentTag.equals("yName")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				code.append(ch, start, length);
			}
		}
	}

	/* (non-Javadoc)
	 * @see mimosa.io.XMLRecursiveHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
	 */
	public void endElement(String namespace, String lName, String qName) throws SAXException {
		super.endElement(namespace, lName, qName);
		String tag = (lName.equals("")) ? qName : lName; //$NON-NLS-1$
		if (tag.equals("name")) { //$NON-NLS-1$
			spec.setChartName(code.toString());
			currentTag = null;
		} else if (tag.equals("xName")) { //$NON-NLS-1$
			spec.setXAxeName(code.toString());
			currentTag = null;
		} else if (tag.equals("yName")) { //$NON-NLS-1$
			spec.setYAxeName(code.toString());
			currentTag = null;
		} else if (tag.equals("flags")) ; //$NON-NLS-1$
		else if (tag.equals("probe")) ; //$NON-NLS-1$
		else {
			// Any other end tag is taken as the close of timeChart, so the built spec is handed
			// over and this handler is popped. A new child element needs its own branch above, or
			// it would end this handler early.
			buildObject = spec;
			popHandler( tag );
		}
	}
}
