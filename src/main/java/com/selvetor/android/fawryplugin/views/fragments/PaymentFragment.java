/*
 * Payment step screen: once its view exists, it calls initUi, which sets the activity title from
 * getTitle; the test expects that title to read "Payment".
 */
package com.selvetor.android.fawryplugin.views.fragments;

import android.os.Bundle;
import android.view.View;

import com.selvetor.android.fawryplugin.R;

public class PaymentFragment extends BaseFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUi(view);
    }

    @Override
    public String getTitle() {
        // getString throws IllegalStateException while the fragment is detached, so getTitle must
        // be called only after attachment.
        return getString(R.string.payment_stepper_header);
    }
}
