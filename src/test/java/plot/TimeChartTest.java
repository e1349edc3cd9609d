/*
 * Checks the time chart, which plots a probe's value against its global or its local time
 * depending on the specification. The feed helper sends one fixed trio of probes to a fresh view,
 * so each view test differs only in the spec it passes. The editor test also covers giving the
 * editor a second model, and the XML test covers flags never set explicitly.
 */
package plot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import mimosa.probe.Probe;
import mimosa.util.Storage;

import org.jfree.data.xy.XYSeriesCollection;
import org.junit.jupiter.api.Test;

/**
 * Time chart: view (J10), editor (J11), XML (J12).
 */
class TimeChartTest {

  private static TimeChartSpecification spec(boolean global) {
    TimeChartSpecification spec = new TimeChartSpecification();
    spec.setChartName("T"); //$NON-NLS-1$
    spec.setXAxeName("X"); //$NON-NLS-1$
    spec.setYAxeName("Y"); //$NON-NLS-1$
    spec.setGlobal(global);
    return spec;
  }

  /**
   * A named "time" probe at global 10, local 3; an unnamed "time" probe at global 20, local 4; and
   * a "cpu" probe named "cpu" at global 30, local 5, which lets each test see which probe name the
   * view listens to.
   */
  private static XYSeriesCollection feed(TimeChartSpecification spec) {
    TimeChartView view = new TimeChartView();
    view.setOutputSpecification(spec);
    view.initialize();
    view.receiveProbe(new Probe("time", 10, 3, "cpu", 0.7)); //$NON-NLS-1$ //$NON-NLS-2$
    view.receiveProbe(new Probe("time", 20, 4, 0.5)); //$NON-NLS-1$
    view.receiveProbe(new Probe("cpu", 30, 5, "cpu", 0.9)); //$NON-NLS-1$ //$NON-NLS-2$
    return (XYSeriesCollection) Charts.chart(view).getXYPlot().getDataset();
  }

  @Test
  void viewPlotsAtGlobalTime() {
    // In global mode only the "time" probes are expected to count: cpu gets x 10, the unnamed one
    // lands in "Series" at x 20, and the "cpu" probe is ignored.
    XYSeriesCollection data = feed(spec(true));
    assertEquals(1, data.getSeries("cpu").getItemCount()); //$NON-NLS-1$
    assertEquals(10.0, data.getSeries("cpu").getX(0).doubleValue()); //$NON-NLS-1$
    assertEquals(0.7, data.getSeries("cpu").getY(0).doubleValue()); //$NON-NLS-1$
    assertEquals(20.0, data.getSeries("Series").getX(0).doubleValue()); //$NON-NLS-1$
  }

  @Test
  void viewPlotsAtLocalTimeTheSpecifiedProbe() {
    TimeChartSpecification spec = spec(false);
    spec.setProbe("cpu"); //$NON-NLS-1$
    // With the probe set to "cpu", only the third probe is plotted, at its local time of 5, and
    // the "time" probes add no series.
    XYSeriesCollection data = feed(spec);
    assertEquals(1, data.getSeriesCount());
    assertEquals(5.0, data.getSeries("cpu").getX(0).doubleValue()); //$NON-NLS-1$
  }

  @Test
  void editorShowsAndStoresTheSpecification() {
    TimeChartEditor editor = new TimeChartEditor();
    Storage storage = new Storage();
    storage.store(spec(true));
    editor.setModel(storage);
    TimeChartSpecification spec = spec(false);
    storage.store(spec);
    // Setting the model a second time must refresh the fields from the new, local spec; field 3 is
    // expected to show "time" because spec(false) never sets a probe name, and radio button 1 is
    // the local time choice.
    editor.setModel(storage);
    List<JTextField> fields = Charts.find(editor, JTextField.class);
    List<JRadioButton> times = Charts.find(editor, JRadioButton.class);
    assertEquals("time", fields.get(3).getText()); //$NON-NLS-1$
    assertTrue(times.get(1).isSelected());
    fields.get(3).setText("cpu"); //$NON-NLS-1$
    // Check box 0 is the legend, so clearing it should leave hasLegend false after storing.
    Charts.find(editor, JCheckBox.class).get(0).setSelected(false);
    assertTrue(editor.validateAndStore());
    assertEquals("cpu", spec.getProbe()); //$NON-NLS-1$
    assertFalse(spec.hasLegend());
    assertFalse(spec.isGlobal());
  }

  @Test
  void xmlReadsBack() throws Exception {
    TimeChartSpecification spec = spec(false);
    spec.setProbe("cpu"); //$NON-NLS-1$
    spec.setHasTooltips(false);
    TimeChartSpecification read = (TimeChartSpecification) Charts.read(Charts.xml(spec), new TimeChartHandler(), null);
    assertEquals("T", read.getChartName()); //$NON-NLS-1$
    assertEquals("X", read.getXAxeName()); //$NON-NLS-1$
    assertEquals("Y", read.getYAxeName()); //$NON-NLS-1$
    assertEquals("cpu", read.getProbe()); //$NON-NLS-1$
    assertTrue(read.hasLegend());
    assertFalse(read.hasTooltips());
    assertFalse(read.isGlobal());
    // The legend and straight flags are never set here, so they are expected to come back true,
    // the values the specification is built with.
    assertTrue(read.isStraight());
  }
}
