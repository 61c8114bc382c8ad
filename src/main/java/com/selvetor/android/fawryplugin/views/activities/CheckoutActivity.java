/*
 * Entry activity for checkout, which shows the customer data step first.
 */
package com.selvetor.android.fawryplugin.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.fragments.CustomerDataFragment;

public class CheckoutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a fresh launch, because after recreation the fragment manager restores
        // the existing fragment and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            // Added without a back-stack entry, so pressing back on this first step leaves the
            // activity instead of showing an empty container.
            UiUtils.addFragmentToActivity(this, new CustomerDataFragment(), true, false, "customer_data_fragment_tag");
        }
    }
}
