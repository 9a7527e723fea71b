/*
 * Contract for showing an image source in an ImageView behind a placeholder, and for resolving
 * data to a File.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface ImageLoader2 {
    void displayImage(int placeHolderId, Object source, ImageView imageView);

    File getImageFile(Context context, Object data);
}
