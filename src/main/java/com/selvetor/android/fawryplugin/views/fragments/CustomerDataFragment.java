package com.selvetor.android.fawryplugin.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selvetor.android.fawryplugin.R;
import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.managers.CustomerManager;
import com.selvetor.android.fawryplugin.managers.FawryPluginAppClass;
import com.selvetor.android.fawryplugin.managers.FinancialTrxManager;
import com.selvetor.android.fawryplugin.managers.MerchantManager;
import com.selvetor.android.fawryplugin.models.Bill;
import com.selvetor.android.fawryplugin.models.BillItem;
import com.selvetor.android.fawryplugin.models.Cost;
import com.selvetor.android.fawryplugin.models.CustomerData;
import com.selvetor.android.fawryplugin.utils.MyFawryUtils;
import com.selvetor.android.fawryplugin.utils.UiUtils;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomEditText;
import com.selvetor.android.fawryplugin.views.cutomviews.FawryPluginCustomTextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomerDataFragment extends BaseFragment {

    private View fragmentView;
    private FawryPluginCustomButton continueButton;
    private FawryPluginCustomEditText emailEditText;
    private FawryPluginCustomEditText phoneEditText;
    private FawryPluginCustomTextInputLayout emailTextInputLayout;
    private FawryPluginCustomTextInputLayout phoneTextInputLayout;

    public CustomerDataFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_data, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentView = view;
        initUi(view);
    }

    /*
     * Is Data Valid Method
     * It valids email and mobile number data
     * */
    private boolean isDataValid() {
        String email = emailEditText.getText().toString().trim();
        String mobileNumber = phoneEditText.getText().toString().trim();
        boolean isValid = false;
        if (email.isEmpty() || !email.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")) {
            UiUtils.setTextInputLayoutErrorMessage(emailTextInputLayout,
                    getString(R.string.mail_validation_error_message));
        } else if (!MyFawryUtils.isValidMobileNumber(mobileNumber)) {
            UiUtils.setTextInputLayoutErrorMessage(phoneTextInputLayout,
                    getString(R.string.mobile_number_validation_error_message));
        } else {
            isValid = true;
        }
        return isValid;
    }

    /*
     * Validate User Data Method
     * it checks if merchant has shipping option, it shows the user shipping fragment, else user go directly to payment fragment
     * */
    private void validateUserData() {
        if (isDataValid()) {
            // Stores the trimmed values, the same ones that passed validation, so the shipping and
            // payment steps read what was checked.
            CustomerData customerData = new CustomerData(
                    emailEditText.getText().toString().trim(),
                    phoneEditText.getText().toString().trim());
            CustomerManager.getInstance().setCustomerData(customerData);
            // Both branches depend on the merchant's shipping setting. Only the branch without
            // shipping calls addData, so the order amount cost is added here only when the
            // shipping step is skipped.
            if (MerchantManager.getInstance().isMerchantHasShippingOption()) {
                UiUtils.addFragmentToActivity((AppCompatActivity)getActivity(), new ShippingFragment(),false,true,"shipping_fragment_tag");
            } else {
                addData();
                UiUtils.addFragmentToActivity((AppCompatActivity)getActivity(), new PaymentFragment(),false,true,"payment_fragment_tag");
            }
        }
    }

    /*
     * Validate Silent User Data Method
     * it valids silent user data, if it is valid it goes to shipping fragment if merchant has shipping option, else to payment fragment
     * */
    private void validateSilentUserData() {
        // The silent path does not call setCustomerData, because it validates the data that is
        // already stored in CustomerManager.
        if (isSilentDataValid()) {
            if (MerchantManager.getInstance().isMerchantHasShippingOption()) {
                UiUtils.addFragmentToActivity((AppCompatActivity)getActivity(), new ShippingFragment(),false,true,"shipping_fragment_tag");
            } else {
                addData();
                UiUtils.addFragmentToActivity((AppCompatActivity)getActivity(), new PaymentFragment(),false,true,"payment_fragment_tag");
            }
        } else {
            continueButton.setVisibility(View.VISIBLE);
        }
    }

    /*
     * Is Silent Data Valid Method
     * it valids email and mobileNumber passed from merchant
     * */
    private boolean isSilentDataValid() {
        boolean isValid = false;
        // Returns false and shows no error when no customer data was stored.
        if (CustomerManager.getInstance() != null &&
                CustomerManager.getInstance().getCustomerData() != null) {
            String email = CustomerManager.getInstance().getCustomerData().getEmail();
            String mobileNumber = CustomerManager.getInstance().getCustomerData().getMobileNumber();
            // Unlike isDataValid, the values are not trimmed here. A null email or mobile number
            // from the stored customer data is refused like an empty one.
            if (email == null || email.isEmpty() || !email.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")) {
                UiUtils.setTextInputLayoutErrorMessage(emailTextInputLayout,
                        getString(R.string.mail_validation_error_message));
            } else if (!MyFawryUtils.isValidMobileNumber(mobileNumber)) {
                UiUtils.setTextInputLayoutErrorMessage(phoneTextInputLayout,
                        getString(R.string.mobile_number_validation_error_message));
            } else {
                isValid = true;
            }
        }
        return isValid;
    }

    /*
     * Init UI Method
     * it calls init customer data views method,
     * then in silent mode completes the process with silent user data passed from merchant,
     * otherwise the user fills customer data manually
     * */
    @Override
    public void initUi(View view) {
        // Passes the stored fragmentView rather than the view parameter; onViewCreated assigns
        // fragmentView just before calling initUi, so the two are the same view, but fragmentView
        // must be set before this call.
        super.initUi(fragmentView);
        initCustomerDataViews();
        // In silent mode navigation starts straight from view creation; the continue button is
        // hidden unless the stored data fails, so the user can then correct it.
        if (FawryPluginAppClass.skipCustomerInput) {
            continueButton.setVisibility(View.INVISIBLE);
            validateSilentUserData();
        } else {
            continueButton.setVisibility(View.VISIBLE);
        }
    }

    /*
     * Init Customer Data Views Method
     * it inits ui of customer data fragment(buttons, input layouts and so on)
     * */
    private void initCustomerDataViews() {
        emailTextInputLayout = fragmentView.findViewById(R.id.email_text_input_layout);
        emailEditText = fragmentView.findViewById(R.id.email_edit_text);
        phoneTextInputLayout = fragmentView.findViewById(R.id.phone_text_input_layout);
        phoneEditText = fragmentView.findViewById(R.id.phone_edit_text);
        continueButton = fragmentView.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before validating, so error messages and the next fragment
                // are not covered by it.
                UiUtils.hideSoftKeyBoard(getActivity(), continueButton);
                validateUserData();
            }
        });
    }

    /*
     * Add Data Method
     * Add order amount cost
     * It is used when user doesn't pass from shipping step
     * */
    private void addData() {
        // Copies the current bill items into a new list before building the Bill, so the Bill does
        // not share the manager's own list.
        List<BillItem> billItemList = new ArrayList<>();
        billItemList.addAll(FinancialTrxManager.getInstance().getBillItems());
        Bill bill = new Bill(billItemList);
        try {
            // The order amount is the total of the bill items. If adding it throws an
            // AppException, the stack trace is printed and the caller still goes on to the payment
            // fragment.
            FinancialTrxManager.getInstance().addOrderAmountCost(new Cost(R.string.cost_order_amount,
                    "order_amount", bill.getBillItemsCost()));
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.customer_data_stepper_header);
    }
}
