/*
 * Owns two trackers exposed as ViewTracker; the secondary is built around the primary.
 */
package unnamed;

public class ManagerHolder {
    private final PrimaryTracker primary = new PrimaryTracker();
    /**
     * Relies on field order: primary is initialized first, so the secondary never receives null.
     */
    private final SecondaryTracker secondary = new SecondaryTracker(this.primary);

    public ViewTracker getPrimary() {
        return this.primary;
    }

    public ViewTracker getSecondary() {
        return this.secondary;
    }
}
