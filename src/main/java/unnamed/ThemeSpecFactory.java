/*
 * Creates a new default SensorConfig on every call of createThemeSpec.
 */
package unnamed;

public class ThemeSpecFactory {
    public SensorConfig createThemeSpec() {
        return new SensorConfig();
    }
}
