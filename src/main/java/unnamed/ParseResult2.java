package unnamed;

/**
 * What {@link Parser#parse()} hands back: the value of the expression and how many errors were
 * met on the way. value is never null: after an error it is the empty string, after a division by
 * zero it is the marker "divide_by_0" (the calculator shows its localized text), otherwise a
 * {@link Parser.Complex} whose toString is the formatted number.
 */
public class ParseResult2 {

    public final Object value;
    private final int errorCount;
    private final String errorMessage;

    ParseResult2(Object value, int errorCount, String errorMessage) {
        this.value = value;
        this.errorCount = errorCount;
        this.errorMessage = errorMessage;
    }

    public int getErrorCount() {
        return errorCount;
    }

    /**
     * The first error met, or null when there was none.
     */
    public String getErrorMessage() {
        return errorMessage;
    }
}
