/*
 * Robolectric tests that drive the checkout flow end to end. Each test seeds the singleton
 * managers and the silent flag, launches CheckoutActivity, fills the customer form, and reads
 * which fragment tag now fills the content view. Because the managers are process-wide, start
 * resets the bill items, shipping option, customer data and flag on every call, so state from an
 * earlier launch in the same test does not carry over.
 */
package com.selvetor.android.fawryplugin;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.selvetor.android.fawryplugin.managers.*;
import com.selvetor.android.fawryplugin.models.*;
import com.selvetor.android.fawryplugin.utils.MyFawryUtils;
import com.selvetor.android.fawryplugin.views.activities.CheckoutActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

    private CheckoutActivity activity;

    /**
     * Setting the bill items also clears costs from an earlier launch, which
     * continuesToShippingOrPayment relies on when it starts twice. The bill totals 10*2 + 5.5*1 =
     * 25.5.
     */
    private String start(boolean ships, boolean silent, CustomerData customerData) {
        FinancialTrxManager.getInstance().setBillItems(Arrays.asList(new BillItem(10, 2), new BillItem(5.5, 1)));
        MerchantManager.getInstance().setMerchantHasShippingOption(ships);
        CustomerManager.getInstance().setCustomerData(customerData);
        FawryPluginAppClass.skipCustomerInput = silent;
        // setup drives the activity through create, start, resume and visible, and this runs the
        // pending fragment transaction, so step can read the first fragment at once.
        activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        return step();
    }

    private String step() {
        // The tag of the fragment now in the content container names the current step; with no
        // fragment there, this throws NullPointerException.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getTag();
    }

    private String submit(String email, String mobileNumber) {
        ((TextView) activity.findViewById(R.id.email_edit_text)).setText(email);
        ((TextView) activity.findViewById(R.id.phone_edit_text)).setText(mobileNumber);
        activity.findViewById(R.id.continue_button).performClick();
        // Idles the main looper so the fragment commit started by the click runs before the step
        // is read.
        ShadowLooper.idleMainLooper();
        return step();
    }

    private CharSequence error(int layoutId) {
        // Returns the error text shown on the layout, or null when none is set.
        return ((TextInputLayout) activity.findViewById(layoutId)).getError();
    }

    @Test
    public void opens() {
        start(false, false, null);
        for (int id : new int[]{R.id.email_edit_text, R.id.phone_edit_text, R.id.continue_button}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // The title comes from the customer data fragment's header string.
        assertEquals("Customer Data", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void continuesToShippingOrPayment() {
        start(true, false, null);
        assertEquals("shipping_fragment_tag", submit("a@b.co", "01012345678"));
        // The shipping route records no cost yet.
        assertTrue(FinancialTrxManager.getInstance().getCosts().isEmpty());
        start(false, false, null);
        // The email has spaces around it, and the next assertion expects it stored trimmed.
        assertEquals("payment_fragment_tag", submit(" a@b.co ", "01012345678"));
        assertEquals("a@b.co", CustomerManager.getInstance().getCustomerData().getEmail());
        assertEquals("Payment", activity.getSupportActionBar().getTitle());
        // Back pops the payment step to return to the form. The second submit must not add a
        // second cost, and the one cost kept must equal the 25.5 bill total.
        activity.getOnBackPressedDispatcher().onBackPressed();
        submit("a@b.co", "01012345678");
        List<Cost> costs = FinancialTrxManager.getInstance().getCosts();
        assertEquals(1, costs.size());
        assertEquals(25.5, costs.get(0).getAmount(), 0);
    }

    @Test
    public void wrongInputShowsErrorAndStays() {
        start(false, false, null);
        // Only the email is wrong here, so only the email error is checked.
        submit("", "01012345678");
        assertEquals("Enter a valid email", error(R.id.email_text_input_layout));
        // Ten digits is one short of the eleven the pattern needs, so the flow stays on the
        // customer step.
        assertEquals("customer_data_fragment_tag", submit("a@b.co", "0101234567"));
        assertEquals("Enter a valid mobile number", error(R.id.phone_text_input_layout));
        assertTrue(MyFawryUtils.isValidMobileNumber("01512345678"));
        // An 013 prefix, twelve digits, a trailing letter and null are each rejected.
        for (String wrong : new String[]{"01312345678", "010123456789", "0101234567a", null}) {
            assertFalse(MyFawryUtils.isValidMobileNumber(wrong));
        }
    }

    @Test
    public void silentModeChecksStoredData() {
        // Silent mode with valid stored data skips the form and goes straight to payment, because
        // the merchant has no shipping option.
        assertEquals("payment_fragment_tag", start(false, true, new CustomerData("a@b.co", "01012345678")));
        // A null stored email keeps the form open and shows its email error.
        start(false, true, new CustomerData(null, "01012345678"));
        assertEquals("Enter a valid email", error(R.id.email_text_input_layout));
        // With no stored data, silent mode falls back to the form, with its continue button
        // visible.
        assertEquals("customer_data_fragment_tag", start(false, true, null));
        assertTrue(activity.findViewById(R.id.continue_button).isShown());
    }
}
