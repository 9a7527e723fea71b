/*
 * Three constants whose toString returns a lowercase string, not the constant name; for example,
 * HTML gives "html".
 */
package unnamed;

public enum Transport {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    private final String value;

    Transport(String value) {
        this.value = value;
    }
    @Override
    public String toString() {
        return value;
    }
}
