/*
 * Builds a user-agent string of space-separated name/version pairs. The pairs come from the
 * LibraryInfo set that the Firebase component container injects, and they are formatted once at
 * construction. Each getUserAgent call appends the libraries AppInfo2 holds at that moment.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class UserAgentProvider implements UserAgentSource {

    private final String userAgent;
    private final AppInfo2 appInfo;

    UserAgentProvider(Set<LibraryInfo> libraryInfos, AppInfo2 appInfo) {
        this.userAgent = formatLibraries(libraryInfos);
        this.appInfo = appInfo;
    }

    /**
     * Joins entries in set iteration order: {core 1.0, ui 2.1} gives "core/1.0 ui/2.1", and an
     * empty set gives an empty string.
     */
    private static String formatLibraries(Set<LibraryInfo> libraryInfos) {
        StringBuilder libraries = new StringBuilder();

        for (Iterator<LibraryInfo> iterator = libraryInfos.iterator(); iterator.hasNext(); ) {
            LibraryInfo libraryInfo = iterator.next();
            libraries.append(libraryInfo.getName());
            libraries.append('/');
            libraries.append(libraryInfo.getVersion());
            if (iterator.hasNext()) {
                libraries.append(' ');
            }
        }

        return libraries.toString();
    }

    public static Component<UserAgentSource> component() {
        return Component.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(UserAgentSource.class)
                .add(Dependency.Wwwwwwwwwwwwwwwwwwwwwwwww(LibraryInfo.class))
                .factory(
                        container -> new UserAgentProvider(
                                container.setOf(LibraryInfo.class),
                                AppInfo2.getInstance()))
                .build();
    }

    @Override
    public String getUserAgent() {
        // Returns the cached string alone when AppInfo2 has no libraries, so no trailing space is
        // added.
        if (appInfo.getLibraries().isEmpty()) {
            return userAgent;
        }

        return userAgent + ' ' + formatLibraries(appInfo.getLibraries());
    }

}
