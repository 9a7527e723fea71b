/*
 * A welcome page whose layout the caller chooses: newInstance stores the layout id in the
 * arguments, onCreate reads it back, and onCreateView inflates it. Once the activity exists, the
 * agreement, privacy and create-vault views found in that layout get click listeners.
 * onGetStartedClick records that the instructions were read, opens the number password screen and
 * finishes the host activity, while the two link handlers open web pages titled by string
 * resources.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.zalvatra.anzenbokusu.mvp.ui.activity.NumberPasswordActivityN;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

public class WelcomeFragment extends Fragment {
    /**
     * Stays 0 when the arguments lack the layoutResId key.
     */
    private int layoutResId;

    public static WelcomeFragment newInstance(int layoutResId) {
        WelcomeFragment fragment = new WelcomeFragment();
        Bundle args = new Bundle();
        // Arguments survive fragment re-creation by the system, unlike a constructor parameter, so
        // the layout id travels through the Bundle.
        args.putInt("layoutResId", layoutResId);
        fragment.setArguments(args);
        return fragment;
    }

    public void onGetStartedClick(View view) {
        // The flag is written before navigating away; finishing the host activity removes this
        // screen from the back stack, so Back from the password screen does not return here.
        VaultPrefs.saveBoolean("read_use_instructions", true);
        Intent intent = new Intent(getActivity(), NumberPasswordActivityN.class);
        startActivity(intent);
        getActivity().finish();
    }

    public void onPrivacyPolicyClick(View view) {
        // The same page address is passed as both of the last two arguments.
        AppUtils3.openWebPageNoPremium(getActivity(), getString(R.string.app_privacy_policy), "https://app.example/privacy.html", "https://app.example/privacy.html");
    }

    public void onUserAgreementClick(View view) {
        AppUtils3.openWebPageNoPremium(getActivity(), getString(R.string.app_user_agreement), "https://app.example/terms.html", "https://app.example/terms.html");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each view is looked up and null-checked, so a layout that lacks it simply gets no
        // listener.
        final TextView textView = (TextView) getView().findViewById(R.id.user_agreement_tv);
        if (textView != null) {
            textView.setOnClickListener(new SortModeActionClickListener(this));
        }
        final TextView textView2 = (TextView) getView().findViewById(R.id.privacy_policy_tv);
        if (textView2 != null) {
            textView2.setOnClickListener(new AddHideAppClickListener(this));
        }
        // When present, the view must be a MaterialButton or the cast throws; a missing button
        // ends setup early, and since it is the last step nothing else is skipped.
        final Button button = (MaterialButton) getView().findViewById(R.id.create_vault_btn);
        if (button == null) {
            return;
        }
        button.setOnClickListener(new SortModeConfirmClickListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("layoutResId")) {
            this.layoutResId = getArguments().getInt("layoutResId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return layoutInflater.inflate(this.layoutResId, viewGroup, false);
    }
}
