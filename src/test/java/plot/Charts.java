package plot;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import mimosa.io.XMLReader;
import mimosa.io.XMLRecursiveHandler;
import mimosa.io.XMLWriter;
import mimosa.probe.OutputSpecification;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;

/**
 * Test helpers: XML through the platform's writer and reader, and the parts of views and editors.
 */
final class Charts {

  private Charts() {
  }

  /**
   * @param spec a specification.
   * @return its XML text, as toXML writes it.
   * @throws Exception when writing fails.
   */
  static String xml(OutputSpecification spec) throws Exception {
    StringWriter out = new StringWriter();
    spec.toXML(new XMLWriter(out), "1"); //$NON-NLS-1$
    return out.toString();
  }

  /**
   * @param xml an XML text.
   * @param handler the handler of its root element.
   * @param context the context handed to that handler.
   * @return the object read.
   * @throws Exception when reading fails.
   */
  static Object read(String xml, XMLRecursiveHandler handler, Object context) throws Exception {
    return new XMLReader(handler, context).read(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
  }

  /**
   * @param view a view.
   * @return the chart it shows.
   */
  static JFreeChart chart(Container view) {
    return find(view, ChartPanel.class).get(0).getChart();
  }

  /**
   * @param parent a container.
   * @param type a component type.
   * @return the components of that type inside the container, in order.
   */
  static <T> List<T> find(Container parent, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component c : parent.getComponents()) {
      if (type.isInstance(c)) {
        found.add(type.cast(c));
      } else if (c instanceof Container) {
        found.addAll(find((Container) c, type));
      }
    }
    return found;
  }
}
