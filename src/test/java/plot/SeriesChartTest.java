/*
 * Checks the series chart through its view, its editor and its XML handler. A "series" probe
 * carries an optional series name followed by an x and a y value, and the view is expected to put
 * unnamed points into a default series called "Series". The editor test edits the stored spec in
 * place through components found by type, and the XML test reads a written spec back through
 * SeriesChartHandler.
 */
package plot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import mimosa.probe.Probe;
import mimosa.util.Storage;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.renderer.xy.XYAreaRenderer;
import org.jfree.chart.renderer.xy.XYStepAreaRenderer;
import org.jfree.chart.renderer.xy.XYStepRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.junit.jupiter.api.Test;

/**
 * Series chart: view (J7), editor (J8), XML (J9).
 */
class SeriesChartTest {

  /**
   * Tooltips are turned off while the legend keeps the value the specification is built with,
   * which later tests expect to be on.
   */
  private static SeriesChartSpecification spec(PlotType type) {
    SeriesChartSpecification spec = new SeriesChartSpecification();
    spec.setChartName("T"); //$NON-NLS-1$
    spec.setXAxeName("X"); //$NON-NLS-1$
    spec.setYAxeName("Y"); //$NON-NLS-1$
    spec.setType(type);
    spec.setHasTooltips(false);
    return spec;
  }

  @Test
  void viewPlotsNamedAndDefaultSeries() {
    SeriesChartView view = new SeriesChartView();
    view.setOutputSpecification(spec(PlotType.LineChart));
    view.initialize();
    // The named probe adds (2, 5) to "load", the unnamed one adds (3, 4) to "Series", and the
    // "plot" probe is ignored, so load holds a single item.
    view.receiveProbe(new Probe("series", 0, 0, "load", 2.0, 5.0)); //$NON-NLS-1$ //$NON-NLS-2$
    view.receiveProbe(new Probe("series", 0, 0, 3.0, 4.0)); //$NON-NLS-1$
    view.receiveProbe(new Probe("plot", 0, 0, "load", 6.0, 7.0)); //$NON-NLS-1$ //$NON-NLS-2$
    XYSeriesCollection data = (XYSeriesCollection) Charts.chart(view).getXYPlot().getDataset();
    XYSeries load = data.getSeries("load"); //$NON-NLS-1$
    assertEquals(1, load.getItemCount());
    assertEquals(5.0, load.getY(0).doubleValue());
    assertEquals(3.0, data.getSeries("Series").getX(0).doubleValue()); //$NON-NLS-1$
    // load is the series taken before this call, so it is expected to be emptied in place.
    view.initialize();
    assertEquals(0, load.getItemCount());
  }

  @Test
  void viewDrawsTheSpecifiedType() {
    SeriesChartView view = new SeriesChartView();
    view.setOutputSpecification(spec(PlotType.StepChart));
    JFreeChart chart = Charts.chart(view);
    // A legend is expected because spec leaves it on; each new type should rebuild the chart, and
    // the count of 1 checks the old panel was replaced.
    assertTrue(chart.getXYPlot().getRenderer() instanceof XYStepRenderer);
    assertNotNull(chart.getLegend());
    view.setOutputSpecification(spec(PlotType.StepAreaChart));
    assertTrue(Charts.chart(view).getXYPlot().getRenderer() instanceof XYStepAreaRenderer);
    view.setOutputSpecification(spec(PlotType.AreaChart));
    assertTrue(Charts.chart(view).getXYPlot().getRenderer() instanceof XYAreaRenderer);
    assertEquals(1, view.getComponentCount());
  }

  @Test
  void editorShowsAndStoresTheSpecification() {
    SeriesChartEditor editor = new SeriesChartEditor();
    Storage storage = new Storage();
    SeriesChartSpecification spec = spec(PlotType.StepAreaChart);
    storage.store(spec);
    editor.setModel(storage);
    // Indices follow the editor's layout: field 2 is the y axis name, radio buttons 3 and 4 are
    // StepAreaChart and ScatterChart, and check box 1 is the tooltips.
    List<JTextField> fields = Charts.find(editor, JTextField.class);
    List<JRadioButton> types = Charts.find(editor, JRadioButton.class);
    List<JCheckBox> flags = Charts.find(editor, JCheckBox.class);
    assertEquals("Y", fields.get(2).getText()); //$NON-NLS-1$
    assertTrue(types.get(3).isSelected());
    assertFalse(flags.get(1).isSelected());
    fields.get(2).setText("new"); //$NON-NLS-1$
    types.get(4).setSelected(true);
    flags.get(1).setSelected(true);
    assertTrue(editor.validateAndStore());
    assertEquals("new", spec.getYAxeName()); //$NON-NLS-1$
    assertEquals(PlotType.ScatterChart, spec.getType());
    assertTrue(spec.hasTooltips());
  }

  @Test
  void xmlReadsBack() throws Exception {
    SeriesChartSpecification read = (SeriesChartSpecification) Charts.read(Charts.xml(spec(PlotType.StepChart)),
        new SeriesChartHandler(), null);
    assertEquals("T", read.getChartName()); //$NON-NLS-1$
    assertEquals("X", read.getXAxeName()); //$NON-NLS-1$
    assertEquals("Y", read.getYAxeName()); //$NON-NLS-1$
    assertEquals(PlotType.StepChart, read.getType());
    assertTrue(read.hasLegend());
    assertFalse(read.hasTooltips());
  }
}
