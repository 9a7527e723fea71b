/*
 * Shows one welcome page whose layout resource comes from the fragment arguments. It wires
 * whichever of the agreement link, privacy link and create button that layout contains. Tapping
 * create records that the instructions were read, opens the number password screen and finishes
 * the host activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import com.zalvatra.anzenbokusu.mvp.ui.activity.NumberPasswordActivityN;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.SpUtils;
import com.lkd.calculator.R;

public class WelcomePageFragment extends Fragment {

  /**
   * Stays 0 unless onCreate finds the argument, for example when the fragment was built without
   * newInstance. In that case inflate is asked for resource 0.
   */
  private int layoutResId;

  public static WelcomePageFragment newInstance(int layoutResId) {
    WelcomePageFragment fragment = new WelcomePageFragment();
    Bundle args = new Bundle();
    // Storing the id in the arguments Bundle rather than a field lets it survive when the system
    // recreates the fragment.
    args.putInt("layoutResId", layoutResId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    TextView eulaTv = getView().findViewById(R.id.user_agreement_tv);
    // The layout is chosen by the caller, so any of these views may be absent. A null lookup just
    // leaves that view unwired.
    if (eulaTv != null) {
      eulaTv.setOnClickListener(v -> AppUtils3.openWebPageNoPremium(
        getActivity(),
        getString(R.string.app_user_agreement),
        "https://app-maker.example/terms.html",
        "https://app-maker.example/terms.html"
      ));
    }
    TextView privacyPolicyTv = getView().findViewById(R.id.privacy_policy_tv);
    if (privacyPolicyTv != null) {
      privacyPolicyTv.setOnClickListener(v -> AppUtils3.openWebPageNoPremium(
        getActivity(),
        getString(R.string.app_privacy_policy),
        "https://app-maker.example/privacy.html",
        "https://app-maker.example/privacy.html"
      ));
    }
    MaterialButton createBtn = getView().findViewById(R.id.create_vault_btn);
    // Without the button there is nothing more to wire, so the method ends here.
    if (createBtn == null) {
      return;
    }
    createBtn.setOnClickListener(v -> {
      // The flag is written before the password screen starts and this activity is finished.
      SpUtils.putBoolean("read_use_instructions", true);
      startActivity(new Intent(getActivity(), NumberPasswordActivityN.class));
      getActivity().finish();
    });
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null && getArguments().containsKey("layoutResId")) {
      layoutResId = getArguments().getInt("layoutResId");
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(layoutResId, container, false);
  }
}
