package unnamed;

/**
 * A vault folder was chosen for the files picked in the browser.
 */
public class ChoiceEvent {
    private final String folderName;

    public ChoiceEvent(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() {
        return folderName;
    }
}
