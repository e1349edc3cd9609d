package plot;

import java.io.IOException;

import mimosa.io.XMLWriter;
import mimosa.probe.DefaultOutputSpecification;

/**
 * This class is a specification of a chart output.
 */
public class CategoryChartSpecification extends DefaultOutputSpecification {
  /**
   * Defaults for a new specification: empty names, legend and tooltips on, bar chart.
   */
  private String chartName = ""; //$NON-NLS-1$
  private String xAxeName = ""; //$NON-NLS-1$
  private String yAxeName = ""; //$NON-NLS-1$
  private boolean hasLegend = true;
  private boolean hasTooltips = true;
  private PlotType type = PlotType.BarChart;

  /**
   * Function to get the chart name.
   * 
   * @return String the chart name.
   */
  public String getChartName() {
    return chartName;
  }

  /**
   * Function to set the chart name.
   * 
   * @param chartName the chart name to set.
   */
  public void setChartName(String chartName) {
    this.chartName = chartName;
  }

  /**
   * Function to get the X axe name.
   * 
   * @return String the x axe name.
   */
  public String getXAxeName() {
    return xAxeName;
  }

  /**
   * Function to set the x axe name.
   * 
   * @param axeName the x axe name to set.
   */
  public void setXAxeName(String axeName) {
    xAxeName = axeName;
  }

  /**
   * Function to get the Y axe name.
   * 
   * @return String the y axe name.
   */
  public String getYAxeName() {
    return yAxeName;
  }

  /**
   * Function to set the y axe name.
   * 
   * @param axeName the y axe name to set.
   */
  public void setYAxeName(String axeName) {
    yAxeName = axeName;
  }

  /**
   * Function to get the plot type.
   * 
   * @return PlotType the plot type.
   */
  public PlotType getType() {
    return type;
  }

  /**
   * Function to set the plot type.
   * 
   * @param type the plot type.
   */
  public void setType(PlotType type) {
    this.type = type;
  }

  /**
   * Function to return whether the plot has a legend or not.
   * 
   * @return boolean true if the plot has a legend.
   */
  public boolean hasLegend() {
    return hasLegend;
  }

  /**
   * Function to set whether the plot has a legend or not.
   * 
   * @param hasLegend true if the plot has a legend.
   */
  public void setHasLegend(boolean hasLegend) {
    this.hasLegend = hasLegend;
  }

  /**
   * Function to return whether the plot has tooltips or not.
   * 
   * @return boolean true if the plot has tooltips.
   */
  public boolean hasTooltips() {
    return hasTooltips;
  }

  /**
   * Function to set whether the plot has tooltips or not.
   * 
   * @param hasTooltips true if the plot has tooltips.
   */
  public void setHasTooltips(boolean hasTooltips) {
    this.hasTooltips = hasTooltips;
  }

  /**
   * Function to produce the corresponding XML text.
   * 
   * @param stream output stream to write into.
   * @param objectRef reference of object to use in ID REF
   */
  @Override
  public void toXML(XMLWriter stream, String objectRef) throws IOException {

    // This layout must match CategoryChartHandler. The type attribute is the enum constant name
    // read back with PlotType.valueOf, and idref carries objectRef.
    stream.writeStringLn("<categoryChart type=\"" + getType() + "\" idref=\"" + objectRef + "\"> "); //$NON-NLS-1$ //$NON-NLS-2$
    // Each name sits in a CDATA section, so characters such as < or & are written without
    // escaping.
    stream.writeStringLn("<name><![CDATA[" + getChartName() + "]]></name>"); //$NON-NLS-1$ //$NON-NLS-2$
    stream.writeStringLn("<xName><![CDATA[" + getXAxeName() + "]]></xName>"); //$NON-NLS-1$ //$NON-NLS-2$
    stream.writeStringLn("<yName><![CDATA[" + getYAxeName() + "]]></yName>"); //$NON-NLS-1$ //$NON-NLS-2$
    // The flags are written as "true" or "false", the only forms the handler compares against.
    stream.writeStringLn("<flags legend=\"" + hasLegend + "\" tooltips=\"" + hasTooltips + "\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
    stream.writeStringLn("</categoryChart>"); //$NON-NLS-1$
  }
}
