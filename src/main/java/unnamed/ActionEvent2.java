package unnamed;

/**
 * Asks the fake-icon screens to apply the calculator icon.
 */
public class ActionEvent2 {
    public ActionEvent2() {
    }
}
