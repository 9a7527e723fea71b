package unnamed;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops an image to the circle inscribed in it (round thumbnails and icons).
 */
public class CircleCropTransform extends CircleCrop {

    public CircleCropTransform() {
    }
}
