/*
 * Stores one process-wide flag for whether the merchant offers shipping, false until set. The test
 * shows it decides whether checkout moves on to the shipping step or the payment step.
 */
package com.selvetor.android.fawryplugin.managers;

public class MerchantManager {

    private static final MerchantManager instance = new MerchantManager();
    private boolean merchantHasShippingOption;

    public static MerchantManager getInstance() {
        return instance;
    }

    public boolean isMerchantHasShippingOption() {
        return merchantHasShippingOption;
    }

    public void setMerchantHasShippingOption(boolean merchantHasShippingOption) {
        this.merchantHasShippingOption = merchantHasShippingOption;
    }
}
