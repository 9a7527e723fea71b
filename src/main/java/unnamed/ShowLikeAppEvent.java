package unnamed;

/**
 * Asks the folder screen to show the "do you like the app" prompt.
 */
public class ShowLikeAppEvent {
    public ShowLikeAppEvent() {
    }
}
