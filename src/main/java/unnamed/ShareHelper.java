/*
 * Puts one file URI into an ACTION_SEND intent and starts it, either directly or wrapped in the
 * system chooser. A caller fills a ShareBuilder, or its Builder subclass whose setters only
 * forward to the base ones, then calls build() and share(). The constructor copies the builder's
 * values into final fields, so builder calls made after build() do not change an existing helper.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares one file with another app through ACTION_SEND. Built with {@link ShareBuilder} (or its
 * other name {@link Builder}).
 */
public class ShareHelper {
    private final Activity activity;
    private final String type;
    private final Uri fileUri;
    private final String title;
    private final boolean chooser;

    ShareHelper(ShareBuilder builder) {
        this.activity = builder.activity;
        this.type = builder.type;
        this.fileUri = builder.fileUri;
        this.title = builder.title;
        this.chooser = builder.chooser;
    }

    /** Starts the share; the chooser, when asked for, lets the user pick the app each time. */
    public void share() {
        // A missing URI fails here, before any intent is built; the type and title may stay unset.
        if (fileUri == null) {
            throw new IllegalStateException("nothing to share");
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // setType(null) on the builder is allowed: the intent then falls back to the wildcard
        // type, which is also the builder's default.
        intent.setType(type != null ? type : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // Lets the receiving app read a content URI even though it holds no permission of its own
        // on it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // chooser starts as true in the builder, so the chooser is shown unless setChooser(false)
        // or setShowChooser(false) was called.
        activity.startActivity(chooser ? Intent.createChooser(intent, title) : intent);
    }

    public void startChooser() {
        share();
    }

    public static class ShareBuilder {
        final Activity activity;
        String type = "*/*";
        Uri fileUri;
        String title;
        /**
         * Defaults to true: without a setChooser call the user picks the target app each time.
         */
        boolean chooser = true;

        public ShareBuilder(Activity activity) {
            this.activity = activity;
        }

        public ShareBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public ShareBuilder setFileUri(Uri fileUri) {
            this.fileUri = fileUri;
            return this;
        }

        public ShareBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareBuilder setChooser(boolean chooser) {
            this.chooser = chooser;
            return this;
        }

        public ShareHelper build() {
            return new ShareHelper(this);
        }
    }

    /** The same builder under the names the backup screen uses. */
    public static class Builder extends ShareBuilder {

        public Builder(Activity activity) {
            super(activity);
        }

        public Builder setStream(Uri uri) {
            setFileUri(uri);
            return this;
        }

        public Builder setChooserTitle(String title) {
            setTitle(title);
            return this;
        }

        public Builder setShowChooser(boolean show) {
            setChooser(show);
            return this;
        }
    }
}
