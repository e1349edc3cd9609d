package plot;

import java.io.IOException;

import mimosa.io.XMLWriter;
import mimosa.probe.DefaultOutputSpecification;

/**
 * This class is a specification of a chart output.
 */
public class Chart2DOutputSpe extends DefaultOutputSpecification {
  /**
   * Defaults: empty names and type "lines". Chart2DView draws "lines" and "bars" specially and
   * treats any other type as a scatter plot.
   */
  String chartName = ""; //$NON-NLS-1$
  String xAxeName = ""; //$NON-NLS-1$
  String yAxeName = ""; //$NON-NLS-1$
  String type = "lines"; //$NON-NLS-1$

  /**
   * Getter for the type.
   * 
   * @return String the type of chart.
   */
  public String getType() {
    return type;
  }

  /**
   * Setter for the type.
   * 
   * @param type the type of chart .
   */
  public void setType(String type) {
    this.type = type;
  }

  /**
   * getter for the chart Name.
   * 
   * @return String the chart name.
   */
  public String getChartName() {
    return chartName;
  }

  /**
   * Setter for the chart name.
   * 
   * @param chartName the chart name.
   */
  public void setChartName(String chartName) {
    this.chartName = chartName;
  }

  /**
   * Getter for the x Axe Name.
   * 
   * @return String the x axe name.
   */
  public String getXAxeName() {
    return xAxeName;
  }

  /**
   * Setter for the x axe name.
   * 
   * @param axeName the x axe name.
   */
  public void setXAxeName(String axeName) {
    xAxeName = axeName;
  }

  /**
   * Getter for the y Axe Name.
   * 
   * @return String the y axe name.
   */
  public String getYAxeName() {
    return yAxeName;
  }

  /**
   * Setter for the y axe name.
   * 
   * @param axeName the y axe name.
   */
  public void setYAxeName(String axeName) {
    yAxeName = axeName;
  }

  /**
   * Method toXML
   * Function to produce the corresponding XML text.
   *
   * @param stream output stream to write into.
   * @param objectRef reference of object to use in ID REF
   */
  @Override
  public void toXML(XMLWriter stream, String objectRef) throws IOException {

    // The whole element is written on one line, with each name in a CDATA section. Chart2DHandler
    // reads back the type attribute and the three names.
    stream.writeString("<chart2DSpec type=\"" + getType() + "\"> " + "<name>" + "<![CDATA["//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
        + getChartName() + "]]>" + "</name>" + "<xName>" + "<![CDATA[" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        + getXAxeName() + "]]>" + "</xName>" + "<yName>" + "<![CDATA[" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        + getYAxeName() + "]]>" + "</yName>" + "</chart2DSpec>"); //$NON-NLS-1$//$NON-NLS-2$

    // The inherited output comes after the closing chart2DSpec tag.
    super.toXML(stream, objectRef);
  }

}
