/*
 * A popup that reports user choices as integer codes to the EncryptionListener given to its
 * constructor. The setup override wires click listeners onto the layout's views and prepares a
 * checked and a gray-tinted unchecked drawable. The two mode selectors swap those drawables
 * between encryption_tv and hidden_tv, so after either click exactly one of them shows as checked.
 * The action handlers first call the inherited method and then, except onRememberClick, report
 * their code, so the listener always runs after that call.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.lkd.calculator.R;

/**
 * Dialog that reports each choice as a code to EncryptionListener. The handler method names do not
 * follow the views they serve; by view: help_tv reports 0 (explain the modes), go_tv 1 (encrypt
 * once), remember_my_choice_tv 2 (encrypt and keep the mode), encryption_tv 3 (encrypt mode
 * chosen), hidden_tv 4 (hide mode chosen); cancel_tv only dismisses.
 */
public class EncryptionDialog extends com.lxj.xpopup.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    private Context context;
    private EncryptionListener listener;
    public EncryptionDialog(Context context, EncryptionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Puts ic_checked on the left of encryption_tv and ic_unchecked on hidden_tv, then reports 4.
     */
    public void setEncryptionSelected(TextView encryption_tv, Drawable ic_checked, TextView hidden_tv, Drawable ic_unchecked, View view) {
        encryption_tv.setCompoundDrawables(ic_checked, null, null, null);
        hidden_tv.setCompoundDrawables(ic_unchecked, null, null, null);
        listener.onClick(4);
    }

    /**
     * Mirror of setEncryptionSelected: hidden_tv gets the checked drawable and the code reported
     * is 3.
     */
    public void setHiddenSelected(TextView hidden_tv, Drawable ic_checked, TextView encryption_tv, Drawable ic_unchecked, View view) {
        hidden_tv.setCompoundDrawables(ic_checked, null, null, null);
        encryption_tv.setCompoundDrawables(ic_unchecked, null, null, null);
        listener.onClick(3);
    }

    /**
     * Reports 2 only after the inherited call has returned.
     */
    public void onGoClick(View view) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        listener.onClick(2);
    }

    public void onHelpClick(View view) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        listener.onClick(1);
    }

    public void onCancelClick(View view) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        listener.onClick(0);
    }

    /**
     * Only calls the inherited method, so this handler never reaches the listener.
     */
    public void onRememberClick(View view) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwww();
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwwwww();
        findViewById(R.id.cancel_tv).setOnClickListener(new CancelClickListener(this));
        findViewById(R.id.help_tv).setOnClickListener(new HelpClickListener(this));
        findViewById(R.id.go_tv).setOnClickListener(new ViewClickListener(this));
        findViewById(R.id.remember_my_choice_tv).setOnClickListener(new HandlerClickListener(this));

        TextView encryption_tv = findViewById(R.id.encryption_tv);
        TextView hidden_tv = findViewById(R.id.hidden_tv);
        Drawable ic_checked = getResources().getDrawable(R.drawable.ic_checked);
        Drawable ic_unchecked = getResources().getDrawable(R.drawable.ic_unchecked);
        // SRC_ATOP keeps the icon's shape and alpha but paints it in gray_light, which is how
        // unchecked is told apart from checked.
        ic_unchecked.setColorFilter(context.getResources().getColor(R.color.gray_light), PorterDuff.Mode.SRC_ATOP);
        // setCompoundDrawables draws a drawable at its current bounds, so without these setBounds
        // calls the icons would have zero size and not show.
        ic_checked.setBounds(0, 0, ic_checked.getMinimumWidth(), ic_checked.getMinimumHeight());
        ic_unchecked.setBounds(0, 0, ic_unchecked.getMinimumWidth(), ic_unchecked.getMinimumHeight());
        // Both click listeners receive the same two drawable instances, so the selectors move
        // these instances between the views rather than creating new ones.
        encryption_tv.setOnClickListener(new EncryptionClickListener(this, encryption_tv, ic_checked, hidden_tv, ic_unchecked));
        hidden_tv.setOnClickListener(new ToggleClickListener(this, hidden_tv, ic_checked, encryption_tv, ic_unchecked));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_dialog_encryption_method;
    }

    public interface EncryptionListener {
        void onClick(int result);
    }
}
