package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A centred list of actions without title or neutral button (the "more" menu of a folder's
 * files): a tap closes it and hands the popup and the tapped position to the listener.
 */
public class ItemListPopup extends XMenuDialog {

    public ItemListPopup(Context context, List<String> items,
            MessageDialog.OnPopupItemClickListener listener) {
        super(context, null, null, null, items,
                (dialog, view, position, item) -> {
                    listener.onPopupItemClick(dialog, position);
                    return true;
                },
                null, null);
    }
}
